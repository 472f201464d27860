/*
 * Shows one saved favorite message in detail: sender avatar and name, conversation name, send and
 * save times, and a content view picked by the item's type. The item comes from FavoriteManager's
 * current item when the arguments carry a positive local id, and a message observer redraws the
 * whole page whenever that message changes. The more menu can forward the item, delete it, or save
 * it to the cloud disk. Forwarding runs through a chain of asynchronous checks before the contact
 * picker opens, and the picker's result comes back through onActivityResult. Two broadcast events
 * are registered for the fragment's lifetime to close the page or retry decryption.
 */
package com.tencent.pb.collectionfile.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.MultiPhotoImageView;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.model.ResourceBaseKey;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.DecryptMsgCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CorpManager;
import unnamed.UserManager;
import unnamed.MessageItem2;
import unnamed.AiRobotManager;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.TpfEvent;
import unnamed.AudioPlayerManager;
import unnamed.Logger2;
import unnamed.TpfEventDispatcher;
import unnamed.ColorRes;
import unnamed.ImageRes;
import unnamed.CloudDiskService;
import unnamed.LayoutRes;
import unnamed.DialogUtil;
import unnamed.IdRes2;
import unnamed.TimeFormatter;
import unnamed.WatermarkLayout;
import unnamed.FavoriteManager;
import unnamed.DimenRes;
import unnamed.FavoriteContentView;
import unnamed.SelectIntentHelper;
import unnamed.EncryptedContentView;
import unnamed.FileContentView;
import unnamed.LinkContentView;
import unnamed.StringRes;
import unnamed.LocationContentView;
import unnamed.ContactSelectRouter;
import unnamed.WatermarkUtil;
import unnamed.TextContentView;
import unnamed.WechatStrangerHelper;
import unnamed.ImageContentView;
import unnamed.VoiceContentView;
import unnamed.CorpInfoManager;
import unnamed.ViewUtil;
import unnamed.WechatAppContentView;
import unnamed.CollectionManager;

public class MyFavoriteItemDetailFragment extends SuperFragment implements TopBarView.ButtonClickedListener {

    /**
     * Registered in onCreate and unregistered in onDestroy with the same array, so both calls must
     * keep using this field.
     */
    public static final String[] eventNames = {"topic_refresh_detail_page", "topic_message_list_message_forward"};
    public MultiPhotoImageView avatarView = null;
    public TextView nameView = null;
    public TextView groupNameView = null;
    public TextView timeView = null;
    public TextView durationView = null;
    public RelativeLayout containerLayout = null;

    public FavoriteContentView contentHelper = null;
    public MessageItem2 favoriteItem = null;
    public LayoutInflater inflater = null;
    public TopBarView topBar = null;
    public DropdownMenu moreMenu = null;

    /**
     * Used only for the retry triggered by event type 101 in onTPFEvent, and it just logs the
     * result; the page is redrawn when the message observer reports the update.
     */
    public DecryptMsgCallback mDecryptMessageCallback = new DecryptMsgCallback() {
        @Override
        public void onResult(int errCode, Message msg) {
            Logger2.log("MyFavoriteItemDetailFragment", "mDecryptMessageCallback", errCode);
        }
    };

    /**
     * Added in initData and removed in onDestroy. Each state change or update stores the new
     * message on the item and reruns initView, which rebuilds every header view and the content
     * view.
     */
    public IMessageObserver mMessageObserver = new IMessageObserver() {
        @Override
        public void onMessageStateChange(Message msg, int statusCode) {
            Logger2.log("MyFavoriteItemDetailFragment", "mMessageObserver", "onMessageStateChange");
            getItem(MyFavoriteItemDetailFragment.this).msgItem.setOriginalMessage(msg);
            initView();
        }

        @Override
        public void onMsgUpdate(Message msg) {
            Logger2.log("MyFavoriteItemDetailFragment", "mMessageObserver", "onMsgUpdate");
            getItem(MyFavoriteItemDetailFragment.this).msgItem.setOriginalMessage(msg);
            initView();
        }

        @Override
        public void onSendProgress(Message msg, long sendSize, long totalSize) {
        }
    };

    /**
     * Starts the forward chain: DLP permission check, then handleForwardCheck, then
     * checkFileMessageValid, then forwardFavoriteMessage. Each step runs inside the previous
     * step's callback, so the picker opens only after every check has passed.
     */
    public final void checkDlpPermissionThenHandle() {
        AiRobotManager.get().checkDlpDownloadPermissionBeforeAction(getActivity(), false, favoriteItem.msgItem.getMessage(), false, (errCode) -> {
                    handleForwardCheck(errCode);
                }
        );
    }

    /**
     * An error code of zero means the DLP check passed; any other value ends the chain with only a
     * log line.
     */
    private void handleForwardCheck(int error) {
        if (error == 0) {
            checkFileMessageValid();
        } else {
            Logger2.error("MyFavoriteItemDetailFragment", "ddoForward error");
        }
    }

    public final void checkFileMessageValid() {
        // The returned stream emits true when the file message can no longer be used, and the
        // subscription passes that flag on to forwardFavoriteMessage.
        AiRobotManager.get().isFileMessageInValid_MessageManager(favoriteItem.msgItem).doOnNext((Boolean invalid) -> {
            forwardFavoriteMessage(invalid);
        }).subscribe();
    }

    /**
     * An invalid file only shows a tip dialog. Otherwise the item is stored as FavoriteManager's
     * forwarding item, the intent is set for the message's content type, and the multi-select
     * picker opens with request code 104.
     */
    private void forwardFavoriteMessage(Boolean invalid) {
        if (invalid) {
            DialogUtil.showDialog(getActivity(), WwUtil.getStringRes(StringRes.file_invalid_tip),
                    null, WwUtil.getStringRes(StringRes.confirm),
                    null);
            return;
        }
        FavoriteManager.getInstance().setForwardingItem(favoriteItem);
        Intent intent = new Intent();
        ResourceBaseKey resourceBaseKey = null;
        if (favoriteItem != null && favoriteItem.msgItem != null) {
            resourceBaseKey = AiRobotManager.get().getForwardSummaryKey(favoriteItem.msgItem);
            SelectIntentHelper.get().modifySelectIntentForCollectionMessageForward(favoriteItem.msgItem.getContentType(), intent);
        }
        // Items that need the contact filter get extra flags in the picker intent. The qydisk flag
        // is added only when the message also reports itself as being about qydisk.
        if (favoriteItem != null && MyFavoriteListFragment.needsContactFilter(favoriteItem)) {
            intent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
            if (favoriteItem.msgItem != null && AiRobotManager.get().isMessageAboutQydisk(favoriteItem.msgItem)) {
                intent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
            }
            intent.putExtra("select_extra_key_is_wedrive", true);
        }
        ContactSelectRouter.get().openSelectForMsgForwardSurpportMulti(getActivity(), 104, 1, 0L, 1L, null, "", "",
                ContactSelectRouter.get().fillForwardIntent(intent, resourceBaseKey));
    }

    /**
     * Looks up the header views and the content container in the inflated root. initView and
     * initContentHelper check most of them for null before use.
     */
    @Override
    public void bindView() {
        super.bindView();
        this.topBar = (TopBarView) this.mRootView.findViewById(IdRes2.top_bar);
        this.avatarView = (MultiPhotoImageView) this.mRootView.findViewById(IdRes2.avatar_image);
        this.nameView = (TextView) this.mRootView.findViewById(IdRes2.sender_name_text);
        this.timeView = (TextView) this.mRootView.findViewById(IdRes2.send_time_text);
        this.durationView = (TextView) this.mRootView.findViewById(IdRes2.favorite_time_text);
        this.groupNameView = (TextView) this.mRootView.findViewById(IdRes2.conversation_name_text);
        this.containerLayout = (RelativeLayout) this.mRootView.findViewById(IdRes2.content_container);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        Bundle arg = getArguments();
        // Bundle.getLong returns 0 for a missing key, so with no id argument favoriteItem stays
        // null and initView and initContentHelper return early.
        if (arg != null && arg.getLong("detail_entity_localid") > 0) {
            this.favoriteItem = FavoriteManager.getInstance().getCurrentItem();
            this.favoriteItem.addMessageObserver(mMessageObserver);
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        this.inflater = inflater;
        View view = inflater.inflate(LayoutRes.fragment_favorite_item_detail, null);
        return view;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView() {
        super.initView();
        if (this.favoriteItem == null) {
            return;
        }
        // With no message item nothing is drawn, including the top bar, so the page stays blank.
        IMsgItem locMsgItem = this.favoriteItem.msgItem;
        if (locMsgItem == null) {
            return;
        }
        // The conversation id is looked up first as a local id and then as a remote id. conv can
        // still be null, and every later use of conv checks for that.
        ConversationItem conv = UserManager.get().getConversationItem(locMsgItem.getConversationId());
        if (conv == null) {
            conv = UserManager.get().getConversationItemByRemoteId(locMsgItem.getConversationId());
        }

        String userName = UserManager.get().getUserNameWithoutUpdate(locMsgItem.getSenderId(), 9, 0L, true);
        // Group name fallback order: the name stored on the favorite, then the conversation's own
        // name, replaced by the group remark unless the conversation ignores remarks, then a name
        // derived from the conversation key, then the conversation name when the sender is the
        // conversation's remote party, and last the default string. For example, an empty stored
        // name, conversation name "Team" and remark "My Team" give "My Team".
        String groupName = favoriteItem.conversationName;
        if (StringUtil.isNullOrEmpty(groupName) && conv != null && conv.getConversation() != null && conv.getConversation().getInfo() != null) {
            groupName = conv.getConversation().getInfo().name;
            String remarkName = AiRobotManager.get().getGroupRemark(conv);
            if (!conv.ignoresRemark() && !TextUtils.isEmpty(remarkName)) {
                groupName = remarkName;
            }
        }

        if (conv != null && StringUtil.isNullOrEmpty(groupName)) {
            groupName = MessageItem2.getConversationName(favoriteItem.conversationKey);
        }

        // When the sender's id equals the conversation's remote id, the conversation name fills in
        // whichever of the group name or user name is still empty.
        if (conv != null && conv.getRemoteId() == locMsgItem.getSenderId()) {
            if (TextUtils.isEmpty(groupName)) {
                groupName = conv.getName();
            }
            if (TextUtils.isEmpty(userName)) {
                userName = conv.getName();
            }
        }

        if (StringUtil.isNullOrEmpty(groupName)) {
            groupName = getString(StringRes.default_conversation_name);
        }

        StringBuilder name = new StringBuilder(userName);

        // Conversations of type 1 show the photo list through setPhotosAutoSingle. All others show
        // the sender's photo, and if that is empty and the sender is the conversation's remote
        // party, the conversation avatar is used.
        if (avatarView != null) {
            if (conv != null) {
                avatarView.setDefaultAvataRes(conv.getDefaultAvatarResId());
            }

            if (conv != null && 1 == conv.getConversationType()) {
                avatarView.setPhotosAutoSingle(conv.getPhotoUrlList());
            } else {
                String attr = UserManager.get().getUserPhotoUrlWithoutUpdate(locMsgItem.getSenderId(), new UserSceneType(9, 0L));
                if (TextUtils.isEmpty(attr) && conv != null && locMsgItem.getSenderId() == conv.getRemoteId()) {
                    attr = conv.getAvatarUrl();
                }
                avatarView.setSinglePhoto(attr);
            }
        }

        if (nameView != null) {
            // An empty looked-up user name falls back to the name carried on the message itself.
            if (TextUtils.isEmpty(name)) {
                name.append(locMsgItem.getSenderName());
            }
            nameView.setText(name);

            User user = locMsgItem.getUser();
            // Group and AI robots get the robot icon span in front of the name, which replaces the
            // plain text set just above.
            if (user != null && (user.isGroupRobot() || user.isAIRobot())) {
                SpannableStringBuilder sbbuilder = ViewUtil.buildIconSpanWithTrailingSpace(name.toString(), ImageRes.robot_tag);
                nameView.setText(sbbuilder);
            }
            // Senders outside the current enterprise get a title with a suffix instead, and this
            // overwrites any robot span. An external conversation with a WeChat sender uses the
            // external-group corp suffix, other WeChat senders get the WeChat contact suffix, and
            // everyone else gets the corp suffix. An empty result leaves the earlier text in
            // place.
            if (!CorpManager.get().isCurrentEnterpriseUser(user)) {
                CharSequence showName = null;
                if (conv != null && conv.isExternal() && User.isWeixinXidUser(locMsgItem.getSenderId())) {
                    showName = locMsgItem.getTitleWithCorpSuffix("", ColorRes.external_group_corp_suffix, 0);
                } else {
                    if (User.isWeixinXidUser(locMsgItem.getSenderId())) {
                        showName = TextUtils.concat(locMsgItem.getTitle(), " ",
                                StringUtil.colorText(WechatStrangerHelper.get().get_WECHAT_CONTACT_SUFFIX(), ColorRes.wechat_contact_suffix));
                    } else {
                        showName = locMsgItem.getTitleWithCorpSuffix("", ColorRes.corp_suffix, 0);
                    }
                }
                if (!TextUtils.isEmpty(showName)) {
                    nameView.setText(showName);
                }
            }
        }

        // The conversation name line is shown only for conversations of type 1 with a non-empty
        // name. Every other case hides it with GONE, so it takes no layout space.
        if (StringUtil.isNullOrEmpty(groupName) || conv == null ||
                !(1 == conv.getConversationType())) {
            groupNameView.setVisibility(View.GONE);
        } else {
            groupNameView.setText(groupName);
            groupNameView.setVisibility(View.VISIBLE);
        }

        if (timeView != null) {
            // Send and favorite times are stored in seconds and turned into milliseconds. The
            // product is computed as long, so 1,700,000,000 seconds gives 1,700,000,000,000 ms
            // without overflowing an int.
            timeView.setText(TimeFormatter.formatTime(1000L * (long)locMsgItem.getSendTime(), true));
        }

        if (durationView != null) {
            durationView.setText(String.format(getString(StringRes.favorite_time_format), TimeFormatter.formatDate(1000L * (long)this.favoriteItem.favoriteTime)));
        }

        if (this.topBar != null) {
            // Sets button slot 1 to back, slot 2 to the title and slot 8 to more. These slot
            // numbers are the ids that onTopBarViewButtonClicked switches on.
            this.topBar.setButton(1, ImageRes.top_bar_back, 0);
            this.topBar.setButton(2, 0, StringRes.favorite_detail_title);
            this.topBar.setButton(8, ImageRes.top_bar_more, 0);
            this.topBar.setOnButtonClickedListener(this);
        }
        initContentHelper();
        // The cast requires the inflated root layout to implement TextWatermarkHost. If it does
        // not, this line throws whenever chat watermarks are enabled.
        if (CorpInfoManager.get().isChatWatermarkEnabled()) {
            ((WatermarkLayout.TextWatermarkHost)mRootView).setTextWaterMaskSeq(WatermarkUtil.getWatermarkSeq(), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 104 is the request code the forward picker is opened with. A cancelled picker returns
        // null data, and then nothing is forwarded.
        if ((requestCode == 102 || requestCode == 104)
                && data != null) {
            CollectionManager.get().forwardMessage(getActivity(), data, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WwUtil.getSharedInstance().registerObserver(this, eventNames);
    }

    @Override
    public void onDestroy() {
        WwUtil.getSharedInstance().unregisterObserver(eventNames, this);
        if (this.favoriteItem != null) {
            this.favoriteItem.removeMessageObserver(mMessageObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the content view's resources and stops audio, because a voice item may still be
        // playing when the view goes away.
        super.onDestroyView();
        if (this.contentHelper != null) {
            this.contentHelper.release();
        }
        AudioPlayerManager.get().stopPlay();
    }

    @Override
    public void onTPFEvent(String strEvent, int nType, int param1, int param2, Object object) {
        // Type 100 closes the hosting activity. Type 101 decrypts the original message again with
        // the favorite session id, and the page is redrawn later through the message observer.
        // Every event is still passed to the superclass.
        if (strEvent.equals("topic_refresh_detail_page")) {
            if (nType == 100) {
                getActivity().finish();
            } else if (nType == 101) {
                Logger2.log("MyFavoriteItemDetailFragment", "EVENT_CODE_RELOAD_ENCRYPT_DATA", (this.favoriteItem != null), ((this.favoriteItem != null) && (this.favoriteItem.msgItem != null)));
                if ((this.favoriteItem != null) && (this.favoriteItem.msgItem != null)) {
                    AiRobotManager.get().DecryptMessage_MessageEncryptUtil(AiRobotManager.get().GetFavSessionId_MessageEncryptUtil(), this.favoriteItem.msgItem.getOriginalMessage(), mDecryptMessageCallback);
                }
            }
        } else if (TextUtils.equals(strEvent, "topic_message_list_message_forward")) {
        }
        super.onTPFEvent(strEvent, nType, param1, param2, object);
    }

    public final CollectionProtocol getCollectionProtocol() {
        // Resolves the protocol through the current profile on each call instead of caching it, so
        // it follows whichever profile is current.
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetCollectionProtocol();
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        switch (id) {
            case 1:
                goBack();
                break;

            case 8:
                showMoreMenu(view);
                break;

        }
    }

    public final void goBack() {
        super.onBackClick();
    }

    /**
     * The menu is created once and then reused, so its items reflect the item's state when the
     * menu first opened.
     */
    public final void showMoreMenu(View view) {
        initMoreMenu();
        if (this.moreMenu != null) {
            this.moreMenu.show(view);
        }
    }

    /**
     * Replaces contentHelper with a view chosen by the item's type and binds the item to it. An
     * encrypted item whose decryption failed always gets the encrypted placeholder, whatever its
     * file type.
     */
    public final void initContentHelper() {

        if (containerLayout == null) {
            return;
        }

        if (favoriteItem == null) {
            return;
        }

        if (favoriteItem.isEncrypted() && favoriteItem.isDecryptFailed()) {
            contentHelper = new EncryptedContentView(getActivity());
            contentHelper.inflate(inflater, LayoutRes.favorite_detail_encrypted, containerLayout);
            contentHelper.bindData(favoriteItem);
            return;
        }

        // Type 1 is text, 4 image, 2 link, 3 voice, 5 file and 7 location. Type 2 uses the WeChat
        // app view for WeChat app messages, and both views share the link layout. Other types are
        // only logged, and no new view is created for them.
        switch (favoriteItem.fileType) {
            case 1:
                contentHelper = new TextContentView(getActivity());
                contentHelper.inflate(inflater, LayoutRes.favorite_detail_text, containerLayout);
                break;
            case 4:
                contentHelper = new ImageContentView(getActivity());
                contentHelper.inflate(inflater, LayoutRes.favorite_detail_image, containerLayout);
                break;
            case 2:
                if (AiRobotManager.get().isWechatAppMessage(favoriteItem.getContentMessage())) {
                    contentHelper = new WechatAppContentView(getActivity());
                } else {
                    contentHelper = new LinkContentView(getActivity());
                }
                contentHelper.inflate(inflater, LayoutRes.favorite_detail_link, containerLayout);
                break;
            case 3:
                contentHelper = new VoiceContentView(getActivity());
                contentHelper.inflate(inflater, LayoutRes.favorite_detail_voice, containerLayout);
                break;
            case 5:
                contentHelper = new FileContentView(getActivity());
                contentHelper.inflate(inflater, LayoutRes.favorite_detail_file, containerLayout);
                break;
            case 7:
                contentHelper = new LocationContentView(getActivity());
                contentHelper.inflate(inflater, LayoutRes.favorite_detail_location, containerLayout);
                break;
            default:
                Logger2.log("activeli", "MyFavoriteItemDetailFragment not valid type", favoriteItem.fileType);
                break;
        }
        if (contentHelper != null) {
            contentHelper.bindData(favoriteItem);
        }
    }

    /**
     * Returns true for file types 5, 2 and 4, so text, voice and location items never get the
     * cloud disk option. favoriteItem must not be null; isCloudDiskForwardEnabled checks that
     * first.
     */
    public final boolean isForwardableType() {
        return favoriteItem.fileType == 5 || favoriteItem.fileType == 2 ||
                favoriteItem.fileType == 5 ||
                favoriteItem.fileType == 4;
    }

    /**
     * The option needs a loaded item, the cloud disk app switched on, and a forwardable type,
     * checked in that order.
     */
    public final boolean isCloudDiskForwardEnabled() {
        if (favoriteItem == null) {
            return false;
        }
        if (!CloudDiskService.get().isCloudDiskAppEnabled()) {
            return false;
        }
        return  isForwardableType();
    }

    /**
     * Each menu item's last argument becomes the id that onItemClick switches on: 2 is forward, 1
     * is delete and 4 is cloud disk. Voice items (type 3) get no forward entry.
     */
    public final void initMoreMenu() {
        if (moreMenu != null) {
            return;
        }
        moreMenu = new DropdownMenu(getActivity(), getResources().getDimensionPixelSize(DimenRes.dropdown_menu_width));
        List<DropdownMenu.ItemData> data = new ArrayList<>();
        if (favoriteItem.fileType != 3) {
            data.add(new DropdownMenu.ItemData(ImageRes.menu_forward, WwUtil.getStringRes(StringRes.forward), 2));
        }
        data.add(new DropdownMenu.ItemData(ImageRes.menu_delete, WwUtil.getStringRes(StringRes.delete), 1));
        if (isCloudDiskForwardEnabled()) {
            data.add(new DropdownMenu.ItemData(ImageRes.menu_cloud_disk, CloudDiskService.get().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes.save_to_cloud_disk)), 4));
        }
        moreMenu.setItems(data);
        moreMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int postion,
                                    long id) {
                switch ((int) id) {
                    case 1:
                        // Deletes by the item's local id narrowed to int, reports the count, and
                        // closes the activity without waiting for the delete to finish.
                        int localId = (int) getItem(MyFavoriteItemDetailFragment.this).localId;
                        int[] ids = {localId};
                        getCollectionProtocolOf(MyFavoriteItemDetailFragment.this).DeleteFavoriteCollection(ids);
                        StatisticsUtil.reportCount(78502182, "my_favorite_del", 1);
                        getActivity().finish();
                        break;
                    case 2:
                        forwardItem(MyFavoriteItemDetailFragment.this);
                        break;
                    case 4:
                        // Hands the item's cloud disk info to a save that runs its own DLP check
                        // first.
                        AiRobotManager.get().forwardToCloudDiskWithDlpCheck(getActivity(), getItem(MyFavoriteItemDetailFragment.this).cloudDiskInfo);
                        break;
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous listeners reach the fragment's item, protocol and
     * forward chain.
     */
    public static CollectionProtocol getCollectionProtocolOf(MyFavoriteItemDetailFragment fragment) {
        return fragment.getCollectionProtocol();
    }

    public static MessageItem2 getItem(MyFavoriteItemDetailFragment fragment) {
        return fragment.favoriteItem;
    }

    public static void forwardItem(MyFavoriteItemDetailFragment fragment) {
        fragment.checkDlpPermissionThenHandle();
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override
    public void refreshView() {
        super.refreshView();
    }
}
