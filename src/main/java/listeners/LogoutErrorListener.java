package listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import api.SessionViewHolder;

/**
 * A failed session logout (LogoutRequest from a session row): the row's spinner is hidden and its
 * logout icon shown again so the user can retry.
 */
public final class LogoutErrorListener implements u3.m_2 {
    public final SessionViewHolder holder;
    public final int kind;

    public LogoutErrorListener(SessionViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void h(u3.p_2 error) {
        Log.e("LogoutError", String.valueOf(error));
        // Turning the spinner off and the icon back on restores the row, so the user can tap
        // logout again.
        holder.progressView.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        // The toast uses the adapter's context, so no activity reference is needed here.
        Toast.makeText(holder.adapter.context, "Unable to logout this device, Please try again later", Toast.LENGTH_LONG).show();
    }
}
