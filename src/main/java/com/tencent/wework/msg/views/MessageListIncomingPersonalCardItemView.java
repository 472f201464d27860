/*
 * Incoming personal contact card row. updateViews fills the name, an optional title line and the
 * avatar from fields set by the base class, always hides the extra-info line, then calls
 * updateExtraViews. setPersonalCard also writes the name at once. When the stored name is blank,
 * it falls back to the card's raw name bytes.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class MessageListIncomingPersonalCardItemView extends MessageListPersonalCardBaseItemView {

    public MessageListIncomingPersonalCardItemView(Context context) {
        super(context);
    }


    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public int getType() {
        return 48;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.incomingPersonalCardItem;
    }

    @Override
    public void updateViews() {
        super.updateViews();
        ((TextView) findViewById(ViewIds.cardName)).setText(this.cardName);
        // Visibility 8 is View.GONE, so the extra-info line takes no space in this variant.
        findViewById(ViewIds.cardExtraInfo).setVisibility(8);
        // A blank title hides the whole title line (GONE) instead of showing empty text; otherwise
        // it is made visible and filled.
        if (!StringUtil.isBlank(this.cardTitle)) {
            findViewById(ViewIds.cardTitle).setVisibility(0);
            ((TextView) findViewById(ViewIds.cardTitle)).setText(this.cardTitle);
        } else {
            findViewById(ViewIds.cardTitle).setVisibility(8);
        }
        ((PhotoImageView) findViewById(ViewIds.cardAvatar)).setContact(this.contact);
        updateExtraViews();
    }

    @Override
    public void setPersonalCard(WwRichmessage.PersonalCard card) {
        super.setPersonalCard(card);
        // A null card runs only the base logic; otherwise the stored cardName wins and card.name
        // is converted from bytes only when cardName is blank.
        if (card != null) {
            ((TextView) findViewById(ViewIds.cardName)).setText(StringUtil.isBlank(this.cardName) ? StringUtil.bytesToString(card.name) : this.cardName);
        }
    }


    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
