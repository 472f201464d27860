/*
 * Shows one favorited mixed message as a list: a header row for the favorite itself, then one row
 * per sub-message that AiRobotManager.getMessageItemList extracts from it. initData takes the
 * entity from CollectionManager's current selection and closes the screen if it is missing or not
 * a mixed item. The adapter rebuilds the sub-message list on every call, keeping row 0 for the
 * header and mapping row n to list index n - 1. The top bar's more button opens a forward/delete
 * menu. Forwarding runs a download check, then opens the contact selector, whose result comes back
 * through onActivityResult to CollectionManager.handleForwardResult.
 */
package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.controller.MultiPhotoImageView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.views.MessageItemTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AiRobotManager;
import unnamed.AttendanceManager;
import unnamed.CollectionManager;
import unnamed.ContactSelectRouter;
import unnamed.DimenRes;
import unnamed.DrawableRes;
import unnamed.IdRes2;
import unnamed.ImageRes;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.MessageItem2;
import unnamed.MessageViewHolder;
import unnamed.StringRes;
import unnamed.ThreadUtil;
import unnamed.TimeFormatter;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManager;
import unnamed.ViewHolderFactory;
import unnamed.ViewUtil;

public class MyFavoriteItemMixedMsgDetailActivity extends SuperActivity {
    private static final String TAG = "MyFavoriteItemMixedMsgDetailActivity";

    private TopBarView mTopBarView;
    private RecyclerView mMixedList;
    private MixedMessageAdapter mMixedAdapter;
    /**
     * The favorite on screen, read once in initData; the header, the sub-message list and the
     * forward path all read it.
     */
    private MessageItem2 mSelectedEntity;
    /**
     * Built on the first more-button click and reused after that, because initDropdownMenu returns
     * early once this is set.
     */
    private DropdownMenu mDropdownMenu = null;
    private View mRootView;
    /**
     * The launch type, defaulting to 7, that onResume passes to both revert calls.
     */
    private int mFromType;
    public static final String IMAGE_MESSAGE_FROM_TYPE = "image_message_from_type";

    /**
     * Needs mRootView, which initLayout assigns, so it must run after initLayout.
     */
    @Override
    public void bindView() {
        mTopBarView = findViewById(mRootView, IdRes2.top_bar_view);
        mMixedList = findViewById(mRootView, IdRes2.mixed_list);
        mMixedList.setLayoutManager(new LinearLayoutManager(this));
        mMixedAdapter = new MixedMessageAdapter(mMixedList);
        mMixedList.setAdapter(mMixedAdapter);
        // 5dp is added above and below each row except the header; see SpacingItemDecoration.
        mMixedList.addItemDecoration(new SpacingItemDecoration(WwUtil.dp2px(5.0F)));
    }

    /**
     * Only the from type goes into the intent. The caller must already have selected the entity in
     * CollectionManager, because initData reads it from there.
     */
    public static void start(Context context, int fromType) {
        Intent intent = new Intent(context, MyFavoriteItemMixedMsgDetailActivity.class);
        intent.putExtra(IMAGE_MESSAGE_FROM_TYPE, fromType);
        context.startActivity(intent);
    }

    @Override
    public void initData(final Context context, final AttributeSet attrs) {
        super.initData(context, attrs);
        mFromType = getIntent().getIntExtra(IMAGE_MESSAGE_FROM_TYPE, 7);
        mSelectedEntity = CollectionManager.getInstance().getSelectedEntity();
        if (mSelectedEntity == null || mSelectedEntity.msgItem == null) {
            finish();
            return;
        }

        // Only mixed items are shown here; any other kind of favorite closes the screen.
        if (!AiRobotManager.getInstance().sIsMixedMessageItem(mSelectedEntity.msgItem)) {
            finish();
            return;
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The root is kept in a field so that bindView and initView can find their child views
        // under it.
        mRootView = inflater.inflate(LayoutRes.mixed_msg_detail_activity, null);
        setContentView(mRootView);
        adjustSystemStatusBar(true, findViewById(IdRes2.status_bar_anchor), null, null);
        mRootView.setBackgroundResource(DrawableRes.detail_background);
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        mTopBarView = mRootView.findViewById(IdRes2.top_bar_view);
        // Button ids 1 and 8 are the ones the click listener below handles; id 2 only carries the
        // title text.
        mTopBarView.setButton(1, ImageRes.top_bar_back, 0);
        mTopBarView.setButton(8, ImageRes.top_bar_more, 0);
        mTopBarView.setButton(2, 0, WwUtil.getStringRes(StringRes.favorite_detail_title));
        mTopBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int id) {
                switch (id) {
                    case 1:
                        onBackClick();
                        break;
                    case 8:
                        showDropdownMenu(view);
                        break;
                    default:
                        break;
                }
            }
        });

        mMixedList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int newWidth = right - left;
                int oldWidth = oldRight - oldLeft;
                // Rebind once the list width changes so that image sizes follow the new width
                if (newWidth != oldWidth) {
                    // The rebind is posted to a later message-loop turn instead of running inside
                    // the layout callback, so the adapter rebinds after this layout pass ends.
                    ThreadUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMixedAdapter.notifyDataSetChanged();
                        }
                    }, 1L);
                }
            }
        });
    }

    /**
     * Sizes the photo view for WeDisk file items only; other messages leave the view untouched. If
     * the stored picture is wider than maxWidth, it is scaled down keeping its aspect ratio:
     * 1200x800 with maxWidth 600 becomes 600 x round(800*600/1200) = 600x400. Otherwise a 0,0
     * target goes to updateScaledImageSize. A maxWidth of 0, as when the list is not yet measured,
     * gives a 0x0 target, which is the same call as the no-scaling path.
     */
    public final void setPhotoViewSize(IMsgItem msg, PhotoImageView photoView, int maxWidth) {
        if (AiRobotManager.getInstance().isWeDiskFileMessageItem(msg)) {
            Point imageDataSize = new Point(msg.getPicWidth(), msg.getPicHeight());
            Point imageDataScaledSize = null;
            // Zero or negative stored sizes skip the scaling step and fall through to the 0,0
            // target.
            if (imageDataSize.x > 0 && imageDataSize.y > 0) {
                if (imageDataSize.x > maxWidth) {
                    imageDataScaledSize = new Point(imageDataSize.x, imageDataSize.y);
                    imageDataScaledSize.x = maxWidth;
                    imageDataScaledSize.y = Math.round(1.0f * imageDataSize.y * maxWidth / imageDataSize.x);
                }
            }

            if (imageDataScaledSize == null) {
                imageDataScaledSize = AiRobotManager.getInstance().updateScaledImageSize(
                        imageDataSize.x, imageDataSize.y, 0, 0);
            } else {
                imageDataScaledSize = AiRobotManager.getInstance().updateScaledImageSize(
                        imageDataSize.x, imageDataSize.y, imageDataScaledSize.x, imageDataScaledSize.y);
            }
            ViewUtil.setSize(photoView, imageDataScaledSize.x, imageDataScaledSize.y);
        }
    }

    /**
     * Picks exactly one content binder by pairing the holder's view class with the message kind;
     * the first matching branch wins. Order matters: WeDisk files are tested before plain images
     * because both use PhotoImageView. Secret images are kept out of the image branch. Whichever
     * branch runs, or none, bindMessage is then called with the parent favorite, the sub-message
     * and its flags.
     */
    public final void bindMessageItem(RecyclerView.ViewHolder holder, IMsgItem msg) {
        if (holder != null && holder instanceof MessageViewHolder) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            View contentView = messageViewHolder.itemView;
            if (contentView instanceof MessageItemTextView && AiRobotManager.getInstance().isInstanceOfRichTxtMessageItem(msg)) {
                AiRobotManager.getInstance().setRichTextViewContent(contentView, msg);
            } else if (contentView instanceof PhotoImageView && AiRobotManager.getInstance().isWeDiskFileMessageItem(msg)) {
                PhotoImageView photoView = (PhotoImageView) contentView;

                // The list's measured width caps image width; it is 0 until the list has been
                // measured, which is why a width change triggers a rebind.
                int maxValidDataWidth = mMixedList == null
                        ? 0 : mMixedList.getMeasuredWidth();
                setPhotoViewSize(msg, photoView, maxValidDataWidth);

                AiRobotManager.getInstance().setImageViewContentByFileId(contentView, msg);
            } else if (contentView instanceof PhotoImageView && AiRobotManager.getInstance().isInstanceOfImageItem(msg)
                    && !AiRobotManager.getInstance().isSecretImageItem(msg)) {
                int maxValidDataWidth = mMixedList == null
                        ? 0 : mMixedList.getMeasuredWidth();
                AiRobotManager.getInstance().setMessageListBaseItemViewImageContent(contentView, msg, maxValidDataWidth);
            } else if (AiRobotManager.getInstance().isInstanceOfMessageListDynamicExpressionContentView(contentView)
                    && AiRobotManager.getInstance().isInstanceOfDynamicExpressionMessageItem(msg)) {
                AiRobotManager.getInstance().setMessageListDynamicExpressionContentViewInfo(contentView, msg);
            } else if (AiRobotManager.getInstance().isInstanceOfMessageListVideContentView(contentView)
                    && AiRobotManager.getInstance().isInstanceOfVideoMessageItem(msg)) {
                AiRobotManager.getInstance().setMessageListImageBaseItemViewVideoContent(contentView, msg);
            } else if (AiRobotManager.getInstance().isInstanceOfMessageListFileView(contentView)
                    && AiRobotManager.getInstance().isInstanceOfFileMessageItem(msg)) {
                AiRobotManager.getInstance().setMessageListFileViewInfos(contentView, msg);
            } else if (AttendanceManager.getInstance().isInstanceOfMessageListLocationContentItemView(contentView)
                    && AiRobotManager.getInstance().isInstanceOfLocationMessageIem(msg)) {
                AttendanceManager.getInstance().setMessageListLocationContentItemViewInfos(contentView, msg);
            } else if (AiRobotManager.getInstance().isInstanceOfMessageListLinkContentItemView(contentView)
                    && AiRobotManager.getInstance().isInstanceOfLinkMessageItem(msg)) {
                AiRobotManager.getInstance().setMessageListLinkContentItemViewData(contentView, msg);
            } else if (AiRobotManager.getInstance().isInstanceOfMessageListReferenceContentView(contentView)
                    && AiRobotManager.getInstance().isInstanceOfForwardMessage(msg)) {
                AiRobotManager.getInstance().setMessageListRefrenceContentViewInfos(contentView, msg);
            }

            messageViewHolder.bindMessage(
                    mSelectedEntity == null ? null : mSelectedEntity.msgItem,
                    msg,
                    mSelectedEntity.extraFlags);
        }
    }

    /**
     * Fills the header from the parent favorite. It returns quietly when there is no entity, the
     * holder is not a header, or there is no message.
     */
    public final void bindHeaderView(RecyclerView.ViewHolder holder) {
        if (mSelectedEntity == null) {
            return;
        }

        if (!(holder instanceof MixedItemViewHolder)) {
            return;
        }

        MixedItemViewHolder itemViewHolder = (MixedItemViewHolder) holder;

        IMsgItem msg = mSelectedEntity.msgItem;
        if (msg == null) {
            return;
        }

        // favoriteTime is in seconds and is multiplied by 1000 to get the milliseconds the
        // formatter takes.
        String date = TimeFormatter.formatTime(mSelectedEntity.favoriteTime * 1000L);
        String convName;
        CharSequence senderName = StringUtil.safeString(UserManager.getInstance().getUserNameWithoutUpdate(msg.getSenderId(), 9, 0L, true));

        // Anonymous messages show their title instead of the looked-up sender name.
        if (msg.isAnonymousMessage()) {
            senderName = StringUtil.safeString(msg.getTitle());
        }

        // The conversation id is tried as a local id first, then as a remote id.
        ConversationItem conv = UserManager.getInstance().getConversationItem(msg.getConversationId());
        if (conv == null) {
            conv = UserManager.getInstance().getConversationItemByRemoteId(msg.getConversationId());
        }
        // group 头像才有返回, 否则是联系人头像
        if (null != conv && 1 == conv.getConversationType()) {
            itemViewHolder.photoView.setPhotos(conv.getPhotoUrlList());
            convName = StringUtil.safeString(conv.getName());
        } else {
            String senderPhotoUrl = UserManager.getInstance().getUserPhotoUrlWithoutUpdate(msg.getSenderId(), new UserSceneType(11, 0L));
            itemViewHolder.photoView.setSinglePhoto(senderPhotoUrl);
            convName = "";
        }

        // A sender counts as external when there is no user object, or when isWeixinXidUser is
        // false.
        boolean isExtUser = msg.getUser() != null ? !msg.getUser().isWeixinXidUser() : true;

        // For external senders outside the current enterprise, a non-empty corp-suffixed title
        // replaces the sender name.
        if (!MK.service(IAccount.class).isCurrentEnterpriseUser(msg.getUser()) && isExtUser) {
            CharSequence corpName = msg.getTitleWithCorpSuffix("");
            if (corpName != null && corpName.length() > 0) {
                senderName = corpName;
            }
        }

        // With a conversation name (group case), nameView shows the group and senderView shows the
        // sender. Otherwise nameView shows the sender and senderView is left as inflated.
        if (ViewUtil.setVisibleIf(itemViewHolder.nameView, !TextUtils.isEmpty(convName))) {
            itemViewHolder.nameView.setText(convName);
            if (ViewUtil.setVisibleIf(itemViewHolder.senderView, !TextUtils.isEmpty(senderName))) {
                itemViewHolder.senderView.setText(senderName);
            }
        } else {
            if (ViewUtil.setVisibleIf(itemViewHolder.nameView, !TextUtils.isEmpty(senderName))) {
                itemViewHolder.nameView.setText(senderName);
            }
        }

        itemViewHolder.timeView.setText(date);
    }

    /**
     * The menu is built at most once, then shown anchored to the more button that was tapped.
     */
    public final void showDropdownMenu(View anchor) {
        initDropdownMenu();
        if (null != mDropdownMenu) {
            mDropdownMenu.show(anchor);
        }
    }

    /**
     * With no entity it returns a new empty list; otherwise it returns the entity's own list.
     * onResume still checks the result for null.
     */
    public List<ForwardMessageProto.ForwardMessage> getForwardMessages() {
        if (mSelectedEntity == null) {
            return new ArrayList<ForwardMessageProto.ForwardMessage>();
        } else {
            return mSelectedEntity.forwardMessages;
        }
    }

    public final void initDropdownMenu() {
        if (null != mDropdownMenu) {
            return;
        }

        mDropdownMenu = new DropdownMenu(
                MyFavoriteItemMixedMsgDetailActivity.this,
                MyFavoriteItemMixedMsgDetailActivity.this.getResources().getDimensionPixelSize
                        (DimenRes.dropdown_menu_width));

        List<DropdownMenu.ItemData> data = new ArrayList<DropdownMenu.ItemData>();
        CollectionManager.getInstance().setSelectedEntityId(0L);
        data.add(new DropdownMenu.ItemData(ImageRes.menu_forward, WwUtil.getStringRes(StringRes
                .menu_forward), DROPDOWN_ITEM_FORWARD));
        data.add(new DropdownMenu.ItemData(ImageRes.menu_delete, WwUtil.getStringRes(StringRes.menu_delete),
                DROPDOWN_ITEM_DELETE));

        mDropdownMenu.setItems(data);
        mDropdownMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The id here is the third ItemData argument, which is matched against the
                // DROPDOWN_ITEM_* constants.
                switch ((int) id) {
                    case DROPDOWN_ITEM_FORWARD: {
                        checkDownloadThenForward();
                        break;
                    }
                    case DROPDOWN_ITEM_DELETE: {
                        // Delete acts on CollectionManager's current selection, removes it by
                        // localId, and then closes the screen; with no selection the click does
                        // nothing.
                        MessageItem2 selectedEntity = CollectionManager.getInstance().getSelectedEntity();
                        if (selectedEntity == null) {
                            return;
                        }

                        CollectionManager.getInstance().removeEntity(selectedEntity.localId);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * When the favorite has a message, its info is first passed through the history-file download
     * check, and forwarding continues in the callback. Without a message, the selector opens
     * directly.
     */
    public final void checkDownloadThenForward() {
        if (mSelectedEntity != null && mSelectedEntity.msgItem != null && mSelectedEntity.msgItem.getMessage() != null) {
            ArrayList msgs = new ArrayList();
            msgs.add(mSelectedEntity.msgItem.getMessage().getInfo());
            AiRobotManager.getInstance().checkHistoryFileMessageDownload(MyFavoriteItemMixedMsgDetailActivity.this, mSelectedEntity.msgItem.isSaas(), 0, msgs, status -> handleHistoryCheckResult(status));
        } else {
            startForwardSelection();
        }
    }

    /**
     * Only status 0 goes on to the contact selector; any other status is logged and forwarding
     * stops.
     */
    private void handleHistoryCheckResult(int status) {
        // 最终转发确认
        if (status == 0) {
            startForwardSelection();
        } else {
            Logger2.error(TAG, "onForward checkHistoryFileMessageDownload error");
        }
    }

    /**
     * Adds the forward summary as an extra on the intent handed to the selector. The request code
     * lets onActivityResult recognise the reply.
     */
    public final void startForwardSelection() {
        Intent intent = new Intent();
        if (mSelectedEntity != null) {
            if (mSelectedEntity.msgItem != null) {
                intent.putExtra("select_extra_key_forward_summary", AiRobotManager.getInstance().getForwardSummary(mSelectedEntity.msgItem));
            }
        }
        ContactSelectRouter.getInstance().openSelectForMsgForward(this, REQUEST_CODE_SELECT_FORWARD_CONVERSATION,
                1, mSelectedEntity.msgItem.getConversationId(),
                mSelectedEntity.msgItem.getRemoteId(),
                String.valueOf(mSelectedEntity.msgItem.getSubId()), "", "", intent);
    }

    /**
     * The request code that onActivityResult matches to spot the forward selector's reply.
     */
    private static final int REQUEST_CODE_SELECT_FORWARD_CONVERSATION = 103;
    /**
     * Item ids given to DropdownMenu.ItemData and switched on in the menu's click listener.
     */
    private static final int DROPDOWN_ITEM_FORWARD = 0;
    private static final int DROPDOWN_ITEM_DELETE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the forward selector's reply with data is handled; a reply without data, such as a
        // cancel, is ignored.
        if (requestCode == REQUEST_CODE_SELECT_FORWARD_CONVERSATION) {
            if (data != null) {
                CollectionManager.getInstance().handleForwardResult(MyFavoriteItemMixedMsgDetailActivity.this, data, false);
            }
        }
    }

    /**
     * Runs on every resume, including the return from the forward selector, so the forwarded
     * messages are reverted again each time. Each revert call is followed by updateImageDataList
     * with an empty list, in the order file (4) and then image (2).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getForwardMessages() != null) {
            AiRobotManager.getInstance().revertForwardMessageToShowImageDataFile(getForwardMessages(), mFromType);
            AiRobotManager.getInstance().updateImageDataList(new ArrayList(), 4);
            AiRobotManager.getInstance().revertForwardMessageToShowImageDataImage(getForwardMessages(), mFromType);
            AiRobotManager.getInstance().updateImageDataList(new ArrayList(), 2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /*****************************************ViewHolder************************************************/

    public class MixedMessageAdapter
            extends RecyclerView.Adapter {

        public MixedMessageAdapter(final RecyclerView recyclerView) {
            super();
        }

        /**
         * Rebuilds the sub-message list on each call. The count is the list size plus one header
         * row, so 3 sub-messages give 4 rows, and an empty list still gives the single header row.
         */
        @Override
        public int getItemCount() {
            List<IMsgItem> imsgs = new ArrayList<IMsgItem>();
            IMsgItem messageItem = mSelectedEntity.msgItem;
            AiRobotManager.getInstance().getMessageItemList(messageItem, imsgs);

            if (imsgs.size() <= 0) {
                return 1;
            } else {
                return imsgs.size() + 1;
            }
        }

        /**
         * Row 0 is view type 0 (header). An empty list or a row past its end gives -1. Other rows
         * map the sub-message's content type to a ViewHolderFactory type; several content types
         * share a type, and any unlisted type falls back to 1.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }

            List<IMsgItem> imsgs = new ArrayList<IMsgItem>();
            IMsgItem messageItem = mSelectedEntity.msgItem;
            AiRobotManager.getInstance().getMessageItemList(messageItem, imsgs);

            if (imsgs.size() <= 0) {
                return -1;
            } else {
                if (position > imsgs.size()) {
                    return -1;
                }
                // Maps the message content type to the view holder type
                int messageType = imsgs.get(position - 1).getContentType();
                switch (messageType) {
                    case 4:
                        return 6;
                    case 29:
                        return 7;
                    case 34:
                        return 3;
                    case 36:
                        return 6;
                    case 104:
                        return 7;
                    case 221:
                        return 3;
                    case 671:
                        return 6;
                    case 6:
                        return 4;
                    case 7:
                        return 2;
                    case 8:
                        return 3;
                    case 19:
                        return 2;
                    case 20:
                        return 3;
                    case 48:
                        return 2;
                    case 49:
                        return 3;
                    case 666:
                        return 3;
                    case 667:
                        return 2;
                    case 13:
                        return 5;
                    case 14:
                        return 2;
                    case 15:
                        return 3;
                    default:
                        return 1;

                }
            }
        }

        @Override
        public void onBindViewHolder(
                final RecyclerView.ViewHolder holder, final int position) {
            List<IMsgItem> imsgs = new ArrayList<IMsgItem>();
            IMsgItem messageItem = mSelectedEntity == null ? null : mSelectedEntity.msgItem;

            AiRobotManager.getInstance().getMessageItemList(messageItem, imsgs);

            // With no sub-messages this returns before binding anything, so the header row stays
            // unbound in that case.
            if (WwUtil.isEmpty(imsgs)) {
                return;
            }
            int size = imsgs.size();
            // The upper bound is size, not size - 1, because row 0 is the header and rows 1..size
            // map to list indexes 0..size-1.
            if (position < 0 || position > size || null == holder) {
                return;
            }

            if (0 == position) {
                MyFavoriteItemMixedMsgDetailActivity.this.bindHeaderView(holder);
            } else {
                MyFavoriteItemMixedMsgDetailActivity.this.bindMessageItem(holder, imsgs.get(position - 1));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                final ViewGroup parent, final int viewType) {
            RecyclerView.ViewHolder holder = null;

            // Type 0 inflates the header layout; every other type, including -1, is handed to
            // ViewHolderFactory.
            if (0 == viewType) {
                final View view = LayoutInflater.from(MyFavoriteItemMixedMsgDetailActivity.this)
                        .inflate(LayoutRes.mixed_msg_header_item, null);
                holder = new MixedItemViewHolder(view);
            } else {
                holder = ViewHolderFactory.create(MyFavoriteItemMixedMsgDetailActivity.this, viewType);
            }

            return holder;
        }
    }

    /**
     * Holds the header row's views, looked up once when the holder is created.
     */
    public class MixedItemViewHolder extends RecyclerView.ViewHolder {
        public MultiPhotoImageView photoView;
        public TextView nameView;
        public TextView senderView;
        public TextView timeView;

        public MixedItemViewHolder(View itemView) {
            super(itemView);
            photoView = findViewById(itemView, IdRes2.header_photo);
            nameView = findViewById(itemView, IdRes2.header_name);
            senderView = findViewById(itemView, IdRes2.header_sender);
            timeView = findViewById(itemView, IdRes2.header_time);
        }
    }

    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent != null) {
                int childPosition = parent.getChildPosition(view);
                if (childPosition > 0) {
                    outRect.top = spacing;
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
