package base;

import androidx.browser.customtabs.CustomTabsServiceConnection;

/** The custom tabs service connection the prefetch helper (app.auth.AuthStateHolder) extends. */
public abstract class BaseAuthState extends CustomTabsServiceConnection {
}
