/*
 * Holds typed references to the child views of a capacity item layout whose root is a FrameLayout.
 * bind() finds each required child by id under the given root, casts it to its expected widget
 * type, and builds the binding only if every lookup returned non-null. Otherwise it throws, naming
 * the first id that was not found.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.base.R;

public final class CapacityItemBinding implements ViewBinding {
  /**
   * The view that bind() was given, cast to FrameLayout; getRoot() returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bgLower;

  @NonNull
  public final ImageView bgUpperCustomizedImg;

  @NonNull
  public final View bgUpperDefaultBg;

  @NonNull
  public final View bgUpperDefaultCutter;

  @NonNull
  public final ImageView capacityImg;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final View selectedBorder;

  @NonNull
  public final ImageView selectedTick;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView tipWillExpireSoon;

  /**
   * Called from bind() once all lookups have succeeded; it only assigns references and does no
   * checking of its own.
   */
  public CapacityItemBinding(@NonNull FrameLayout rootView, @NonNull View bgLower,
      @NonNull FrameLayout bgUpper, @NonNull ImageView bgUpperCustomizedImg,
      @NonNull View bgUpperDefaultBg, @NonNull View bgUpperDefaultCutter,
      @NonNull FrameLayout capacity, @NonNull ImageView capacityImg,
      @NonNull TextView capacityText, @NonNull TextView cardDesc, @NonNull TextView cardName,
      @NonNull ImageView capacityIcon, @NonNull View selectedBorder,
      @NonNull ImageView selectedTick, @NonNull TextView source,
      @NonNull TextView tipWillExpireSoon) {
    this.rootView = rootView;
    this.bgLower = bgLower;
    this.bgUpperCustomizedImg = bgUpperCustomizedImg;
    this.bgUpperDefaultBg = bgUpperDefaultBg;
    this.bgUpperDefaultCutter = bgUpperDefaultCutter;
    this.capacityImg = capacityImg;
    this.capacityText = capacityText;
    this.cardDesc = cardDesc;
    this.cardName = cardName;
    this.selectedBorder = selectedBorder;
    this.selectedTick = selectedTick;
    this.source = source;
    this.tipWillExpireSoon = tipWillExpireSoon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapacityItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block lets every failed lookup leave with one break to the shared error path
    // below, instead of repeating the throw fifteen times.
    missingId: {
      id = R.id.capacityItemBgLower;
      View bgLower = ViewFinder.findView(rootView, id);
      if (bgLower == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpper;
      // Casts like this one throw ClassCastException, not the NullPointerException below, when a
      // view with the id exists but is another widget type.
      FrameLayout bgUpper = (FrameLayout) ViewFinder.findView(rootView, id);
      if (bgUpper == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpperCustomizedImg;
      ImageView bgUpperCustomizedImg = (ImageView) ViewFinder.findView(rootView, id);
      if (bgUpperCustomizedImg == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpperDefaultBg;
      View bgUpperDefaultBg = ViewFinder.findView(rootView, id);
      if (bgUpperDefaultBg == null) {
        break missingId;
      }

      id = R.id.capacityItemBgUpperDefaultCutter;
      View bgUpperDefaultCutter = ViewFinder.findView(rootView, id);
      if (bgUpperDefaultCutter == null) {
        break missingId;
      }

      id = R.id.capacityItemCapacity;
      // bgUpper, capacity and capacityIcon are required like every other view; if any one is
      // absent, the whole bind fails.
      FrameLayout capacity = (FrameLayout) ViewFinder.findView(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.capacityItemCapacityImg;
      ImageView capacityImg = (ImageView) ViewFinder.findView(rootView, id);
      if (capacityImg == null) {
        break missingId;
      }

      id = R.id.capacityItemCapacityText;
      TextView capacityText = (TextView) ViewFinder.findView(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.capacityItemCardDesc;
      TextView cardDesc = (TextView) ViewFinder.findView(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.capacityItemCardName;
      TextView cardName = (TextView) ViewFinder.findView(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.capacityItemIcon;
      ImageView capacityIcon = (ImageView) ViewFinder.findView(rootView, id);
      if (capacityIcon == null) {
        break missingId;
      }

      id = R.id.capacityItemSelectedBorder;
      View selectedBorder = ViewFinder.findView(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      id = R.id.capacityItemSelectedTick;
      ImageView selectedTick = (ImageView) ViewFinder.findView(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      id = R.id.capacityItemSource;
      TextView source = (TextView) ViewFinder.findView(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.capacityItemTipWillExpireSoon;
      TextView tipWillExpireSoon = (TextView) ViewFinder.findView(rootView, id);
      if (tipWillExpireSoon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast fails if the passed view is
      // not a FrameLayout.
      return new CapacityItemBinding((FrameLayout) rootView, bgLower, bgUpper, bgUpperCustomizedImg,
          bgUpperDefaultBg, bgUpperDefaultCutter, capacity, capacityImg, capacityText, cardDesc,
          cardName, capacityIcon, selectedBorder, selectedTick, source, tipWillExpireSoon);
    }
    // getResourceName turns the numeric id into its resource name for the message; a missing tick
    // view, for example, reports the name of R.id.capacityItemSelectedTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
