/*
 * Row holder for a category list: it remembers the label's original text color and size, and on
 * each bind styles the row as selected or plain by comparing the adapter's currentText with the
 * item's name. It then wires a click handler and sets the text.
 */
package api;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.model.CategoryModel;

import com.zentebex.joy.joymob.R;

import kc.Intrinsics;

public final class CategoryViewHolder2 extends BaseViewHolder {
    public final TextView label;
    public final SessionAdapter adapter;
    private final ColorStateList defaultColors;
    private final float defaultSize;

    public CategoryViewHolder2(SessionAdapter sessionAdapter, View view) {
        super(view);
        this.adapter = sessionAdapter;
        View catNameView = view.findViewById(R.id.catName);
        Intrinsics.i("findViewById(...)", catNameView);
        this.label = (TextView) catNameView;
        // Captured once from the freshly inflated label so plain rows can be reset after a
        // recycled view was styled as selected; without this, the white, larger text would stick.
        this.defaultColors = this.label.getTextColors();
        this.defaultSize = this.label.getTextSize();
    }

    @Override
    public final void bind(int position) {
        SessionAdapter sessionAdapter = adapter;
        boolean selected = Intrinsics.a(sessionAdapter.currentText, ((CategoryModel) sessionAdapter.dataList.get(position)).name);
        TextView textView = label;
        if (selected) {
            // -1 is the color int 0xFFFFFFFF, opaque white; if context or resources are null, the
            // text size stays as it was.
            textView.setTextColor(-1);
            Context context = sessionAdapter.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    textView.setTextSize(0, resources.getDimension(R.dimen.selected_font_cat));
                }
            }
        } else {
            textView.setTextColor(defaultColors);
            textView.setTextSize(0, defaultSize);
        }
        // Applied after the selection styling, so with filterText "TV" every row ends up white.
        if (Intrinsics.a(sessionAdapter.filterText, "TV")) {
            textView.setTextColor(-1);
        }
        ClickHandler clickHandler = new ClickHandler(sessionAdapter, position, this, 0);
        this.a.setOnClickListener(clickHandler);
        textView.setText(((CategoryModel) sessionAdapter.dataList.get(position)).name);
    }
}
