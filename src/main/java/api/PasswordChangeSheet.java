/*
 * Sheet styled with BottomSheetDialogTheme that inflates password_change_sheet. N wires the
 * confirm card to an ActionClickListener that holds the old, new and confirmation fields plus the
 * user DAO. N opens the local user database with the Context that z saved, so it throws if z has
 * not stored that context first.
 */
package api;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import app.callbacks.ActionClickListener;
import app.database.UserSession;
import kc.i0_2;
import ma.i_2;

public final class PasswordChangeSheet extends i_2 {
   public Context fragmentContext;

   @Override
   public final int Z() {
      return R.style.BottomSheetDialogTheme;
   }

   @Override
   public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i0_2.j("inflater", inflater);

      return inflater.inflate(R.layout.password_change_sheet, container, false);
   }

   @Override
   public final void N(View view) {
      i0_2.j("view", view);
      View found = view.findViewById(R.id.oldpassword);
      i0_2.i("findViewById(...)", found);
      TextInputEditText oldPasswordField = (TextInputEditText) found;

      found = view.findViewById(R.id.newpassword);
      i0_2.i("findViewById(...)", found);
      TextInputEditText newPasswordField = (TextInputEditText) found;

      found = view.findViewById(R.id.confirmNewPassword);
      i0_2.i("findViewById(...)", found);
      TextInputEditText confirmPasswordField = (TextInputEditText) found;

      found = view.findViewById(R.id.btnConfirmPasswordChange);
      i0_2.i("findViewById(...)", found);
      CardView confirmButton = (CardView) found;

      Context context = this.fragmentContext;
      // fragmentContext is only set in z; while it is null, this branch throws instead of opening
      // the database.
      if (context == null) {
         i0_2.F("fragmentContext");
         throw null;
      }
      // Opens the "dbUser" database of UserDB through the builder returned here. builder.j is set
      // before b() builds the database. The resulting DAO is handed to the click listener and is
      // not closed in this method.
      e2.v builder = d5.l_2.f(context, UserDB.class, "dbUser");
      builder.j = true;
      UserSession userSession = ((UserDB) builder.b()).userDao();
      // The argument order matters: confirmation field first, then the old and new password
      // fields, the DAO and this sheet.
      confirmButton.setOnClickListener(new ActionClickListener(confirmPasswordField, oldPasswordField, newPasswordField, userSession, this));

   }

   @Override
   public final void z(Context context) {
      i0_2.j("context", context);
      super.z(context);
      this.fragmentContext = context;
   }
}
