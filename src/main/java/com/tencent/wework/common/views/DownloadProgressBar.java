package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.views.progress.WProgressBar;

/** A file's or video's transfer progress (0 to 100) on the message and preview screens, which the user may cancel. */
public class DownloadProgressBar extends WProgressBar {

    /** Hears that the user cancelled the download the bar shows. */
    public interface OnCancelListener {
        void onCancelDownload();
    }

    /** The same, as the video preview names it. */
    public interface ProgressCancelListener extends OnCancelListener {
    }

    public DownloadProgressBar(Context context) {
        super(context);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The progress as a fraction of the whole transfer, 0 to 1. */
    public void setProgress(float fraction) {
        setProgress(Math.round(fraction * getMax()));
    }
}
