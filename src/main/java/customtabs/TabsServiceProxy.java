/*
 * Adds a shorter mayLaunchUrl that forwards to the full form with its last two arguments null.
 */
package customtabs;

import android.net.Uri;
import android.os.RemoteException;

// Calls into a custom-tabs service.
public abstract class TabsServiceProxy implements TabsService {
    public boolean mayLaunchUrl(TabsCallback callback, Uri uri) throws RemoteException {
        return mayLaunchUrl(callback, uri, null, null);
    }
}
