package customtabs;

import android.os.IInterface;

/** The custom tabs callback's binder interface. */
public interface ICustomTabsCallback extends IInterface {
}
