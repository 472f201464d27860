package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.msg.R;
import unnamed.ViewUtil;

/**
 * The text of a voice message under its bubble: the transcript while the transform runs, then the
 * result, marked by the row's result icon and colour. A layout whose content (status, icon,
 * result text) a subclass may inflate in its own form.
 */
public class VoiceTransformView extends LinearLayout {
    private int resultIconRes;
    private int resultTextColor;
    public View statusView;
    public TextView resultTextView;
    public ImageView fileIcon;
    public CharSequence resultText = "";

    public VoiceTransformView(Context context) {
        this(context, null);
    }

    public VoiceTransformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateContentView(LayoutInflater.from(context));
        statusView = findViewById(R.id.transform_status);
        resultTextView = findViewById(R.id.transform_result_text);
        fileIcon = findViewById(R.id.transform_result_icon);
    }

    public View inflateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.voice_transform_content, this);
    }

    /** The icon drawn before a finished result (a drawable id) and the colour of its text. */
    public void setResultTextAttribuite(int iconRes, int textColor) {
        this.resultIconRes = iconRes;
        this.resultTextColor = textColor;
    }

    public void setProcessingText(CharSequence text) {
        ViewUtil.setVisible(statusView);
        ViewUtil.setGone(fileIcon);
        resultText = text;
        resultTextView.setText(text);
    }

    public void setResultText(CharSequence text) {
        setResultText(null, text);
    }

    /** A finished result: the source it came from and its text. */
    public void setResultText(CharSequence src, CharSequence result) {
        ViewUtil.setGone(statusView);
        if (resultIconRes != 0) {
            fileIcon.setImageResource(resultIconRes);
        }
        ViewUtil.setVisible(fileIcon, resultIconRes != 0);
        if (resultTextColor != 0) {
            resultTextView.setTextColor(resultTextColor);
        }
        resultText = TextUtils.isEmpty(result) ? "" : result;
        resultTextView.setText(resultText);
    }
}
