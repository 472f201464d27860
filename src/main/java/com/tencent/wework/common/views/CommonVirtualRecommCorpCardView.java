package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.msg.R;

import java.util.List;

/**
 * The card recommending a corp to join: its name, its members, the friends who joined it with
 * their avatars, and the join button.
 */
public class CommonVirtualRecommCorpCardView extends LinearLayout {
    public CommonVirtualRecommCorpCardView(Context context) {
        super(context);
    }

    public CommonVirtualRecommCorpCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCorpName(CharSequence name) {
        ((TextView) findViewById(R.id.recomm_corp_name)).setText(name);
    }

    public void setCorpJoinDescLine1Text(CharSequence text) {
        ((TextView) findViewById(R.id.recomm_corp_desc_line1)).setText(text);
    }

    public void setWxFriendJoinDesc(CharSequence text) {
        ((TextView) findViewById(R.id.recomm_corp_friend_desc)).setText(text);
    }

    /** One avatar a friend who joined, in the order given. */
    public void setHeadImageLayou(List<String> headUrls) {
        LinearLayout heads = findViewById(R.id.recomm_corp_heads);
        heads.removeAllViews();
        if (headUrls == null) {
            return;
        }
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (String url : headUrls) {
            PhotoImageView head = new PhotoImageView(getContext());
            heads.addView(head, new LinearLayout.LayoutParams(size, size));
            head.setContact(url);
        }
    }

    private Button getJoinButton() {
        return findViewById(R.id.joinButton);
    }

    public void setJoinBtnVisible(boolean visible) {
        getJoinButton().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setJoinBtnText(CharSequence text) {
        getJoinButton().setText(text);
    }

    public void setJoinBtnEnable(boolean enable) {
        getJoinButton().setEnabled(enable);
    }

    public void setJoinBtnOnClickListener(View.OnClickListener listener) {
        getJoinButton().setOnClickListener(listener);
    }
}
