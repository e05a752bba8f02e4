/*
 * Abstract layer over the stub that adds nothing; subclasses still implement onSignInResponse.
 */
package app.signin;

public abstract class SignInCallbacksBase extends SignInCallbacksStub {
}
