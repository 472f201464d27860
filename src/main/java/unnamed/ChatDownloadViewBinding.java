/* View binding of layout wm_chat_download_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class ChatDownloadViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout titleHeader;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivChattingFile;

    @NonNull
    public final TextView tvChattingFileName;

    @NonNull
    public final TextView tvChattingFileSize;

    @NonNull
    public final TextView tvChattingDownloadFileTips;

    @NonNull
    public final TextView tvFileProcessTitle;

    @NonNull
    public final ProgressBar chattingProgress;

    @NonNull
    public final Button btnMain;

    @NonNull
    public final Button btnCancel;

    private ChatDownloadViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout titleHeader, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull ImageView ivChattingFile, @NonNull TextView tvChattingFileName, @NonNull TextView tvChattingFileSize, @NonNull TextView tvChattingDownloadFileTips, @NonNull TextView tvFileProcessTitle, @NonNull ProgressBar chattingProgress, @NonNull Button btnMain, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.titleHeader = titleHeader;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.ivChattingFile = ivChattingFile;
        this.tvChattingFileName = tvChattingFileName;
        this.tvChattingFileSize = tvChattingFileSize;
        this.tvChattingDownloadFileTips = tvChattingDownloadFileTips;
        this.tvFileProcessTitle = tvFileProcessTitle;
        this.chattingProgress = chattingProgress;
        this.btnMain = btnMain;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatDownloadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_chat_download_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ChatDownloadViewBinding bind(@NonNull View rootView) {
        LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, R.id.titleHeader);
        if (titleHeader == null) throw new NullPointerException("Missing required view with ID: titleHeader");
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
        if (ivBack == null) throw new NullPointerException("Missing required view with ID: ivBack");
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (ivClose == null) throw new NullPointerException("Missing required view with ID: ivClose");
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: tvTitle");
        ImageView ivChattingFile = ViewBindings.findChildViewById(rootView, R.id.ivChattingFile);
        if (ivChattingFile == null) throw new NullPointerException("Missing required view with ID: ivChattingFile");
        TextView tvChattingFileName = ViewBindings.findChildViewById(rootView, R.id.tvChattingFileName);
        if (tvChattingFileName == null) throw new NullPointerException("Missing required view with ID: tvChattingFileName");
        TextView tvChattingFileSize = ViewBindings.findChildViewById(rootView, R.id.tvChattingFileSize);
        if (tvChattingFileSize == null) throw new NullPointerException("Missing required view with ID: tvChattingFileSize");
        TextView tvChattingDownloadFileTips = ViewBindings.findChildViewById(rootView, R.id.tvChattingDownloadFileTips);
        if (tvChattingDownloadFileTips == null) throw new NullPointerException("Missing required view with ID: tvChattingDownloadFileTips");
        TextView tvFileProcessTitle = ViewBindings.findChildViewById(rootView, R.id.tvFileProcessTitle);
        if (tvFileProcessTitle == null) throw new NullPointerException("Missing required view with ID: tvFileProcessTitle");
        ProgressBar chattingProgress = ViewBindings.findChildViewById(rootView, R.id.chattingProgress);
        if (chattingProgress == null) throw new NullPointerException("Missing required view with ID: chattingProgress");
        Button btnMain = ViewBindings.findChildViewById(rootView, R.id.btnMain);
        if (btnMain == null) throw new NullPointerException("Missing required view with ID: btnMain");
        Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel == null) throw new NullPointerException("Missing required view with ID: btnCancel");
        return new ChatDownloadViewBinding((ConstraintLayout) rootView, titleHeader, ivBack, ivClose, tvTitle, ivChattingFile, tvChattingFileName, tvChattingFileSize, tvChattingDownloadFileTips, tvFileProcessTitle, chattingProgress, btnMain, btnCancel);
    }
}
