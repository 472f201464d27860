package com.tencent.wework.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.crec.wxwork.R;

/**
 * The dialog of an app upgrade: a title, the upgrade's tips and the download's progress, with a
 * positive and an optional negative button. A button's click goes to the listener with
 * {@link DialogInterface#BUTTON_POSITIVE} or {@link DialogInterface#BUTTON_NEGATIVE} and leaves
 * the dialog open, since the listener decides (a click may start, show or cancel the download).
 */
public class DownloadAppDialog extends Dialog {

    /** Whether the dialog may be closed by the user (an optional upgrade). */
    public static boolean cancelable = true;
    /** The page and action the download report names. */
    public static String trackingPage = "upgrade_dialog";
    public static String trackingAction = "download";

    private final Context owner;
    private final View progressFrame;
    private final ProgressBar progressBar;
    private final TextView sizeText;
    private final TextView progressText;

    public DownloadAppDialog(Context context, CharSequence title, CharSequence content, CharSequence positive,
                             CharSequence negative, final DialogInterface.OnClickListener listener) {
        super(context);
        owner = context;
        setContentView(R.layout.download_app_dialog);
        ((TextView) findViewById(R.id.download_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.download_dialog_content)).setText(content);
        progressFrame = findViewById(R.id.download_dialog_progress_frame);
        progressBar = (ProgressBar) findViewById(R.id.download_dialog_progress_bar);
        sizeText = (TextView) findViewById(R.id.download_dialog_size_text);
        progressText = (TextView) findViewById(R.id.download_dialog_progress_text);
        bindButton(R.id.download_dialog_ok, positive, DialogInterface.BUTTON_POSITIVE, listener);
        bindButton(R.id.download_dialog_cancel, negative, DialogInterface.BUTTON_NEGATIVE, listener);
    }

    private void bindButton(int id, CharSequence text, final int which, final DialogInterface.OnClickListener listener) {
        Button button = (Button) findViewById(id);
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(DownloadAppDialog.this, which);
            }
        });
    }

    /** The screen the dialog was shown on. */
    public Activity getActivity() {
        return owner instanceof Activity ? (Activity) owner : getOwnerActivity();
    }

    public boolean isProgressShown() {
        return progressFrame.getVisibility() == View.VISIBLE;
    }

    public void showDownloadProgress() {
        progressFrame.setVisibility(View.VISIBLE);
    }

    public void setProgress(int percent) {
        progressBar.setProgress(percent);
    }

    public void showProgress(String sizeLabel, int percent, String percentLabel) {
        showDownloadProgress();
        progressBar.setProgress(percent);
        sizeText.setText(sizeLabel);
        progressText.setText(percentLabel);
    }
}
