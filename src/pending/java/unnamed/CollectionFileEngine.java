/*
 * Central controller for favorites and "my files". It holds the shared selection state (source
 * item, preview entity, entity lists, pending forward message) and the storage quota, and it
 * routes every add, delete and forward through the current profile's collection protocol. The add
 * paths build a FavoriteEntity and may show the one-time tip dialog. They then refresh usage,
 * refuse the insert when the quota would be exceeded, and call prepareInsert on the sync manager
 * before inserting. The forward paths take a message from the pending item or the preview entity,
 * rebuild merged-forward content where needed, and send it to the conversations and users picked
 * in a contact-selection intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.pb.collectionfile.R;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.CollectionProtocol;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.wwchromium.base.Log;

/**
 * 我的收藏、我的文件控制引擎
 *
 * 收藏操作都走这个类的 add 方法
 *
 */
public class CollectionFileEngine {

    /**
     * 实例化对象
     */
    public static volatile CollectionFileEngine instance;

    /**
     * 当前选中的源消息条目
     */
    public IMsgItem sourceItem;

    /**
     * 当前预览的收藏数据实体
     */
    public FavoriteEntity previewEntity = null;

    /**
     * 收藏 和 我的文件 个人数据大小上限
     */
    public AtomicLong totalSize = new AtomicLong();

    /**
     * 收藏 和 我的文件 个人数据已用大小
     */
    public AtomicLong usedSize = new AtomicLong();

    /**
     * 存储空间是否已满
     */
    public boolean mIsNoSpace = false;

    /**
     * 数据存放集合
     */
    public ArrayList<FavoriteEntity> entities = new ArrayList<>();

    /**
     * 多条收藏内容 通过点击预览 传递下来的条目列表
     */
    public List<FavoriteEntity> entityList = null;
    /**
     * Message sent by forwardMessage2 when isFromMessage is true; it is set through setMessageItem
     * and read back by getPendingMessageItem.
     */
    public IMsgItem messageItem = null;


    /**
     * Goes to the current profile's protocol, which getProtocol reaches without null checks, so
     * the first getInstance call needs a current profile with a service manager. Construction
     * triggers one server update check and fills usedSize and totalSize before any caller sees the
     * engine.
     */
    public CollectionFileEngine() {
        checkServerUpdate();
        refreshUsage();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check see only a fully
     * constructed engine. The lock ensures the constructor runs once even when several threads
     * race on the first call.
     */
    public static CollectionFileEngine getInstance() {
        if (instance == null) {
            synchronized (CollectionFileEngine.class) {
                if (instance == null) {
                    instance = new CollectionFileEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 获取协议
     */
    public static CollectionProtocol getProtocol() {
        // Looked up on every call rather than cached, so each operation reaches whichever profile
        // is current at that moment.
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetCollectionProtocol();
    }

    /**
     * 获取收藏对话对象集合
     */
    public ArrayList<FavoriteEntity> getEntities() {
        // Returns a new list holding the same entity references. Callers can add or remove entries
        // without changing the engine's list, but the entities themselves are shared.
        ArrayList<FavoriteEntity> entities = new ArrayList<>();
        entities.addAll(this.entities);
        return entities;
    }


    /**
     * 获取当前可以收藏的总大小
     */
    public long getTotalSize() {
        return totalSize.longValue();
    }

    /**
     * 获取当前已用的收藏大小
     */
    public long getUsedSize() {
        return usedSize.longValue();
    }


    /**
     * 刷新状态，是否超过存储上限
     */
    public void refreshUsage() {
        // The protocol writes used and total sizes into the two AtomicLong holders and returns the
        // full flag. Both insert paths call this first, so their space test uses fresh numbers.
        mIsNoSpace = getProtocol().GetFavoriteUsage(usedSize, totalSize);
    }


    /**
     * 存储空间是否已满
     */
    public boolean isNoSpace() {
        return mIsNoSpace;
    }


    /**
     * 获取所有有效单条条目
     */
    public List<IMsgItem> getValidMessageItems() {
        // Keeps only entities from entityList that have a message item which is not cross-network
        // limited. An unset or empty list gives an empty list, never null.
        List<IMsgItem> items = new ArrayList<>();
        if (entityList != null && entityList.size() > 0) {
            for (FavoriteEntity entity : entityList) {
                if (entity != null && entity.messageItem != null && !MessageFeatureChecker.get().isCrossNetworkLimited(entity.messageItem)) {
                    items.add(entity.messageItem);
                }
            }
        }
        return items;
    }

    /**
     * 获取所有有效条目的副本
     */
    public List<IMsgItem> getMessageItems() {
        // Copies the already fresh list from getValidMessageItems item by item, so the caller gets
        // a second independent list holding the same items.
        List<IMsgItem> items = new ArrayList<>();
        List<IMsgItem> validItems = getValidMessageItems();
        for (IMsgItem item : validItems) {
            items.add(item);
        }
        return items;
    }


    /**
     * 获取待转发的单条消息
     */
    public IMsgItem getPendingMessageItem() {
        return messageItem;
    }

    /**
     * 获取条目预览对象
     */
    public FavoriteEntity getPreviewEntity() {
        return previewEntity;
    }


    /**
     * 添加单条条目到收藏，并将对应的预览对象标记为已收藏
     *
     * @param msg
     * @param nosilent
     */
    public final boolean addEntityAndMark(FavoriteEntity msg, boolean nosilent) {
        // After the insert attempt, a preview entity with the same messageId gets favoriteState 1,
        // so the preview shows it as favorited.
        boolean result = doInsertFavoriteData(msg, nosilent);
        if (previewEntity != null && msg.messageId == previewEntity.messageId) {
            previewEntity.favoriteState = 1;   //已收藏
        }
        return result;
    }

    /**
     * 存放条目集合
     *
     * @param entities
     */
    public void setEntities(List<FavoriteEntity> entities) {
        // Replaces the contents rather than the list object, so references handed out earlier keep
        // pointing at the live list. Null or empty input just leaves the list empty.
        this.entities.clear();
        if (entities != null && entities.size() > 0) {
            this.entities.addAll(entities);
        }
    }


    /**
     * 按消息 id 重置当前选中条目
     *
     * @param smsgid
     */
    public void selectFavoriteByMessage(long smsgid, long conversationId) {
        // Both the message id and the sub id must match. Every match is set in turn, so with
        // duplicates the last match in entityList becomes the preview, and no match leaves the
        // preview unchanged.
        if (entityList != null && entityList.size() > 0) {
            for (FavoriteEntity entity : entityList) {
                if (entity != null && entity.messageItem != null && smsgid == entity.messageItem.getId() && conversationId == entity.messageItem.getSubId()) {
                    setPreviewEntity(entity);
                }
            }
        }
    }

    /**
     * @param list
     */
    public void setEntityList(List<FavoriteEntity> list) {
        // Stores the caller's list by reference, so later changes by the caller show up in
        // getValidMessageItems and selectFavoriteByMessage.
        this.entityList = list;
    }

    public void setMessageItem(IMsgItem messageItem) {
        this.messageItem = messageItem;
    }


    /**
     * 设置预览对象
     *
     * @param msg
     */
    public void setPreviewEntity(FavoriteEntity msg) {
        previewEntity = msg;
    }

    /**
     * 设置点击的收藏条目
     *
     * @param item
     */
    public void setSourceItem(IMsgItem item) {
        this.sourceItem = item;
    }

    /**
     * 客户端主动添加自定义表情
     *
     * @param emotionMessage
     * @param isRtx
     */
    public void addCustomEmoji(WwRichmessage.EmotionMessage emotionMessage, boolean isRtx, boolean isTxtFirend) {
        if (emotionMessage == null) {
            return;
        }
        AppLogger.debug("CollectionFileEngine", "addCustomEmojiInfo CollectionFileEngine addEmojiItem:", StringUtil.bytesToString(emotionMessage.md5));
        // Emoji goes straight to the protocol, with no usage refresh, space test, prepareInsert
        // call or tip dialog, unlike the favorite paths.
        FavoriteEntity entity = new FavoriteEntity(emotionMessage, isRtx, isTxtFirend);
        WwCollection.WWCollectionData data = entity.toCollectionData(false);
        WwCollection.WWCollectionItemExtraParam param = entity.toExtraParam();
        getProtocol().InsertFavoriteCollection(data, param);
    }

    /**
     * 添加文件到我的文件中 通过MessageArray
     *
     * @param conversationId
     * @param messages
     */
    public void addFileFromMessages(long conversationId, Message[] messages) {
        // Only a null array is rejected. An empty array logs a length of 0 and adds nothing.
        if (messages == null) {
            AppLogger.warn("CollectionFileEngine", "addFileFromMessageArray(). ", "no this message");
            return;
        }
        ConversationItem2 cvItem2 = ConversationManager.get().getConversationItem(conversationId);
        AppLogger.debug("CollectionFileEngine", "addFileFromMessageArray(). messages.length = ", messages.length);
        for (Message message : messages) {
            // Each Message can expand into several items. Only items with a positive remote id and
            // an image or file view type are added, with one protocol call per item.
            for (IMsgItem item : MessageFeatureChecker.get().build(conversationId, cvItem2.getConversationType(), message)) {
                if (item.getRemoteId() > 0) {
                    if (item.isImageViewType() || item.isFileViewType()) {
                        addFileItem2(item);
                    }
                }
            }
        }
    }


    /**
     * 我的文件中添加文件
     */
    public void addFileItem2(IMsgItem msg) {
        if (msg == null) {
            AppLogger.warn("CollectionFileEngine", "addFileItem(). ", "no this message");
            return;
        }
        try {
            // prepareInsert comes before the insert, as on the favorite paths. Any throwable from
            // building or inserting is logged with the view type and swallowed, so callers get no
            // failure signal.
            CollectionSyncManager.getInstance().prepareInsert();
            // Built with 1 and toCollectionData(true), where the favorite paths use 0 and false,
            // and sent to InsertMyFileCollection instead of InsertFavoriteCollection.
            FavoriteEntity entity = new FavoriteEntity(msg, 1);
            WwCollection.WWCollectionData data = entity.toCollectionData(true);
            WwCollection.WWCollectionItemExtraParam param = entity.toExtraParam();
            getProtocol().InsertMyFileCollection(data, param);
        } catch (Throwable e) {
            AppLogger.warn("CollectionFileEngine", "addFileItem()... mFilterType=", msg.getViewType());
        }
    }

    /**
     * 将多消息（不是单聊）或者聊天记录列表批量存入收藏，FavoriteEntity其他字段在调用的地方设置
     *
     * @param items
     * @param param
     * @param activity
     * @return 是否展示了首次收藏提示
     */
    public boolean addFavoriteItems(List<IMsgItem> items, long param, Activity activity) {
        // The tip is shown before inserting, and its result is passed as isFirst, which suppresses
        // the success toast, so the dialog and the toast never appear together.
        boolean isFirstTime = showFirstTimeTip(activity);
        // checkEntity false skips the EntityChecker block test for batch entries.
        insertFavoriteEntity(new FavoriteEntity(items, param), isFirstTime, activity, false);
        return isFirstTime;
    }


    /**
     * 收藏单条消息，赋值以及空间检查在insertFavoriteEntity 中处理
     *
     * @param imsg
     * @param activity
     * @return 收藏成功时返回收藏实体，否则返回 null
     */
    public FavoriteEntity addFavoriteItem(IMsgItem imsg, Activity activity) {
        boolean isFirstTime = showFirstTimeTip(activity);
        // Returns the entity only when insertFavoriteEntity accepted it; a block or a lack of
        // space gives null.
        FavoriteEntity entity = new FavoriteEntity(imsg, 0);
        if (insertFavoriteEntity(entity, isFirstTime, activity, true)) {
            return entity;
        }
        return null;
    }

    /**
     * message转换获取 favoriteEntity
     *
     * @param msgId
     * @param msgSubId
     * @param code
     */
    public void addFavoriteItemByMessage(long msgId, long msgSubId, int code, int type, Activity activity) {
        boolean isFirstTime = showFirstTimeTip(activity);
        // When the message can't be resolved, the current preview entity is favorited instead. If
        // that is also null, only a warning is logged.
        IMsgItem item = MessageFeatureChecker.get().getMessageItem(msgId, msgSubId, code);
        FavoriteEntity entity;
        if (item == null) {
            entity = previewEntity;
        } else {
            entity = new FavoriteEntity(item, type);
        }

        if (entity == null) {
            AppLogger.warn("favtrace", "addFavoriteItem", "no this message and convitem");
            return;
        }
        // The preview is matched on msgId and marked before insertFavoriteEntity runs, so the
        // mark does not depend on the insert result.
        if (previewEntity != null && msgId == previewEntity.messageId) {
            previewEntity.favoriteState = 1;   //已收藏
        }
        insertFavoriteEntity(entity, isFirstTime, activity, true);
    }

    /**
     * 不需要返回结果的方法调用
     *
     * @param msgId
     * @param msgSubId
     * @param code
     */
    public void addFavoriteItemWithDefault(long msgId, long msgSubId, int code, Activity activity) {
        // Passes type 0, the same value addFavoriteItem uses for a single message.
        addFavoriteItemByMessage(msgId, msgSubId, code, 0, activity);
    }


    /**
     * 添加单条条目到收藏列表，结果通过回调返回（0 成功，1 失败）
     *
     * @param msg
     * @param activity
     * @param callback
     */
    public void addSingleFavoriteItem2(IMsgItem msg, Activity activity, ResultCallback<Integer> callback) {
        // Every path reports through the callback: 1 for a null message or a refused insert, 0 for
        // success. A null callback is allowed.
        if (msg == null) {
            Log.w("CollectionFileEngine", "addSingleFavoriteItem msg is null");
            if (callback != null) {
                callback.call(1);
            }
            return;
        }
        boolean isFirst = showFirstTimeTip(activity);
        // Goes through doInsertFavoriteData, which has no block test and inserts the entity
        // directly instead of through CollectionInserter. isFirst becomes noSilent, so the success
        // toast is skipped when the tip dialog was shown.
        boolean ok = addEntityAndMark(new FavoriteEntity(msg, 0), isFirst);
        if (ok) {
            if (callback != null) {
                callback.call(0);
            }
        } else {
            if (callback != null) {
                callback.call(1);
            }
        }
    }


    /**
     * 按指定收藏类型添加单条条目
     *
     * @param entity
     * @param inCollectCode
     * @param activity
     * @return 是否展示了首次收藏提示
     */
    public boolean addSingleFavoriteEntity(FavoriteEntity entity, int inCollectCode, Activity activity) {
        if (entity == null) {
            AppLogger.debug("CollectionFileEngine", "addSingleFavoriteItem().. null == collectionEntity!");
            return false;
        }
        AppLogger.debug("CollectionFileEngine", "addSingleFavoriteItem():", inCollectCode);
        // Overwrites collectType on the caller's own entity before inserting.
        entity.collectType = inCollectCode;
        boolean isFirst = showFirstTimeTip(activity);
        insertFavoriteEntity(entity, isFirst, activity, true);

        // The returned value is the tip flag, so callers can't tell from it whether the insert was
        // accepted.
        if (previewEntity != null && entity.messageId == previewEntity.messageId) {
            previewEntity.favoriteState = 1;   //已收藏
        }
        return isFirst;
    }

    /**
     * 收藏链接消息
     *
     * @param activity
     * @param conversationId
     * @param currentTime
     * @param title
     * @param description
     * @param url
     * @param image_url
     */
    public void addLinkFavorite(Activity activity, long conversationId, long currentTime, String title, String description, String url, String image_url) {
        AppLogger.debug("CollectionFileEngine", "addSingleFavoriteItemAsLinkMessage", "title", title, "url", url);
        // An invalid URL adds nothing; only the debug line above is logged.
        if (WwUtil.isValidUrl(url)) {
            LinkMessageProto.LinkMessage msgLink = new LinkMessageProto.LinkMessage();
            msgLink.title = StringUtil.toBytes(title);
            msgLink.linkUrl = StringUtil.toBytes(url);
            msgLink.description = StringUtil.toBytesOrEmpty(description);
            msgLink.imageUrl = StringUtil.toBytesOrEmpty(image_url);

            IMsgItem msg = MessageFeatureChecker.get().buildMessageItemForCollection(conversationId, msgLink);
            // When the original message at currentTime is found in the conversation, it supplies
            // the sender of the built item; otherwise the built item keeps its own sender.
            IMsgItem msgOri = MessageFeatureChecker.get().getMessageItem(conversationId, currentTime);
            if (msgOri != null) {
                msg.setSenderId(msgOri.getSenderId());
            }
            // Uses the full single-message path, so the tip dialog, block test and space test all
            // apply.
            getInstance().addFavoriteItem(msg, activity);
        }
    }

    /**
     * 收藏文本Text
     *
     * @param activity
     * @param conversationId
     * @param text
     */
    public void addTextFavorite(Activity activity, long conversationId, String text) {
        AppLogger.debug("CollectionFileEngine", "addSingleFavoriteItemAsTextMessage", "content", text);
        // Null or empty text adds nothing. Otherwise the text is wrapped as a textual rich message
        // in the given conversation and favorited like any single message.
        if (!TextUtils.isEmpty(text)) {
            WwRichmessageBase.RichMessage richMsg = MessageFeatureChecker.get().buildTextualMessage(text);
            IMsgItem msg = MessageFeatureChecker.get().buildMessageItemForCollection(conversationId, richMsg);
            getInstance().addFavoriteItem(msg, activity);
        }
    }




    /**
     * 删除多条收藏对象
     *
     * @param localIdSet
     */
    public void deleteFavorites(Set<Integer> localIdSet) {
        // A null or empty set returns before any protocol call. Otherwise the ids are sent in one
        // batch delete.
        if (WwUtil.isEmpty(localIdSet)) {
            return;
        }
        int[] localIds = WwUtil.toIntArray(localIdSet);
        getProtocol().DeleteFavoriteCollection(localIds);
    }


    /**
     * 根据Id 删除收藏的内容
     *
     * @param id
     */
    public void cancelFavoriteByLocalId2(int id) {
        AppLogger.debug("CollectionFileEngine", "cancelFavoriteByLocalId():", id);
        int[] localIds = {id};
        getProtocol().DeleteFavoriteCollection(localIds);
        // The delete is reported to statistics right after the request, without waiting for a
        // result.
        StatisticsUtil.report(78502182, "my_favorite_del", 1);

        // Clears the mark on whatever entity is previewed, without checking that it holds this
        // local id.
        if (null != previewEntity)
            previewEntity.favoriteState = 0;
    }

    //取消收藏

    /**
     * 根据消息id删除收藏
     *
     * @param msgId
     */
    public void cancelFavoriteByMessageId2(long msgId) {
        AppLogger.debug("CollectionFileEngine", "cancelFavoriteByMessageId():", msgId);
        long[] msgIds = {msgId};
        getProtocol().DeleteFavoriteCollectionByMsgIds(msgIds);
        StatisticsUtil.report(78502182, "my_favorite_del", 1);
        // Like the local-id variant, this clears the preview's mark whatever message the preview
        // holds.
        if (null != previewEntity)
            previewEntity.favoriteState = 0;
    }


    /**
     * 当前预览的信息是否被收藏
     *
     * @param msgId
     */
    public boolean isFavorited(long msgId) {
        // Answers from previewEntity alone and does not consult msgId: true only when an entity is
        // previewed and its favoriteState is 1.
        if (previewEntity == null) {
            return false;
        }
        return (previewEntity.favoriteState == 1);
    }


    /**
     * 检测服务端是否更新完成
     */
    public void checkServerUpdate() {
        // Also called from the constructor, so creating the singleton triggers one check.
        getProtocol().CheckServerUpdate(0, 1);
    }


    /**
     * 清空所有收藏对象
     */
    public void clearEntities() {
        // entities is set at construction, so this check only matters if the public field has been
        // reassigned.
        if (entities != null) {
            entities.clear();
        }
    }


    /**
     * 第一次收藏的时候，提示内容
     *
     * @param activity
     * @return 是否展示了提示
     */
    public boolean showFirstTimeTip(Activity activity) {
        // The flag defaults to true when never stored. Example: the first call with an activity
        // reads true, shows the dialog, stores false and returns true; every later call reads
        // false and returns false.
        boolean isFirst = ConfigStore.getInstance().getCommonConfig().getBoolean("key_favorite_first", true);
        // Without an activity, no dialog is shown, the stored flag stays true and false is
        // returned, so the tip waits for a call that has an activity.
        if (activity != null) {
            if (isFirst) {
                // The dialog body depends on ActivityRequestCodes.isLocal, and only the
                // acknowledge button is supplied.
                DialogUtil.showDialog(activity, WwUtil.getString(R.string.favorite_first_info_title),
                            ActivityRequestCodes.isLocal ?
                                    WwUtil.getString(R.string.favorite_first_info_content_for_local) :
                                    WwUtil.getString(R.string.favorite_first_info_content),
                        WwUtil.getString(R.string.favorite_first_action_known), null, null);
                ConfigStore.getInstance().getCommonConfig().putBoolean("key_favorite_first", false);
            }
        } else {
            isFirst = false;
        }
        return isFirst;
    }


    /**
     * 处理插入请求并检测空间
     *
     * @param entity
     * @param noSilent
     * @return 是否插入成功
     */
    public final boolean doInsertFavoriteData(FavoriteEntity entity, boolean noSilent) {
        // Null returns false before usage is refreshed.
        if (entity == null) {
            return false;
        }
        refreshUsage();
        WwCollection.WWCollectionData data = entity.toCollectionData(false);
        WwCollection.WWCollectionItemExtraParam param = entity.toExtraParam();
        // && binds tighter than ||, so the insert is refused when used plus entity size exceeds a
        // nonzero total, or when the protocol reported no space. Example: used 900, size 200,
        // total 1000 is refused; with total 0 the size test is skipped and only mIsNoSpace
        // decides.
        if (this.usedSize.longValue() + entity.size > this.totalSize.longValue() && this.totalSize.longValue() != 0 || mIsNoSpace) {
            AppLogger.warn("spaceinfo", "doInsertFavoriteData usedSize", this.usedSize.longValue(), "entitySize", entity.size, "totalSize",
                    this.totalSize.longValue(), "mIsNoSpace", mIsNoSpace);
            // A refusal always shows this toast, whatever noSilent is.
            ToastUtil.show(WwUtil.context.getString(R.string.favorite_fail_not_enough_space), 3);
            return false;

        } else {
            // prepareInsert runs before the statistics report and the protocol insert.
            CollectionSyncManager.getInstance().prepareInsert();
            SS.report(78502182, "my_favorite_add", 1);
            getProtocol().InsertFavoriteCollection(data, param);
        }
        // noSilent true suppresses the success toast; callers pass the tip flag here, so the tip
        // dialog takes the toast's place.
        if (!noSilent) {
            ToastUtil.show(WwUtil.context.getString(R.string.favorite_suc), 3);
        }
        return true;
    }


    /**
     * 添加条目对象
     *
     * @param entity
     * @param isFirst
     * @param activity
     */
    public final boolean insertFavoriteEntity(FavoriteEntity entity, boolean isFirst, final Activity activity, boolean checkEntity) {
        if (entity == null) {
            return false;
        }
        // Refreshing first makes the space test below use the protocol's current numbers.
        refreshUsage();
        WwCollection.WWCollectionData data = entity.toCollectionData(false);
        WwCollection.WWCollectionItemExtraParam param = entity.toExtraParam();
        if (checkEntity) {
            // Only runs when checkEntity is true. A blocked entity returns false before the space
            // test, with no toast from this method.
            if (EntityChecker.shouldBlock(entity, activity)) {
                return false;
            }
        }
        // Same space rule as doInsertFavoriteData, applied once to the whole entity's size before
        // CollectionInserter runs.
        if (this.usedSize.longValue() + entity.size > this.totalSize.longValue() && this.totalSize.longValue() != 0 || mIsNoSpace) {
            AppLogger.warn("spaceinfo", "doInsertFavoriteData usedSize", this.usedSize.longValue(), "entitySize", entity.size, "totalSize",
                    this.totalSize.longValue(), "mIsNoSpace", mIsNoSpace);

            ToastUtil.show(WwUtil.context.getString(R.string.favorite_fail_not_enough_space), 3);
            return false;

        } else {
            CollectionSyncManager.getInstance().prepareInsert();
            try {
                // Each onInsert call converts the entity it receives, which may differ from the
                // outer one, and inserts it through the protocol.
                CollectionInserter.insert(entity, new CollectionInserter.InsertCallback() {
                    @Override
                    public void onInsert(int count, FavoriteEntity entity) {
                        WwCollection.WWCollectionData data = entity.toCollectionData(false);
                        WwCollection.WWCollectionItemExtraParam param = entity.toExtraParam();
                        getProtocol().InsertFavoriteCollection(data, param);
                    }
                });

            } catch (InvalidProtocolBufferNanoException e) {
                // A protobuf parse failure is only logged; the method still goes on to return
                // true.
                AppLogger.log(4, "CollectionFileEngine", "doInsertFavoriteData", e);
            }
        }
        // isFirst true means the tip dialog was shown, so the success toast is skipped.
        if (!isFirst) {
            ToastUtil.show(WwUtil.context.getString(R.string.favorite_suc), 3);

        }
        return true;
    }


    /**
     * 内部使用，构建forwardMessage数据
     *
     * @param entity
     */
    public IMsgItem buildForwardMessage(FavoriteEntity entity) {
        // Only a forwardItem of content type 4 or 36 is rebuilt. Anything else, or a missing
        // entity or forwardItem, gives null.
        if (entity == null || entity.forwardItem == null || (entity.forwardItem != null && entity.forwardItem.getContentType() != 4 && entity.forwardItem.getContentType() != 36)) {
            return null;
        }
        ForwardMessageProto.ForwardMessages fmessage = entity.forwardItem.getForwardMessages();
        // An empty forwarded batch gives null.
        if (fmessage.messages.length <= 0)
            return null;
        ForwardMessageProto.ForwardMessage[] fmessages = fmessage.messages;

        ForwardMessageProto.ForwardMessages builder = new ForwardMessageProto.ForwardMessages();
        ArrayList<ForwardMessageProto.ForwardMessage> list = new ArrayList<ForwardMessageProto.ForwardMessage>();
        for (int i = 0; i < fmessages.length; i++) {
            ForwardMessageProto.ForwardMessage fbuilder = fmessages[i];
            // 语音类消息替换为文本占位消息
            if (fbuilder.contenttype == 9 || fbuilder.contenttype == 16) {
                // The replacement keeps the original's time, uin, receipt flag and corp fields but
                // not its content. It carries a rich text built from the favorite_type_voice
                // string instead.
                fbuilder = new ForwardMessageProto.ForwardMessage();
                fbuilder.contenttype = 0;
                fbuilder.time = fmessages[i].time;
                fbuilder.uin = fmessages[i].uin;
                fbuilder.isReceipt = fmessages[i].isReceipt;
                fbuilder.corpId = fmessages[i].corpId;
                fbuilder.corpName = fmessages[i].corpName;
                AppLogger.debug("CollectionFileEngine", "filterVoiceMsg", "fbuilder.corpId", fbuilder.corpId, "fbuilder.corpName", fbuilder.corpName);
                WwRichmessageBase.RichMessage richMessage = MessageFeatureChecker.get().buildTextualMessage(WwUtil.getString(R.string.favorite_type_voice));
                fbuilder.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
            }
            list.add(fbuilder);
        }
        if (list.size() <= 0) {
            return null;
        }
        // The array is sized to the list, so toArray fills it in place and keeps the source order.
        builder.messages = new ForwardMessageProto.ForwardMessage[list.size()];
        builder.messages = list.toArray(builder.messages);
        builder.isHistoryForward = fmessage.isHistoryForward;

        String title = entity.title;
        // An empty entity title falls back to the merged-forward name of the source conversation.
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        if (StringUtil.isEmpty(title)) {
            title = MessageFeatureChecker.get().getMergeForwardMessageName(entity.forwardItem.getConversationId());
        }
        builder.messageTitle = title.getBytes();

        // The returned item comes from createBaseItem(forwardItem), with the rebuilt batch set on
        // it.
        IMsgItem newMsg = MessageFeatureChecker.get().createBaseItem(entity.forwardItem);
        newMsg.setForwardMessages(builder);
        return newMsg;
    }

    /**
     * 点击收藏icon，直接发送
     *
     * @param activity
     * @param convId
     * @param favoriteEntity
     */
    public void sendFavorite(Activity activity, long convId, FavoriteEntity favoriteEntity) {
        if (null == favoriteEntity) {
            return;
        }
        IMsgItem msgItem = null;
        // Choice order: a messageItem of content type 4 is rebuilt through buildForwardMessage;
        // otherwise collectType 1 sends messageItem itself; every other case sends forwardItem. A
        // null result sends nothing.
        if (favoriteEntity.messageItem != null && favoriteEntity.messageItem.getContentType() == 4) {
            msgItem = getInstance().buildForwardMessage(favoriteEntity);
        } else if (favoriteEntity.collectType == 1) {
            msgItem = favoriteEntity.messageItem;
        } else {
            msgItem = favoriteEntity.forwardItem;
        }
        if (null != msgItem) {
            StatisticsUtil.report(78502182, "my_favorite_send", 1);
            ForwardMessageParam param = new ForwardMessageParam();
            // forwardMode 0 is the only setting made on the parameter before sending to convId.
            param.forwardMode = 0;

            MessageFeatureChecker.get().forwardMessage(activity, convId, msgItem, param);
        }
    }

    /**
     * 转发、收藏转发等公用一个方法
     *
     * @param activity      有些地方对Activity有要求，比如比如对界面可见性或者层次有要求，这个参数用于约束这类情况
     * @param data          选择人的结果intent
     * @param isFromMessage 是直接从详情界面对消息进行转发，还是说以mPreviewMessageEntity 消息实体作为消息转发源头但不会直接出现在转发地址列表中的选择条目中
     */
    public boolean forwardMessage2(Activity activity, Intent data, boolean isFromMessage) {
        if (data == null) {
            AppLogger.warn("CollectionFileEngine", "forwardMessage Error: data == null");
            return false;
        }

        IContactItem[] items = ContactPickerHelper.get().getSelectedResultFromIntent(data);
        int forwardOpType = ContactPickerHelper.get().getForwardOpTypeFromIntent(data);
        AppLogger.info("CollectionFileEngine", "forwardMessage items.length :" + (items == null ? 0 : items.length) + " forwardOpType:" + forwardOpType + " isFromMessageItem:" + isFromMessage);

        // Both extras default to 0 when absent and are only logged here.
        long currentTime = data.getLongExtra("extra_key_extra_data_long1", 0);
        long conversationId = data.getLongExtra("extra_key_extra_data_long2", 0);

        AppLogger.debug("CollectionFileEngine", "forwardMessage():", currentTime, conversationId);
        IMsgItem messageItem = null;

        // isFromMessage true forwards the pending messageItem. Otherwise the preview entity
        // supplies it: forwardItem for content types other than 4 and 36, and a rebuilt merged
        // forward for those two.
        if (isFromMessage) {
            messageItem = this.messageItem;
        } else {
            if (previewEntity == null) {
                AppLogger.warn("CollectionFileEngine", "forwardMessage Error: mPreviewMessageEntity == null");
                return false;
            }
            if (previewEntity.messageItem == null || (previewEntity.messageItem.getContentType() != 4 && previewEntity.messageItem.getContentType() != 36)) {
                messageItem = previewEntity.forwardItem;
            } else {
                messageItem = getInstance().buildForwardMessage(previewEntity);
            }
        }

        if (messageItem == null) {
            AppLogger.warn("CollectionFileEngine", "forwardMessage Error: messageItem == null");
            return false;
        }

        ForwardMessageParam sendExtraInfo = MessageFeatureChecker.get().generateSendExtraInfo(data);
        List<User> users = new ArrayList<User>();
        boolean allSend = false;

        // A type 3 contact is sent to at once by its item id. A type 1 contact is collected as a
        // user for after the loop, and other types are ignored. A failed validity check returns
        // false at once, but sends already made stay sent.
        if (items == null) {
            return false;
        }
        for (IContactItem iContactItem : items) {
            switch (iContactItem.getType()) {
                case 3: {
                    if (activity != null && !MessageFeatureChecker.get().checkMessageSendValidity(activity, iContactItem.getItemId())) {
                        return false;
                    }
                    //对话
                    StatisticsUtil.report(78502182, "my_favorite_send", 1);
                    boolean ret = MessageFeatureChecker.get().forwardMessage(activity, iContactItem.getItemId(), messageItem, sendExtraInfo);
                    AppLogger.debug("CollectionFileEngine", "forwardMessage conversation ret:" + ret + " destConversationId:" + iContactItem.getItemId());
                    // allSend ends true if any single send succeeded, not only when all did.
                    allSend = allSend || ret;
                }
                break;
                case 1: {
                    //staff要先保存起来
                    users.add(iContactItem.getUser());
                }
                break;
            }
        }
        if (!WwUtil.isEmpty(users)) {
            //合并转发,发送给staff
            if (forwardOpType == 0 ||
                    forwardOpType == -1) {

                User[] usersArray = users.toArray(new User[users.size()]);
                boolean ret = MessageFeatureChecker.get().forwardMessage(activity, usersArray, messageItem, sendExtraInfo);
                allSend = allSend || ret;
                AppLogger.debug("CollectionFileEngine", "forwardMessage user ret" + ret + " users.length:" + usersArray.length);
            } else {
                //逐个转发
                for (User user : users) {
                    User[] u = {user};
                    boolean ret = MessageFeatureChecker.get().forwardMessage(activity, u, messageItem, sendExtraInfo);
                    allSend = allSend || ret;
                    AppLogger.debug("CollectionFileEngine", "forwardMessage user ret" + ret + " users:" + u);
                }
            }
        }
        return allSend;
    }

    /**
     * 转发、收藏转发 公用方法
     *
     * @param data
     */
    public boolean forwardToTopActivity(Intent data) {
        // The tracked activity may be null; forwardMessage2 then skips the send validity check for
        // conversations.
        final Activity activity = ActivityTracker.get().getTopActivity();
        return forwardMessage2(activity, data, false);
    }

    /**
     * 转发、收藏转发 公用方法
     *
     * @param data
     */
    public boolean forwardToTopActivityWithFlag(Intent data, boolean isFromMessage) {
        // Same as forwardToTopActivity, but the caller chooses whether the pending message or the
        // preview entity is the source.
        final Activity activity = ActivityTracker.get().getTopActivity();
        return forwardMessage2(activity, data, isFromMessage);
    }

}
