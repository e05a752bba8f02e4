/*
 * Holds a suspended waiter. toString prints it as "WaiterEB(" + receiver + ")".
 */
package kotlinx.coroutines.channels;

import coroutines.SuspendedWaiter;

public final class Waiter {
    public final SuspendedWaiter receiver;

    public Waiter(SuspendedWaiter receiver) {
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.receiver + ')';
    }
}
