/*
 * Adds nothing to ConnectionListener; it gives that contract a name in this package.
 */
package app.result;

import listeners.ConnectionListener;

public interface ConnectionCallbacks extends ConnectionListener {
}
