/*
 * Holds typed references to the views of a chat-record layout whose root is a ConstraintLayout,
 * one field for each required child. bind looks up each child by id under the given root and wraps
 * the header view in its own CellHeaderBinding. It builds the object only when every lookup
 * succeeds; the first missing id stops the search and is reported by its resource name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.module.historicalmeetings.view.ChatRecordItemView;

public final class HistoricalChatRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The header is stored as its own nested binding, so its child views are reached through this
   * field, not directly.
   */
  @NonNull
  public final CellHeaderBinding cellHeader;

  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final ChatRecordItemView minute1;

  @NonNull
  public final ChatRecordItemView minute2;

  @NonNull
  public final ImageView recordCover;

  @NonNull
  public final LinearLayout recordCoverCenterTips;

  @NonNull
  public final ContentLoadingProgressBar recordCoverLoading;

  @NonNull
  public final ImageView recordCoverPlay;

  @NonNull
  public final TextView replayDesc;

  @NonNull
  public final LinearLayout replaySetting;

  @NonNull
  public final TextView replayTitle;

  /**
   * The constructor only stores the references; bind is the path that checks that every view is
   * present.
   */
  public HistoricalChatRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellHeaderBinding cellHeader, @NonNull TextView loadingTips,
      @NonNull ChatRecordItemView minute1, @NonNull ChatRecordItemView minute2,
      @NonNull ImageView recordCover, @NonNull LinearLayout recordCoverCenterTips,
      @NonNull ContentLoadingProgressBar recordCoverLoading, @NonNull ImageView recordCoverPlay,
      @NonNull TextView replayDesc, @NonNull LinearLayout replaySetting,
      @NonNull TextView replayTitle) {
    this.rootView = rootView;
    this.cellHeader = cellHeader;
    this.loadingTips = loadingTips;
    this.minute1 = minute1;
    this.minute2 = minute2;
    this.recordCover = recordCover;
    this.recordCoverCenterTips = recordCoverCenterTips;
    this.recordCoverLoading = recordCoverLoading;
    this.recordCoverPlay = recordCoverPlay;
    this.replayDesc = replayDesc;
    this.replaySetting = replaySetting;
    this.replayTitle = replayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalChatRecordBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup it still names
    // the missing view.
    int id;
    // Every break jumps past the return to the error path below; the block never completes
    // normally except by returning.
    missingId: {
      id = R.id.cellHeader;
      View cellHeader = ViewFinder.findChildViewById(rootView, id);
      // A missing header skips this branch and leaves the block, reaching the same error path as a
      // break.
      if (cellHeader != null) {
        // The nested binding is made as soon as the header is found, before the remaining lookups
        // run.
        CellHeaderBinding binding_cellHeader = CellHeaderBinding.bind(cellHeader);
        id = R.id.loadingTips;
        TextView loadingTips = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (loadingTips == null) {
          break missingId;
        }

        id = R.id.minute1;
        // Each cast assumes the layout declares the id with that view type. A mismatch throws
        // ClassCastException instead of the missing-view error.
        ChatRecordItemView minute1 = (ChatRecordItemView) ViewFinder.findChildViewById(rootView, id);
        if (minute1 == null) {
          break missingId;
        }

        id = R.id.minute2;
        ChatRecordItemView minute2 = (ChatRecordItemView) ViewFinder.findChildViewById(rootView, id);
        if (minute2 == null) {
          break missingId;
        }

        id = R.id.recordCover;
        ImageView recordCover = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (recordCover == null) {
          break missingId;
        }

        id = R.id.recordCoverCenterTips;
        LinearLayout recordCoverCenterTips = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (recordCoverCenterTips == null) {
          break missingId;
        }

        id = R.id.recordCoverLoading;
        ContentLoadingProgressBar recordCoverLoading = (ContentLoadingProgressBar) ViewFinder.findChildViewById(rootView, id);
        if (recordCoverLoading == null) {
          break missingId;
        }

        id = R.id.recordCoverPlay;
        ImageView recordCoverPlay = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (recordCoverPlay == null) {
          break missingId;
        }

        id = R.id.replayDesc;
        TextView replayDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (replayDesc == null) {
          break missingId;
        }

        id = R.id.replaySetting;
        LinearLayout replaySetting = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (replaySetting == null) {
          break missingId;
        }

        id = R.id.replayTitle;
        TextView replayTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (replayTitle == null) {
          break missingId;
        }

        // The root cast requires the view passed to bind to be a ConstraintLayout.
        return new HistoricalChatRecordBinding((ConstraintLayout) rootView, binding_cellHeader,
            loadingTips, minute1, minute2, recordCover, recordCoverCenterTips, recordCoverLoading,
            recordCoverPlay, replayDesc, replaySetting, replayTitle);
      }
    }
    // Example: if replaySetting is absent, id still holds R.id.replaySetting, so its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
