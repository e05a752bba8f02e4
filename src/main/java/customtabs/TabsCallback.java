package customtabs;

// The callback binder of a custom-tabs session (androidx.browser ICustomTabsCallback).
public interface TabsCallback extends android.support.customtabs.ICustomTabsCallback {
}
