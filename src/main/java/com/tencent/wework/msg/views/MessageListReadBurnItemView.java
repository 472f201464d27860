/*
 * Base layout for a read-and-burn bubble. The constructor runs four overridable hooks in a fixed
 * order: attributes, inflation, view lookup, then extra setup. It exposes the background image so
 * outer views can adjust it.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.msg.R;

public class MessageListReadBurnItemView extends RelativeLayout {
    public ImageView readBurnBackground;

    public MessageListReadBurnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        inflateLayout(LayoutInflater.from(context));
        // Must follow inflation, since findViewById finds nothing before the layout is attached;
        // subclass fields are not yet initialised when these hooks run from the constructor.
        initViews();
        setupExtra();
    }

    public void initViews() {
        TextView titleView = (TextView) findViewById(R.id.main_title);
        readBurnBackground = (ImageView) findViewById(R.id.read_burn_img_src);
        TextView subTitleView = (TextView) findViewById(R.id.sub_title);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public void setupExtra() {
    }

    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.message_list_read_burn_item_layout, this);
    }

    public ImageView getReadBurnBackground() {
        return readBurnBackground;
    }
}
