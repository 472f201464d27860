/*
 * Shares a calendar occurrence as a chat message card. openShareSelector fetches the share card
 * from CalendarService when none is cached, and onShareCardResult builds shareItem from the
 * response before opening the contact picker. The picker's selection reaches forwardCallback,
 * which hands it to dispatchSelect. dispatchSelect routes it to forwardSingle or forwardMulti, and
 * these split the chosen contacts into users and conversation remote ids before shareMessage
 * sends. The card sent is funViewData when it is set, otherwise shareItem, and every successful
 * send shows the sent toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.common.primitives.Longs;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.enterprise.R;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.CalendarService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarShareHelper
{
    public final Activity activity;
    public final WwCalendar.CalOccurrence occurrence;
    /**
     * Set by openShareSelector and handed to dispatchSelect with every selection the picker
     * returns.
     */
    public ShareCallback callback;

    /**
     * When non-null, shareMessage sends this fun-view card instead of shareItem and then clears
     * it, so one assignment covers one share.
     */
    public WwRichmessage.FunViewData funViewData = null;
    /**
     * Message built from the fetched share card in onShareCardResult; while it is null,
     * openShareSelector fetches the card again before opening the picker, and the normal-card
     * branch of shareMessage sends nothing.
     */
    public IMsgItem shareItem = null;
    /**
     * Passed unchanged to every fun-view sendMessage call; it stays -1 until a caller assigns it.
     */
    public int selectMode = -1;

    public CalendarShareHelper(Activity activity, WwCalendar.CalOccurrence occurrence)
    {
        this.activity = activity;
        this.occurrence = occurrence;
    }

    /**
     * Both the occurrence and the activity must be present; onShareClick and openShareSelector do
     * nothing otherwise.
     */
    public final boolean isValid()
    {
        return occurrence != null && activity != null;
    }

    /**
     * Registered with SelectCallbackRegistry in openShareSelector, and its key is placed in the
     * picker intent's extras.
     */
    public ForwardCallback forwardCallback = new ForwardCallback()
    {
        @Override
        public boolean onContactsSelected(Activity activity, IContactItem[] items, int selectType)
        {
            if (items != null)
            {
                int length = items.length;
            }
            // Each selection wraps the current shareItem with forwardType 2 and passes the
            // picker's selectType on to dispatchSelect, which chooses single or multi forwarding.
            ForwardMessageParam forwardMessageParam = new ForwardMessageParam(shareItem);
            forwardMessageParam.forwardType = 2;
            dispatchSelect(items, CalendarShareHelper.this.callback, forwardMessageParam, selectType);
            return true;
        }

        @Override
        public void onCallback(Activity activity, Object... args)
        {
            super.onCallback(activity, args);
            if (args != null && args.length != 0)
            {
                int length = args.length;
            }
        }
    };

    /**
     * Success needs errorCode 0 and a response. The temp message item is built from the response's
     * content type and content and marked with markIsSaas(true). Only then is the picker intent
     * started, so shareItem is ready before any selection comes back.
     */
    private void onShareCardResult(Intent intent, int errorCode, String errorMessage, CalendarCgi.GetScheduleShareCardRsp response)
    {
        if (errorCode == 0 && response != null)
        {
            try
            {
                shareItem = MessageFeatureChecker.getInstance().buildTemp(response.contentType, response.content);
                shareItem.markIsSaas(true);
                WwMessage.Message info = shareItem.getMessage().getInfo();
                // The extra content is parsed in its own try block, so a malformed extraContent is
                // only logged and the picker still opens.
                try
                {
                    info.extraContent = WwMessage.ExtraContent.parseFrom(response.extraContent);
                    shareItem.getMessage().setInfo(info);
                }
                catch (Exception parseError)
                {
                    Logger2.error("CalendarShareHelper", parseError.getMessage());
                }
                this.activity.startActivity(intent);
            }
            catch (Exception shareError)
            {
                // Any other failure while building the item leaves the picker closed and shows the
                // share-failed toast.
                Logger2.error("CalendarShareHelper", shareError);
                Toasts.showText(WwUtil.getString(R.string.common_share_failed));
            }
        }
        else
        {
            // A non-zero error code or a missing response shows the same failure toast and never
            // opens the picker.
            Toasts.showText(WwUtil.getString(R.string.common_share_failed));
        }
    }

    /**
     * forwardSingle calls this when more than one user is chosen. It starts a new conversation
     * with those users, titled with the event subject, and shares to it by remote id once the
     * callback reports the conversation id. Nothing happens when occurrence or its event is null.
     */
    public final void createGroupAndShare(List<User> users, ForwardMessageParam forwardMessageParam)
    {
        User[] userArray = users.toArray(new User[users.size()]);
        if (occurrence != null) {
            CalendarCgi.ScheduleDetail event = occurrence.event;
            if (event != null) {
                MessageFeatureChecker.getInstance().startActivityByUser_MessageListActivity(userArray, StringUtils.fromUtf8Bytes(event.subject), "", new CreateConversationCallback() {
                    @Override
                    public void onResult(int errorCode, long conversationId, String message)
                    {
                        Logger2.info("CalendarShareHelper", new Object[] {"onResult: ", message, conversationId, message});
                        // Sharing goes ahead only if the reported id resolves to a local
                        // conversation item; the card then goes through shareMessage with the
                        // source label doCreateGroupSend.
                        ConversationItem2 conversationItem = ConversationManager.getInstance().getConversationItem(conversationId);
                        if (conversationItem != null)
                        {
                            shareMessage(new long[] {conversationItem.getRemoteId()}, null, null, "doCreateGroupSend", forwardMessageParam);
                        }
                    }
                }, 1);
            }
        }
    }

    public final void dispatchSelect(IContactItem[] items, ShareCallback shareCallback, ForwardMessageParam forwardMessageParam, int selectType)
    {
        // selectType 0 or -1 goes to forwardSingle and any other value to forwardMulti; for
        // example, selectType 1 takes the multi path.
        if (selectType != 0 && selectType != -1)
        {
            this.forwardMulti(items, shareCallback, forwardMessageParam);
        }
        else
        {
            this.forwardSingle(items, shareCallback, forwardMessageParam);
        }
    }

    /**
     * Collects users and conversations from the selection and sends everything in one shareMessage
     * call, without creating a group. An item of type 1 adds its user, an item of type 3 adds a
     * conversation, and other types are skipped. Any exception is logged and nothing is sent.
     */
    public final void forwardMulti(IContactItem[] items, ShareCallback shareCallback, ForwardMessageParam forwardMessageParam)
    {
        if (items == null)
        {
            return;
        }
        try
        {
            ArrayList<User> users = new ArrayList<>();
            ArrayList userRemoteIds = new ArrayList();
            ArrayList conversationRemoteIds = new ArrayList();
            IContactItem[] itemArray = items;
            int count = items.length;

            for(int index = 0; index < count; ++index)
            {
                IContactItem item = itemArray[index];
                int type = item.getType();
                if (type != 1)
                {
                    if (type == 3)
                    {
                        // If checkSelfExit reports true for any chosen conversation, the whole
                        // share is abandoned, including the items already collected.
                        if (MessageFeatureChecker.getInstance().checkSelfExit(this.activity, item.getItemId()))
                        {
                            return;
                        }

                        ConversationItem2 conversationItem = ConversationManager.getInstance().getConversationItem(item.getItemId());
                        if (conversationItem != null)
                        {
                            // A single chat with exactly one member id is treated as that person
                            // and goes into the user lists; every other conversation is addressed
                            // by its remote id.
                            if (conversationItem.isSingleChat() && !WwUtil.isEmptyCollection(conversationItem.getMemberIds()) && conversationItem.getMemberIds().size() == 1)
                            {
                                userRemoteIds.addAll(conversationItem.getMemberIds());
                                users.addAll(conversationItem.getMembers());
                            }
                            else
                            {
                                conversationRemoteIds.add(conversationItem.getRemoteId());
                            }
                        }
                    }
                }
                else if (item.getUser() != null)
                {
                    userRemoteIds.add(item.getUser().getRemoteId());
                    users.add(item.getUser());
                }
            }

            this.shareMessage(Longs.toArray(conversationRemoteIds), Longs.toArray(userRemoteIds), users, "multi", forwardMessageParam);
            return;
        }
        catch (Exception e)
        {
            Logger2.info("CalendarShareHelper", new Object[] {"doForwardMsgMulti: ", e.getMessage()});
        }
    }

    /**
     * Sorts the selection like forwardMulti, then picks the target by the number of users
     * collected. With none, it shares to the conversations; with one, it shares to that user
     * alongside the conversations; with two or more, it starts a new group through
     * createGroupAndShare. Exceptions are logged as warnings and nothing is sent.
     */
    public final void forwardSingle(IContactItem[] items, ShareCallback shareCallback, ForwardMessageParam forwardMessageParam)
    {
        if (items == null)
        {
            return;
        }
        try
        {
            ArrayList conversationRemoteIds = new ArrayList();
            ArrayList userRemoteIds = new ArrayList();
            List<User> users = new ArrayList<>();
            IContactItem[] itemArray = items;
            int count = items.length;
            for(int index = 0; index < count; ++index)
            {
                IContactItem item = itemArray[index];
                int type = item.getType();
                if (type != 1)
                {
                    if (type == 3)
                    {
                        ConversationItem2 conversationItem = ConversationManager.getInstance().getConversationItem(item.getItemId());
                        if (conversationItem != null)
                        {
                            // Same one-member single-chat rule as in forwardMulti, but this path
                            // makes no checkSelfExit call.
                            if (conversationItem.isSingleChat() && !WwUtil.isEmptyCollection(conversationItem.getMemberIds()) && conversationItem.getMemberIds().size() == 1)
                            {
                                userRemoteIds.addAll(conversationItem.getMemberIds());
                                users.addAll(conversationItem.getMembers());
                            }
                            else
                            {
                                conversationRemoteIds.add(conversationItem.getRemoteId());
                            }
                        }
                    }
                }
                else if (item.getUser() != null)
                {
                    // Only the User object is kept here; its remote id is added later, and only
                    // when it is the sole user.
                    users.add(item.getUser());
                }
            }

            if (WwUtil.isEmptyCollection(users))
            {
                this.shareMessage(Longs.toArray(conversationRemoteIds), Longs.toArray(userRemoteIds), users, "single", forwardMessageParam);
            }
            else if (1 == users.size())
            {
                userRemoteIds.add(users.get(0).getRemoteId());
                this.shareMessage(Longs.toArray(conversationRemoteIds), Longs.toArray(userRemoteIds), users, "single", forwardMessageParam);
            }
            else
            {
                // Example: two user items give users.size() of 2, so a group containing both is
                // created and shared to.
                this.createGroupAndShare(users, forwardMessageParam);
            }

            return;
        }
        catch (Exception e)
        {
            Logger2.warn("CalendarShareHelper", new Object[] {"doForwardMsgSingle: ", e.getMessage()});
        }
    }

    /**
     * Sends the card to the given users and conversations, and the source label appears only in
     * the log. Users go through one batch call, while each conversation remote id is resolved to a
     * Conversation and sent to separately, so N conversations give N sends and up to N toasts.
     */
    public final void shareMessage(long[] conversationRemoteIds, long[] userRemoteIds, List<User> users, String source, ForwardMessageParam forwardMessageParam)
    {
        Logger2.info("CalendarShareHelper", new Object[] {"doShare: ", Arrays.toString(conversationRemoteIds), Arrays.toString(userRemoteIds), source});
        if (this.funViewData != null)
        {
            Logger2.info("CalendarShareHelper", new Object[] {"doShare share funview card!"});
            if (!WwUtil.isEmptyCollection(users))
            {
                User[] userArray = users.toArray(new User[users.size()]);
                MessageFeatureChecker.getInstance().sendMessage(this.activity, userArray, this.funViewData, this.selectMode, null, this.sendCallback);
            }

            if (!WwUtil.isEmptyArray(conversationRemoteIds))
            {
                long[] remoteIds = conversationRemoteIds;
                int count = conversationRemoteIds.length;

                for(int index = 0; index < count; ++index)
                {
                    long remoteId = remoteIds[index];
                    Conversation conversation = ConversationManager.getInstance().getConversationItemByRemoteId(remoteId).getConversation();
                    MessageFeatureChecker.getInstance().sendMessage(this.activity, conversation, this.funViewData, this.selectMode, null, this.sendCallback);
                }
            }

            // Cleared after one share so the next share falls back to shareItem.
            this.funViewData = null;
        }
        else
        {
            Logger2.info("CalendarShareHelper", new Object[] {"doShare share normal card!"});
            // Without a built shareItem this branch sends nothing and gives no feedback.
            if (!this.isSharingDisabled() && this.shareItem != null)
            {
                if (!WwUtil.isEmptyCollection(users))
                {
                    User[] userArray = users.toArray(new User[users.size()]);
                    MessageFeatureChecker.getInstance().forwardMessage(this.activity, userArray, this.shareItem, forwardMessageParam, new ISendMessageCallback() {
                        @Override
                        public void onProgress(Message message, long current, long total) {
                        }

                        @Override
                        public void onResult(int errorCode, Conversation conversation, Message message)
                        {
                            if (errorCode == 0) {
                                showSentToast();
                            }
                        }
                    });
                }

                if (!WwUtil.isEmptyArray(conversationRemoteIds))
                {
                    long[] remoteIds = conversationRemoteIds;
                    int count = conversationRemoteIds.length;
                    for(int index = 0; index < count; ++index)
                    {
                        long remoteId = remoteIds[index];
                        Conversation conversation = ConversationManager.getInstance().getConversationItemByRemoteId(remoteId).getConversation();
                        Message message = this.shareItem.getMessage();
                        MessageFeatureChecker.getInstance().sendMessage(this.activity, conversation, message, forwardMessageParam, new ISendMessageCallback() {
                            @Override
                            public void onProgress(Message message, long current, long total) {
                            }

                            @Override
                            public void onResult(int errorCode, Conversation conversation, Message message) {
                                if (errorCode == 0) {
                                    showSentToast();
                                }
                            }
                        });
                    }

                    // The extra text from forwardMessageParam follows the card only into the
                    // conversations, after the card sends have been started.
                    sendTextToConversations(conversationRemoteIds, forwardMessageParam);
                }
            }
        }

    }

    /**
     * Returns null when the occurrence or its event is missing; openShareSelector puts this value
     * into the share-card request as it is.
     */
    public final byte[] getScheduleId(){
        if (occurrence != null) {
            CalendarCgi.ScheduleDetail event = occurrence.event;
            if (event != null) {
                return event.scheduleId;
            }
        }
        return null;
    }

    /**
     * Decodes the event's subject bytes as UTF-8, or returns an empty string when the occurrence
     * or event is missing.
     */
    public final String getSubject()
    {
        if (occurrence != null)
        {
            CalendarCgi.ScheduleDetail event = occurrence.event;
            if (event != null)
            {
                return StringUtils.fromUtf8Bytes(event.subject);
            }
        }

        return "";
    }

    /**
     * Stores the callback first, even when the helper is invalid. For a valid helper it builds the
     * title by joining the calendar_share_pre string with subject and opens the contact picker
     * wired to forwardCallback.
     */
    public void openShareSelector(String subject, ShareCallback shareCallback)
    {
        this.callback = shareCallback;
        if (this.isValid())
        {
            CharSequence title = TextUtils.concat(WwUtil.getString(R.string.calendar_share_pre), subject);
            if (this.isSharingDisabled()) {
                ContactPickerHelper.getInstance().openSelectForMsgForwardFilterOutContactWithGroup(this.activity, 1, 0L, 0L, "", "", title, this.forwardCallback, 0, 0, null);
            } else {
                long noMeetingId = 0L;
                CalendarCgi.ScheduleDetail event = this.occurrence.event;
                // The event counts as a meeting only when the whole sourceInfo.txmeeting chain
                // exists and meetingid is non-zero. The flag goes to the share-card request and
                // suppresses the out-friend warning text.
                boolean isMeeting = event != null && event.sourceInfo != null && event.sourceInfo.txmeeting != null && event.sourceInfo.txmeeting.meetingid != 0L;
                Logger2.info("CalendarShareHelper", new Object[] {"onForward, isMeeting ? ", isMeeting, isMeeting ? this.occurrence.event.sourceInfo.txmeeting.meetingid : noMeetingId});
                Intent extras = new Intent();
                // forwardCallback is registered, and the returned key, not the callback object, is
                // stored under the select-result extra.
                extras.putExtra("select_extra_key_on_select_result", SelectCallbackRegistry.register(this.forwardCallback));
                if (!isMeeting) {
                    extras.putExtra("select_extra_key_out_friend_folder_warning_text", WwUtil.getString(R.string.contact_select_intercept_tips_out_friend));
                }

                Intent intent = ContactPickerHelper.getInstance().obtainSelectForMsgForward(this.activity, 1, 0L, 0L, "", "", title, extras, 0, 0);
                if (this.shareItem == null) {
                    // The share card has to be fetched before the selector can be opened
                    CalendarCgi.GetScheduleShareCardReq req = new CalendarCgi.GetScheduleShareCardReq();
                    req.scheduleId = this.getScheduleId();
                    // On this path the picker opens only from onShareCardResult, after the card is
                    // built; a failed fetch shows a toast instead.
                    CalendarService.getService().getScheduleShareCard(req, (errorCode, errorMessage, response) -> {
                        this.onShareCardResult(intent, errorCode, errorMessage, response);
                    }, isMeeting);
                } else {
                    this.activity.startActivity(intent);
                }

            }
        }
    }

    /**
     * Shared by the fun-view sends: every result with errorCode 0 shows the sent toast, and
     * failures are silent.
     */
    public ISendMessageCallback sendCallback = new ISendMessageCallback() {
        @Override
        public void onProgress(Message message, long current, long total) {
        }

        @Override
        public void onResult(int errorCode, Conversation conversation, Message message)
        {
            if (errorCode == 0) {
                showSentToast();
            }
        }
    };

    /**
     * Needs a non-null param, non-null extra text and at least one id. Each remote id that
     * resolves to a local item gets the text sent to its local id; the others are skipped.
     */
    public final void sendTextToConversations(final long[] remoteConversationIds, final ForwardMessageParam forwardMessageParam)
    {
        if (forwardMessageParam != null && forwardMessageParam.getExtraText() != null && !WwUtil.isEmptyArray(remoteConversationIds))
        {
            long[] remoteIds = remoteConversationIds;
            int count = remoteConversationIds.length;

            for(int index = 0; index < count; ++index)
            {
                long remoteId = remoteIds[index];
                ConversationItem2 conversationItem = ConversationManager.getInstance().getConversationItemByRemoteId(remoteId);
                if (conversationItem != null)
                {
                    MessageFeatureChecker.getInstance().sendTextualMessage(conversationItem.getLocalId(), forwardMessageParam.getExtraText(), null, null);
                }
            }
        }

    }

    /**
     * Both branches open the selector with the event subject and no callback, so isShareExist does
     * not change the outcome.
     */
    public void onShareClick(boolean isShareExist)
    {
        if (!this.isValid())
        {
            return;
        }
        if (isShareExist) {
            openShareSelector(getSubject(), null);
            return;
        }
        String subject = getSubject();
        openShareSelector(subject, null);
    }

    /**
     * Returns a constant false, so openShareSelector always takes the path that uses the cached
     * card or fetches it.
     */
    public final boolean isSharingDisabled()
    {
        return false;
    }

    public final void showSentToast()
    {
        Toasts.showTextRes(R.string.has_sent);
    }

    /**
     * Declares no methods; instances are only stored and passed along.
     */
    public interface ShareCallback
    {
    }
}
