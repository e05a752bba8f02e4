/*
 * Declares a call that runs through execute or enqueue and can be cancelled or cloned.
 */
package app.serialization;

public interface Call<T> extends Cloneable {
    void enqueue(final Callback callback);
    androidx.appcompat.widget.x_2 timeout();
    boolean isExecuted();
    void cancel();
    Response execute();
    Call cloneCall();
}
