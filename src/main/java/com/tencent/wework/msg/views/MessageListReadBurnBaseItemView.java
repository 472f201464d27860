/*
 * Base for message-list rows that show a read-and-burn message. Binding decides whether the row
 * plays its burn sequence, a click opens the hidden content in a dedicated activity, and a
 * long-click offers only a delete action. The burn sequence is a chain: onMessageBound schedules
 * startBurnAnimation, which fades the content out and the burn text in. The end of the text fade
 * grows the two lines, lineRevealListener shrinks them, and burnFinishListener restores the row
 * and deletes the message. The static burnedMessageIds set is shared by every row, so a reused row
 * can see that an id is already burning and skip resetting its state.
 */
package com.tencent.wework.msg.views;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.ReadBurnOpenImageActivity;
import com.tencent.wework.msg.controller.ReadBurnOpenTextActivity;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.ReadBurnImage;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.BytesUtil;
import unnamed.ListDialogHelper;
import unnamed.ThreadUtil;

public abstract class MessageListReadBurnBaseItemView extends MessageListBaseItemView {
    
    // Remote ids of burned messages whose burn animation is pending or running
    public static Set<Long> burnedMessageIds = new HashSet<>();
    /**
     * Stops startBurnAnimation from starting a second sequence; burnFinishListener clears it when
     * the sequence ends.
     */
    public boolean animating;
    /**
     * Milliseconds for each line phase, grow and shrink, so the lines take 600 ms in total.
     */
    public long    animDuration  = 300;
    public View    leftLine;
    /**
     * Id of the message the running sequence belongs to. burnFinishListener compares it with
     * remoteId, so a row rebound to another message does not delete that message. 0 means no
     * sequence has started.
     */
    public long    burnedMsgId   = 0;
    public WwRichmessage.BurnMessage  burnMessage;
    public MessageListReadBurnItemView readBurnItemView;
    public View                        rightLine;
    public Message   message;
    /**
     * Second line phase. The lines grew from their outer ends toward the middle, so the pivots are
     * flipped and both now shrink toward the middle. The right line's animator listener is
     * replaced with burnFinishListener before the start; otherwise this listener would fire again
     * and repeat the phase.
     */
    public Animator.AnimatorListener  lineRevealListener = new Animator.AnimatorListener() {
        public void onAnimationEnd(Animator animation) {
            MessageListReadBurnBaseItemView.this.leftLine.setPivotX((float) MessageListReadBurnBaseItemView.this.leftLine.getWidth());
            MessageListReadBurnBaseItemView.this.leftLine.setScaleX(1.0f);
            MessageListReadBurnBaseItemView.this.leftLine.animate().scaleX(0.0f);
            MessageListReadBurnBaseItemView.this.leftLine.animate().setDuration(MessageListReadBurnBaseItemView.this.animDuration);
            MessageListReadBurnBaseItemView.this.rightLine.setPivotX(0.0f);
            MessageListReadBurnBaseItemView.this.rightLine.setScaleX(1.0f);
            MessageListReadBurnBaseItemView.this.rightLine.animate().scaleX(0.0f);
            MessageListReadBurnBaseItemView.this.rightLine.animate().setDuration(MessageListReadBurnBaseItemView.this.animDuration);
            MessageListReadBurnBaseItemView.this.rightLine.animate().setListener(MessageListReadBurnBaseItemView.this.burnFinishListener);
            MessageListReadBurnBaseItemView.this.leftLine.animate().start();
            MessageListReadBurnBaseItemView.this.rightLine.animate().start();
        }
        
        public void onAnimationCancel(Animator animation) {
        }
        
        public void onAnimationRepeat(Animator animation) {
        }
        
        public void onAnimationStart(Animator animation) {
        }
    };
    
    /**
     * Final phase, run 500 ms after the lines vanish. It shows the content layout again
     * (visibility 0), hides the burn text (4), re-enables the row, hides the lines and clears
     * animating. The delete, and the removal from the shared set, happen only if the row still
     * shows the message that burned.
     */
    public Animator.AnimatorListener  burnFinishListener = new Animator.AnimatorListener() {
        public void onAnimationEnd(Animator animation) {
            ThreadUtil.postDelayed(new Runnable() {
                public void run() {
                    MessageListReadBurnBaseItemView.this.findViewById(R.id.animation_layout).setVisibility(0);
                    MessageListReadBurnBaseItemView.this.findViewById(R.id.read_burn_text_layout).setVisibility(4);
                    MessageListReadBurnBaseItemView.this.readBurnItemView.setClickable(true);
                    MessageListReadBurnBaseItemView.this.readBurnItemView.setEnabled(true);
                    MessageListReadBurnBaseItemView.this.leftLine.setVisibility(View.INVISIBLE);
                    MessageListReadBurnBaseItemView.this.rightLine.setVisibility(View.INVISIBLE);
                    if (MessageListReadBurnBaseItemView.this.burnedMsgId == MessageListReadBurnBaseItemView.this.remoteId) {
                        MessageListReadBurnBaseItemView.this.doDelete();
                        MessageListReadBurnBaseItemView.burnedMessageIds.remove(Long.valueOf(MessageListReadBurnBaseItemView.this.burnedMsgId));
                    }
                    MessageListReadBurnBaseItemView.this.animating = false;
                }
            }, 500);
        }
        
        public void onAnimationCancel(Animator animation) {
        }
        
        public void onAnimationRepeat(Animator animation) {
        }
        
        public void onAnimationStart(Animator animation) {
        }
    };
    
    
    public MessageListReadBurnBaseItemView(Context context) {
        super(context);
    }
    
    public abstract int getType();
    
    
    /**
     * Hook for subclasses to show the reading or burned state; it is empty here. onMessageBound
     * skips it for ids already in burnedMessageIds, so a burn in progress is not overwritten.
     */
    public void onReadBurnState(boolean isReading, boolean isBurned, long msgId) {
    }
    
    
    @Override // com.tencent.wework.msg.views.MessageListBaseItemView
    public void showMoreMenu() {
        super.showMoreMenu();
        ListDialogHelper.ActionSheetItemBuilder builder = new ListDialogHelper.ActionSheetItemBuilder();
        builder.addItem(R.drawable.popbar_delete, WwUtil.getString(R.string.delete), new Runnable() {
            public void run() {
                MessageListReadBurnBaseItemView.this.onDeleteRightMouse();
            }
        });
        showFloatMenuWithView(this.readBurnItemView, builder);
    }
    
    @Override // com.tencent.wework.msg.views.MessageListBaseItemView
    public void onMessageBound(ConversationItem conversation, MessageItem messageItem) {
        // Caches the burn payload for openBurnMessage and the original message, whose remoteId
        // startBurnAnimation checks.
        this.burnMessage = messageItem.getReadBurnMsg();
        this.message = messageItem.getOriginalMessage();
        if (!burnedMessageIds.contains(Long.valueOf(this.remoteId))) {
            onReadBurnState(messageItem.isReadBurnReading(), messageItem.isHadBurn(), this.remoteId);
        }
        // A burned message is added to the shared set and made unclickable at once, while the
        // animation is posted rather than started. The runnable rechecks membership using the
        // row's remoteId at run time, so a row rebound in the meantime does not start. The delay
        // is 800 ms when this is the only pending burn and 2500 ms otherwise; for example, a
        // second burned message bound while the first is pending sees a set size of 2 and waits
        // 2500 ms.
        if (messageItem.isHadBurn()) {
            burnedMessageIds.add(Long.valueOf(this.message.getInfo().remoteId));
            this.readBurnItemView.setClickable(false);
            this.readBurnItemView.setEnabled(false);
            ThreadUtil.postDelayed(new Runnable() {
                public void run() {
                    if (MessageListReadBurnBaseItemView.burnedMessageIds.contains(Long.valueOf(MessageListReadBurnBaseItemView.this.remoteId))) {
                        MessageListReadBurnBaseItemView.this.startBurnAnimation(MessageListReadBurnBaseItemView.this.remoteId);
                    }
                }
            }, burnedMessageIds.size() > 1 ? 2500 : 800);
        }
    }
    
    /**
     * Does nothing unless msgId matches the bound message's remoteId. The id is recorded even when
     * a sequence is already running, but the animating flag keeps a second sequence from starting.
     * The method is synchronized on the row, so concurrent callers see a consistent flag.
     */
    public synchronized void startBurnAnimation(final long msgId) {
        if (msgId == this.message.getInfo().remoteId) {
            this.burnedMsgId = msgId;
            if (!this.animating) {
                this.animating = true;
                Animation animIn = AnimationUtils.loadAnimation(WwUtil.appContext, R.anim.read_burn_item_disappear);
                findViewById(R.id.animation_layout).startAnimation(animIn);
                animIn.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }
                    
                    // The faded content is set INVISIBLE so it stays hidden once the view
                    // animation no longer applies.
                    public void onAnimationEnd(Animation animation) {
                        MessageListReadBurnBaseItemView.this.findViewById(R.id.animation_layout).setVisibility(View.INVISIBLE);
                    }
                    
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                Animation textAlpha = AnimationUtils.loadAnimation(WwUtil.appContext, R.anim.read_burn_text_appear);
                findViewById(R.id.read_burn_text_layout).startAnimation(textAlpha);
                textAlpha.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                        MessageListReadBurnBaseItemView.this.findViewById(R.id.read_burn_text_layout).setVisibility(View.VISIBLE);
                    }
                    
                    // First line phase: the left line grows from its left edge and the right line
                    // from its right edge, both to full width over animDuration. The right line's
                    // animator then hands off to lineRevealListener.
                    public void onAnimationEnd(Animation animation) {
                        MessageListReadBurnBaseItemView.this.leftLine.setVisibility(View.VISIBLE);
                        MessageListReadBurnBaseItemView.this.leftLine.setPivotX(0.0f);
                        MessageListReadBurnBaseItemView.this.leftLine.setScaleX(0.0f);
                        MessageListReadBurnBaseItemView.this.leftLine.animate().scaleX(1.0f);
                        MessageListReadBurnBaseItemView.this.leftLine.animate().setDuration(MessageListReadBurnBaseItemView.this.animDuration);
                        MessageListReadBurnBaseItemView.this.rightLine.setVisibility(View.VISIBLE);
                        MessageListReadBurnBaseItemView.this.rightLine.setPivotX((float) MessageListReadBurnBaseItemView.this.rightLine.getWidth());
                        MessageListReadBurnBaseItemView.this.rightLine.setScaleX(0.0f);
                        MessageListReadBurnBaseItemView.this.rightLine.animate().scaleX(1.0f);
                        MessageListReadBurnBaseItemView.this.rightLine.animate().setDuration(MessageListReadBurnBaseItemView.this.animDuration);
                        MessageListReadBurnBaseItemView.this.rightLine.animate().setListener(MessageListReadBurnBaseItemView.this.lineRevealListener);
                        MessageListReadBurnBaseItemView.this.leftLine.animate().start();
                        MessageListReadBurnBaseItemView.this.rightLine.animate().start();
                    }
                    
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        }
    }
    
    /**
     * Assumes burnMessage was bound and holds at least one entry, since messages[0] is read
     * directly. contentType 0 on the first entry selects the text path; any other value treats
     * every entry as an image file.
     */
    public final void openBurnMessage() {
        WwRichmessageBase.Message burnMessageContent;
        if (this.burnMessage.messages[0].contentType == 0) {
            burnMessageContent = this.burnMessage.messages[0];
            StringBuilder textBurnMessageBuilder = new StringBuilder();
            WwRichmessage.TextMessage textMessage = null;
            // A parse failure is swallowed, so the text activity still opens, with an empty
            // string.
            try {
                textMessage = WwRichmessage.TextMessage.parseFrom(burnMessageContent.data);
            } catch (Throwable th) {
            }
            if (textMessage != null) {
                textBurnMessageBuilder.append(BytesUtil.bytesToString(textMessage.content));
            }
            WwUtil.startActivity(ReadBurnOpenTextActivity.createIntent(getContext(), textBurnMessageBuilder.toString(), isSelfSender(), new MessageID(this.localId, this.subId), this.conversationLocalId));
            return;
        }
        ArrayList<ReadBurnImage> imageBurnMessageList = new ArrayList<>();
        // Entries that fail to parse are printed and skipped, so the image list can be shorter
        // than messages, or even empty.
        for (WwRichmessageBase.Message message : this.burnMessage.messages) {
            try {
                WwRichmessage.FileMessage fileMessage = WwRichmessage.FileMessage.parseFrom(message.data);
                imageBurnMessageList.add(new ReadBurnImage(BytesUtil.bytesToString(fileMessage.fileId), BytesUtil.bytesToString(fileMessage.thumbnailFileId), fileMessage.encryptSize, fileMessage.aesKey, fileMessage.encryptKey, fileMessage.randomKey, fileMessage.sessionId));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        WwUtil.startActivity(ReadBurnOpenImageActivity.createIntent(getActivity(), imageBurnMessageList, isSelfSender(), new MessageID(this.localId, this.subId), this.conversationLocalId));
    }
    
    @Override // com.tencent.wework.msg.views.MessageListBaseItemView
    public void initViews() {
        super.initViews();
        this.readBurnItemView = (MessageListReadBurnItemView) findViewById(R.id.message_list_read_burn_view);
        this.leftLine = findViewById(R.id.line_left);
        this.rightLine = findViewById(R.id.line_right);
        // This row handles its own clicks and long-clicks; onClick and onLongClick act on the
        // read-burn view's id and pass other views to the base class.
        this.readBurnItemView.setOnClickListener(this);
        this.readBurnItemView.setOnLongClickListener(this);
    }
    
    /**
     * Needs initItemViews to have run, since it looks up sub_title inside readBurnItemView.
     */
    public void setSubTitle(CharSequence subTitle) {
        ((TextView) this.readBurnItemView.findViewById(R.id.sub_title)).setText(subTitle);
    }
    
    
    public void onClick(View v) {
        if (v.getId() == R.id.message_list_read_burn_view) {
            openBurnMessage();
        } else {
            super.onClick(v);
        }
    }
    
    
    public boolean onLongClick(View v) {
        boolean handled = false;
        if (v.getId() == R.id.message_list_read_burn_view) {
            showMoreMenu();
            handled = true;
        }
        // Short-circuits: once the menu has been shown, the base long-click handler is never
        // called.
        if (handled || super.onLongClick(v)) {
            return true;
        }
        return false;
    }
    
    /**
     * Operation codes 1 to 3, each exposed through value.
     */
    public enum OperateType {
        TYPE_OPEN(1),
        TYPE_CLOSE(2),
        TYPE_SAVE(3);
        
        public int value;
        
        private OperateType(int value2) {
            this.value = value2;
        }
    }
}
