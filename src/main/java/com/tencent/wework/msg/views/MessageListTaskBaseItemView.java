/*
 * Shows a task-card message. bindData passes the message's task card and extra text to
 * setTaskMessage, which merges the card's buttons into a ButtonStates object kept as the view's
 * saved data and then redraws the card. A click on a callback button reports a click event with a
 * progress dialog shown. The result comes back through the handler: an error shows a failure toast
 * at once, while a success only arms a three-second timeout. If a later rebind arrives with a
 * selected button while that timeout is pending, the timeout is cancelled and a success toast
 * shows instead. Link buttons and the detail button open their URLs directly.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TaskCardButtonView;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.ReportAppEventCallback;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.Logger2;
import unnamed.AppAvailabilityManager;
import unnamed.StringRes2;
import unnamed.WebAppManager;
import unnamed.ToastUtil;
import unnamed.CorpAppManager;
import unnamed.DrawableRes;

/**
 * 任务卡片消息基类
 */
public abstract class MessageListTaskBaseItemView extends MessageListBaseItemView implements TaskCardButtonView.OnButtonClickListener {
    /**
     * Handler message id used both for the immediate failure message and for the delayed timeout,
     * so one removeMessages call cancels either.
     */
    private static final int HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT = 1000;
    /**
     * Time in milliseconds that a successful report may wait for the card to come back with a
     * selected button before the failure toast shows.
     */
    private static final int HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT_DELAY_MS = 3000;

    public MessageListTaskCardView taskCardView;
    public View detailButton;

    /**
     * Set again on every bind by updateButtons, which reuses the object stored as saved data so
     * the same ButtonInfo instances carry over between binds of this view.
     */
    public ButtonStates buttonStates;

    public String detailUrl;
    public String title;

    public MessageListTaskBaseItemView(Context context) {
        super(context);
    }

    @Override
    public abstract int getType();

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.common_item_message_inner_taskcard;
    }

    @Override
    public boolean shouldUseNewTitle() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        this.taskCardView = (MessageListTaskCardView) getContentView().findViewById(ViewIds.message_inner_taskcard);
        this.detailButton = getContentView().findViewById(ViewIds.message_inner_taskcard_detail_button);
    }

    /**
     * Needs initViews to have run, since it writes straight into taskCardView. A null card is
     * logged and ignored, so the card keeps whatever it showed before.
     */
    public final void setTaskMessage(final WwRichmessage.API_TaskCard items, CharSequence info) {
        if (items == null) {
            Logger2.warn("MessageListTaskBaseItemView", "setTaskMessage items is null");
            return;
        }

        // Must run before the taskCardView calls below, because it is what assigns buttonStates.
        updateButtons(items.clickButtonid, items.buttons);

        this.title = StringUtil.toSafeString(items.title);
        this.detailUrl = StringUtil.toSafeString(items.linkUrl);

        this.taskCardView.setTitle(this.title);
        this.taskCardView.setInfo(info);
        this.taskCardView.rebuildButtons(this.buttonStates.hasSelectedButton(), this.buttonStates.buttons);

        // A selected button means the server has recorded the click. If a timeout is still pending
        // for this view, the click just succeeded, so the progress and timeout are replaced by a
        // success toast. Without a pending message, such as on an ordinary rebind, nothing is
        // shown.
        if (this.buttonStates.hasSelectedButton()) {
            if (handler.hasMessages(HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT)) {
                handler.removeMessages(HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT);

                dismissProgress2();
                ToastUtil.showToast(StringRes2.task_card_click_success);
            }
        }
    }

    /**
     * Merges up to five server buttons into buttonStates, keyed by their position in the array,
     * and writes the result back as saved data for the next bind. Each ButtonInfo is updated in
     * place when one already exists at that position.
     */
    public final void updateButtons(int clickBtnId, WwRichmessage.API_TaskCard_Button[] buttons) {
        Object saved = getSavedData();
        if (saved instanceof ButtonStates) {
            this.buttonStates = (ButtonStates) saved;
        } else {
            this.buttonStates = new ButtonStates();
        }

        for (int i = 0; i < buttons.length; i++) {
            // The check is i > 4, so only positions 0 to 4 are kept; a card with 7 buttons keeps
            // the first 5.
            if (i > 4) { // 最多处理5个按钮
                break;
            }

            // SparseArray.get returns null for a position not seen before, and a fresh ButtonInfo
            // is made in that case.
            final TaskCardButtonView.ButtonInfo state = buttonStates.buttons.get(i);

            TaskCardButtonView.ButtonInfo btnState = state == null ? new TaskCardButtonView.ButtonInfo() : state;

            WwRichmessage.API_TaskCard_Button btnData = buttons[i];
            btnState.type = btnData.type;
            btnState.buttonName = StringUtil.bytesToString(btnData.buttonname);
            btnState.displayName = StringUtil.bytesToString(btnData.displacename);
            // The colour arrives as bytes holding text, so it is turned into a string first and
            // then parsed to an int.
            btnState.nameColour = StringUtil.parseInt(StringUtil.bytesToString(btnData.buttonnameColour));
            btnState.url = StringUtil.bytesToString(btnData.url);
            // Only the button whose id equals the card's clicked id is marked, and every other
            // button is cleared. A rebind with a different clicked id therefore moves the
            // selection.
            btnState.selected = btnData.buttonid == clickBtnId;

            buttonStates.buttons.put(i, btnState);
        }

        setSavedData(buttonStates);
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();

        this.taskCardView.setTaskButtonListener(this);
        this.detailButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the detail button is handled here; every click still goes to super first.
        if (v.getId() == ViewIds.message_inner_taskcard_detail_button) {
            Logger2.info("MessageListTaskBaseItemView", "onClick", "mTitle", this.title, "mDetailUrl", this.detailUrl);

            // Opens the card's link URL in a web page titled with the card title. Both values were
            // set by setTaskMessage and are never null, because they pass through toSafeString.
            WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(getContext(), title, this.detailUrl);
            return;
        }
    }

    // TaskCardButtonView.OnButtonClickListener
    @Override
    public void onButtonClick(int arg) {
        Logger2.info("MessageListTaskBaseItemView", "onButtonClick", "task card button click", arg);

        // Checked before anything else, so no progress dialog or report is started while offline.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showWarningToast(StringRes2.network_unavailable);
            return;
        }

        // arg is the index that rebuildButtons gave the button view; a missing entry is logged and
        // the click is dropped.
        TaskCardButtonView.ButtonInfo state = buttonStates.buttons.valueAt(arg);
        if (state == null) {
            Logger2.warn("MessageListTaskBaseItemView", "task card button click error", arg);
            return;
        }

        // Type 1 buttons report back to the server. Every other type is treated as a link and
        // opened locally.
        if (state.type == 1) { // 回调
            Logger2.info("MessageListTaskBaseItemView", "task card button cb click", arg, state.buttonName, state.displayName);

            MessageItem msgItem = this.getMessageItem();

            // Without a task card on the message, the click returns before any progress dialog
            // appears.
            WwRichmessage.API_TaskCard cardItem = msgItem.getTaskMsg();
            if (cardItem == null) {
                return;
            }

            showProgress(WwUtil.getStringRes(StringRes2.task_card_click_loading));

            WwOpenapi.EventClickTask clickTask = new WwOpenapi.EventClickTask();
            clickTask.msgid = msgItem.getRemoteId();
            clickTask.cardid = cardItem.cardId;
            // The button id is read from the message's own card data at the same index, not from
            // the stored ButtonInfo.
            clickTask.clickBtnId = cardItem.buttons[arg].buttonid;

            // The result arrives in onResult with an error code, where 0 means success; the code
            // only posts a handler message, so the UI work happens in handleMessage.
            CorpAppManager.reportAppEvent(msgItem.getRemoteConversationId(), "", 13, clickTask, new ReportAppEventCallback() {
                @Override
                public void onResult(int errorCode) {
                    Logger2.info("MessageListTaskBaseItemView", "onButtonClick", "onResult", "errorCode", errorCode);

                    // Clears any earlier pending message first, so repeated clicks never stack
                    // more than one timeout.
                    handler.removeMessages(HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT);

                    Message msg = handler.obtainMessage();
                    msg.what = HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT;
                    msg.arg1 = errorCode;

                    // 失败时立即发送，成功时延迟发送作为超时处理
                    if (errorCode != 0) {
                        handler.sendMessage(msg);
                    } else {
                        // On success the message waits 3000 ms. A rebind showing the selected
                        // button removes it in setTaskMessage; otherwise it fires and shows the
                        // failure toast.
                        handler.sendMessageDelayed(msg, HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT_DELAY_MS);
                    }
                }
            });

        } else { // 链接
            AppAvailabilityManager.getInstance().startOpenApiUrl("", state.url, 0L);

            Logger2.info("MessageListTaskBaseItemView", "task card button url click", arg, state.url);
        }
    }

    /**
     * Consumes only the task-card message, which closes the progress dialog and shows the failure
     * toast. Every other message is passed to super.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean ret = false;

        switch (msg.what) {
            case HANDLER_MSG_ID_TASK_CARD_BUTTON_TIMEOUT: {
                dismissProgress2();
                ToastUtil.showIconToast(WwUtil.getStringRes(StringRes2.task_card_click_failed), DrawableRes.icon_toast_failed);
                ret = true;
            }
            break;
        }

        if (ret) {
            return true;
        }

        if (super.handleMessage(msg)) {
            return true;
        }

        return false;
    }

    @Override
    public void bindData(ConversationItem conv_item, MessageItem msg_item) {
        super.bindData(conv_item, msg_item);

        // Runs after super.bindData, so the view's saved data and message item belong to this
        // message before updateButtons reads them.
        this.setTaskMessage(msg_item.getTaskMsg(), msg_item.getExtraContent());
    }

    /**
     * Holds the button state for one card, keyed by button position 0 to 4.
     */
    public class ButtonStates {
        public SparseArray<TaskCardButtonView.ButtonInfo> buttons = new SparseArray<TaskCardButtonView.ButtonInfo>();

        /**
         * Returns true as soon as any button is selected; an empty array gives false.
         */
        public boolean hasSelectedButton() {
            boolean ret = false;

            for (int i = 0, count = buttons.size(); i < count; i++) {
                TaskCardButtonView.ButtonInfo item = buttons.valueAt(i);
                if (item.selected) {
                    ret = true;
                    break;
                }
            }

            return ret;
        }
    }
}
