/*
 * Declares the favorites (collection) service that other modules call through this interface. It
 * covers adding and removing favorites built from messages, emoji, plain text and links, and
 * building CollectionEntity objects from stored items or messages. It also builds Intents for the
 * favorite list, search, file list and detail screens, shows send-confirm and share dialogs, and
 * forwards messages. Paired setters and getters for a selected message entity and a selected image
 * item let one caller store a value that a later call reads, so the setter has to run first.
 */
package com.tencent.pb.collectionfile.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.ICollectionGetMyFileListCallack;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;
import java.util.Set;

import unnamed.AddFavoriteCallback;
import unnamed.CollectionEntity;
import unnamed.MessageItem2;
import unnamed.CollectionFileSearchCallback;
import unnamed.CollectionFileSearchHelper;
import unnamed.ResultCallback;
import unnamed.ShareConfirmCallback;
import unnamed.ValueCallback;

/**
 * The implementing class is named only as a string, so the compiler does not check it; moving or
 * renaming that class needs this string changed too.
 */
@ImplApi(name = "com.tencent.pb.collectionfile.CollectionFileApiImpl")
public interface ICollectionFile extends IApi {

    /**
     * This is a method rather than an interface field, so the value comes from the implementation
     * at run time instead of being fixed into callers when they compile.
     */
    int get_FROM_GLOBAL_SEARCH();

    // 添加收藏的统一接口
    @Export(types = {"mail", "local"})
    void addSingleFavoriteItem(IMsgItem item, Activity activity, ResultCallback<Integer> resultCallback);

    /**
     * This overload identifies the message by conversation id and message id instead of an
     * IMsgItem, and returns nothing.
     */
    void addSingleFavoriteItem(long conversationId, long messageId, int from, Activity activity);

    // 本地添加收藏
    void addFileItem(IMsgItem item);

    // 添加表情收藏
    void addEmojiItem(WwRichmessage.EmotionMessage emotionMessage, boolean isSticker, boolean addEmotionOrder);

    // 删除单个收藏
    void cancelFavoriteByLocalId(int localid);

    // 删除多个收藏
    void cancelEmojiItems(Set<Integer> ids);

    void clearFavoriteCache();

    // 初始化收藏实体
    CollectionEntity initCollectionEntity(WwCollection.WWCollectionItem wwCollectionItem, boolean isForward);

    CollectionEntity initCollectionEntity(WwCollection.WWCollectionItem wwCollectionItem, boolean isForward, boolean fromSearch);

    CollectionEntity initCollectionEntity(IMsgItem item, int openMyFavoritePageFrom);

    CollectionEntity initCollectionEntity(IMsgItem item, long tenantId, long convId);

    EmojiInfo getEmojiInfo(WwCollection.WWCollectionItem item);

    void addFileFromMessageArray(long convId, Message[] messageArray);

    /**
     * Takes an already built CollectionEntity and reports the outcome as a boolean, whereas the
     * IMsgItem overload below returns the entity it creates.
     */
    boolean addSingleFavoriteItem(CollectionEntity collectionFileEntity, int from, Activity activity);

    CollectionEntity addSingleFavoriteItem(IMsgItem item, Activity activity);

    void addSingleFavoriteItemAsTextMessage(Activity activity, long tenantId, String content);

    /**
     * forwardFlag is a long, the same type that get_COLLECTION_FORWARD_FLAG returns.
     */
    boolean addMultiFavorite(List<IMsgItem> messageItems, long forwardFlag, Activity activity);

    void addSingleFavoriteItemAsLinkMessage(Activity activity, long tenantId, long convId, String title, String content, String img, String url);

    /**
     * Only the file name is passed, so any icon chosen here can depend on nothing but that string.
     */
    int getFileTypeImageResource(String fileName);

    int getPopFileTypeImageResource(String fileName);

    /**
     * Search results come back through CollectionFileSearchCallback, the interface whose
     * onFileSearchResultCallback FavoriteSearchFragment implements.
     */
    CollectionFileSearchHelper initCollectionFileSearchHelper(CollectionFileSearchCallback searchResult);

    void previewCollectionByMyFavoriteListFragment(Activity context, CollectionEntity collectionFileItemEntity);

    void startChatRecordDetailActivity(Context context, IMsgItem messageItem);

    void startChatRecordPreview(Activity context, IMsgItem messageItem);

    void showCollectionSendConfirmDialogUtilDialogFromOpenApi(Context context,
                                                              User[] selected,
                                                              LinkMessageProto.LinkMessage linkMessage,
                                                              DialogInterface.OnClickListener confirmListener,
                                                              final String sourceTitle,
                                                              final String content);

    boolean showCollectionSendConfirmDialogUtilDialogForCommonSelect(
        Activity activity,
        String dialogTitleId,
        String sourceUrl,
        DialogInterface.OnClickListener sendListener,
        CharSequence dialogContentMessage,
        int forwardFlag,
        long convId,
        CharSequence message,
        int messageWrap,
        String forwardInfo,
        List<String> atUserList,
        int forwardScene
    );

    boolean cancelDialog_CollectionSendConfirmDialogUtil();

    /**
     * Takes two separate callbacks. AddFavoriteCallback is the type whose onResult(boolean,
     * RichInputState) FavoriteSearchFragment overrides.
     */
    boolean showThirdShareDialog(Context context, long convId, IContactItem[] selected, ShareConfirmCallback confirmCallback, AddFavoriteCallback addFavoriteCallback);

    /**
     * Only this two-argument overload has the Export annotation with types mail and local; the
     * shareType overload below has no annotation.
     */
    @Export(types = {"mail", "local"})
    void shareMultiMsgToWechat(Context context, List<? extends IMsgItem> msgList);

    void shareMultiMsgToWechat(Context context, List<? extends IMsgItem> msgList, int shareType);

    boolean checkSelectMessageFavoriteState(long serverTime);

    List<IMsgItem> getSelectedChatImageList();

    long get_COLLECTION_FORWARD_FLAG();

    /**
     * Unlike startChatRecordDetailActivity, this returns the Intent without launching it, so the
     * caller decides how and when the screen starts.
     */
    Intent obtainIntent_ChatRecordDetailActivity(Activity sourceActivity);

    Class<? extends Fragment> getOnlineCustomerServiceHistoryMessageListFramentClass();

    void setSelectedChatImageEntity(long messageKey, long converstationKey);

    Intent obtainIntent_CommonFileList(Activity activity);

    Intent obtainIntent_CommonFileList(Activity activity, long conversationId, long tenantId);

    Intent obtainIntent_CommonFileList(Activity activity, long conversationId, long tenantId, int fileSendType, String attachName, String title, String from, boolean canDownload, String downloadUrl, String previewUrl, boolean canFavorite);

    Intent obtainIntent_MyFavoriteActivity(Context context, int fileType, boolean fromConversation, long sourceKey);

    /**
     * FavoriteSearchActivity.newIntent takes the same keyword and int from pair as query and from.
     */
    Intent obtainIntent_FavoriteSearch(Activity activity, String query, int from);

    Intent obtainIntent_MyFavoriteActivity(Activity activity);

    Intent obtainIntent_MyFavoriteActivity(Activity activity, int fileType, boolean fromConversation, long sourceKey,
        String attachName, String title, String from, String downloadUrl);

    IMsgItem getSelectedImageItem();

    void setSelectedImageItem(IMsgItem imgItem);

    void start_MyFavoriteItemMultiDetailActivity(Context context, long msgId, long courseId, long manmi, int itemAsId);

    /**
     * The overload below adds a ValueCallback<Long> and is otherwise the same parameter list.
     */
    Intent obtainIntent_MyFavoriteActivity(final Activity activity,
        final int[] fileTypes,
        final String attachName,
        final String title,
        final boolean fromConversation,
        final long sourceKey,
        final String from,
        final String downloadUrl,
        final int tagId,
        final int topMenuType,
        final boolean showStarImg,
        final long tempConvId);

    Intent obtainIntent_MyFavoriteActivity(final Activity activity,
        final int[] fileTypes,
        final String attachName,
        final String title,
        final boolean fromConversation,
        final long sourceKey,
        final String from,
        final String downloadUrl,
        final int tagId,
        final int topMenuType,
        final boolean showStarImg,
        final long tempConvId,
        final ValueCallback<Long> callback);

    void DeleteMyFileCollection(int[] selectIds);

    /**
     * Returns void, so the requested list can only reach the caller through the
     * ICollectionGetMyFileListCallack argument.
     */
    void GetMyFileDataNextList2(
        final LocalJNI.ConversationKey paramConversationKey, final int tagId, final long folderId,
        final int dataIndex, final ICollectionGetMyFileListCallack callback,
        final int permission);

    Intent obtainIntent_CommonFileList_WaterMask(Activity activity, long convId, long Id);

    @Export(types = {"mail", "local"})
    Class<? extends Activity> getMyFavoriteActivityClass();

    @Export(types = {"mail", "local"})
    void setSelectedMessageEntity(CollectionEntity entity);

    @Export(types = {"mail", "local"})
    CollectionEntity getSelectedMessageEntity();

    /** The same selection as a favourite of the list. */
    MessageItem2 getSelectedEntity();

    /** The sub-item picked inside the selected favourite; 0 for none. */
    void setSelectedEntityId(long entityId);

    /** Deletes the favourite with this local id from the core. */
    void removeEntity(long entityId);

    /** Forwards the selected favourite to the targets the forward picker's result names. */
    boolean handleForwardResult(Activity activity, Intent data, boolean collapse);

    /**
     * The ids are boxed Long here, unlike the primitive overloads, so this is the only
     * CommonFileList overload that can be passed null ids.
     */
    Intent obtainIntent_CommonFileList(Context context, Long conversationId, Long tenantId, boolean bShowDelete, int fileSendType, String title);

    CharSequence[] getChatBriefString(ForwardMessageProto.ForwardMessage[] pbData, WwCollection.WWCollectionExtraSearchData searchData, String strFrom, boolean isForward);

    IMsgItem filterVoiceMsg(CollectionEntity entity);

    /**
     * There are three forwardMessage overloads. The one-argument form leaves both the Activity and
     * checkFavorite out and passes only the Intent.
     */
    boolean forwardMessage(Activity activity, Intent intent, boolean checkFavorite);

    boolean forwardMessage(Intent intent);

    boolean forwardMessage(Intent intent, boolean checkFavorite);
}
