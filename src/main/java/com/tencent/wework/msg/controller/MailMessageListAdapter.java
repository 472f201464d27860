/*
 * Backs a list view of one mail conversation. Messages for a session are loaded from
 * MessageManager, filtered, given time labels and bound to one of two row kinds: rows that carry a
 * mail object use MailMessageListItemView, and the rest render as incoming text bubbles. Bubbles
 * with a modify-mail payload get a clickable link appended, and its handler checks account state
 * to pick a confirm dialog or a direct EmailParser jump. reloadMessages is the single refresh
 * point, used by the constructor and after loadMore. reportedIds is shared by binding and clicks
 * so that a bind-time report for a message is recorded only once.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwLinkify;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MailMessageListItemView;
import com.tencent.wework.msg.views.MessageListIncomingTextItemView;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AccountManager;
import unnamed.AppLogger;
import unnamed.BusinessNameProvider;
import unnamed.ContentAdapter;
import unnamed.DialogUtil;
import unnamed.EmailParser;
import unnamed.LinkClickListener;
import unnamed.FileRequestCallback;
import unnamed.Logger5;
import unnamed.MailConfig2;
import unnamed.NullSafeStrings;
import unnamed.StringUtil;
import unnamed.ThemeColors;

public class MailMessageListAdapter extends ContentAdapter
{
    /**
     * Replaced wholesale by reloadMessages, and it can become null when filterMessages receives
     * null, which is why getCount and getItem check for null.
     */
    public List<MessageItem> messageItems = new ArrayList<MessageItem>();
    public Context context = null;
    /**
     * Starts true so the first loadMore always fetches; afterwards it mirrors the flag returned by
     * the fetch.
     */
    public boolean hasMore = true;
    public long sessionId = 0;
    /**
     * Ids already reported at bind time; an id is added only when its content matched one of the
     * two notification strings in reportModMail.
     */
    public HashSet<Long> reportedIds = new HashSet<>();
    private final static String TAG = "MailMessageList";
    
    public MailMessageListAdapter(Context context, long sessionId)
    {
        super(context);
        this.context = context;
        this.sessionId = sessionId;
        // sessionId must be assigned before this call, since the load reads it.
        reloadMessages();
    }

    public void reloadMessages() {
        messageItems.clear();
        messageItems = filterMessages(MessageManager.getInstance().getMessageItems2(sessionId));
        // Time labels depend on each item's predecessor, so they are recomputed after filtering
        // and before listeners are notified.
        updateTimeDescs();
        notifyDataSetChanged();
    }

    @Override
    public void bindView(View view, int index, int facility) {
        // getItem returns null for an out-of-range index, so binding then does nothing.
        MessageItem item = (MessageItem) getItem(index);

        if (item == null) {
            return;
        }
        // facility is the view type from getItemViewType, which is 0 for items without a mail
        // object.
        if (facility == 0 && view instanceof MessageListIncomingTextItemView) {
            MessageListIncomingTextItemView itemTextView = (MessageListIncomingTextItemView) view;
            itemTextView.setTime(item.getTimeDesc());
            itemTextView.setPhotoImage(
                    BusinessNameProvider.get().getImageUrlByBusinessId(10004L),
                    R.drawable.svg_app_avatar_mail);
            // Every text row shows the same avatar and an empty title.
            itemTextView.setTitle("", "");
            if (item.getModMail() == null) {
                itemTextView.setContent(item.getContent());
            } else {
                final WwRichmessage.ModifyEmailMessage modMail = item.getModMail();
                // When the payload carries link text, auto-linking is switched off (mask 0) so
                // only the appended span is clickable; otherwise a non-zero mask is applied.
                if (modMail.linkContent != null && modMail.linkContent.length > 0) {
                    itemTextView.getMessageContentTV().setAutoLinkMaskCompat(0);
                } else {
                    itemTextView.getMessageContentTV().setAutoLinkMaskCompat(7);
                }
                // Bind-time report with onlyReport true, deduplicated through reportedIds so that
                // rebinding a recycled row does not report again.
                reportModMail(item.getId(),item.getContent(),modMail.type,true);
                itemTextView.setContent(item.getContent());
                // Starts from the text just set, so the link is appended after the rendered
                // content.
                SpannableStringBuilder contentSB = new SpannableStringBuilder(itemTextView.getMessageContentTV().getText());
                final MessageItem finalItem = item;
                // createLinkText returns an empty string when the link content is empty, so
                // nothing is appended in that case.
                contentSB.append(createLinkText(StringUtil.decodeUtf8(modMail.linkContent), new
                    LinkClickListener() {
                            @Override
                            public boolean onLinkIntent(Intent intent, String url) {
                                return false;
                            }

                        @Override
                        public boolean onLinkClick(String url) {
                            Logger5.logEvent("mail", "onSpanClick", modMail.type, StringUtil.decodeUtf8(modMail.linkContent));

                            // Click reports pass onlyReport false, which bypasses the dedupe and
                            // never adds to reportedIds.
                            reportModMail(finalItem.getId(),finalItem.getContent(),modMail.type,false);
                                final String tip;
                                final String btn;
                                // The first matching account state chooses tip and button. An
                                // empty tip skips the dialog and jumps directly, and some branches
                                // open an activity and return at once. For example, a changed
                                // password with type 4 leaves tip empty and goes straight to
                                // checkMailSatusAndJump.
                                if (AccountManager.getInstance().isCorpMailPassChanged()) {
                                    if (modMail.type == 4) {
                                        tip = "";
                                        btn = "";
                                    } else {
                                        tip = WwUtil.formatString(R.string.mail_info_notbonded_tip,
                                                AccountManager.getInstance().getLoginUserInfo(null).email);
                                        btn = WwUtil.getString(R.string.mail_info_notbonded_act);
                                    }
                                } else if (AccountManager.getInstance().isCorpMailCanceled()) {
                                    if (modMail.type == 5) {
                                        tip = "";
                                        btn = "";
                                    } else {
                                        tip = WwUtil.getString(R.string.mail_info_notcorp_tip);
                                        btn = WwUtil.getString(R.string.mail_info_notcorp_act);
                                    }
                                } else if (AccountManager.getInstance().isOldMailVerified()) {
                                    tip = WwUtil.formatString(R.string.mail_info_bonded_tip, AccountManager
                                            .getInstance().getLoginUserInfo(null).email);
                                    btn = WwUtil.getString(R.string.mail_info_bonded_act);
                                } else {
                                    // Reached only when the password has not changed, the corp
                                    // mail is not canceled and the old mail is not verified.
                                    if (!AccountManager.getInstance().isMailValid()) {
                                        if (modMail.type == 1 
                                                || modMail.type == 12) {
                                            tip = "";
                                            btn = "";
                                        } else {
                                            tip = WwUtil.getString(R.string.mail_info_deleted_tip);
                                            btn = WwUtil.getString(R.string.mail_info_deleted_act);
                                        }
                                    } else {
                                        // Type 2 also enters this branch when neither isCorpMail
                                        // nor MailConfig2.enabled holds; the inner check then
                                        // fails, tip stays empty and the click jumps directly.
                                        if (MailConfig2.enabled || AccountManager.getInstance().isCorpMail()
                                                || modMail.type == 2) {
                                            if (AccountManager.getInstance().isCorpMail()
                                                    || MailConfig2.enabled) {
                                                if (modMail.type == 3) {
                                                    tip = "";
                                                    btn = "";
                                                } else if (modMail.type == 12) {
                                                    // Casts context to Activity, so the adapter must be
                                                    // built with an Activity context or the click throws
                                                    // ClassCastException.
                                                    EmailParser.getInstance().
                                                            startMailVerifyActivity(
                                                                    (Activity) context,
                                                                    2,
                                                                    1);
                                                    return true;
                                                } else if (modMail.type == 9
                                                        || modMail.type == 10) {
                                                    EmailParser.getInstance().
                                                            startMailVerifyActivity(
                                                                    (Activity) context,
                                                                    3,
                                                                    1);
                                                    return true;
                                                } else if (modMail.type == 11) {
                                                    EmailParser.getInstance().checkMailSatusAndJump(
                                                            (Activity) context,true,
                                                            1
                                                    );
                                                    // The statistics report is sent only on the type 11
                                                    // path.
                                                    StatisticsUtil.report(78502879, "others_member_bangding", 1);
                                                    return true; 
                                                } else {
                                                    EmailParser.getInstance().startMailNotSupportActivity((Activity) context);
                                                    return true;
                                                }
                                            } else {
                                                tip = "";
                                                btn = "";
                                            }
                                        } else {
                                            tip = WwUtil.getString(R.string.mail_info_notcorp_tip);
                                            btn = WwUtil.getString(R.string.mail_info_notcorp_act);
                                        }
                                    }
                                }
                                // An empty tip means no dialog is shown; the click falls through
                                // to the direct jump below.
                                if (!NullSafeStrings.isEmpty(tip) ) {
                                    DialogUtil.showConfirmDialog(context, null, tip, btn, WwUtil.getString(
                                                    R.string.common_cancel),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Only the positive button triggers the jump; the
                                                    // handler does nothing for any other button.
                                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                                        EmailParser.getInstance().checkMailSatusAndJump(
                                                                (Activity) context,true,
                                                                1
                                                        );
                                                    }
                                                }
                                            });
                                } else {
                                    EmailParser.getInstance().checkMailSatusAndJump((Activity) context,true,
                                            1);
                                }
                                return true;
                        }
                    }));
                
                // Replaces the text view's content with the builder, so the span added above is
                // what gets displayed.
                itemTextView.getMessageContentTV().setText(contentSB);
            }
            // Only the first row gets the top margin dimension; every row gets a 17dp bottom
            // padding, converted with the system display metrics.
            view.setPadding(0, index == 0 ? WwUtil.getDimensionPixelSize(R.dimen.message_item_first_postion_top_margin) : 0,
                    0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17,
                    Resources.getSystem()
                            .getDisplayMetrics())));
        } else {
            // This branch also runs when a type-0 view is not a text bubble, so items without a
            // mail object are skipped here.
            if (item.getMail() == null) {
                return;
            }
            // The cast relies on isNeedsNewView supplying a MailMessageListItemView for view type
            // 1.
            MailMessageListItemView itemView = (MailMessageListItemView) view;
            itemView.setItemData(item);
            view.setPadding(0, index == 0 ? WwUtil.getDimensionPixelSize(R.dimen.message_item_first_postion_top_margin) : 0,
                    0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17,
                    Resources.getSystem()
                            .getDisplayMetrics())));
        }
    }

    public void loadMore(final LoadMoreCallback callback) {

        // When nothing more is available, only a warning is logged and the callback is not
        // invoked.
        if (hasMore == true) {
            FileRequestCallback cb = new FileRequestCallback() {
                @Override
                public void onResult(Message message, boolean hasmore, Object data) {
                    // Rebuilds the whole list from MessageManager rather than appending the
                    // fetched message, then updates hasMore before notifying the caller.
                    reloadMessages();
                    hasMore = hasmore;
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            };
            // Requests up to 20 messages for this session; the result arrives through cb.
            MessageManager.getInstance()
                    .requestMessageList(sessionId, 0L, 0L, 20, true, cb, null);
        } else {
            Logger5.logWarn("MailMessageList", "no more mail message");
        }
    }

    @Override
    public int getCount() {
        return messageItems == null ? 0 : messageItems.size();
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values, 0 and 1, returned by getItemViewType.
        return 2;
    }

    @Override
    public long getItemId(int arg0) {
        MessageItem item = (MessageItem) getItem(arg0);
        return item.getId();
    }

    @Override
    public int getItemViewType(int index) {
        final MessageItem item = (MessageItem) getItem(index);
        
        // Type 1 is used only when a mail object is present; a null item, as for an out-of-range
        // index, maps to 0.
        if (item != null && item.getMail() != null) {
            return 1;
        }
        return 0;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public boolean isNeedsNewView(int index, View view, int facility) {
        // For mail rows, a recycled view of another class is rejected, which guards the cast in
        // bindView; all other cases defer to the base class.
        if (facility == 1)  {
            if (!(view instanceof MailMessageListItemView)) {
                return true;
            }
        }
        return super.isNeedsNewView(index, view, facility);
    }

    @Override
    public View newView(int index, ViewGroup parent, int facility) {
        // Creates the view that matches the view type, so bindView's casts hold.
        if (facility == 0) {
            return new MessageListIncomingTextItemView(context);
        }
        return new MailMessageListItemView(context);
    }

    @Override
    public IMsgItem getItem(int index) {
        // Out-of-range or null lists yield null instead of throwing, and callers such as bindView
        // and getItemViewType check for it.
        if (messageItems == null || index >= messageItems.size() || index < 0) {
            return null;
        }
        return messageItems.get(index);
    }

    /**
     * 过滤不支持类型的消息
     */
    public List<MessageItem> filterMessages(List<MessageItem> items) {
        // Null input is returned unchanged, so messageItems can become null.
        if (items == null) {
            return items;
        }
        List<MessageItem> filteredItems = new ArrayList<MessageItem>();
        if (items != null && items.size() > 0) {
            for (MessageItem item : items) {
                if (item == null)
                    continue;
                // Drops items that have neither a mail object nor content, and items whose message
                // flag has the 2097152 bit set. An item with a mail object and empty content is
                // kept.
                if ((item.getMail() == null && TextUtils.isEmpty(item.getContent()))
                        || WwUtil.hasFlag(item.getMessageInfo().flag,
                                2097152)) {
                    continue;
                }
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    public final CharSequence createLinkText(final String content, LinkClickListener
            linkClickListener) {
        // Null or empty content gives an empty string, so appending it changes nothing.
        if (NullSafeStrings.isEmpty(content)) {
            return "";
        }
        SpannableString sb = new SpannableString(content);
        // The span's URL is the content itself and covers the whole text.
        final WwLinkify.StyleableURLSpan span = new WwLinkify.StyleableURLSpan(content,
                linkClickListener) {
            @Override
            public void updateDrawState(TextPaint ds) {
                // The link colour is set before super and the background only while pressed;
                // underline is turned off after super so the base drawing cannot turn it back on.
                ds.linkColor = ThemeColors.LINK_COLOR;
                if (pressed) {
                    ds.bgColor = ThemeColors.BG_COLOR;
                }
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span runs over the full length; INCLUSIVE_EXCLUSIVE means text inserted at the start
        // would extend it.
        sb.setSpan(span, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public final void reportModMail(long msgId, CharSequence content, int type ,boolean onlyReport) {
        AppLogger.debug(TAG,"reportModMail",type, onlyReport, msgId);
        // Dedupe applies only to bind-time calls; click reports always proceed.
        if (onlyReport && reportedIds.contains(msgId) ) {
            AppLogger.debug(TAG,"reportModMail",type, onlyReport, msgId, "showed");
            return;
        }
        // Both branches behave the same: the id is remembered for bind-time calls only when the
        // content equals one of the two notification strings, and other content is only logged by
        // the first debug line.
        if (TextUtils.equals(content, WwUtil.getString(R.string.mail_notification_body_content_bind))) {
            if (onlyReport) {
                reportedIds.add(msgId);
            }
            AppLogger.debug(TAG,"reportModMail do",type, onlyReport, msgId);
        } else if (TextUtils.equals(content, WwUtil.getString(R.string.mail_notification_body_content_improve)) ) {
            if (onlyReport) {
                reportedIds.add(msgId);
            }
            AppLogger.debug(TAG,"reportModMail do",type, onlyReport, msgId);
        }
    }

    public final void updateTimeDescs() {
        // An empty list is left untouched.
        if (messageItems.size() > 0) {
            MessageItem prev = messageItems.get(0);
            // The first item compares against 1L, and each later item against its predecessor's
            // send time, so the labels depend on list order: for send times t1, t2, t3 the calls
            // receive 1, t1 and t2.
            prev.updateTimeDesc(1L);
            for (int i = 1; i < messageItems.size(); ++i) {
                messageItems.get(i).updateTimeDesc(prev.getSendTime());
                prev = messageItems.get(i);
            }
        }
    }


}
