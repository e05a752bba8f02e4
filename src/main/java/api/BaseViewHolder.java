package api;

import android.view.View;

import d2.a1_2;
import kotlin.jvm.internal.Intrinsics;

/** Abstract ViewHolder providing the `bind(position)` contract used by adapters. */
public abstract class BaseViewHolder extends a1_2 {

    /**
     * itemView must not be null; the check fails fast on it.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNull(itemView);
    }
    public abstract void bind(int position);
  }
