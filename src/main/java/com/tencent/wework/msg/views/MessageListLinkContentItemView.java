package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.msg.R;

import unnamed.LayoutIds;

/** A link inside a mixed message: the link's title over its description, as the link card shows them. */
public class MessageListLinkContentItemView extends LinearLayout {
    private final TextView titleView;
    private final TextView descriptionView;

    public MessageListLinkContentItemView(Context context) {
        this(context, null);
    }

    public MessageListLinkContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(LayoutIds.linkIncomingContent, this, true);
        titleView = (TextView) findViewById(R.id.message_list_link_title);
        descriptionView = (TextView) findViewById(R.id.message_list_link_description);
    }

    public void setData(LinkMessageProto.LinkMessage link) {
        titleView.setText(link == null ? "" : StringUtil.bytesToString(link.title));
        descriptionView.setText(link == null ? "" : StringUtil.bytesToString(link.description));
    }

    /** A link's thumbnail: the picture at its image address. */
    public static void setLinkThumb(PhotoImageView view, LinkMessageProto.LinkMessage link) {
        if (view != null && link != null) {
            view.setImage(StringUtil.bytesToString(link.imageUrl));
        }
    }
}
