/*
 * Binds the views of a pay-meeting-order layout. bind looks up a cell header, a constraint layout
 * and three text views by ID under the given view, and builds an immutable holder of them. The
 * first lookup that fails ends binding with a NullPointerException naming the missing resource.
 * getRoot returns the view passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class PayMeetingOrderBinding implements ViewBinding {
  @NonNull public final CellHeaderBinding cellHeader;
  @NonNull public final ConstraintLayout root;
  @NonNull public final TextView tvFee;
  @NonNull public final TextView tvFeeDesc;
  @NonNull public final TextView tvFeeTitle;
  public PayMeetingOrderBinding(
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CellHeaderBinding cellHeaderBinding,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.root = constraintLayout;
    this.cellHeader = cellHeaderBinding;
    this.tvFee = textView;
    this.tvFeeDesc = textView2;
    this.tvFeeTitle = textView3;
  }

  @NonNull
  public static PayMeetingOrderBinding bind(@NonNull View view) {
    // missingId starts as the header ID so that a missing header is the one reported.
    int missingId = R.id.cellHeader;
    View cellHeaderView = ViewFinder.findChildViewById(view, missingId);
    if (cellHeaderView != null) {
      CellHeaderBinding cellHeaderBinding = CellHeaderBinding.bind(cellHeaderView);
      int id = R.id.clPayMeetingOrder;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
      if (constraintLayout != null) {
        id = R.id.tvFee;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
        if (textView != null) {
          id = R.id.tvFeeDesc;
          TextView textView2 = (TextView) ViewFinder.findChildViewById(view, id);
          if (textView2 != null) {
            id = R.id.tvFeeTitle;
            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView3 != null) {
              // The root passed to bind must itself be a ConstraintLayout, otherwise this cast
              // throws.
              return new PayMeetingOrderBinding(
                  (ConstraintLayout) view, cellHeaderBinding, constraintLayout, textView, textView2, textView3);
            }
          }
        }
      }
      // id holds the last ID tried, so if the header is found but, say, tvFee is missing, the
      // error names tvFee.
      missingId = id;
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }
}
