package com.tencent.wework.enterprise.redenvelopes.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.enterprise.redenvelopes.R;

/**
 * The header of a gift envelope's detail: the sender's photo and name, the mark of an envelope of
 * random amounts (d), the sender's wishing words, the sum the user received and how many received
 * it. b ends the filling: rows left without text are hidden.
 */
public class LishiDetailHeadView extends LinearLayout {
    private final PhotoImageView avatarView;
    private final TextView nameView;
    private final TextView randomView;
    private final TextView praiseWordView;
    private final TextView receiveSumView;
    private final TextView receiverSummaryView;

    public LishiDetailHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        avatarView = new PhotoImageView(context);
        addView(avatarView, new LayoutParams(WwUtil.dp2px(48f), WwUtil.dp2px(48f)));
        nameView = addText(context);
        randomView = addText(context);
        randomView.setText(R.string.red_envelope_random_mark);
        randomView.setVisibility(GONE);
        praiseWordView = addText(context);
        receiveSumView = addText(context);
        receiverSummaryView = addText(context);
    }

    private TextView addText(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setSenderAvatar(String url) {
        avatarView.setContact(url);
    }

    public void setSenderName(String name) {
        nameView.setText(name);
    }

    /** Shows the mark of an envelope of random amounts. */
    public void d(boolean random) {
        randomView.setVisibility(random ? VISIBLE : GONE);
    }

    public void setSenderPraiseWordView(String words) {
        praiseWordView.setText(words);
    }

    public void setReceiveSumView(String sum) {
        receiveSumView.setText(sum);
    }

    public void setReceiveSumVisible(boolean visible) {
        receiveSumView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setReceiverSummaryView(String summary) {
        receiverSummaryView.setText(summary);
    }

    public void setReceiverSummaryViewVisible(boolean visible) {
        receiverSummaryView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The header is filled: the name and wishing rows without text are hidden. */
    public void b() {
        nameView.setVisibility(TextUtils.isEmpty(nameView.getText()) ? GONE : VISIBLE);
        praiseWordView.setVisibility(TextUtils.isEmpty(praiseWordView.getText()) ? GONE : VISIBLE);
    }
}
