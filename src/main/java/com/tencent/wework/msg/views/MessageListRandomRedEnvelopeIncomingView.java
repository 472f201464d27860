/*
 * Renders the incoming red-envelope card in a message list. The card shows a wish text, a fixed
 * type label, and either a bubble image or an avatar with a wrap image, chosen by the envelope's
 * hongbaotype. setRedEnvelopeItem sets the layout; for hongbaotype 3 it starts an asynchronous
 * user lookup with this view as the callback. onResult then fills receiverAvatars and
 * praiseContent, and refreshReceivers copies them onto the views. setRedEnvelopeMessageItemBubble
 * is independent and only swaps backgrounds. initViews must run before any of these, since all of
 * them use the cached child views.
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
import unnamed.UserServiceLocator;
import unnamed.AppState;
import unnamed.Logger4;
import unnamed.Logger5;

public class MessageListRandomRedEnvelopeIncomingView extends BaseRelativeLayout implements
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
     * Scene from the last setRedEnvelopeItem call; while it is null, no user lookup is made.
     */
    public UserSceneType sceneType;
    /**
     * Avatar URLs of the looked-up users, in the order onResult received them. It stays null until
     * a lookup succeeds, which is the condition refreshReceivers checks.
     */
    public ArrayList<String> receiverAvatars;
    /**
     * Text for the praise line, built in onResult from the first looked-up user.
     */
    public String praiseContent;
    /**
     * Receiver ids of the lookup started by the last setRedEnvelopeItem call, or null if none.
     */
    private long[] pendingIds;
    
    
    public MessageListRandomRedEnvelopeIncomingView(Context context, AttributeSet attrs) {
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
        return inflater.inflate(R.layout.message_list_random_red_envelope_item_layout, this);
    }
    
    /**
     * Copies lookup results onto the views and returns early if no lookup has succeeded yet. Only
     * the first avatar is shown, so with three receivers the other two URLs are kept but not used
     * here.
     */
    public final void refreshReceivers() {
        if (this.receiverAvatars == null) {
            return;
        }
        
        this.praiseView.setVisibility(View.VISIBLE);
        this.avatarView.setContact(this.receiverAvatars.get(0));
        this.praiseView.setText(this.praiseContent);
    }
    
    
    @Override // com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
    public void onResult(int result, User[] users) {
        // A result of 0 is success; any other code only logs and leaves the previous avatars and
        // praise text in place.
        if (result == 0) {
            if (!isPendingResult(users)) {
                return;
            }
            this.receiverAvatars = new ArrayList<>(users.length);
            for (User user : users) {
                this.receiverAvatars.add(StringUtil2.toText(user.getInfo().avatorUrl));
            }
            
            // If the first user is not the signed-in user, the praise line names them through the
            // incentive format string. If it is the signed-in user, the click-to-open string is
            // used instead.
            if (users[0].getRemoteId() != AppState.getSelfUserId()) {
                this.praiseContent = String.format(WwUtil.getString(R.string.message_red_envelope_who_incentive),
                        RedEnvelopeManager.getInstance().getRedEnvDisplayName(users[0]));
            } else {
                this.praiseContent = WwUtil.getString(R.string.message_red_envelope_click_open);
            }
            
            refreshReceivers();
        } else {
            Logger5.log("MessageListRandomRedEnvelopeItemView", "receivers", "get user by id error", result);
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
        // A null content logs and returns before anything changes, so the view keeps whatever the
        // previous item showed.
        if (content == null) {
            Logger4.log("MessageListRandomRedEnvelopeItemView", "setRedEnvelope, invalid msg");
            return;
        }
        this.sceneType = sceneType2;
        this.pendingIds = null;
        this.receiverAvatars = null;
        this.praiseContent = null;
        this.iconView.setVisibility(View.VISIBLE);
        this.wishText.setText(StringUtil2.toText(content.wishing));
        // Case 1 and the default show the bubble and hide the avatar and wrap; case 3 does the
        // reverse and starts the user lookup. Every branch clears the praise text and then hides
        // it, because the emptiness check runs on the text it just cleared.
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
                this.avatarView.setVisibility(View.VISIBLE);
                this.wrapView.setVisibility(View.VISIBLE);
                this.bubbleView.setVisibility(View.GONE);
                long[] ids = content.tovidlist;
                // Without a scene no lookup is made, so the avatar and praise line stay unfilled
                // for this item.
                if (this.sceneType != null) {
                    this.pendingIds = ids;
                    UserServiceLocator.getInstance().getUserByIdWithScene(ids, this.sceneType, this);
                }
                this.praiseView.setText("");
                ViewUtil.setVisible(this.praiseView,
                        !TextUtils.isEmpty(this.praiseView.getText()));
                break;
            default:
                this.praiseView.setText("");
                ViewUtil.setVisible(this.praiseView,
                        !TextUtils.isEmpty(this.praiseView.getText()));
                this.avatarView.setVisibility(View.GONE);
                this.wrapView.setVisibility(View.GONE);
                this.bubbleView.setVisibility(View.VISIBLE);
                break;
        }
        String redEnvName = WwUtil.getString(R.string.red_envelop);
        this.typeText.setText(redEnvName);
    }
    
    @Override
    public void setRedEnvelopeMessageItemBubble(boolean transparent) {
        View view = findViewById(R.id.red_bubble_bottom);
        // Padding is read before the background change and re-applied after it, because
        // setBackgroundResource can replace a view's padding with the new drawable's own padding.
        int paddingTop = view.getPaddingTop();
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // true selects the plain bottom-bubble drawable and false the _out one; the whole card
        // always gets the incoming background.
        if (transparent) {
            view.setBackgroundResource(R.drawable.s_random_red_envelope_bottom_bubble);
        } else {
            view.setBackgroundResource(R.drawable.s_random_red_envelope_bottom_bubble_out);
        }
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        setBackgroundResource(R.drawable.message_incoming_red_envelope_backgournd);
    }
}
