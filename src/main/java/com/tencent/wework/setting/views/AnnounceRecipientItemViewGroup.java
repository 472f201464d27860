package com.tencent.wework.setting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.contact.model.ContactItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One recipient field of a mail (to, copy to, blind copy): its title and the contacts put in it. A tap on the field
 * asks for more contacts; a tap on a contact selects it, until the field's focus is cleared.
 */
public class AnnounceRecipientItemViewGroup extends LinearLayout {
    public interface OnRecipientChangeListener {
        void onRecipientGroupClicked(AnnounceRecipientItemViewGroup group);

        void onRecipientItemSelected(AnnounceRecipientItemViewGroup group, ContactItem contactItem);
    }

    private final TextView titleView;
    private final List<ContactItem> recipients = new ArrayList<>();
    private View selectedView;
    private OnRecipientChangeListener listener;

    public AnnounceRecipientItemViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecipientGroupClicked(this);
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setOnRecipientChangeListener(OnRecipientChangeListener listener) {
        this.listener = listener;
    }

    public void addRecipients(List<ContactItem> items) {
        for (final ContactItem item : items) {
            recipients.add(item);
            TextView nameView = new TextView(getContext());
            nameView.setText(item.getDisplayName(false));
            nameView.setOnClickListener(v -> {
                clearRecipientFocus();
                selectedView = v;
                v.setSelected(true);
                if (listener != null) {
                    listener.onRecipientItemSelected(this, item);
                }
            });
            addView(nameView);
        }
    }

    public List<ContactItem> getRecipients() {
        return recipients;
    }

    public void clearRecipientFocus() {
        if (selectedView != null) {
            selectedView.setSelected(false);
            selectedView = null;
        }
    }
}
