/*
 * Holds direct references to the views of the upload-log layout so callers can reach them without
 * repeated lookups. An instance comes either from inflate, which attaches the layout to a parent
 * and then binds it, or from bind on a view that already contains the layout. bind looks up every
 * required child by resource ID, one after another, and builds the binding only when all of them
 * are found. If one is missing, it throws and names the first missing ID. Once built, the instance
 * never changes: every field is final and getRoot returns the view it was bound to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.uikit.widget.box.WMTextField;
import com.tencent.wemeet.uikit.widget.button.WMPushButton;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

import java.util.Objects;

/**
 * Implementing ViewBinding lets generic code reach the bound root through getRoot; the class adds
 * no behavior beyond storing the views bind resolved.
 */
public final class UploadLogViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final WMPushButton btnNegative;
    @NonNull
    public final WMPushButton btnPositive;
    @NonNull
    public final WMPushButton btnStart;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final WMTextField etLogDesc;
    @NonNull
    public final ScrollView startUpdateLayout;
    @NonNull
    public final ConstraintLayout updatingLayout;
    @NonNull
    public final WMTableItem uploadLogDate;
    @NonNull
    public final WMTableItem uploadLogEndTime;
    @NonNull
    public final WMTableItem uploadLogStartTime;
    @NonNull
    public final TextView uploadLogDescTitle;
    @NonNull
    public final TextView uploadLogprogessTxt;
    @NonNull
    public final TextView uploadLogProgressStatus;
    @NonNull
    public final TextView uploadLogogDesc;
    @NonNull
    public final TextView tvUploadStatus;
    @NonNull
    public final HeaderView uploadLogHeaderView;
    @NonNull
    public final ProgressBar uploadLogProgressBar;
    @NonNull
    public final ImageView uploadLogProgressIcon;

    public UploadLogViewBinding(@NonNull View rootView, @NonNull LinearLayout bottomLayout, @NonNull WMPushButton btnNegative, @NonNull WMPushButton btnPositive, @NonNull WMPushButton btnStart, @NonNull View divider, @NonNull View divider2, @NonNull WMTextField etLogDesc, @NonNull ScrollView startUpdateLayout, @NonNull ConstraintLayout updatingLayout, @NonNull WMTableItem uploadLogDate, @NonNull WMTableItem uploadLogEndTime, @NonNull WMTableItem uploadLogStartTime, @NonNull TextView uploadLogDescTitle, @NonNull TextView uploadLogprogessTxt, @NonNull TextView uploadLogProgressStatus, @NonNull TextView uploadLogogDesc, @NonNull TextView tvUploadStatus, @NonNull HeaderView uploadLogHeaderView, @NonNull ImageView uploadLogLogo, @NonNull ProgressBar uploadLogProgressBar, @NonNull ImageView uploadLogProgressIcon, @NonNull ImageView uploadingLogLogo) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.btnStart = btnStart;
        this.divider = divider;
        this.divider2 = divider2;
        this.etLogDesc = etLogDesc;
        this.startUpdateLayout = startUpdateLayout;
        this.updatingLayout = updatingLayout;
        this.uploadLogDate = uploadLogDate;
        this.uploadLogEndTime = uploadLogEndTime;
        this.uploadLogStartTime = uploadLogStartTime;
        this.uploadLogDescTitle = uploadLogDescTitle;
        this.uploadLogprogessTxt = uploadLogprogessTxt;
        this.uploadLogProgressStatus = uploadLogProgressStatus;
        this.uploadLogogDesc = uploadLogogDesc;
        this.tvUploadStatus = tvUploadStatus;
        this.uploadLogHeaderView = uploadLogHeaderView;
        this.uploadLogProgressBar = uploadLogProgressBar;
        this.uploadLogProgressIcon = uploadLogProgressIcon;
    }

    @NonNull
    public static UploadLogViewBinding bind(@NonNull View rootView) {
        int id = R.id.bottomLayout;
        // A null result from ViewFinder.findChildViewById counts as a missing view.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.btnUploadLogNegative;
            WMPushButton wMPushButton = (WMPushButton) ViewFinder.findChildViewById(rootView, id);
            if (wMPushButton != null) {
                id = R.id.btnUploadLogPositive;
                WMPushButton wMPushButton2 = (WMPushButton) ViewFinder.findChildViewById(rootView, id);
                if (wMPushButton2 != null) {
                    id = R.id.btnUploadLogStart;
                    WMPushButton wMPushButton3 = (WMPushButton) ViewFinder.findChildViewById(rootView, id);
                    if (wMPushButton3 != null) {
                        id = R.id.dividerUploadLogDate;
                        View dividerDate = ViewFinder.findChildViewById(rootView, id);
                        if (dividerDate != null) {
                            id = R.id.dividerUploadLogStartTime;
                            View dividerStartTime = ViewFinder.findChildViewById(rootView, id);
                            if (dividerStartTime != null) {
                                id = R.id.etUploadLogDesc;
                                WMTextField wMTextField = (WMTextField) ViewFinder.findChildViewById(rootView, id);
                                if (wMTextField != null) {
                                    id = R.id.groupUploadEdit;
                                    ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = R.id.groupUploading;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                                        if (constraintLayout != null) {
                                            id = R.id.tpUploadLogDate;
                                            WMTableItem wMTableItem = (WMTableItem) ViewFinder.findChildViewById(rootView, id);
                                            if (wMTableItem != null) {
                                                id = R.id.tpUploadLogEndTime;
                                                WMTableItem wMTableItem2 = (WMTableItem) ViewFinder.findChildViewById(rootView, id);
                                                if (wMTableItem2 != null) {
                                                    id = R.id.tpUploadLogStartTime;
                                                    WMTableItem wMTableItem3 = (WMTableItem) ViewFinder.findChildViewById(rootView, id);
                                                    if (wMTableItem3 != null) {
                                                        id = R.id.tvUploadLogDescTitle;
                                                        TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                        if (textView != null) {
                                                            id = R.id.tvUploadLogProgress;
                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                            if (textView2 != null) {
                                                                id = R.id.tvUploadLogProgressStatus;
                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                if (textView3 != null) {
                                                                    id = R.id.tvUploadLogoDesc;
                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                    if (textView4 != null) {
                                                                        id = R.id.tvUploadStatus;
                                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                        if (textView5 != null) {
                                                                            id = R.id.uploadLogHeaderView;
                                                                            HeaderView headerView = (HeaderView) ViewFinder.findChildViewById(rootView, id);
                                                                            if (headerView != null) {
                                                                                id = R.id.uploadLogLogo;
                                                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                if (imageView != null) {
                                                                                    id = R.id.uploadLogProgressBar;
                                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
                                                                                    if (progressBar != null) {
                                                                                        id = R.id.uploadLogProgressIcon;
                                                                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                        if (imageView2 != null) {
                                                                                            id = R.id.uploadingLogLogo;
                                                                                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                            if (imageView3 != null) {
                                                                                                // Reached only when all 22 lookups succeed; the
                                                                                                // arguments follow the constructor's positional
                                                                                                // order, which must be kept exactly because
                                                                                                // same-typed parameters would accept a swap.
                                                                                                return new UploadLogViewBinding(rootView, linearLayout, wMPushButton, wMPushButton2, wMPushButton3, dividerDate, dividerStartTime, wMTextField, scrollView, constraintLayout, wMTableItem, wMTableItem2, wMTableItem3, textView, textView2, textView3, textView4, textView5, headerView, imageView, progressBar, imageView2, imageView3);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message;
        // the exception is a NullPointerException although nothing here was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static UploadLogViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent", because the layout is always
        // attached to it and bind then searches it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent, so the views become parent's
        // descendants and the binding's root is parent itself rather than a new view.
        inflater.inflate(R.layout.wm_account_upload_log_view, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
