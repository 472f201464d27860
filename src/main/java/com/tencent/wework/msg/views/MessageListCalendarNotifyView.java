/*
 * Shows one calendar notification entry in a message list: an icon chosen by the message type,
 * plus a title, subject and description. The layout is inflated into this vertical LinearLayout,
 * and the four view fields are filled by the matching `_ViewBinding` class when `bindView` runs.
 * `setCalendarNotifyMsg` needs those fields, so it must be called only after binding.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.crec.wxwork.R;

import com.tencent.wework.common.views.BaseLinearLayout;
import com.tencent.weworklocal.foundation.model.pb.WwRichmessage;

import unnamed.StringUtil;

public class MessageListCalendarNotifyView extends BaseLinearLayout {
    @BindView(R.id.item_avatar)
    ImageView mAvatarIv;

    @BindView(com.tencent.R.id.item_title)
    TextView mTitleTv;
    @BindView(R.id.item_subject)
    TextView mSubjectTv;
    @BindView(com.tencent.R.id.item_desc)
    TextView mDescTv;

    public MessageListCalendarNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarNotifyMsg(WwRichmessage.CalendarNotifyMsg calendarNotifyMsg) {
        // Types 1 and 6 share the add icon, 3 and 4 the delete icon, and 2 and 5 the edit icon.
        // Every other value, including 0 and negatives, falls to the reject icon.
        switch (calendarNotifyMsg.type) {
            case 1:
            case 6: {
                mAvatarIv.setImageResource(R.drawable.icon_calendar_msg_add);
                break;
            }
            case 3:
            case 4:
                mAvatarIv.setImageResource(R.drawable.icon_calendar_msg_delete);
                break;
            case 2:
            case 5: {
                mAvatarIv.setImageResource(R.drawable.icon_calendar_msg_edit);
                break;
            }
            default:
                mAvatarIv.setImageResource(R.drawable.icon_calendar_msg_reject);
        }

        mTitleTv.setText(StringUtil.nonNull(calendarNotifyMsg.title));
        mSubjectTv.setText(StringUtil.nonNull(calendarNotifyMsg.subject));
        mDescTv.setText(StringUtil.nonNull(calendarNotifyMsg.description));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Passing `this` as root attaches the inflated views to this layout and returns this same
        // view, so `v` is not a separate child.
        View v = inflater.inflate(R.layout.calendar_message_log_item_view, this);
        // Vertical orientation is forced here, whatever the XML attributes set.
        setOrientation(LinearLayout.VERTICAL);

        return v;
    }

    @Override
    public void bindView() {
        // Until this runs, the four `@BindView` fields are null, so any earlier call to
        // `setCalendarNotifyMsg` would fail.
        ButterKnife.bind(this);
    }

    @Override
    public void onChildrenLayoutFinished() {
        super.onChildrenLayoutFinished();
    }
}
