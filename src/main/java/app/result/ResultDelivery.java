/*
 * Single-method callback that receives a finished StatusResult.
 */
package app.result;

public interface ResultDelivery {
    void deliver(StatusResult result);
}
