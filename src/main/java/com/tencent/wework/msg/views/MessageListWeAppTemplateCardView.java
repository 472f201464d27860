package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;

/** A mini-program's template card in the chat: its title over the card's parts that open the mini-program or its profile. */
public class MessageListWeAppTemplateCardView extends LinearLayout {
    public MessageListWeAppTemplateCardView(Context context) {
        super(context);
    }

    public MessageListWeAppTemplateCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The child with this id reports its taps to the listener. */
    public void setChildOnClickListener(int childId, View.OnClickListener listener) {
        View child = findViewById(childId);
        if (child != null) {
            child.setOnClickListener(listener);
        }
    }

    public void setData(WwRichmessage.WeAppTemplateMsg message) {
        TextView title = findViewById(R.id.we_app_template_card_title);
        title.setText(message == null ? "" : StringUtil.toDisplayString(message.title));
    }
}
