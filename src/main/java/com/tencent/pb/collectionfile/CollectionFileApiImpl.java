/*
 * Implements the ICollectionFile interface as a thin facade over the favorites and collection-file
 * features, so that other modules can use them without depending on the controller classes
 * directly. Most methods pass their arguments straight to the FavoriteManager singleton, the
 * collection service, FavoriteDataManager, static helpers on MessageItem2 and
 * CollectionSendConfirmDialogUtil, or the start helpers of the activities and fragments imported
 * here. The class keeps no fields of its own, so any "selected" state set through one of its
 * methods is held by FavoriteManager and must be set before the matching getter is read. The
 * intent builders pack their arguments into string-keyed extras and a
 * CommonFileListActivity.UIConf object for the target screen. The two dialog methods build
 * confirmation dialogs directly from the given text, users and link message.
 */
package com.tencent.pb.collectionfile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.crec.wxwork.R;

import com.tencent.pb.collectionfile.api.FilteredListFragment_SelectForResultBundle;
import com.tencent.pb.collectionfile.api.ICollectionFile;
import com.tencent.pb.collectionfile.controller.ChatRecordDetailActivity;
import com.tencent.pb.collectionfile.controller.ForwardMessageListFragment;
import com.tencent.pb.collectionfile.controller.FavoriteSearchActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteListFragment;
import com.tencent.pb.collectionfile.controller.MyFavoriteItemMultiDetailActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteItemMultiDetailForWechatShareActivity;
import com.tencent.pb.collectionfile.myfile.controller.CommonFileListActivity;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.controller.MultiPhotoImageView;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CustomInfoDialog;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.ICollectionGetMyFileListCallack;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Set;

import unnamed.CollectionEntity;
import unnamed.AddFavoriteCallback;
import unnamed.CollectionFileSearchCallback;
import unnamed.CollectionFileSearchHelper;
import unnamed.CollectionFileSearcher;
import unnamed.CollectionSendConfirmDialogUtil;
import unnamed.ConfirmItem;
import unnamed.FavoriteDataManager;
import unnamed.FavoriteManager;
import unnamed.MessageItem2;
import unnamed.MessageTextUtil;
import unnamed.Logger2;
import unnamed.LabelItem;
import unnamed.MyFavoriteParams;
import unnamed.ResultCallback;
import unnamed.ShareConfirmCallback;
import unnamed.TextItem;
import unnamed.UserManager;
import unnamed.ValueCallback;

/**
 * Holds no state of its own, so one instance behaves the same as another; every behaviour comes
 * from the singletons and static helpers it calls.
 */
public class CollectionFileApiImpl implements ICollectionFile {
  @Override
  public void DeleteMyFileCollection(int[] array) {
    // Deletion of file collections goes through the collection service rather than
    // FavoriteManager.getInstance(), unlike the favorite-item methods below; the int array is
    // handed over as-is, so an empty array simply requests no deletions.
    FavoriteManager.getCollectionService().DeleteMyFileCollection(array);
  }

  @Override
  public void GetMyFileDataNextList2(LocalJNI.ConversationKey conversationKey, int msgCategory,
      long conversationId, int count, ICollectionGetMyFileListCallack iCollectionGetMyFileListCallack, int collectionSearchType) {
    // Nothing is returned here: the next page of up to count entries is delivered only through the
    // given callback, so the caller must keep that callback alive until it fires.
    FavoriteManager.getCollectionService().GetMyFileDataNextList2(conversationKey, msgCategory,
        conversationId,count, iCollectionGetMyFileListCallack, collectionSearchType);
  }

  @Override
  public void addEmojiItem(WwRichmessage.EmotionMessage emotionMessage, boolean isLocalJni, boolean isFromConversation) {
      // The two flags are forwarded unchanged; FavoriteManager decides how the emotion message is
      // stored from them.
      FavoriteManager.getInstance().addEmojiItem(emotionMessage,isLocalJni,isFromConversation);
  }

  @Override
  public void addFileFromMessageArray(long conversationId, Message[] data) {
      // Passes the whole message array and its conversation id in one call, so one conversation id
      // covers every message in the batch.
      FavoriteManager.getInstance().addFileFromMessageArray(conversationId,data);
  }

  @Override
  public void addFileItem(IMsgItem iMsgItem) {
      FavoriteManager.getInstance().addFileItem(iMsgItem);
  }

  @Override
  public boolean addMultiFavorite(List<IMsgItem> msgItemList, long providenConversationKid, Activity activity) {
      // The boolean result is FavoriteManager's, returned unchanged, and the activity is passed
      // through for any UI that call shows.
      return FavoriteManager.getInstance().addMultiFavorite(msgItemList,providenConversationKid,activity);
  }

  @Override
  public CollectionEntity addSingleFavoriteItem(IMsgItem iMsgItem, Activity activity) {
      // Returns the CollectionEntity that FavoriteManager builds for the message, letting the
      // caller keep a handle on the new favorite.
      return FavoriteManager.getInstance().addSingleFavoriteItem(iMsgItem,activity);
  }

  public void addSingleFavoriteItem(IMsgItem iMsgItem, int from, Activity activity) {
      FavoriteManager.getInstance().addSingleFavoriteItem(iMsgItem,from,activity);
  }

  @Override
  public void addSingleFavoriteItem(long localConversationId, long messageId, int from, Activity activity) {
      // Identifies the message by conversation and message id instead of an IMsgItem, for callers
      // that hold only those ids.
      FavoriteManager.getInstance().addSingleFavoriteItem(localConversationId,messageId,from,activity);
  }

  @Override
  public void addSingleFavoriteItem(final IMsgItem iMsgItem, final Activity activity, ResultCallback<Integer> retryTrigger) {
      // The retry callback is forwarded so FavoriteManager can report back with an Integer and let
      // the caller trigger a retry.
      FavoriteManager.getInstance().addSingleFavoriteItem(iMsgItem,activity,retryTrigger);
  }

  @Override
  public boolean addSingleFavoriteItem(CollectionEntity entity, int fromPage, Activity activity) {
      // The entity is cast to MessageItem2, so it must be one, such as an entity made by
      // initCollectionEntity; any other CollectionEntity throws ClassCastException.
      return FavoriteManager.getInstance().addSingleFavoriteItem((MessageItem2) entity,fromPage,activity);
  }

  @Override
  public void addSingleFavoriteItemAsLinkMessage(Activity activity, long localConversationId, long rvId, String userInputText, String sectionNameWithColon, String title, String desc) {
      // Saves a link-style favorite built from the given title, description and user text; the
      // section name is passed with its colon already included, as its parameter name says.
      FavoriteManager.getInstance().addSingleFavoriteItemAsLinkMessage( activity,localConversationId,  rvId, userInputText,  sectionNameWithColon,  title,  desc);
  }

  @Override
  public void addSingleFavoriteItemAsTextMessage(Activity activity, long localConversationId, String text) {
      // Saves plain text as a favorite tied to the given local conversation id.
      FavoriteManager.getInstance().addSingleFavoriteItemAsTextMessage( activity,localConversationId, text);
  }

  @Override
  public void cancelEmojiItems(Set<Integer> localIdSet) {
      // Cancels several emoji favorites at once by their local ids; an empty set passes straight
      // through.
      FavoriteManager.getInstance().cancelEmojiItems(localIdSet);
  }

  @Override
  public void cancelFavoriteByLocalId(int localId) {
      // Local ids here are int, while removeEntity takes a long and narrows it before calling this
      // same method.
      FavoriteManager.getInstance().cancelFavoriteByLocalId(localId);
  }

  @Override
  public boolean cancelDialog_CollectionSendConfirmDialogUtil() {
      // Returns whatever CollectionSendConfirmDialogUtil reports for the dismissal, with no extra
      // handling here.
      return CollectionSendConfirmDialogUtil.cancelDialog();
  }

  @Override
  public boolean checkSelectMessageFavoriteState(long l) {
      // Forwards the id unchanged and returns FavoriteManager's favorite-state answer for it.
      return FavoriteManager.getInstance().checkSelectMessageFavoriteState(l);
  }

  @Override
  public void clearFavoriteCache() {
      // Clears the cache held by FavoriteManager; since this class caches nothing, no other state
      // needs resetting here.
      FavoriteManager.getInstance().clearFavoriteCache();
  }

  @Override
  public IMsgItem filterVoiceMsg(CollectionEntity entity) {
      // Same MessageItem2 cast rule as the entity overload of addSingleFavoriteItem; the result
      // comes back typed as IMsgItem.
      return FavoriteManager.getInstance().filterVoiceMsg((MessageItem2) entity);
  }

  @Override
  public boolean forwardMessage(Intent intent) {
      // The three forwardMessage overloads differ only in which extra arguments reach
      // FavoriteManager; all read the forward request from the intent.
      return FavoriteManager.getInstance().forwardMessage(intent);
    }

  @Override
  public boolean forwardMessage(Intent intent, boolean b) {
      // The meaning of the extra boolean is decided by FavoriteManager, which receives it
      // unchanged.
      return FavoriteManager.getInstance().forwardMessage(intent,b);
  }

  @Override
  public boolean forwardMessage(Activity activity, Intent intent, boolean collapse) {
    // Passes the activity and the collapse flag through along with the intent.
    return FavoriteManager.getInstance().forwardMessage(activity, intent, collapse);
  }

  @Override
  public CharSequence[] getChatBriefString(ForwardMessageProto.ForwardMessage[] forwardMessages, WwCollection.WWCollectionExtraSearchData extra, String colonText, boolean showAvatar) {
      // Converts the forward messages and search extra into MessageItem2 entries first, because
      // the brief-text builder takes those rather than protobuf messages.
      return CollectionSendConfirmDialogUtil.getChatBriefString(MessageItem2.fromForwardMessages(forwardMessages,extra),colonText,showAvatar);
  }

  @Override
  public EmojiInfo getEmojiInfo(WwCollection.WWCollectionItem collectionItem) {
      // Static helper on MessageItem2; no FavoriteManager instance is involved.
      return MessageItem2.getEmojiInfo(collectionItem);
  }

  @Override
  public int getFileTypeImageResource(String fileType) {
    // Maps a file type string to an image resource id through MessageItem2;
    // getPopFileTypeImageResource below is the companion mapping through a separate MessageItem2
    // helper.
    return MessageItem2.getFileTypeImageResource(fileType);
  }

  @Override
  public Class<? extends Activity> getMyFavoriteActivityClass() {
      // Returns the class object rather than an intent, so callers can build their own intent or
      // compare activity classes.
      return MyFavoriteActivity.class;
  }

  @Override
  public Class<? extends Fragment> getOnlineCustomerServiceHistoryMessageListFramentClass() {
        return null;
    }

  @Override
  public int getPopFileTypeImageResource(String fileType) {
      return MessageItem2.getPopFileTypeImageResource(fileType);
  }

    @Override
    public List<IMsgItem> getSelectedChatImageList() {
        // Reads the selected chat images that FavoriteManager holds, so the list reflects what was
        // stored earlier through its setters.
        return FavoriteManager.getInstance().getSelectedChatImageList();
    }

    @Override
    public IMsgItem getSelectedImageItem() {
        // Returns the image item last stored through setSelectedImageItem on FavoriteManager,
        // since both calls reach the same singleton.
        return FavoriteManager.getInstance().getSelectedImageItem();
    }

    @Override
    public CollectionEntity getSelectedMessageEntity() {
        // Returns the entity last stored through setSelectedMessageEntity, which FavoriteManager
        // keeps.
        return FavoriteManager.getInstance().getSelectedMessageEntity();
    }

    @Override
    public MessageItem2 getSelectedEntity() {
        // Returns the concrete MessageItem2 type, unlike getSelectedMessageEntity which exposes it
        // as CollectionEntity.
        return FavoriteManager.getInstance().getSelectedEntity();
    }

    @Override
    public void setSelectedEntityId(long entityId) {
        // Stores only an id in FavoriteManager; the entity is looked up there, not here.
        FavoriteManager.getInstance().setSelectedEntityId(entityId);
    }

    @Override
    public void removeEntity(long entityId) {
        // Narrows the long id to int before cancelling, so the id must fit in an int; larger
        // values lose their high bits and name a different local id.
        FavoriteManager.getInstance().cancelFavoriteByLocalId((int) entityId);
    }

    @Override
    public boolean handleForwardResult(Activity activity, Intent data, boolean collapse) {
        // Goes to FavoriteDataManager rather than FavoriteManager, unlike the forwardMessage
        // methods above.
        return FavoriteDataManager.getInstance().handleForwardResult(activity, data, collapse);
    }

    @Override
    public long get_COLLECTION_FORWARD_FLAG() {
        // Fixed value 1L handed to callers through the interface, so they can compare a flag
        // against it without referring to this module's constants.
        return 1L;
    }

    @Override
    public int get_FROM_GLOBAL_SEARCH() {
        // Fixed value 2, exposed the same way so other modules can compare a from-page value
        // against it.
        return 2;
    }

    @Override
    public CollectionEntity initCollectionEntity(IMsgItem iMsgItem, int opt) {
        // Every initCollectionEntity overload returns a new MessageItem2, which is what lets the
        // casts elsewhere in this class succeed on entities made here.
        return new MessageItem2(iMsgItem,opt);
    }

    @Override
    public CollectionEntity initCollectionEntity(IMsgItem iMsgItem, long conversationId, long conversationLocalId) {
        // Wraps a message together with its conversation's server and local ids.
        return new MessageItem2(iMsgItem, conversationId, conversationLocalId);
    }

    @Override
    public CollectionEntity initCollectionEntity(WwCollection.WWCollectionItem collectionItem, boolean isChatForward) {
        // Builds an entity from a stored collection item; the flag is passed straight to
        // MessageItem2.
        return new MessageItem2(collectionItem, isChatForward);
    }

    @Override
    public CollectionEntity initCollectionEntity(WwCollection.WWCollectionItem collectionItem, boolean isFavorite, boolean isShouldFold) {
        // Same source as above, with separate favorite and folding flags passed to MessageItem2.
        return new MessageItem2(collectionItem,isFavorite,isShouldFold);
    }

    @Override
    public CollectionFileSearchHelper initCollectionFileSearchHelper(CollectionFileSearchCallback searchResult) {
        // Returns a CollectionFileSearcher behind the CollectionFileSearchHelper type, so results
        // come through the given callback.
        return new CollectionFileSearcher(searchResult);
    }

    @Override
    public Intent obtainIntent_ChatRecordDetailActivity(Activity activity) {
        // Builds a bare intent with no extras; the caller must add whatever the detail screen
        // needs before starting it.
        return new Intent(activity, ChatRecordDetailActivity.class);
    }

    @Override
    public Intent obtainIntent_CommonFileList(Activity activity) {
        // Bare intent without a conversation id, leaving the file list to fall back to whatever
        // its own defaults are.
        return new Intent(activity, CommonFileListActivity.class);
    }

    @Override
    public Intent obtainIntent_CommonFileList(Activity activity, long conversationId, long conversationLocalId) {
        Intent intent = new Intent(activity, CommonFileListActivity.class);
        // These two key strings are shared by every CommonFileList builder below and must match
        // the keys the file list reads.
        intent.putExtra("collection_file_conversation_id", conversationId);
        intent.putExtra("collection_file_conversation_local_id", conversationLocalId);
        return intent;
    }

    @Override
    public Intent obtainIntent_CommonFileList(Activity activity, long conversationId, long conversationLocalId, int searchDataType, String title, String fileTabTitle, String fileTabEmptyTip, boolean showNextIndicator, String extraFilterTypeList, String extraCallbackEventTopic, boolean allowRequestBackStackClear) {
        // Fullest interface form: conversation ids plus search data type, UI texts, filters, a
        // callback event topic and a back-stack flag.
        Intent intent = new Intent(activity, CommonFileListActivity.class);
        intent.putExtra("collection_file_conversation_id", conversationId);
        intent.putExtra("collection_file_conversation_local_id", conversationLocalId);
        intent.putExtra("search_data_type", searchDataType);

        // Only title, tab title, empty tip and the next-indicator flag are set on UIConf here; its
        // other fields keep their defaults.
        CommonFileListActivity.UIConf conf = new CommonFileListActivity.UIConf();
        conf.title = title;
        conf.fileTabTitle = fileTabTitle;
        conf.fileTabEmptyTip = fileTabEmptyTip;
        conf.showNextIndicator = showNextIndicator;
        // UIConf is passed as one extra, so the receiving side reads all four texts and flags from
        // that single object.
        intent.putExtra("collection_file_ui_conf", conf);

        // Filter list and event topic are plain strings; a null value is stored as a null extra.
        intent.putExtra("extra_filter_type_list", extraFilterTypeList);
        intent.putExtra("extra_callback_event_topic", extraCallbackEventTopic);
        intent.putExtra("allow_request_back_stack_clear", allowRequestBackStackClear);
        return intent;
    }

    /**
     * Not part of the interface; identical to the overload above except for the extra view image
     * and video type.
     */
    public Intent obtainIntent_CommonFileList(Activity activity, long conversationId, long conversationLocalId, int searchDataType, String title, String fileTabTitle, String fileTabEmptyTip, boolean showNextIndicator, String extraFilterTypeList, String extraCallbackEventTopic, boolean allowRequestBackStackClear, int viewImageVideoType) {
        Intent intent = new Intent(activity, CommonFileListActivity.class);
        intent.putExtra("collection_file_conversation_id", conversationId);
        intent.putExtra("collection_file_conversation_local_id", conversationLocalId);
        intent.putExtra("search_data_type", searchDataType);
        // This extra is added only by this overload and the eight-argument Context overload; the
        // other builders omit it.
        intent.putExtra("collection_file_view_image_video_type", viewImageVideoType);

        CommonFileListActivity.UIConf conf = new CommonFileListActivity.UIConf();
        conf.title = title;
        conf.fileTabTitle = fileTabTitle;
        conf.fileTabEmptyTip = fileTabEmptyTip;
        conf.showNextIndicator = showNextIndicator;
        intent.putExtra("collection_file_ui_conf", conf);

        intent.putExtra("extra_filter_type_list", extraFilterTypeList);
        intent.putExtra("extra_callback_event_topic", extraCallbackEventTopic);
        intent.putExtra("allow_request_back_stack_clear", allowRequestBackStackClear);
        return intent;
    }

    @Override
    public Intent obtainIntent_CommonFileList(Context context, Long conversationId, Long conversationLocalId, boolean isSinglePageNoTabSwitchMode, int showWhichFragment, String title) {
        // Takes boxed Long ids, so by Java overload resolution they are stored as Serializable
        // extras rather than through the primitive long form, and null can be passed.
        Intent intent = new Intent(context, CommonFileListActivity.class);
        intent.putExtra("collection_file_conversation_id", conversationId);
        intent.putExtra("collection_file_conversation_local_id", conversationLocalId);

        CommonFileListActivity.UIConf conf = new CommonFileListActivity.UIConf();
        // Here UIConf carries the single-page mode, fragment choice and title instead of the tab
        // texts used by the Activity overloads.
        conf.isSinglePageNoTabSwitchMode = isSinglePageNoTabSwitchMode;
        conf.showWhichFragment = showWhichFragment;
        conf.title = title;
        intent.putExtra("collection_file_ui_conf", conf);
        return intent;
    }

    /**
     * Not part of the interface; always turns on single-page mode and adds multi-select, count and
     * view type extras.
     */
    public Intent obtainIntent_CommonFileList(Context context, Long conversationId, Long conversationLocalId, int showWhichFragment, int viewImageVideoType, boolean multiSelect, int count, String title) {
        Intent intent = new Intent(context, CommonFileListActivity.class);
        intent.putExtra("collection_file_conversation_id", conversationId);
        intent.putExtra("collection_file_conversation_local_id", conversationLocalId);
        intent.putExtra("collection_file_view_image_video_type", viewImageVideoType);
        // Multi-select and count travel as separate extras beside the UIConf, not inside it.
        intent.putExtra("collection_file_multi_select", multiSelect);
        intent.putExtra("collection_file_count", count);


        CommonFileListActivity.UIConf conf = new CommonFileListActivity.UIConf();
        // Fixed to true regardless of input, so this overload always opens one page without tab
        // switching.
        conf.isSinglePageNoTabSwitchMode = true;
        conf.showWhichFragment = showWhichFragment;
        conf.title = title;
        intent.putExtra("collection_file_ui_conf", conf);
        return intent;
    }

    @Override
    public Intent obtainIntent_CommonFileList_WaterMask(Activity activity, long conversationId, long conversationLocalId) {
        // Sets only the conversation id; the local id is used solely to ask UserManager whether
        // that conversation has a watermark, and is not itself put into the intent.
        Intent intent = new Intent(activity, CommonFileListActivity.class);
        intent.putExtra("collection_file_conversation_id", conversationId);
        intent.putExtra("open_water_mask", UserManager.getInstance().hasConversationWatermark(conversationLocalId));
        return intent;
    }

    @Override
    public Intent obtainIntent_FavoriteSearch(Activity activity, String keyword, int fromPage) {
        // Intent building is left to FavoriteSearchActivity.newIntent, which receives the keyword
        // and from page.
        return FavoriteSearchActivity.newIntent(activity, keyword, fromPage);
    }

    @Override
    public Intent obtainIntent_MyFavoriteActivity(Context context, int fromPage, boolean isPeek, long selectMaxSize) {
        // Passes no MyFavoriteParams, unlike the eight- and thirteen-argument overloads.
        return MyFavoriteActivity.obtainIntent(context, fromPage, isPeek, selectMaxSize);
    }

    @Override
    public Intent obtainIntent_MyFavoriteActivity(Activity activity) {
        // Bare intent with no from page or selection limit.
        return new Intent(activity, MyFavoriteActivity.class);
    }

    @Override
    public Intent obtainIntent_MyFavoriteActivity(Activity activity, int fromPage, boolean isPeek, long selectMaxSize, String title, String subtitle, String selectSubtitle, String selectTitle) {
        // Only the four title strings are set; the other MyFavoriteParams fields keep their
        // defaults.
        MyFavoriteParams params=new MyFavoriteParams();
        params.title=title;
        params.subtitle=subtitle;
        params.selectSubtitle=selectSubtitle;
        params.selectTitle=selectTitle;
        return MyFavoriteActivity.obtainIntent(activity,fromPage,isPeek,selectMaxSize,params);
    }

    @Override
    public Intent obtainIntent_MyFavoriteActivity(Activity activity, int[] ignoreLocalIdArray, String selectTitle, String selectSubtitle, boolean selectNeedConfirm, long selectMaxSize, String selectWarningOutOfSize, String selectWarningOk, int reportScene, int fromPage, boolean isPeek, long selectMaxSize2) {
        // Delegates to the overload below with a null result callback, so both share one building
        // path.
        return obtainIntent_MyFavoriteActivity(activity,ignoreLocalIdArray,selectTitle,selectSubtitle,selectNeedConfirm,selectMaxSize,selectWarningOutOfSize,selectWarningOk,reportScene,fromPage,isPeek,selectMaxSize2,null);
    }

    @Override
    public Intent obtainIntent_MyFavoriteActivity(Activity activity, int[] ignoreLocalIdArray, String selectTitle, String selectSubtitle, boolean selectNeedConfirm, long selectMaxSize, String selectWarningOutOfSize, String selectWarningOk, int reportScene, int fromPage, boolean isPeek, long selectMaxSize2, ValueCallback<Long> resultCallback) {
        // Two size limits are taken: selectMaxSize goes into the select-for-result bundle, while
        // selectMaxSize2 is passed to obtainIntent on its own. For example, 9 and 20 put 9 in the
        // bundle and 20 in the intent call.
        MyFavoriteParams params=new MyFavoriteParams();
        params.ignoreLocalIds=ignoreLocalIdArray;
        params.selectTitle=selectTitle;
        params.selectSubtitle=selectSubtitle;
        FilteredListFragment_SelectForResultBundle bundle=new FilteredListFragment_SelectForResultBundle();
        // The bundle is attached to params before its fields are filled; because params holds the
        // bundle object itself, the later assignments still reach it.
        params.selectForResultBundle=bundle;
        bundle.selectNeedConfirm=selectNeedConfirm;
        bundle.selectMaxSize=selectMaxSize;
        bundle.selectWarningOutOfSize=selectWarningOutOfSize;
        bundle.selectWarningOk=selectWarningOk;
        bundle.reportScene=reportScene;
        // May be null when called through the overload above.
        params.resultCallback=resultCallback;
        return MyFavoriteActivity.obtainIntent(activity,fromPage,isPeek,selectMaxSize2,params);
    }

    @Override
    public void previewCollectionByMyFavoriteListFragment(Activity activity, CollectionEntity entity) {
        // Reuses the preview logic of MyFavoriteListFragment without creating the fragment.
        MyFavoriteListFragment.previewCollection(activity, entity);
    }

    @Override
    public void setSelectedChatImageEntity(long conversationId, long messageLocalId) {
        // Selection is keyed by conversation id plus message local id, both held by
        // FavoriteManager.
        FavoriteManager.getInstance().setSelectedChatImageEntity(conversationId,messageLocalId);
    }

    @Override
    public void setSelectedImageItem(IMsgItem selectedImageItem) {
        // Stored in FavoriteManager and read back by getSelectedImageItem.
        FavoriteManager.getInstance().setSelectedImageItem(selectedImageItem);
    }

    @Override
    public void setSelectedMessageEntity(CollectionEntity selectedEntity) {
        // Same MessageItem2 cast rule as elsewhere; a non-MessageItem2 entity throws before
        // anything is stored.
        FavoriteManager.getInstance().setSelectedMessageEntity((MessageItem2)selectedEntity);
    }

    @Override
    public boolean showCollectionSendConfirmDialogUtilDialogForCommonSelect(Activity context, String conversationName,
                                                                            String nameSubTitle, DialogInterface.OnClickListener onClick, CharSequence messageMainBrief,
                                                                            int cmd, long targetUserID, CharSequence messageSubtitle, int level, String name, List<String> list, int number) {
        // Builds the base dialog through CollectionSendConfirmDialogUtil with the given name,
        // subtitle, layout and click listener; the body item is chosen next.
        final CustomInfoDialog dialog = CollectionSendConfirmDialogUtil.createDialog(context,
                WwUtil.getString(R.string.p_b), conversationName, nameSubTitle, R.layout.bj5, onClick);
            ConfirmItem item;
            // A cmd of 125 selects a label item with title prefix, subtitle and level; every other
            // cmd gets a plain text item whose title is the brief alone.
            if (cmd == 125) {
                LabelItem item2 = new LabelItem();
                // The prefix string depends on User.isAIRobot for the target user id and is joined
                // before the brief with TextUtils.concat, which keeps any spans in
                // messageMainBrief.
                item2.title = TextUtils.concat(WwUtil.getString(User.isAIRobot(targetUserID) ? R.string.hb : R.string.fuc),messageMainBrief);
                item2.subtitle = messageSubtitle;
                item2.level = level;
                item = item2;
                dialog.setLabelItem(item2);
            } else {
                TextItem item2 = new TextItem();
                item2.title = messageMainBrief;
                item = item2;
                dialog.setTextItem(item2);
            }
            // These fields are set through the shared ConfirmItem reference after the item was
            // handed to the dialog, so the same values apply whichever branch was taken.
            item.name = name;
            item.list = list;
            item.number = number;

        // A failure while showing is only logged; the method still returns true below.
        try {
            dialog.show();
        }
        catch (Exception e)
        {
            Logger2.error("CollectionSendConfirmDialogUtil", "showthirdDialog", e);
        }
        return true;
    }

    @Override
    public void showCollectionSendConfirmDialogUtilDialogFromOpenApi(Context context, User[] users, LinkMessageProto.LinkMessage linkMessage, DialogInterface.OnClickListener confirmListener, String confirmText, String cancelText) {
            // Dismisses any dialog left from an earlier call through the helper before building a
            // new one.
            CollectionSendConfirmDialogUtil.cancelDialog();
            CustomInfoDialog dialog = new CustomInfoDialog(context) {
                @Override
                public void initContentView() {
                    // This view is shown only when more than one user is targeted.
                    this.contentView.findViewById(R.id.dg9).setVisibility(users.length > 1 ? View.VISIBLE : View.GONE);
                    if (linkMessage != null) {
                        String str = MessageTextUtil.getString(linkMessage.title);
                        // For any cmd other than 414141 the title is shown with a prefix string,
                        // added only if missing: a null title becomes the prefix alone, "X"
                        // becomes prefix plus "X", and a title already starting with the prefix is
                        // unchanged. For that one cmd value hi4 keeps its layout visibility.
                        if (linkMessage.cmd != 414141) {
                            String target = WwUtil.getString(R.string.cys);
                            if (str == null || !str.startsWith(target)) {
                                str = str == null ? target : target + str;
                            }
                            this.contentView.findViewById(R.id.hi4).setVisibility(View.VISIBLE);
                            ((TextView) this.contentView.findViewById(R.id.hi4)).setText(str);
                        }
                    }

                    //目前最多只加载前5个
                    this.contentView.findViewById(R.id.d4h).setVisibility(users.length > 5 ? View.VISIBLE : View.GONE);
                    final RecyclerView recyclerView = (RecyclerView) this.contentView.findViewById(R.id.d4g);
                    // The grid has five spans per row, so up to five avatars fit side by side.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // With fewer than two users the single cell takes all five spans and
                            // fills the row; otherwise each cell takes one span.
                            return users.length < 2 ? 5 : 1;
                        }
                    });
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new RecyclerView.Adapter() {
                        @Override
                        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                            TextView name = ((TextView) holder.itemView.findViewById(R.id.c53));
                            MultiPhotoImageView photo = ((MultiPhotoImageView) holder.itemView.findViewById(R.id.c52));
                            // Names are shown only when there is a single avatar; with two or more
                            // only the photos appear.
                            name.setVisibility(getItemCount() < 2 ? View.VISIBLE : View.GONE);
                            name.setText(users[position].getDisplayName());
                            photo.setSinglePhoto(users[position].getHeadUrl());
                        }

                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            // Inflates without a parent, so layout params come from the
                            // RecyclerView when the view is attached.
                            View view = LayoutInflater.from(context).inflate(R.layout.bby, null);
                            return new RecyclerView.ViewHolder(view) {
                            };
                        }

                        @Override
                        public int getItemCount() {
                            // Caps at five, so with 8 users positions 0 to 4 are bound and users
                            // beyond index 4 are never shown.
                            return users.length <= 5 ? users.length : 5;
                        }
                    });
                }
            };
            // The content layout is set before show, which is when initContentView can fill the
            // views it finds by id.
            dialog.setContentLayout(R.layout.bbz);
            dialog.setPositiveButton(confirmText, confirmListener);
            // Both buttons use the same listener, so it must tell positive from negative through
            // the which argument of onClick.
            dialog.setNegativeButton(cancelText, confirmListener);
            dialog.setCanceledOnTouchOutside(false);
            if (linkMessage == null) {
                // Title choice depends on both whether a link message exists and whether there is
                // more than one user; a single user gets the same string either way.
                dialog.setTitleText(WwUtil.getString(users.length > 1 ? R.string.mnr : R.string.p_b));
            } else {
                dialog.setTitleText(WwUtil.getString(users.length > 1 ? R.string.mnq : R.string.p_b));
            }
            // Kept as a SoftReference, so the helper does not hold the dialog strongly and the
            // garbage collector may reclaim it under memory pressure.
            CollectionSendConfirmDialogUtil.dialogRef = new SoftReference<CustomInfoDialog>(dialog);
            try {
                dialog.show();
            } catch (Exception e) {
                Logger2.error("CollectionSendConfirmDialogUtil", "showOpenApiDialog", e);
                // Clears the stored reference when show fails, so no failed dialog is left
                // recorded as the current one.
                CollectionSendConfirmDialogUtil.dialogRef = null;
          }
  }

  @Override
  public boolean showThirdShareDialog(Context context, long id, IContactItem[] contactItems, ShareConfirmCallback shareInfo, AddFavoriteCallback shareCallback) {
      // Return value and behaviour are entirely those of
      // CollectionSendConfirmDialogUtil.showThirdShareDialog.
      return CollectionSendConfirmDialogUtil.showThirdShareDialog(context, id, contactItems, shareInfo, shareCallback);
  }

  @Override
  public void shareMultiMsgToWechat(Context context, List<? extends IMsgItem> list, int conversationType) {
        // Forwards the conversation type with the list; the two-argument overload below omits it.
        MyFavoriteItemMultiDetailForWechatShareActivity.start(context, list, conversationType);
  }

  @Override
  public void shareMultiMsgToWechat(Context context, List<? extends IMsgItem> msgList) {
      MyFavoriteItemMultiDetailForWechatShareActivity.start(context, msgList);
  }

  @Override
  public void startChatRecordDetailActivity(Context context, IMsgItem iMsgItem) {
        // Starts the detail screen itself, unlike obtainIntent_ChatRecordDetailActivity, which
        // only returns an intent.
        ChatRecordDetailActivity.startDetailActivity(context, iMsgItem);
  }

  @Override
  public void startChatRecordPreview(Activity activity, IMsgItem messageItem) {
        // Opens the multi-detail screen for a message passed in memory rather than by stored ids.
        MyFavoriteItemMultiDetailActivity.startWithTempMessage(activity, messageItem);
    }

  public void startForwardMessageListFragment(Context context, List<ForwardMessageProto.ForwardMessage> chatRecords) {
        // Uses an empty title, so the list opens without a caller-supplied heading.
        startForwardMessageListFragmentWithTitle(context, "", chatRecords);
  }

  public void startForwardMessageListFragmentWithTitle(Context context, String title, List<ForwardMessageProto.ForwardMessage> chatRecords) {
      final ForwardMessageListFragment.Params bundle = new ForwardMessageListFragment.Params();
      bundle.setChatRecords(chatRecords);
      bundle.setTitle(title);
      // The intent comes from the fragment's companion obtainIntent and is started through WwUtil,
      // so the fragment is shown inside its own activity.
      WwUtil.startActivity(context, ForwardMessageListFragment.Companion.obtainIntent(context, bundle));
  }

  @Override
  public void start_MyFavoriteItemMultiDetailActivity(Context context, long conversationLocalId, long messageLastLocalId, long messageFirstLocalId, int switchForwardFlag) {
      // The conversation id, the range of local message ids from first to last and the forward
      // flag are all passed to the start helper unchanged.
      MyFavoriteItemMultiDetailActivity.start(context, conversationLocalId, messageLastLocalId, messageFirstLocalId, switchForwardFlag);
  }
}
