/*
 * Adapts a ResultCallback to the auth presenter: it holds the request it was created for and, on
 * completion, forwards that request with the response bundle and the LoginResult to
 * AuthPresenter.handleResult.
 */
package app.auth;

import android.os.Bundle;

import app.ui.clicks.ResultCallback;

public final class AuthCallbackAdapter implements ResultCallback {
  /**
   * Receives every completed result; the adapter adds no handling of its own.
   */
  public final AuthPresenter presenter;
  /**
   * The request fixed at construction, so each adapter reports results for exactly one request.
   */
  public final AuthRequest request;

  public AuthCallbackAdapter(AuthPresenter presenter, AuthRequest request) {
    this.presenter = presenter;
    this.request = request;
  }

  /**
   * Passes the stored request first so the presenter can tell which request this response belongs
   * to.
   */
  @Override
  public final void onRequestComplete(Bundle response, login.LoginResult errorBundle) {
    presenter.handleResult(request, response, errorBundle);
  }
}
