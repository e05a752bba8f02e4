package fa;

import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Stand-in for a bundled library internal that the app does not reach: a task's success
 * listener; o(result) is called with the result (so it is also a success listener for i_2.c).
 */
public interface f_2 extends OnSuccessListener<Object> {
    void o(Object result);

    @Override
    default void onSuccess(Object result) {
        o(result);
    }
}
