package tasks;

import com.google.android.play.core.tasks.OnSuccessListener;

/** Play Core's com.google.android.play.core.tasks.OnSuccessListener under this name. */
public interface SuccessListener extends OnSuccessListener<Object> {
}
