/*
 * Declares what a connected client exposes: its connection and authorization state, the scopes and
 * account it uses, a session id, diagnostics, listener registration, disconnection and a sign-in
 * Intent.
 */
package app.result;

import android.content.Intent;

import internal.AccountAccessor;
import internal.ClientListener;

import java.io.PrintWriter;
import java.util.Set;

public interface ApiClient {
    boolean isConnected();

    boolean isConnecting();

    Set getScopes();

    void requestScopes(AccountAccessor onScopesResult, Set scopes);

    void setAccountName(String accountName);

    void clearDefaultAccount();

    int getSessionId();

    void dump(String prefix, PrintWriter writer);

    void registerListener(ClientListener listener);

    void disconnect();

    Intent getSignInIntent();

    boolean isAuthorized();
}
