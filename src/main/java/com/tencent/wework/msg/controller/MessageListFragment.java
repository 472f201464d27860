package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.wework.common.model.CommonFloatMenuHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.MultipleMessageItem;
import com.tencent.wework.msg.views.MessageEditBar;
import com.tencent.wework.msg.views.MessageListPicTxtEditHelper;
import com.tencent.wework.msg.views.MessageReferenceBar;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ConversationMember;
import unnamed.CorpInfoManager;
import unnamed.DialogUtil;
import unnamed.ForwardMessageCache;
import com.tencent.wework.common.utils.FileUtilLocal;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.MessageAdapter;
import unnamed.MessageUpdateDispatcher;
import unnamed.SendOptions;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.BriefInfoCallbacks;
import unnamed.CallbackAction;
import unnamed.TPFEventListener;
import unnamed.ViewUtil;
import unnamed.VoipServices;
import com.tencent.wework.voip.api.VoipUtil_EmRemoteCtrl;

/**
 * The chat screen that MessageListActivity hosts: the conversation's messages, each in the row of
 * its view type (MessageAdapter), and the bar below them. Subclasses switch parts off (select
 * mode, no input) through the is/can methods.
 */
public class MessageListFragment extends MessageListFragmentDefine implements TPFEventListener, BriefInfoCallbacks.Callback {
    private static final String TAG = "MessageListFragment";

    public long conversationId;
    public long mConversationId;
    public MessageAdapter messageAdapter;
    public ListView listView;
    public View editBar;
    public WwMessage.ExtraQuoteMessage mExtraQuoteMessage;
    /** The message the chat was opened at (its local and server ids; none: 0). */
    private long locateMessageId;
    private long locateMessageRemoteId;
    /** Set while a call is being started, so the list scrolls to the end when it comes back. */
    private boolean pendingScroll;
    /** The chat's floating menu, in which a row shows its long-press menu (the screen's latest helper). */
    private CommonFloatMenuHelper floatMenu;
    /** The chat's message operations: the top messages (a row's "add to bar", event 109) and the quote checks. */
    private MessageListFragmentV2Func v2Func;
    private static final String[] TOP_BANNER_TOPICS = {"event_topic_top_banner_refresh"};
    /** The message the quote over the input is made of. */
    private MessageItem quotedItem;
    /** A message changed (MessageItem.onMsgUpdate): the quote bar and the floating menu follow it if it is this chat's. */
    private final MessageUpdateDispatcher.Listener messageUpdateListener =
            (id, message) -> v2Func.onMessageUpdate(message, getConversationItem(), mExtraQuoteMessage);

    public long getConversationId() {
        return conversationId;
    }

    public ConversationItem getConversationItem() {
        return ConversationEngine.getInstance().getConversationItem(conversationId);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        Activity activity = getActivity();
        if (activity != null) {
            setConversationId(activity.getIntent().getLongExtra("extra_key_conversation_id", 0));
            locateMessageId = activity.getIntent().getLongExtra("extra_key_message_id", 0);
            locateMessageRemoteId = activity.getIntent().getLongExtra("extra_key_message_remote_id", 0);
            // A search hit opens the chat at its message with the searched key to mark there (extra action 4).
            com.tencent.wework.msg.api.MessageListActivity_LocatePositionAction action =
                    (com.tencent.wework.msg.api.MessageListActivity_LocatePositionAction) activity.getIntent().getSerializableExtra("extra_key_init_postion_action");
            if (action != null && action.extraAction == 4) {
                unnamed.HighLightState.highlightRemoteId = locateMessageRemoteId;
                unnamed.HighLightState.highlightKey = action.highLightKey;
            }
        }
    }

    private void setConversationId(long id) {
        this.conversationId = id;
        this.mConversationId = id;
    }

    /** The chat's layout, under the top bar (BaseFragment's). */
    @Override
    public int baseContentLayout() {
        return R.layout.message_list_fragment;
    }

    @Override
    public void initView() {
        super.initView();
        listView = (ListView) getRootView().findViewById(R.id.message_list);
        editBar = getRootView().findViewById(R.id.message_edit_bar);
        messageAdapter = new MessageAdapter(getContext());
        messageAdapter.setSelectMode(isSelectMode());
        listView.setAdapter(messageAdapter);
        floatMenu = new CommonFloatMenuHelper(listView);
        v2Func = new MessageListFragmentV2Func(this);
        MessageUpdateDispatcher.getInstance().addListener(messageUpdateListener);
        WwUtil.getEventDispatcher().register(this, TOP_BANNER_TOPICS);
        refreshTopMessageBar();
        getTopBar().setOnButtonClickedListener(this::onTopBarViewButtonClicked);
        WwUtil.getEventDispatcher().register(this, MESSAGE_LIST_TOPICS);
        View send = getRootView().findViewById(R.id.message_send);
        if (send != null) {
            send.setOnClickListener(v -> sendInputText());
        }
        refreshMessageItem(0, true, null);
        refreshBottomBar();
        restoreDraft();
        // The conversation's latest messages come from the core; its answer updates the list. A chat opened at a
        // message (a search hit, the picture viewer's or file preview's locate) loads from that message on and shows it.
        boolean locate = locateMessageId > 0 || locateMessageRemoteId > 0;
        MessageManager.getInstance().requestMessageList(conversationId, locateMessageId, locateMessageRemoteId, 20, true,
                locate ? (lastMessage, hasMore, userData) -> showLocatedMessage() : null, null);
    }

    /** The message the chat was opened at comes into view. */
    private void showLocatedMessage() {
        MessageItem located = MessageManager.getInstance().findMessageItem(conversationId, locateMessageId, locateMessageRemoteId, 0);
        for (int i = 0; located != null && i < messageAdapter.getCount(); i++) {
            if (messageAdapter.getItem(i) == located) {
                listView.setSelection(i);
                return;
            }
        }
    }

    /**
     * The typed text goes out as a text message; the input is emptied once it is on its way. A blank text goes nowhere,
     * quoting or not (the quoting send refuses it only when given a callback).
     */
    public void sendInputText() {
        if (mExtraQuoteMessage != null && v2Func != null) {
            // A quote whose message has been recalled since is dropped (the user is told); the text goes out alone.
            if (v2Func.clearExtraQuote(quotedItem, mExtraQuoteMessage)) {
                ViewUtil.setGone(findViewById(R.id.message_reference_bar));
            }
        }
        EditText input = (EditText) getRootView().findViewById(R.id.message_input);
        boolean sent = input != null && (mExtraQuoteMessage != null
                ? MessageManager.getInstance().sendTextualMessage(conversationId, input.getText(), false, mExtraQuoteMessage, null,
                        new CallbackAction<Integer>() {
                            @Override
                            public void call(Integer code) {
                            }
                        })
                : MessageManager.sendTextualMessage(getActivity(), conversationId, input.getText(), false));
        if (sent) {
            input.setText("");
            mExtraQuoteMessage = null;
            ViewUtil.setGone(findViewById(R.id.message_reference_bar));
            MessageManager.getInstance().requestMessageList(conversationId, 0L, 0L, 20, true, null, null);
        }
    }

    @Override
    public void onTPFEvent(String topic, int what, int arg1, int arg2, Object data) {
        if (onTopMessageEvent(topic, what, arg2, data)) {
            return;
        }
        // A payload other than a conversation's Long id (none, the id as text, a message's id) applies to every chat.
        if ("topic_message_list_update".equals(topic) && (!(data instanceof Long) || (Long) data == conversationId)) {
            refreshMessageItem(what, true, data);
        } else if ("event_topic_message_item_operation".equals(topic) && getActivity() != null && arg2 == getActivity().hashCode()) {
            MessageID id = data instanceof MessageID ? (MessageID) data : null;
            if (what == 106 && id != null) {
                quote(id);
            } else if (what == 108 && id != null) {
                reEdit(id);
            } else if (what == 100) {
                mention(data);
            } else if (what == 101 && (arg1 == 1 || arg1 == 2)) {
                startMultiSelect(id);
            } else if (what == 102 && id != null) {
                pick(id, arg1 == 1);
            } else if (what == 105) {
                MessageID menu = unnamed.MessageManagerBase.getLongClickedMessageId();
                unnamed.CollectionFileService.getCollectionFileService().addSingleFavoriteItem(conversationId, menu.getLocalId(),
                        (int) menu.getSubId(), getActivity());
            }
        }
    }

    /** Event 100: the member named (their vid, as text) is @-mentioned in the input at the cursor. */
    private void mention(Object data) {
        EditText input = findViewById(R.id.message_input);
        ConversationItem item = getConversationItem();
        if (input == null || item == null) {
            return;
        }
        if (com.tencent.wework.common.utils.StringUtil.isNumeric(String.valueOf(data))) {
            CharSequence at = MessageManager.buildAtMessageForEdit(Long.parseLong(String.valueOf(data)), item.getConversationID(), input.getPaint());
            input.getText().replace(Math.min(input.getSelectionStart(), input.getSelectionEnd()),
                    Math.max(input.getSelectionStart(), input.getSelectionEnd()), at);
        }
    }

    /** Event 101: multi-select opens over the chat with the row's message picked (none: nothing picked yet). */
    private void startMultiSelect(MessageID id) {
        Intent select = new Intent(getActivity(), MessageListSelectActivity.class).putExtra("extra_key_conversation_id", conversationId);
        if (id != null) {
            select.putExtra(MessageListSelectFragment.EXTRA_PICKED_LOCAL_ID, id.getLocalId());
        }
        getActivity().startActivity(select);
    }

    /** Event 102: a row's pick in multi-select was toggled (1 picked, 0 not): the list's picks follow it. */
    private void pick(MessageID id, boolean picked) {
        MessageItem item = MessageManager.getInstance().getMessageItem(conversationId, id.getLocalId());
        if (item != null && picked != messageAdapter.getSelectedItems().contains(item)) {
            messageAdapter.toggleSelected(item);
        }
    }

    /**
     * A recalled message's re-edit (event 108, MessageListRevokedMessageItemView): a text goes back into the input, a
     * picture-and-text message into the picture-and-text editor.
     */
    private void reEdit(MessageID id) {
        MessageItem item = MessageManager.getInstance().getMessageItemByType(conversationId, id.getLocalId(), (int) id.getSubId());
        EditText input = findViewById(R.id.message_input);
        if (item instanceof MultipleMessageItem) {
            getPicTxtEditHelper().showEditViewForRevoke((MultipleMessageItem) item);
        } else if (item != null && input != null) {
            input.setText(item.getInputContent());
            input.setSelection(input.length());
        }
    }

    /** A row's quote (event 106): the message shows over the input, and the next text sent carries it. */
    private void quote(MessageID id) {
        MessageItem item = MessageManager.getInstance().getMessageItemByType(conversationId, id.getLocalId(), (int) id.getSubId());
        List<ForwardMessageProto.ForwardMessage> quoted = MessageManager.generateQuoteMessage(getConversationItem(), item, false, false);
        MessageReferenceBar bar = findViewById(R.id.message_reference_bar);
        if (WwUtil.sizeOf(quoted) == 0 || bar == null) {
            return;
        }
        quotedItem = item;
        updateQuoteBar(item, MessageManager.buildQuoteMessage(quoted.get(0), item.getBaseForwardSummary(), item, false));
    }

    /**
     * The host's events (MessageListActivity registers this fragment): the back key (101) leaves the chat, or first
     * closes the picture-and-text editor while it shows (its hide saves the editor's draft).
     */
    @Override
    public void commonCallback(int code, int arg1, int arg2, String message, Object data) {
        if (code == 101 && (picTxtEditHelper == null || picTxtEditHelper.hideEditView())) {
            finishFragment(true);
        }
    }

    /**
     * A row's forward (MessageListBaseItemView.startForwardSelect, request 102; the selected part of a text,
     * MessageListSubSelectableTextItemView.onForwardAction, 133): the message the row cached goes to the chats picked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 102 || requestCode == 133) && resultCode == Activity.RESULT_OK) {
            MessageManager.forwardMessageItem(getActivity(), data, ForwardMessageCache.getInstance().forwardItem);
        } else if (picTxtEditHelper != null) {
            picTxtEditHelper.onActivityResultHandled(requestCode, resultCode, data); // the editor's album (137)
        }
    }

    /** The chat in view: its messages count as read. */
    @Override
    public void onResume() {
        super.onResume();
        MessageManager.getInstance().markConversationRead(conversationId);
    }

    /** The chat out of view: its row in the conversation list takes the core's state again (last message, unread count). */
    @Override
    public void onPause() {
        ConversationItem item = getConversationItem();
        EditText input = findViewById(R.id.message_input);
        if (item != null && item.getConversation() != null && input != null && isInputAvailable()) {
            // The typed text stays as the conversation's draft (none typed: no draft), which the row shows.
            ConversationService.getService().SaveDraft(item.getConversation(), MessageManager.buildMessageWithContent(2,
                    TextUtils.isEmpty(input.getText()) ? null : MessageManager.buildPlainRichMessage(input.getText())));
        }
        if (item != null) {
            item.updateConversationProperty(item.getConversation());
            ConversationEngine.getInstance().notifyConversationChanged();
        }
        super.onPause();
    }

    /** The conversation's draft, if any, back in the input. */
    private void restoreDraft() {
        ConversationItem item = getConversationItem();
        EditText input = findViewById(R.id.message_input);
        CharSequence draft = item == null || input == null ? null : item.getDraftSummary(input.getPaint());
        if (!TextUtils.isEmpty(draft)) {
            input.setText(draft);
            input.setSelection(input.length());
        }
    }

    /** The picture-and-text editor, made the first time the chat needs it. */
    private MessageListPicTxtEditHelper picTxtEditHelper;

    private MessageListPicTxtEditHelper getPicTxtEditHelper() {
        if (picTxtEditHelper == null) {
            picTxtEditHelper = new MessageListPicTxtEditHelper(this);
        }
        return picTxtEditHelper;
    }

    @Override
    public void onDestroyView() {
        WwUtil.getEventDispatcher().unregister(this, MESSAGE_LIST_TOPICS);
        MessageUpdateDispatcher.getInstance().removeListener(messageUpdateListener);
        super.onDestroyView();
    }

    /** Reloads the conversation's messages; with scrollToEnd the newest one is shown. */
    public void refreshMessageItem(int reason, boolean scrollToEnd, Object extra) {
        if (messageAdapter == null) {
            return;
        }
        // A message the core deleted (no longer available, as its update told it) leaves the list.
        List<MessageItem> items = new ArrayList<>();
        for (MessageItem item : MessageManager.getInstance().getMessageItems2(conversationId)) {
            if (item.isAvailable()) {
                items.add(item);
            }
        }
        Logger2.info(TAG, "refreshMessageItem", reason, conversationId, items.size());
        refreshTopBar();
        messageAdapter.setData(getConversationItem(), items);
        if ((scrollToEnd || pendingScroll) && listView != null && messageAdapter.getCount() > 0) {
            listView.setSelection(messageAdapter.getCount() - 1);
            pendingScroll = false;
        }
    }

    public void onConversationChanged(long convId) {
        setConversationId(convId);
        refreshMessageItem(0, true, null);
    }

    public void refreshBottomBar() {
        if (isInputAvailable()) {
            ViewUtil.setVisible(editBar);
        } else {
            ViewUtil.setGone(editBar);
        }
    }

    /** The bar under the list as the chat's edit bar (null while the layout holds another view). */
    public MessageEditBar getMessageEditBar() {
        return editBar instanceof MessageEditBar ? (MessageEditBar) editBar : null;
    }

    /** The bar below the list, which the picture-and-text editor slides over. */
    public View getBottomView() {
        return editBar;
    }

    public View getRootContentView() {
        return getRootView();
    }

    /** The edit bar's panels closed. */
    public void hideOtherPanels() {
        MessageEditBar bar = getMessageEditBar();
        if (bar != null) {
            bar.resetState();
        }
    }

    public void hideSoftInput() {
        WwUtil.hideSoftInput(getRootView());
    }

    /** Panels and keyboard closed. */
    public void collapseInputPanel() {
        hideOtherPanels();
        hideSoftInput();
    }

    public void refreshBottomPanel() {
        refreshBottomBar();
    }

    public void updateBottomPanel(boolean showKeyboard, boolean showPanel, boolean keepInput) {
        refreshBottomBar();
    }

    /** True while the bar's visibility is not the one the conversation asks for. */
    public boolean needRefreshBottomPanel() {
        return editBar != null && isInputAvailable() != (editBar.getVisibility() == View.VISIBLE);
    }

    /** The input tapped: the newest message comes into view. */
    public void onInputClick() {
        if (listView != null && messageAdapter != null && messageAdapter.getCount() > 0) {
            listView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    /** The picture-and-text editor scrolled down: the keyboard goes. */
    public void onPicTxtEditExpand() {
        hideSoftInput();
    }

    public void onPicTxtEditHidden() {
        refreshBottomBar();
    }

    /** The picture-and-text message went out: the list shows it. */
    public void onPicTxtMessageSent() {
        refreshMessageItem(0, true, null);
    }

    /** The function panel's pages and their pager; null until a panel is built (none is in this build). */
    private MessagePanelAdapter pagerAdapter;
    private ViewPager viewPager;

    public MessagePanelAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** The album picker's intent; the caller names the picker screen and its limits. */
    public Intent buildImageSelectIntent() {
        return new Intent();
    }

    public View getSwitchTab(boolean create) {
        return getOrCreateSwitchTab(create);
    }

    public View getOrCreateSwitchTab(boolean create) {
        return getRootView().findViewById(R.id.message_switch_tab);
    }

    public boolean isInputAvailable() {
        return true;
    }

    public boolean isMessageActionDisabled() {
        return false;
    }

    public boolean isSelectMode() {
        return false;
    }

    public int getTopBarMode() {
        return 1;
    }

    public boolean updateTopbarInputState() {
        return true;
    }

    public boolean canShowEnterpriseTools() {
        return true;
    }

    /** A view of the chat's layout by its id. */
    public <T extends View> T findViewById(int id) {
        View root = getRootView();
        return root == null ? null : root.findViewById(id);
    }

    /**
     * The top bar: back (1) and the conversation's name (2), with a group's settings (8) in the chat (mode 1), or the
     * confirm (32) while messages are picked (mode 0).
     */
    public void refreshTopBar() {
        ConversationItem item = getConversationItem();
        TopBarView topBar = getTopBar();
        topBar.setButton(1, R.drawable.top_bar_back, 0);
        topBar.setButton(2, 0, item == null ? "" : item.getName());
        if (getTopBarMode() == 0) {
            topBar.setButton(32, 0, R.string.confirm);
        } else if (item != null && item.isGroup()) {
            topBar.setButton(8, R.drawable.top_bar_more, 0);
        }
    }

    /** The top bar's buttons: the left one (1) leaves the chat, the settings (8) open the chat's settings page. */
    public void onTopBarViewButtonClicked(View view, int id) {
        if (id == 1) {
            finishFragment(true);
        } else if (id == 8) {
            startActivity(buildSettingIntent(GroupSettingActivity.createIntent(getContext(), conversationId)));
        }
    }

    /** Leaves the chat. */
    public void finishFragment(boolean anim) {
        finish();
    }

    /** The group-settings screen; subclasses point it at their own settings screen. */
    public Intent buildSettingIntent(Intent settingIntent) {
        if (settingIntent != null) {
            settingIntent.putExtra("extra_key_conversation_id", conversationId);
        }
        return settingIntent;
    }

    @Override
    public void onDestroy() {
        WwUtil.getEventDispatcher().unregister(this, TOP_BANNER_TOPICS);
        if (v2Func != null) {
            v2Func.releaseHelper();
        }
        super.onDestroy();
    }

    /**
     * A row's "add to bar" (event 109 with its message, from this chat's screen) asks to set the message on top; a
     * top message set or taken off (event_topic_top_banner_refresh) shows in the bar over the list.
     */
    private boolean onTopMessageEvent(String topic, int what, int arg2, Object data) {
        if ("event_topic_top_banner_refresh".equals(topic)) {
            refreshTopMessageBar();
            return true;
        }
        if (!"event_topic_message_item_operation".equals(topic) || what != 109 || !(data instanceof MessageID)
                || getActivity() == null || arg2 != getActivity().hashCode()) {
            return false;
        }
        MessageID id = (MessageID) data;
        v2Func.showTopMessageDialog(MessageManager.getInstance().getMessageItemByType(conversationId, id.getLocalId(), (int) id.getSubId()));
        return true;
    }

    /** The bar over the list shows the conversation's top message as the core holds it (none: no bar). */
    private void refreshTopMessageBar() {
        com.tencent.wework.msg.views.TopMultiMessageSummaryBar bar = findViewById(R.id.message_top_bar);
        ConversationItem item = getConversationItem();
        if (bar == null || item == null || item.getConversation() == null) {
            return;
        }
        com.tencent.weworklocal.foundation.logic.ConversationService.getService().GetTopMessage(item.getConversation(), (errorCode, message) -> {
            MessageItem top = errorCode != 0 || message == null || message.getInfo() == null ? null
                    : MessageItem.buildTemp(conversationId, message.getInfo());
            if (top == null) {
                ViewUtil.setGone(bar);
                return;
            }
            List<com.tencent.wework.msg.views.TopMultiMessageSummaryBar.MultiMessageBarItemData> banners = new ArrayList<>();
            banners.add(new com.tencent.wework.msg.views.TopMultiMessageSummaryBar.MultiMessageBarItemData(String.valueOf(top.getSenderName()),
                    top.getBaseForwardSummary(), 0, null, null, null, null, top));
            bar.setBanners(banners);
            ViewUtil.setVisible(bar);
        });
    }

    /** The quote bar shows the quoted message again (its author and summary); the next text carries the quote. */
    public void updateQuoteBar(MessageItem item, WwMessage.ExtraQuoteMessage quote) {
        MessageReferenceBar bar = findViewById(R.id.message_reference_bar);
        if (item == null || bar == null) {
            return;
        }
        mExtraQuoteMessage = quote;
        bar.setReferenceAuthor(item.getSenderName());
        bar.setTextMsg(item.getBaseForwardSummary());
        ViewUtil.setVisible(bar);
    }

    /** An AI bot's reply grows: the newest message stays in view. */
    public void updateAiBotReplyingUi() {
        if (listView != null && messageAdapter != null && messageAdapter.getCount() > 0) {
            listView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    public static Activity getHostActivity(MessageListFragment fragment) {
        return fragment.getActivity();
    }

    public static void setPendingScroll(MessageListFragment fragment, boolean pending) {
        fragment.pendingScroll = pending;
    }

    /** True, after a warning, when a file of this size is over what the corp lets a message carry (no limit set: false). */
    public static boolean isExceedMaxFileSize(Context context, long fileSize) {
        long limit = FileUtilLocal.getSizeLimitBytes(CorpInfoManager.getInstance().getCurrentCorpInfo().maxTransferFileSize);
        if (limit <= 0 || fileSize <= limit) {
            return false;
        }
        ToastUtil.showWarning(String.format(WwUtil.getStringRes(StringRes2.fileTooLarge), FileUtilLocal.formatFileSize(limit)));
        return true;
    }

    public static boolean checkFileSizeLimit(Context context, long fileSize) {
        return isExceedMaxFileSize(context, fileSize);
    }

    /** The titles of several files, one after another. */
    public static String buildFileTitle(List<String> filePaths) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < WwUtil.sizeOf(filePaths); i++) {
            titles.add(buildFileTitle(filePaths.get(i)));
        }
        return android.text.TextUtils.join(", ", titles);
    }

    /** The title a file gets in a message: its name without the folders. */
    public static String buildFileTitle(String filePath) {
        return filePath == null ? "" : new File(filePath).getName();
    }

    /** The voice/video choice; item types 1 and 3 are voice calls, the others video. */
    public static void showVoipSelect(MessageListFragment fragment, boolean needConfirm, VoipListItemClickListener listener) {
        List<ListDialogItem> items = new ArrayList<>();
        items.add(new ListDialogItem(WwUtil.getStringRes(R.string.message_list_voice_call), 1));
        items.add(new ListDialogItem(WwUtil.getStringRes(R.string.message_list_video_call), 2));
        DialogUtil.showListDialog(fragment.getActivity(), null, items, listener, null);
    }

    public static void startVoip(MessageListFragment fragment, boolean isWxUser, boolean isIlinkEnable, boolean needConfirm,
            boolean isVideoCall, long originConversationId, List<Long> uidList) {
        Logger2.info(TAG, "startVoip", isWxUser, isIlinkEnable, needConfirm, isVideoCall, originConversationId);
        if (VoipServices.getVoipService().acquireLocked(isWxUser ? 2 : 1)) {
            VoipServices.getVoipService().outCall(fragment.getActivity(), originConversationId,
                    VoipServices.getVoipService().genInviteType(false, isVideoCall, VoipUtil_EmRemoteCtrl.NO), false, uidList);
        }
    }

    /** After the user confirmed: calls every member of the conversation. */
    public static void completeVoipEntry(MessageListFragment fragment, boolean isVideoCall, ConversationItem conversation) {
        Set<ConversationMember> members = ConversationEngine.getInstance().getConversationMembers(fragment.conversationId);
        List<Long> uidList = new ArrayList<>();
        boolean isWxUser = false;
        for (ConversationMember member : members) {
            uidList.add(member.getVid());
            isWxUser |= member.getUser().isWeixinXidUser();
        }
        startVoip(fragment, isWxUser, false, true, isVideoCall, conversation.getRemoteId(), uidList);
    }

    /** Forwards the chosen document messages into this conversation. */
    public static void forwardDocMessage(MessageListFragment fragment, List list, SendOptions options, ISendMessageCallback callback) {
        for (Object item : list) {
            MessageManager.forwardMessageItem(fragment.getContext(), fragment.conversationId, (MessageItem) item, 0L, options, callback);
        }
    }
}
