/*
 * Adds nothing to ResultListener; it gives that contract a name in this package.
 */
package app.result;

import listeners.ResultListener;

public interface ResultCallback extends ResultListener {
}
