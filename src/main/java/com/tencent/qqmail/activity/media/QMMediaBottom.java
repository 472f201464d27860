package com.tencent.qqmail.activity.media;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.qqmail.model.media.QMAlbumManager;
import com.tencent.wework.mailplugin.R;

/** The picker's bottom bar: its OK button tells how many items are picked and is enabled once one is. */
public class QMMediaBottom extends LinearLayout {
    public Button okButton;

    public QMMediaBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /** Puts the OK button in the bar of the activity's screen. */
    public void bind(Activity activity) {
        okButton = new Button(activity);
        addView(okButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateSelectedCount(QMAlbumManager.QMMediaIntentType intentType, int count) {
        String text = count > 0 ? getResources().getString(R.string.mailplugin_media_bottom_ok_count, count)
                : getResources().getString(R.string.mailplugin_ok);
        okButton.setText(text);
        okButton.setEnabled(count > 0);
    }
}
