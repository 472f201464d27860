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

/**
 * A message's text shown large on a screen of its own, opened by a double tap on a text row; a
 * tap on the text closes it.
 */
public class ShowBigTextActivity extends SuperActivity {
    private static final String EXTRA_TEXT = "extra_key_big_text";
    private static final String EXTRA_POSITION = "extra_key_big_text_position";

    private CharSequence text;

    public static void start(Context context, CharSequence text, int position, MessageID messageID, boolean canFavorite) {
        Intent intent = new Intent(context, ShowBigTextActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public static void show(Context context, CharSequence text, int position, MessageID messageID, boolean canFavorite) {
        start(context, text, position, messageID, canFavorite);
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
