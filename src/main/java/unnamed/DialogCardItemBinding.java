/*
 * Holds typed references to the views of a card dialog item and builds them from an inflated root.
 * bind looks up each required child by ID and throws a NullPointerException naming the first one
 * missing; otherwise it hands all the views to the constructor. getRoot returns the card itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.member.R;

/**
 * A view binding for the elements of a card dialog layout.
 */
public final class DialogCardItemBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to CardView, so a root of any other type fails that cast
   * in bind.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public DialogCardItemBinding(@NonNull CardView rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull View dividingLine, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout llButton, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dividingLine = dividingLine;
    this.ivAppIcon = ivAppIcon;
    this.llButton = llButton;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order inside a labelled block, and any null breaks out early with
    // id still holding the ID just tried.
    missingId: {
      // id is assigned before each lookup so that the error after the block can name the missing
      // view; for example, if tvDesc is absent, id holds R.id.tvDesc when the break happens.
      id = R.id.btnNegative;
      TextView btnNegative = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      View dividingLine = ViewFinder.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root is cast here.
      return new DialogCardItemBinding((CardView) rootView, btnNegative, btnPositive, dividingLine,
          ivAppIcon, llButton, tvContent, tvDesc, tvTitle);
    }
    // The ID is turned into its resource name, so the message names the missing view instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
