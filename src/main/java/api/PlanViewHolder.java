/*
 * Row holder for kind 0 of PackageListAdapter. It caches the amount, name and selector card views
 * and, on bind, fills them from the PackagesModel at that position.
 */
package api;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zentebex.joy.joymob.R;

import app.model.PackagesModel;
import kc.i0_2;

public final class PlanViewHolder extends BaseViewHolder {
  public final PackageListAdapter adapter;
  public final TextView amountText;
  public final TextView nameText;
  public final MaterialCardView cardView;

  public PlanViewHolder(PackageListAdapter adapter, View itemView) {
    super(itemView);
    i0_2.j("itemView", itemView);
    this.adapter = adapter;
    View amountView = itemView.findViewById(R.id.plan_amount);
    i0_2.i("findViewById(...)", amountView);
    this.amountText = (TextView) amountView;
    View nameView = itemView.findViewById(R.id.plan_name);
    i0_2.i("findViewById(...)", nameView);
    this.nameText = (TextView) nameView;
    View selectorView = itemView.findViewById(R.id.packageSelector);
    i0_2.i("findViewById(...)", selectorView);
    this.cardView = (MaterialCardView) selectorView;
  }

  @Override
  public final void bind(int position) {
    PackageListAdapter owner = this.adapter;
    try {
      // Each bind replaces the card's listener with a new ClickHandler carrying this holder, the
      // adapter and the position, so a recycled row acts on its current position.
      this.cardView.setOnClickListener(new ClickHandler(this, owner, position));
      // Example: an AMOUNT of 499 shows "Rs. 499". Any failure, such as a wrong element type, is
      // printed and can leave the row partly filled.
      this.amountText.setText("Rs. " + ((PackagesModel) owner.getDataList().get(position)).AMOUNT);
      this.nameText.setText(((PackagesModel) owner.getDataList().get(position)).PLAN_ALIAS);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
