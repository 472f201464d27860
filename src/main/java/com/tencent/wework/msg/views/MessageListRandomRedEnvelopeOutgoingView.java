/*
 * Renders the outgoing red-envelope card: a wish text, a fixed type label, and either a bubble
 * image or an avatar with a wrap image, chosen by hongbaotype. setRedEnvelopeItem lays out the
 * card. For hongbaotype 3 it also asks UserService for the receivers, passing this view as the
 * callback. onResult turns the answer into avatar URLs and a praise string, which refreshReceivers
 * then applies. setRedEnvelopeMessageItemBubble only swaps backgrounds, and initViews must have
 * cached the children before any of these run.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.msg.R;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;

import unnamed.RedEnvelopeContentView;
import unnamed.ViewUtil;
import unnamed.RedEnvelopeManager;
import unnamed.StringUtil2;
import unnamed.PackageUtil;
import unnamed.UserServiceLocator;
import unnamed.AppState;
import unnamed.Logger4;
import unnamed.Logger5;

public class MessageListRandomRedEnvelopeOutgoingView extends BaseRelativeLayout implements
        RedEnvelopeContentView,
        IGetUserByIdCallback {
    
    public ImageView bubbleView;
    public PhotoImageView avatarView;
    public ImageView iconView;
    public TextView typeText;
    public TextView wishText;
    public TextView praiseView;
    public ImageView wrapView;
    
    /**
     * Scene from the most recent setRedEnvelopeItem; a null value suppresses the receiver lookup.
     */
    public UserSceneType sceneType;
    /**
     * Receiver avatar URLs from the last successful lookup. It is null until then, and
     * refreshReceivers returns early in that case.
     */
    public ArrayList<String> receiverAvatars;
    /**
     * Praise text computed in onResult from the first receiver and shown by refreshReceivers.
     */
    public String praiseContent;
    /**
     * Receiver ids of the lookup started by the last setRedEnvelopeItem call, or null if none.
     */
    private long[] pendingIds;
    
    
    public MessageListRandomRedEnvelopeOutgoingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    
    @Override // com.tencent.wework.common.views.BaseRelativeLayout
    public void initViews() {
        this.wishText = (TextView) findViewById(R.id.wish_wording);
        this.iconView = (ImageView) findViewById(R.id.icon);
        this.typeText = (TextView) findViewById(R.id.red_env_type);
        this.avatarView = (PhotoImageView) findViewById(R.id.red_enve_exclusive_avator);
        this.bubbleView = (ImageView) findViewById(R.id.red_enve_bubble);
        this.praiseView = (TextView) findViewById(R.id.praise_info);
        this.wrapView = (ImageView) findViewById(R.id.red_enve_exclusive_wrap);
    }
    
    
    @Override // com.tencent.wework.common.views.BaseRelativeLayout
    public View inflateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.message_list_out_random_red_envelope_item_layout, this);
    }
    
    /**
     * Pushes lookup results onto the views and returns early if there are none yet. Only index 0
     * is used for the avatar, so any further receivers do not appear here.
     */
    public final void refreshReceivers() {
        if (this.receiverAvatars == null) {
            return;
        }
        
        this.iconView.setVisibility(View.VISIBLE);
        this.avatarView.setContact(this.receiverAvatars.get(0));
        this.praiseView.setText(this.praiseContent);
        ViewUtil.setVisible(this.praiseView,
                !TextUtils.isEmpty(this.praiseView.getText()));
    }
    
    
    @Override
    public void onResult(int result, User[] users) {
        // Only result 0 counts as success; other codes are logged and the earlier receiver state
        // is kept.
        if (result == 0) {
            if (!isPendingResult(users)) {
                return;
            }
            this.receiverAvatars = new ArrayList<>(users.length);
            for (User user : users) {
                this.receiverAvatars.add(StringUtil2.toText(user.getInfo().avatorUrl));
            }
            
            // A receiver other than the signed-in user is named in the incentive string; if it is
            // the signed-in user, the click-to-open string is used.
            if (users[0].getRemoteId() != AppState.getSelfUserId()) {
                // Unlike the incoming view, the display name is passed through
                // PackageUtil.ellipsize with 18 before it is formatted into the string.
                this.praiseContent = String.format(WwUtil.getString(R.string.message_red_envelope_who_incentive),
                        PackageUtil.ellipsize(RedEnvelopeManager.getInstance().getRedEnvDisplayName(users[0]), 18));
            } else {
                this.praiseContent = WwUtil.getString(R.string.message_red_envelope_click_open);
            }
            
            refreshReceivers();
        } else {
            Logger5.log("MessageListRandomRedEnvelopeOutgoingView", "receivers", "get user by id error", result);
        }
    }
    
    private boolean isPendingResult(User[] users) {
        if (this.pendingIds == null || users == null) {
            return false;
        }
        for (User user : users) {
            boolean found = false;
            for (long id : this.pendingIds) {
                if (id == user.getRemoteId()) {
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void setRedEnvelopeItem(WwRedenvelopes.HongBaoMsgContent content, UserSceneType sceneType2) {
        // Null content is logged and ignored, leaving the card exactly as the previous item left
        // it.
        if (content == null) {
            Logger4.log("MessageListRandomRedEnvelopeOutgoingView", "setRedEnvelope, invalid msg");
            return;
        }
        this.sceneType = sceneType2;
        this.pendingIds = null;
        this.receiverAvatars = null;
        this.praiseContent = null;
        this.iconView.setVisibility(View.VISIBLE);
        this.wishText.setText(StringUtil2.toText(content.wishing));
        // Case 1 and the default show the bubble; case 3 shows the avatar and wrap and requests
        // the receivers. Every branch empties the praise text first, so the visibility check that
        // follows always hides it.
        switch (content.hongbaotype) {
            case 1:
                this.avatarView.setVisibility(View.GONE);
                this.wrapView.setVisibility(View.GONE);
                this.bubbleView.setVisibility(View.VISIBLE);
                this.praiseView.setText("");
                ViewUtil.setVisible(this.praiseView,
                        !TextUtils.isEmpty(this.praiseView.getText()));
                break;
            case 3:
                // Receiver ids come straight from tovidlist; onResult later reads only the first
                // user for both the avatar and the praise text.
                long[] ids = content.tovidlist;
                if (this.sceneType != null) {
                    this.pendingIds = ids;
                    UserServiceLocator.getInstance().getUserByIdWithScene(ids, this.sceneType, this);
                }
                this.avatarView.setVisibility(View.VISIBLE);
                this.wrapView.setVisibility(View.VISIBLE);
                this.bubbleView.setVisibility(View.GONE);
                this.praiseView.setText("");
                ViewUtil.setVisible(this.praiseView,
                        !TextUtils.isEmpty(this.praiseView.getText()));
                break;
            default:
                this.avatarView.setVisibility(View.GONE);
                this.wrapView.setVisibility(View.GONE);
                this.bubbleView.setVisibility(View.VISIBLE);
                this.praiseView.setText("");
                ViewUtil.setVisible(this.praiseView,
                        !TextUtils.isEmpty(this.praiseView.getText()));
                break;
        }
        String redEnvName = WwUtil.getString(R.string.red_envelop);
        this.typeText.setText(redEnvName);
    }
    
    @Override
    public void setRedEnvelopeMessageItemBubble(boolean transparent) {
        View view = findViewById(R.id.red_bubble_bottom);
        // The four paddings are captured and restored around the background swap, because
        // setBackgroundResource can overwrite padding with the drawable's own.
        int paddingTop = view.getPaddingTop();
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // true picks the plain bottom-bubble drawable and false the _out one; the card itself
        // always gets the outgoing background.
        if (transparent) {
            view.setBackgroundResource(R.drawable.s_random_red_envelope_bottom_bubble);
        } else {
            view.setBackgroundResource(R.drawable.s_random_red_envelope_bottom_bubble_out);
        }
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        setBackgroundResource(R.drawable.message_outgoing_red_envelope_background);
    }
}
