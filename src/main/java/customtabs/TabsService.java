package customtabs;

// A bound custom-tabs service (androidx.browser ICustomTabsService).
public interface TabsService extends android.support.customtabs.ICustomTabsService {
}
