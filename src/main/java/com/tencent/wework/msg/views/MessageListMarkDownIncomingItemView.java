/*
 * Renders an incoming markdown chat message as a bubble. The content text goes through
 * MarkDownUtil into the content TextView after its "<@id>" mentions are rewritten from a user
 * cache. The first attachment's actions become buttons in a grid list under the text.
 * updateDataItem drives the flow: it stores the item, renders, asks MessageManager to resolve
 * extra user ids into userMap and re-renders when that answers, then binds the actions and tints
 * the action container. Link and mention taps come back through the two listener fields passed to
 * the renderer, and each action tap reports an attachment click to the conversation service and
 * toasts the outcome.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Ints;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.model.pb.WwExtraUseridMapping;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.ShowBigTextActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MarkDownMessageItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppBrandConfig;
import unnamed.BaseCellData2;
import unnamed.ContactFragmentFactory;
import unnamed.DimenIds;
import unnamed.LayoutIds;
import unnamed.LinkClickListener;
import unnamed.MarkDownUtil;
import unnamed.MentionClickListener;
import unnamed.StringRes2;
import unnamed.FontSizeStyles;
import unnamed.TextStyleExtKt;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.TpfEventListener;
import unnamed.ToastUtil;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.Logger2;

public class MessageListMarkDownIncomingItemView extends MessageListTextBaseItemView implements TpfEventListener {

    /**
     * Font style applied to the content TextView on every non-blank setContent.
     */
    public final int textStyle = FontSizeStyles.defaultStyle;

    public RecyclerView attachmentList;
    public ActionAdapter actionAdapter;
    public View actionContainer;

    /**
     * Cache of user id to User, filled by MessageManager.resolveExtraUserIds and read by
     * resolveMentions to pick display names. It is never cleared, so entries from earlier bound
     * items stay in it.
     */
    public Map<String, User> userMap = new HashMap<>();

    /**
     * Mapping taken from the message's extra content; mention taps search its items by userid to
     * find the vid to open. Null when the message has no extra content.
     */
    public WwExtraUseridMapping.ExtraUserIdMapping extraUserIdMapping;

    /**
     * The item currently bound, set first in updateDataItem so that listeners and the resolve
     * callback can tell whether the view has been rebound to another message.
     */
    public MessageItem messageItem;

    /**
     * Set through setCustomedLongClickListener; when present and it returns true, it takes the
     * long click over the base behaviour.
     */
    public View.OnLongClickListener customLongClickListener = null;

    public LinkClickListener linkClickListener = new LinkClickListener() {
        @Override
        public boolean onLinkClick(String string) {
            // Returns false while no item is bound, so the click is not consumed; otherwise every
            // link is consumed and true is returned.
            if (messageItem == null) {
                return false;
            }
            Uri url = Uri.parse(string);

            if (TextUtils.equals(url.getScheme(), "wxwork-click")
                    && TextUtils.equals(url.getAuthority(), "callback")) {
                // callback links are only parsed here, no action is dispatched
                getConversationItem().getRemoteId();
                messageItem.getSenderId();
                url.getQueryParameter("actionkey");
            } else {
                // The scheme is compared lower-cased here, so "WXWORK:" links also go to the
                // scheme handler, while the callback check above is case-sensitive. Any other
                // link, including one with no scheme, opens in the in-app web view.
                if (url.getScheme() != null && StringUtil.nullToEmpty(url.getScheme()).toLowerCase().contentEquals("wxwork")) {
                    AppBrandConfig.getInstance().handleSchemeJumpTo(getActivity(), string);
                } else {
                    JsWebLauncher.LaunchParams launchParams = new JsWebLauncher.LaunchParams();
                    launchParams.url = string;
                    JsWebLauncher.launchWeb(getContext(), launchParams.title, launchParams.pageUrl(), -1, false);
                }
            }
            return true;
        }
    };

    public MentionClickListener mentionClickListener = new MentionClickListener() {
        @Override
        public boolean onMentionClick(String string) {
            // Returns false when there is no mapping, the id is empty or no item has that userid,
            // leaving the tap unhandled; the first matching item wins.
            if (extraUserIdMapping != null && !StringUtil.isEmpty(string)) {
                for (WwExtraUseridMapping.ExtraUserIdMapping.Item item : extraUserIdMapping.items) {
                    if (item.userid.equals(string)) {
                        ContactFragmentFactory.getInstance().startContactDetailActivity(MessageListMarkDownIncomingItemView.this.getActivity(), 4, 0, item.vid);
                        return true;
                    }
                }
            }
            return false;
        }
    };


    public MessageListMarkDownIncomingItemView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // The views are found before the base's initViews, which ends in bindViews (the action list's set-up).
        this.attachmentList = findViewById(ViewIds.actionList);
        this.actionContainer = findViewById(ViewIds.actionContainer);
        super.initViews();
    }


    /**
     * True as soon as any action has status 1; an empty array yields false.
     */
    public final boolean hasPendingAction(WwRichmessage.Markdown.AttachmentAction[] aas) {
        for (WwRichmessage.Markdown.AttachmentAction aa : aas) {
            if (aa.status == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the custom listener the clickable view rather than the view that was touched.
     */
    public boolean triggerCustomLongClick() {
        if (this.customLongClickListener != null)
            return this.customLongClickListener.onLongClick(getClickableView());
        return false;
    }

    public final SpannableStringBuilder resolveMentions(CharSequence content) {
        // The lazy group makes "<@a> and <@b>" yield two matches instead of one spanning both.
        Pattern p = Pattern.compile("<@(.*?)>");
        Matcher m = p.matcher("");
        SpannableStringBuilder cs = new SpannableStringBuilder(content);
        m.reset(cs);
        int pos = 0;
        while (m.find(pos)) {
            String userId = m.group(1);
            if (userMap.get(userId) != null) {
                cs.delete(m.start(0), m.end(0));
                SpannableStringBuilder replaceCs = new SpannableStringBuilder("<@");
                replaceCs.append(userMap.get(userId).getDisplayName("", true, StringRes2.displayNameFallback)).append("@").append(userId).append(">");
                cs.insert(m.start(0), replaceCs);
                pos = m.start(0) + replaceCs.length();
            } else {
                SpannableStringBuilder replaceCs = new SpannableStringBuilder("@");
                replaceCs.append(userId);
                cs.delete(m.start(0), m.end(0));
                cs.insert(m.start(0), replaceCs);
                pos = m.start(0) + replaceCs.length();
            }

            // The builder changed length, so the matcher must be reset onto it before the next
            // find from pos.
            m.reset(cs);
        }

        return cs;
    }

    /**
     * Only the first attachment's actions are shown. An item that is not markdown leaves the list
     * untouched, and one without attachments or actions hides it.
     */
    public final void bindActions(MessageItem messageItem) {
        if (messageItem instanceof MarkDownMessageItem) {
            WwRichmessage.Markdown markdown = ((MarkDownMessageItem) messageItem).getMessageEntity();
            if (markdown == null || WwUtil.isEmptyArray(markdown.attachments) || WwUtil.isEmptyArray(markdown.attachments[0].actions)) {
                ViewUtil.setVisibleIf(attachmentList, false);
                return;
            }

            ViewUtil.setVisibleIf(attachmentList, true);
            WwRichmessage.Markdown.AttachmentAction[] actions = markdown.attachments[0].actions;
            ArrayList<BaseCellData2> dataList = new ArrayList<>();

            // When some action has status 1, a single column shows just the first such action, and
            // its runnable does nothing.
            if (hasPendingAction(markdown.attachments[0].actions)) {
                attachmentList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                for (WwRichmessage.Markdown.AttachmentAction attachment : actions) {
                    if (attachment.status == 1) {
                        Runnable runnable = () -> {
                        };
                        dataList.add(new ActionAdapter.ActionItem(attachment, runnable));
                        break;
                    }
                }
            } else {
                // Otherwise all actions are shown in up to three columns: 2 actions give 2
                // columns, and 5 actions give 3 columns over 2 rows.
                attachmentList.setLayoutManager(new GridLayoutManager(getActivity(), Math.min(actions.length, 3)));
                for (WwRichmessage.Markdown.AttachmentAction attachment : actions) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Each tap reports an app event of type 18 carrying the sender, the
                            // conversation, the attachment callback id, the message id and the
                            // tapped action's name and value.
                            WwOpenapi.ReportAppEventReq req = new WwOpenapi.ReportAppEventReq();
                            req.type = 18;

                            WwOpenapi.AttachmentClick click = new WwOpenapi.AttachmentClick();
                            click.msgsender = messageItem.getSenderId();
                            click.roomid = conversationRemoteId;
                            click.callbackId = markdown.attachments[0].callbackId;
                            click.msgid = messageItem.getRemoteId();

                            WwOpenapi.AttachmentClick.Action action = new WwOpenapi.AttachmentClick.Action();
                            action.name = attachment.name;
                            action.value = attachment.value;
                            click.actions = new WwOpenapi.AttachmentClick.Action[]{action};

                            req.attachClick = click;

                            // robotScene is 1 when the conversation engine reports the local
                            // conversation as available, else 0.
                            req.robotScene = ConversationEngine.getInstance().isItemAvailable(conversationLocalId) ? 1 : 0;
                            Logger2.error("MessageListMarkDownIncomingItemView", "ReportStateAppTask", req.toString());
                            ConversationEngine.getConversationService().ReportStateAppTask(MessageNano.toByteArray(req), getMessage(),
                                    new ICommonStringCallback() {
                                        @Override
                                        public void onResult(int result, String s) {
                                            // Result 0 shows the success toast; any other result
                                            // shows the failure toast.
                                            if (result == 0) {
                                                ToastUtil.showToast(WwUtil.getStringRes(StringRes2.reportSucceeded), 0);
                                            } else {
                                                ToastUtil.showToast(WwUtil.getStringRes(StringRes2.reportFailed), 0);
                                            }
                                        }
                                    });

                        }
                    };
                    dataList.add(new ActionAdapter.ActionItem(attachment, runnable));
                }
            }

            // Under blank content the action list gets a fixed width from the dimension resource;
            // with text it stretches to the parent.
            if (StringUtil.isBlank(messageItem.getContent().toString())) {
                int width = WwUtil.getDimensionPixelSize2(DimenIds.actionListWidth);
                attachmentList.getLayoutParams().width = width;
            } else {
                attachmentList.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            actionAdapter.bindData(dataList);
            actionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        actionAdapter = new ActionAdapter(getActivity());
        attachmentList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        attachmentList.setAdapter(actionAdapter);
    }

    @Override
    public void updateDataItem(ConversationItem conversationItem, MessageItem messageItem) {
        // Stored before super.updateDataItem so that anything the base triggers already sees the
        // new item.
        this.messageItem = messageItem;

        super.updateDataItem(conversationItem, messageItem);
        // The first render uses whatever userMap already holds, so mentions not yet cached show as
        // "@id" until the callback below re-renders.
        setContent(resolveMentions(messageItem.getContent()));

        if (messageItem.getMessageInfo() != null && messageItem.getMessageInfo().extraContent != null) {
            this.extraUserIdMapping = messageItem.getMessageInfo().extraContent.getExtension(WwMessage.eXTRAUSERIDMAPPING);
            MessageManager.resolveExtraUserIds(this.extraUserIdMapping, this.userMap,
                    new ISuccessCallback() {
                        @Override
                        public void onResult(int result) {
                            // The view may have been recycled for another message while the ids
                            // were resolved, so only the still-bound item is re-rendered.
                            if (MessageListMarkDownIncomingItemView.this.messageItem != messageItem) {
                                return;
                            }
                            setContent(resolveMentions(messageItem.getContent()));
                        }
                    });
        } else {
            this.extraUserIdMapping = null;
        }


        bindActions(messageItem);
        // The action container is shown only for non-blank content, and then takes its background
        // from the first attachment's color string.
        boolean showActionLayout = !MarkDownUtil.isBlank(messageItem.getContent().toString());
        // The visibility that setVisibleIf applies is its return value, which decides whether the
        // color step runs.
        showActionLayout = ViewUtil.setVisibleIf(actionContainer, showActionLayout);
        if (showActionLayout && messageItem instanceof MarkDownMessageItem) {
            WwRichmessage.Markdown markdown = ((MarkDownMessageItem) messageItem).getMessageEntity();
            if (markdown != null && !WwUtil.isEmptyArray(markdown.attachments)) {
                actionContainer.setBackgroundColor(parseAttachmentColor(markdown.attachments[0].color));
            }
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Opens the rendered text, not the markdown source, in the big-text screen; with no item
        // bound it only consumes the tap.
        if (messageItem != null)
            ShowBigTextActivity.show(getContext(), getMessageContentTV().getText(), -1, messageItem.getMessageID(), false);
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // A custom listener that consumes the long click stops the base handling.
        if (triggerCustomLongClick()) {
            return true;
        }
        return super.onLongClick(getClickableView());
    }

    /**
     * Delegates to MarkDownUtil.parseColor with "line" passed for both remaining arguments.
     */
    public final int parseAttachmentColor(String color) {
        return MarkDownUtil.parseColor(color, "line", "line");
    }

    @Override
    public boolean hasBubbleBackground() {
        return true;
    }

    @Override
    public void setContent(CharSequence content) {
        // Blank content hides the TextView (8 is GONE); otherwise it is made visible (0 is
        // VISIBLE) and styled before rendering.
        if (!StringUtil.isBlank(content.toString())) {
            getMessageContentTV().setVisibility(0);
            TextStyleExtKt.applyFontStyle(getMessageContentTV(), textStyle);
            getMessageContentTV().setTextColor(MarkDownUtil.getTextColor());
            // Auto-linking is off, so links come only from the markdown renderer's spans and reach
            // linkClickListener.
            getMessageContentTV().setAutoLinkMaskCompat(0);

            getMessageContentTV().setPadding(WwUtil.dp2px(18.0F),
                    WwUtil.dp2px(7.0F),
                    WwUtil.dp2px(12.0F),
                    WwUtil.dp2px(10.0F));
            Spanned spanned = MarkDownUtil.render(content.toString(), getMessageContentTV(), null, linkClickListener, mentionClickListener);
            getMessageContentTV().setText(spanned);
            // Renders again from the TextView's message queue, after the layout work already
            // pending on it, with the same content and listeners; the renderer is handed the
            // TextView itself.
            getMessageContentTV().post(new Runnable() {
                @Override
                public void run() {
                    Spanned spanned2 = MarkDownUtil.render(content.toString(), getMessageContentTV(), null, linkClickListener, mentionClickListener);
                    getMessageContentTV().setText(spanned2);
                }
            });
            return;
        }
        getMessageContentTV().setVisibility(8);
    }

    @Override
    public void onCopy() {
        super.onCopy();
        // Copies the raw content, markdown syntax included, under the label "message_text".
        MessageBaseItem item = messageItem;
        if (item != null) {
            WwUtil.copyToClipboard("message_text", item.getContent().toString());
        }
    }

    @Override
    public int getType() {
        return 131;
    }

    @Override
    public int getBubbleLayout() {
        return MessageListBaseItemView.BubbleLayout.markdownIncoming;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.markdownIncomingContent;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isSubSelectMode() {
        return true;
    }

    @Override
    public boolean isAllSelected() {
        return true;
    }

    @Override
    public View getHighlightView() {
        return ViewUtil.findViewByIdSafe(this, ViewIds.highlightArea);
    }


    @Override
    public int[] getMoreOperationTypes() {
        // Appends operation type 127 to the base class's list.
        int[] local = Ints.concat(super.getMoreOperationTypes(), new int[]{127});
        return local;
    }

    public PhotoImageView getSenderImageView() {
        return getPhotoImageView();
    }

    public void setCustomedLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.customLongClickListener = onLongClickListener;
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}
