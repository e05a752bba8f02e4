package d2;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.RecycledViewPool under its short name. */
public class r0_2 extends RecyclerView.RecycledViewPool {
}
