/*
 * Renders a file entry inside a message: a type icon, a title, and a detail line that shares its
 * slot with a download progress bar. Each setter stores its value in a field and then calls the
 * matching update method. That method writes to the child view only once findViews has filled it,
 * so values set before inflation are applied later by refreshViews. refreshViews pushes all stored
 * state into the children. It also hooks a layout listener that redraws the title whenever the
 * title view's width changes, because the title split depends on the measured width.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.DownloadProgressBar;
import com.tencent.wework.common.views.PhotoImageView;

import unnamed.CheckBoxUtil;
import unnamed.ContactFragmentFactory;
import unnamed.IconIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class MessageListFileView extends BaseRelativeLayout {

    public ImageView fileTypeImage;

    public ConfigurableTextView titleView;

    public ConfigurableTextView detailView;

    public DownloadProgressBar downloadProgressBar;

    public CharSequence title;

    public CharSequence detail;

    public boolean downloadMode;

    /**
     * Icon resource shown until setFileTypeImage gives another one.
     */
    public int fileTypeImageRes = IconIds.defaultFileType;

    public int maxProgress = 100;

    public MessageListFileView(Context context) {
        this(context, null);
    }

    public MessageListFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View inflateContent(LayoutInflater inflater) {
        // Children are attached straight into this view, so there is no separate root to hand back
        // and null is returned.
        inflater.inflate(LayoutIds.messageListFileView, this, true);
        return null;
    }

    @Override
    public void onChildrenLayoutFinished() {
        super.onChildrenLayoutFinished();
    }

    @Override
    public void findViews() {
        fileTypeImage = (ImageView) findViewById(ViewIds.fileTypeImage);
        titleView = (ConfigurableTextView) findViewById(ViewIds.fileTitle);
        detailView = (ConfigurableTextView) findViewById(ViewIds.fileDetail);
        downloadProgressBar = (DownloadProgressBar) findViewById(ViewIds.fileDownloadProgress);
    }

    @Override
    public void refreshViews() {
        updateFileTypeImage();
        // Needs titleView already found, since the listener is added to it directly; the order
        // here puts the icon first and the visibility toggle last.
        addLayoutChangeListener();
        updateTitleText();
        updateDetailText();
        updateDownloadVisibility();
    }

    public boolean isDownloadMode() {
        return this.downloadMode;
    }

    /**
     * Detail text and progress bar take turns in one slot; the hidden one is made INVISIBLE rather
     * than GONE, so it keeps its space and the row does not shift when the mode flips.
     */
    public final void updateDownloadVisibility() {
        if (downloadMode) {
            CheckBoxUtil.setVisibilitySafe(detailView, View.INVISIBLE);
            CheckBoxUtil.setVisible(downloadProgressBar);
        } else {
            CheckBoxUtil.setVisible(detailView);
            CheckBoxUtil.setVisibilitySafe(downloadProgressBar, View.INVISIBLE);
        }
    }

    public void setDownloadMode(boolean downloadMode) {
        this.downloadMode = downloadMode;
        updateDownloadVisibility();
    }

    /**
     * Progress between 0 and 1 inclusive turns download mode on; any other value, such as -1 or
     * 1.5, turns it off. For example, 0.4 shows the bar and passes 0.4 on, while 1.5 shows the
     * detail text and hides the bar.
     */
    public void setDownloadMode(float progress) {
        setDownloadMode((progress >= 0) && (progress <= 1));

        // Visibility is checked after the mode switch, so progress is passed only to a bar that is
        // now showing.
        if (CheckBoxUtil.isVisible(downloadProgressBar)) {
            this.downloadProgressBar.setProgress(progress);
        }
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setFileDetail(CharSequence detail) {
        this.detail = detail;
        updateDetailText();
    }

    public void setFileTitle(CharSequence title) {
        this.title = title;
        updateTitleText();
    }

    //设置自定义文件的图片
    public void setFileTypeImage(int iconId) {
        this.fileTypeImageRes = iconId;
        updateFileTypeImage();
    }

    public final void updateDetailText() {
        if (this.detailView != null) {
            this.detailView.setText(this.detail);
        }
    }

    public final void updateFileTypeImage() {
        if (this.fileTypeImage != null) {
            this.fileTypeImage.setImageResource(this.fileTypeImageRes);
            // A PhotoImageView is also handed to asyncSetPhotoImageRaidus after the resource is
            // set; plain ImageViews only get the resource.
            if (this.fileTypeImage instanceof PhotoImageView) {
                ContactFragmentFactory.getInstance().asyncSetPhotoImageRaidus((PhotoImageView) this.fileTypeImage);
            }
        }
    }

    //更新标题栏
    public final void updateTitleText() {
        if (this.titleView != null) {
            String title = StringUtil.toNonNullSequence(this.title).toString();
            CharSequence suffix = FileUtil.getFileSuffix(title);

            if (TextUtils.isEmpty(suffix)) {
                // With no suffix, a title longer than 2 (by StringUtil.getTextLength) keeps its
                // last character: "notes" gives tail "s" and body "note". A shorter title keeps an
                // empty tail; lastIndexOf("") then returns the full length, so the body is the
                // whole title.
                if (StringUtil.getTextLength(title) > 2) {
                    suffix = title.subSequence(title.length() - 1, title.length());
                }
            } else {
                // A suffix is widened by the two characters before it when the title is long
                // enough. If getFileSuffix gave "pdf" for "report.pdf" (length 10 > 5), the tail
                // becomes the last 5 characters, "t.pdf", and the body becomes "repor".
                if (title.length() > (suffix.length() + 2)) {
                    suffix = title.subSequence(title.length() - 2 - suffix.length(), title.length());
                }
            }

            int suffixIndex = title.lastIndexOf(StringUtil.toNonNullSequence(suffix).toString());

            String showTitle = suffixIndex >= 0 ?
                    TextUtils.concat(title.subSequence(0, suffixIndex)).toString() : title;

            // The measured width is 0 before the first measure pass, which is why the layout
            // listener re-runs this once a real width is known.
            this.titleView.setText(showTitle, suffix, this.titleView.getMeasuredWidth());
        }
    }

    public final void addLayoutChangeListener() {
        titleView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a width change triggers a redraw; moving the view without resizing it
                // leaves the title as is.
                if (Math.abs(oldRight - oldLeft) != Math.abs(right - left)) {
                    MessageListFileView.this.onLayoutChanged();
                }
            }
        });
    }

    public final void onLayoutChanged() {
        updateTitleText();
    }


}
