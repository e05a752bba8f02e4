package customtabs;

import android.os.IInterface;

/** The custom tabs service's binder interface (the proxy writes its transactions by hand). */
public interface ICustomTabsService extends IInterface {
}
