/*
 * Response listener for SessionAdapter rows whose behaviour is fixed by the constructor that built
 * it. Kind 0 works only while the position is still in range: it stores the string result in
 * filterText and queues a WanIpRequest asking for that session's IP country, with success handled
 * by a ChannelAdapter. Kind 1 parses the result as JSON from a delete call, shows the row icon
 * again and removes the item when "error" is "false".
 */
package api;

import android.util.Log;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.json.JSONObject;

import listeners.ChannelAdapter;
import app.callbacks.WanIpRequest;
import app.model.SessionModel;
import network.ErrorHandler;
import kc.i0_2;
import u3.l_2;
import u3.n_2;

public final class ResponseCallback implements n_2 {
   // 0: stores the result and requests the country, 1: handles a delete response
   public final int kind;
   public final int position;
   public final SessionAdapter list;
   public final SessionViewHolder owner;

   /**
    * This is the kind 0 constructor; only the argument order, with position first, tells it apart
    * from the kind 1 constructor.
    */
   public ResponseCallback(int position, SessionAdapter list, SessionViewHolder owner) {
      this.kind = 0;
      this.position = position;
      this.list = list;
      this.owner = owner;
   }

   public ResponseCallback(SessionViewHolder owner, int position, SessionAdapter list) {
      this.kind = 1;
      this.owner = owner;
      this.position = position;
      this.list = list;
   }

   @Override
   public final void d(Object response) {
      SessionAdapter adapter = this.list;
      int index = this.position;
      SessionViewHolder holder = this.owner;

      switch (this.kind) {
         case 0: {
            String result = (String) response;
            // The index is checked against the current list size; an out-of-range index only logs
            // an error and sends no request.
            if (index >= 0 && index < adapter.getItems().size()) {
               switch (adapter.viewType) {
                  case 0:
                     i0_2.j("<set-?>", result);
                     adapter.filterText = result;
                     break;
                  default:
                     i0_2.j("<set-?>", result);
                     adapter.filterText = result;
                     break;
               }

               l_2 queue = t5.b_2.d(holder.a.getContext());
               // The lookup URL is the service base plus the session's ip plus "/country".
               String url = u.h_2.b(new StringBuilder("https://ipinfo.io/"),
                  ((SessionModel) adapter.getItems().get(index)).ip, "/country");

               ChannelAdapter listener = new ChannelAdapter(adapter, holder, result, 15);
               ErrorHandler errorListener = new ErrorHandler(10);

               queue.a(new WanIpRequest(5, errorListener, listener, url));
            } else {
               Log.e("Error", "Invalid position for dataList");
            }
            return;
         }
         default: {
            String result = (String) response;
            try {
               ((CircularProgressIndicator) holder.progressView).setVisibility(View.GONE);
               holder.icon.setVisibility(View.VISIBLE);
               JSONObject json = new JSONObject(result.toString());
               Log.d("Response", json.toString());
               Log.d("Response Position", String.valueOf(index));
               if (json.getString("error").equals("false")) {
                  // The item is removed by index, followed by adapter.d(), only when "error"
                  // equals "false". Bad JSON or a missing "error" key is caught and logged after
                  // the icon has already been made visible.
                  adapter.getItems().remove(index);
                  adapter.d();
               }
            } catch (Exception e) {
               Log.d("Exception", e.toString());
            }
            return;
         }
      }

   }
}
