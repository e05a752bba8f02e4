/*
 * Runs one of three dialog-button actions, chosen by the action id given at construction: 0 clears
 * the session database and closes the activity, 1 opens a VIEW intent for a store page built from
 * the app's package name, and any other id opens the profile screen with a fade.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zentebex.joy.joymob.NAYATVActivity;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.Session;

import d5.DatabaseBuilder;
import e2.DbRequest;

public final class DialogActionListener implements DialogInterface.OnClickListener {
  public final NAYATVActivity activity;
  public final int actionId;

  public DialogActionListener(NAYATVActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  // android.content.DialogInterface$OnClickListener
  public final void onClick(DialogInterface dialog, int which) {
    // The button index in which is never read, so each listener always does the same action
    // whichever dialog button was pressed.
    switch (this.actionId) {

		  case 0:
			  NAYATVActivity activity = this.activity;
			  {
				  DbRequest request = DatabaseBuilder.create(activity, Session.class, "dbSessions");
				  // Main-thread queries are allowed because deleteAll runs right here on the click
				  // thread.
				  request.allowMainThreadQueries = true;
				  ((Session) request.build()).sessionDao().deleteAll();
				  activity.sessionStore.b(activity);
				  activity.finish();
			  }
			  break;

		  case 1:
			  NAYATVActivity activity2 = this.activity;
			 {
				 activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity2.getPackageName())));
			 }
			 break;

		  default:
			  NAYATVActivity activity3 = this.activity;
			 {
				 activity3.startActivity(new Intent(activity3, ProfileActivity.class));
				 activity3.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			 }
			 break;
	  }
  }
}
