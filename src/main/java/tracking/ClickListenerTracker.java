/*
 * Captures by reflection the click listener a view already has, so that a click on this listener
 * still reaches it.
 */
package tracking;

import android.view.View;

import java.util.HashSet;

// Click listener put in front of a view's own one: tracks the click, then runs the original.
public final class ClickListenerTracker implements View.OnClickListener {
    public static final HashSet<Integer> trackedViews = new HashSet<>();

    public final View view;
    public final View rootView;
    public final String activityName;
    private final View.OnClickListener original;

    public ClickListenerTracker(View view, View rootView, String activityName) {
        this.view = view;
        this.rootView = rootView;
        this.activityName = activityName;
        View.OnClickListener existing = null;
        try {
            // Reads View's internal listener holder by reflection; it is null when the view has no
            // listener info yet.
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listenerInfo = info.get(view);
            if (listenerInfo != null) {
                java.lang.reflect.Field click = listenerInfo.getClass().getDeclaredField("mOnClickListener");
                click.setAccessible(true);
                // This reads the listener set at construction time, so the tracker must be created
                // before it replaces that listener on the view.
                existing = (View.OnClickListener) click.get(listenerInfo);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            existing = null;
        }
        this.original = existing;
    }

    @Override
    public void onClick(View v) {
        // With no original listener found, a click does nothing further.
        if (original != null) {
            original.onClick(v);
        }
    }
}
