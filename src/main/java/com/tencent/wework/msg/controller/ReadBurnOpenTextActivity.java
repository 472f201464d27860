package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.MessageID;

/** The text of a read-and-burn message, opened from its row; a tap on the text closes it. */
public class ReadBurnOpenTextActivity extends SuperActivity {
    private static final String EXTRA_TEXT = "extra_key_read_burn_text";

    private CharSequence text;

    public static Intent createIntent(Context context, String text, boolean isSelfSender, MessageID messageID, long conversationLocalId) {
        return new Intent(context, ReadBurnOpenTextActivity.class).putExtra(EXTRA_TEXT, text);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        text = getIntent().getCharSequenceExtra(EXTRA_TEXT);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.show_big_text_activity);
        return super.initLayout(inflater);
    }

    @Override
    public void initView() {
        super.initView();
        TextView textView = (TextView) findViewById(R.id.big_text);
        textView.setText(text);
        textView.setOnClickListener(v -> finish());
    }
}
