/*
 * A quote bar for a referenced message: it shows the referenced file icon, author and text, and
 * passes taps on its content area to a registered listener. The constructor inflates the layout
 * and onFinishInflate binds the child views and the click handler, so setters are only usable
 * after inflation finishes. For video messages, setOverlapIcon either shows the overlay icon at
 * once or, when the DLP check is enabled in app config, starts an asynchronous visit check. That
 * check's result is posted back to the view and applied only while visitCheckItem still refers to
 * the same item.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;
import com.tencent.weworklocal.foundation.utils.DlpVisitResult;

import kotlin.text.StringsKt;

import unnamed.ColorRes;
import unnamed.LayoutIds;
import unnamed.MessageTextUtil;
import unnamed.TextFormatter;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class MessageReferenceBar extends RelativeLayout {
    public PhotoImageView fileIconView = null;
    public TextView authorView = null;
    public MessageItemTextView textMsgView = null;
    public View barView = null;

    public OnReferenceBarClickListener listener = null;

    public PhotoImageView overlapIconView = null;

    /**
     * Item whose pending visit-check result may still be applied. Each setOverlapIcon call clears
     * it first, so a result that arrives after the bar is rebound to another item is dropped by
     * the identity test in onFileVisitChecked.
     */
    private MessageItem<?> visitCheckItem = null;

    public interface OnReferenceBarClickListener {
        void onClick(View view);
    }

    public MessageReferenceBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(LayoutInflater.from(context));
    }

    /**
     * Inflates the layout straight into this view and always returns null, so children must be
     * looked up with findViewById rather than through the return value.
     */
    public View inflateLayout(LayoutInflater inflater) {
        inflater.inflate(LayoutIds.message_reference_bar, this);
        return null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // bindViews must run before setClickListener, because setClickListener dereferences
        // barView, which is only assigned in bindViews.
        bindViews();
        setupAttributes(getContext(), null);
        setClickListener();
    }

    /**
     * With no listener registered, a tap on the bar content does nothing.
     */
    private void onBarClicked(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void setupAttributes(Context context, AttributeSet attrs) {

    }
    
    public void bindViews() {
        fileIconView = (PhotoImageView) findViewById(ViewIds.reference_file_icon);
        fileIconView.setBorderColor(WwUtil.getColorRes(ColorRes.reference_file_icon_border));
        fileIconView.setBorderWidth(WwUtil.dp2px(1.0F));
        authorView = (TextView) findViewById(ViewIds.reference_author);
        textMsgView = (MessageItemTextView) findViewById(ViewIds.reference_text);
        // Sets an auto-link mask of 0 on the quoted text view.
        textMsgView.setAutoLinkMaskCompat(0);
        barView = findViewById(ViewIds.reference_bar_content);
        overlapIconView = (PhotoImageView) findViewById(ViewIds.reference_overlap_icon);
    }

    public void setClickListener() {
        // Only the content area is clickable, not the whole bar.
        barView.setOnClickListener(v -> onBarClicked(v));
    }

    public void setReferenceFileIcon(String fileId, int fileIconType) {
        // The icon is hidden only when both inputs are missing. For example, a null fileId with
        // icon type 2 still shows the icon through setContact.
        if (MessageTextUtil.isEmpty(fileId) && fileIconType <= 0) {
            fileIconView.setVisibility(GONE);
        } else {
            fileIconView.setContact(fileId, fileIconType);
            fileIconView.setVisibility(VISIBLE);
        }
    }

    /**
     * Call after setReferenceFileIcon, because the overlay is only considered for video messages
     * whose file icon is already visible. With the check enabled, the overlay stays hidden
     * until the posted result arrives.
     */
    public void setOverlapIcon(MessageItem<?> messageItem) {
        // Clearing first means any check still running for the previously bound item can no longer
        // change the overlay.
        visitCheckItem = null;
        if (messageItem != null && messageItem.isVideoMessage() && ViewUtil.isVisible(fileIconView)) {
            if (!WwUtil.appConfig.isDlpCheckEnabled()) {
                overlapIconView.setVisibility(VISIBLE);
            } else {
                overlapIconView.setVisibility(GONE);
                requestVisitCheck(messageItem);
            }
        } else {
            overlapIconView.setVisibility(GONE);
        }
    }

    public final void requestVisitCheck(final MessageItem<?> messageItem) {
        // Recorded before the null checks, so a later callback can be matched against it by
        // identity.
        visitCheckItem = messageItem;
        String fileId = null;
        WwMessage.Message group = null;
        if (messageItem == null) {
            group = null;
        } else {
            group = messageItem.getMessageInfo();
        }
        // Without message info no check is started, and the overlay stays hidden as setOverlapIcon
        // left it.
        if (group == null) {
            return;
        }
        fileId = messageItem.getFileId();

        // The lambda captures messageItem, so the callback reports which item it belongs to even
        // if the bar has been rebound meanwhile.
        CheckDlpService.getService()
                .CheckFileMessageVisitPb(false, fileId, group, new long[]{1},
                        (errCode, resultPB) -> onFileVisitChecked(messageItem, errCode, resultPB));
    }

    /**
     * The check callback is not assumed to run on the UI thread, so the result is posted back to
     * this view. The overlay shows only when errCode is 0, there is no file apply or its
     * applyState is 0, and getCanOperate() is true; any error hides it. A result for an item the
     * bar no longer shows is dropped.
     */
    private void onFileVisitChecked(MessageItem<?> messageItem, int errCode, byte[] resultPB) {
        boolean canVisit = false;
        if (errCode == 0) {
            DlpVisitResult dlpVisitResult = DlpHandleUtils.parseCheckFileMessageVisitResult(resultPB);
            if ((dlpVisitResult.getQyFileApply() == null || dlpVisitResult.getQyFileApply().applyState == 0)
                    && dlpVisitResult.getCanOperate()) {
                canVisit = true;
            }
        }
        // A copy is needed because the posted lambda can only capture an effectively final local.
        boolean finalCanVisit = canVisit;
        post(() -> {
            // Reference comparison. If setOverlapIcon ran again in between, visitCheckItem is null
            // or a different item, and the result is ignored.
            if (visitCheckItem == messageItem) {
                setOverlapIconVisible(finalCanVisit);
            }
        });
    }

    private void setOverlapIconVisible(boolean visible) {
        overlapIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setReferenceAuthor(CharSequence user) {
        authorView.setText(user);
        // The text is set before the blank test, so a blank author still replaces the old text
        // while the view is hidden.
        if (StringsKt.isBlank(user)) {
            authorView.setVisibility(GONE);
        } else {
            authorView.setVisibility(VISIBLE);
        }
    }

    public void setTextMsg(String text) {
        textMsgView.setText(text);
    }

    /**
     * Calls with a String argument resolve to the overload above and skip HTML formatting. Only
     * other CharSequence types go through TextFormatter.HtmlFormatter.
     */
    public void setTextMsg(CharSequence text) {
        textMsgView.setText(TextFormatter.HtmlFormatter.formatText(text));
    }

    public PhotoImageView getFileIconView() {
        return fileIconView;
    }

    public void setOnMessageReferenceBarListener(OnReferenceBarClickListener listener) {
        this.listener = listener;
    }
}
