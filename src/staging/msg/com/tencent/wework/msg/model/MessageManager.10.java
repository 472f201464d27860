package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.RTXReplaceProtocol;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.MessageListFragment;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IAddMessageAlertCallback;
import com.tencent.weworklocal.foundation.callback.ICancelMessageAlertCallback;
import com.tencent.weworklocal.foundation.callback.ICollectionGetMyFileListCallack;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.CollectionManager;
import unnamed.ConversationCache;
import unnamed.EncryptionHelper;
import unnamed.GroupNotificationCardDrawHelper;
import unnamed.LongKeyedMap;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.PerfTracker;
import unnamed.SendOptions;
import unnamed.StringRes2;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager
		implements MessageListener, Handler.Callback {

	public static String TAG = "MessageManager";


	public static MessageID emptyMessageId = new MessageID();
	public static String EMPTY_STRING = "";


	public HashMap<String, ArrayList<WeakReference<EmojiCallback>>> listenerRefs;

	public HashMap<MessageID, WeakReference<ISendMessageCallback>> sendCallbacks;

	// 通过会话id分桶存储MessageItem的对象，only for view use of MessageItem
	public HashMap<Long, List<MessageItem>> itemsByConversation = null;
	// 会话ID与progress关联，key放的是会话ID
	public LongKeyedMap<ProgressInfo> fileUploadTracker = null;
	public Message pendingMessage = null;

	public SparseArray<MessageItem> itemsByHash = new SparseArray<>();

	public static boolean enabled = true;

	public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;
	public final String[] configPackages = {"com.wework.config"};

	public final int cacheLimit;
	public Map<Long, Boolean> conversationFlags;

	/**
	 * Caches file-like messages of a conversation into the collection list. A null array or an
	 * empty array only logs. The first null or unsupported message ends the whole batch, and the
	 * messages after it are not looked at.
	 */
	public void cacheFileMessages(long conversationId, int conversationType, Message[] messages) {
		if (messages == null || messages.length < 1) {
			Logger2.warn(TAG, "updateFileData", "messages is null");
			return;
		}
		int count = 0;
		for (Message message : messages) {
			if (message == null) {
				return;
			}
			if (!isSupportMessage(message) || message.getInfo() == null) {
				Logger2.info(TAG, "isSupportMessage: updateFileData", Boolean.FALSE);
				return;
			}
			// This is the same set of content types that the file branch in
			// mergeAndForwardMessages uses.
			if (message.getInfo().contentType == 7
					|| message.getInfo().contentType == 8
					|| message.getInfo().contentType == 15
					|| message.getInfo().contentType == 14
					|| message.getInfo().contentType == 19
					|| message.getInfo().contentType == 20
					|| message.getInfo().contentType == 49
					|| message.getInfo().contentType == 48
					|| message.getInfo().contentType == 667
					|| message.getInfo().contentType == 666) {

				for (MessageItem item : MessageItem.build(conversationId, conversationType, message)) {

					// Items without a remote id above zero are skipped, since only those with one
					// are added to the collection.
					if (item.getRemoteId() <= 0) {
						continue;
					}

					if (item.isImageViewType() || item.isFileViewType()) { // 可加入收藏列表策略
						CollectionManager.getInstance().addFileItem(item);
						count++;
					}
				}
			}
		}
		Logger2.info(TAG, "updateFileData", conversationId, messages.length, count);
	}


	/**
	 * If the message does not parse as a file message, it returns without doing anything.
	 */
	public final void downloadFileMessage(Message message, String downloadPath) {
		WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.requestInfo());
		if (fileMessage == null) {
			return;
		}

		FileDownloadEngine.saveFileAsync(StringUtil.decode(fileMessage.fileId),
				StringUtil.decode(fileMessage.fileName), downloadPath);
	}

	/**
	 * 批量转发消息
	 */
	public boolean mergeAndForwardMessages(final Activity activity, final long conversationId,
	                                List<MessageItem> messageItems, boolean hasNewFileForward,
	                                final String fromConversationName, SendOptions sopt) {

		if (WwUtil.isListEmpty(messageItems)) {
			return false;
		}

		// This removes unsupported items from the caller's own list in place, so the caller sees
		// the filtered list after the call returns.
		Iterator<MessageItem> iterator = messageItems.iterator();
		while (iterator.hasNext()) {
			MessageItem messageItem = iterator.next();
			if (!messageItem.isSupportForward()) {
				iterator.remove();
			}
		}

		if (WwUtil.isListEmpty(messageItems)) {
			return false;
		}

		// The send options are prepared from the first item that survives filtering.
		if (sopt != null && messageItems.size() > 0 && messageItems.get(0) != null) {
			prepareSendOptions(messageItems.get(0), sopt);
		}

		// A single forwardable item with no new file forward takes the plain forward path and is
		// never wrapped into a merged message.
		if (1 == messageItems.size() && !hasNewFileForward) {
			return forwardMessage(activity, conversationId, messageItems.get(0), sopt);
		}

		final ConversationItem conversationItem =
				ConversationEngine.getInstance().findItem(conversationId);
		if (conversationItem == null) {
			Logger2.warn(TAG, "mergeForwardMessage", "conversation is null");
			return false;
		}

		long fileSizebeyond = 0;
		Set<String> fileIdSet = new HashSet<>();
		boolean zipNeedBeyond = false;
		boolean videoBeyond20M = false;
		boolean beyond100M = false;

		List<MessageItem> mergeForwardMsgItemList = new ArrayList<>();

		for (MessageItem item : messageItems) {

			switch (item.getContentType()) {
				// 文件
				case 7:
				case 8:
				case 14:
				case 15:
				case 19:
				case 20:
				case 48:
				case 49:
				case 666:
				case 667: {
					// 文件消息，仅限100M
					WwRichmessage.FileMessage fileMessage = item.getFileContent();
					if (fileMessage != null) {
						fileIdSet.add(StringUtil.toIdString(fileMessage.fileId));
						fileSizebeyond = fileMessage.size;
						// 104857600 is 100 × 1024 × 1024, the 100M limit named in the comment
						// above.
						beyond100M = fileSizebeyond > 104857600L;
						if (item.getContentType() == 7
								|| item.getContentType() == 14
								|| item.getContentType() == 19
								|| item.getContentType() == 48
								|| item.getContentType() == 667) {
							// 6291456 is 6 × 1024 × 1024. It is checked only for content types 7,
							// 14, 19, 48 and 667.
							zipNeedBeyond = fileMessage.size > 6291456L;
						}
					}
				}
				break;

				case 5:
				case 17:
				case 22:
				case 23:
				case 51:
				case 668: {
					// 视频消息，仅限20M
					WwRichmessage.VideoMessage videoMessage = item.getVideoMessage();
					if (videoMessage != null) {
						fileIdSet.add(StringUtil.toIdString(videoMessage.videoId));
						// 20971520 is 20 × 1024 × 1024, the 20M video limit.
						videoBeyond20M = videoMessage.size > 20971520L;
					}
				}
				break;
			}

			// When the target conversation does not support mixed forwarding, composite items are
			// flattened into their inner items before merging. Other items are added as they are.
			if (!conversationItem.supportsMixedForward()) {
				if (item instanceof MultipleMessageItem) {
					mergeForwardMsgItemList.addAll(
							((MultipleMessageItem) item).getMessageItemList());
				}
				else if (item instanceof ForwardMessageItem) {
					mergeForwardMsgItemList.add(((ForwardMessageItem) item).
							transformInnerMixedMessageItems());
				}
				else if (item instanceof GroupNotificationCardMessageItem) {
					mergeForwardMsgItemList.addAll(
							GroupNotificationCardDrawHelper.INSTANCE.buildMessageItems(
									(GroupNotificationCardMessageItem) item, item.getConversationId()));
				}
				else {
					mergeForwardMsgItemList.add(item);
				}
			}
			else {
				mergeForwardMsgItemList.add(item);
			}
		}

		// File ids are marked before the limit checks, so they stay marked even when one of the
		// checks below stops the send.
		markForwardingFiles(fileIdSet);

		if (ConversationEngine.getInstance().isLimitCheckRequired(conversationId)) {
			boolean limitedConversation = conversationItem != null && conversationItem.isLimitedConversation();
			if (isBlockedByFileLimit(activity, beyond100M, videoBeyond20M, zipNeedBeyond, limitedConversation)) {
				return false;
			}
		}

		if (MessageListFragment.isExceedMaxFileSize(activity, fileSizebeyond)) {
			return false;
		}

		Message newMessage = buildMergeForwardMessage(mergeForwardMsgItemList, fromConversationName, conversationId);

		// A SendOptions is created when none was given, so the split-forward flag below always
		// applies and the merged message goes out as one message.
		if (sopt == null) {
			sopt = new SendOptions();
		}
		sopt.setSplitForward(false);

		sendConversationMessage(conversationItem.getConversation(), newMessage, sopt,
				new ISendMessageCallback() {
					@Override
					public void onProgress(Message message, long sent, long total) {
						MessageProgressTracker.getInstance().setProgress(MessageItem.getMessageId(message), total);
						MessageManager.this.onSendProgress(message, sent, total);
					}

					@Override
					public void onResult(int errorCode, Conversation conversation, Message message) {
						Logger2.info(MessageManager.getTag(), "mergeForwardMessage", "onResult", errorCode);
						onSendFinished(MessageManager.this, message);
						// The two codes logged as missing files get their own dialog on the UI
						// thread. Every other code, including success, goes through
						// handleSendResult.
						switch (errorCode) {
							case 35:
								Logger2.info(MessageManager.getTag(), "LEC_FILE_NOT_EXIST_TO_ENCRYPT_CONV");
								ThreadUtil.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										EncryptionHelper.showEncryptConvFileMissing(activity);
									}
								});
								break;
							case 36:
								Logger2.info(MessageManager.getTag(), "LEC_FILE_NOT_EXIST_TO_NONENCRYPT_CONV");
								ThreadUtil.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										EncryptionHelper.showNonEncryptConvFileMissing(activity);
									}
								});
								break;
							default:
								handleSendResult(MessageManager.this, ConversationItem.getRemoteIdOf(conversation), errorCode);
								break;
						}
					}
				});

		// Here the follow message is sent right after the merged send is queued, without waiting
		// for its result. The image path waits for onResult instead.
		if (sopt.getFollowMessage() != null) {
			sopt.setFollowMessageSent(true);
			sendRichMessage(conversationItem.getId(), sopt.getFollowMessage(), sopt, null);
		}
		return true;
	}

	/**
	 * 是否成功请求发送,如果是图片消息则参考ISendMessageCallback回调
	 *
	 * @param sopt sendOptions
	 */
	public boolean sendImageMessage(final long conversationId, final String filePath, int imageFlags,
	                         int sendPicType, SendOptions sopt, final ISendMessageCallback callback) {

		Logger2.info(TAG, "sendImageMessage", conversationId, filePath, imageFlags);
		PerfTracker.start("send_pic");

		// A GIF goes through the GIF path only when DLP is off. With DLP on, it falls through and
		// is sent as a file below.
		if (isGifImage(filePath) && !DlpUtils.isDlpEnabled()) {

			return sendGifImageMessage(conversationId, filePath,
					sendPicType, sopt,
					new ISendMessageCallback() {
						@Override
						public void onProgress(Message message, long sent, long total) {
							if (callback != null) {
								callback.onProgress(message, sent, total);
							}
						}

						@Override
						public void onResult(int errorCode, Conversation conversation, Message message) {

							Logger2.info(MessageManager.getTag(), "sendGifImageMessage errorCode: ", errorCode,
									"MessageType", MessageItem.getMessageType(message), " filePath: ",
									filePath);

							if (sopt != null && sopt.getFollowMessage() != null) {
								sopt.setFollowMessageSent(true);
								sendRichMessage(conversationId, sopt.getFollowMessage(), sopt, null);
							}

							if (callback != null) {
								callback.onResult(errorCode, conversation, message);
							}
						}
					});
		}

		Point size = ImageUtil.getImageSize(filePath);

		WwRichmessage.FileMessage fileMessage = buildFileMessage(filePath,
				size.x, size.y, 0,
				null != sopt && sopt.isHd());

		if (null == fileMessage) {
			Logger2.warn(TAG, "sendImageMessage", "buildFileMessage return null conversationId: ",
					conversationId, " filePath: ", filePath);
			return false;
		}

		fileMessage.flags |= imageFlags;

		final long start = SystemClock.elapsedRealtime();
		// 29360128 is 28 × 1024 × 1024. Images at or above that size, or with flag bit 1 set in
		// imageFlags, are sent as type 8 instead of 7.
		int type = fileMessage.size < 29360128L
				&& !WwUtil.hasFlag(imageFlags, 1)
				? 7 : 8;

		// This runs after the size choice, so a GIF under DLP always ends up as type 14 with the
		// DLP file name, whatever its size.
		if (isGifImage(filePath) && DlpUtils.isDlpEnabled()) {
			fileMessage.fileName = DlpUtils.getDlpFileName();
			type = 14;
		}

		return sendFileMessage(conversationId, fileMessage, type, sendPicType,
				sopt, new ISendMessageCallback() {
					@Override
					public void onProgress(Message message, long transferred, long total) {
						MessageProgressTracker.getInstance().setProgress(MessageItem.getMessageId(message), total);
						MessageManager.this.onSendProgress(message, transferred, total);
					}

					@Override
					public void onResult(int errorCode, Conversation conversation,
					                     Message message) {
						Logger2.info(MessageManager.getTag(), "sendImageMessage errorCode: ", errorCode,
								"MessageType", MessageItem.getMessageType(message),
								" filePath: ", filePath);

						onSendFinished(MessageManager.this, message);

						// Timing, the perf end mark and the message tag are recorded only on
						// success.
						if (errorCode == 0) {
							int time = (int) (SystemClock.elapsedRealtime() - start);
							long size = FileUtil.getFileSize(filePath);
							Logger2.info(MessageManager.getTag(), "sendImageMessage", "onResult", time, size);
							PerfTracker.end("send_pic");
							setMessageTag(message, filePath);
						}

						if (sopt != null && sopt.getFollowMessage() != null) {
							sopt.setFollowMessageSent(true);
							sendRichMessage(conversationId, sopt.getFollowMessage(), sopt, null);
						}

						// The progress entry is dropped on every result, failed or not, so it does
						// not outlive the send.
						MessageProgressTracker.getInstance().remove(MessageItem.getMessageId(message));

						if (callback != null) {
							callback.onResult(errorCode, conversation, message);
						}
					}
				});
	}

	/**
	 * Conversation ids below 1 are ignored. An existing entry is updated in place, so anyone
	 * holding it sees the new values. The progress field is not touched here.
	 */
	public void updateProgress(long conversationId, long total, long transferred) {
		if (conversationId < 1) {
			return;
		}

		ProgressInfo progressInfo = null;
		progressInfo = fileUploadTracker.get(conversationId);
		if (progressInfo == null) {
			progressInfo = new ProgressInfo(total, transferred, conversationId);
			fileUploadTracker.put(conversationId, progressInfo);
		}
		else {
			progressInfo.setTotal(total);
			progressInfo.setTransferred(transferred);
		}
	}

	public MessageItem findMessageItem(long conversationId, long localId, final long messageRemoteId,
								int index) {

		List<MessageItem> messageItems = getMessageItems2(conversationId);
		if (messageItems == null || messageItems.size() < 1) {
			return null;
		}

		// Items are located through indexOf, so the match depends on MessageItem equality against
		// a lookup item built from the three ids.
		int pos = messageItems.indexOf(createLookupItem(localId, messageRemoteId, index));

		// 多合一的消息，使用原始的id定位,先定位再取内部 index
		if (pos < 0) {

			MessageItem rawMessageItem = null;
			int rawPos = messageItems.indexOf(createLookupItem(localId, messageRemoteId, 0));
			if (rawPos > -1) {
				rawMessageItem = messageItems.get(rawPos);
			}

			if (rawMessageItem != null && rawMessageItem instanceof MultipleMessageItem
					&& index >= 0 && index < ((MultipleMessageItem) rawMessageItem).
					getMessageItemList().size()) {
				return ((MultipleMessageItem) rawMessageItem).
						getMessageItemList().get(index);

			}

			return rawMessageItem;
		}
		else {
			return messageItems.get(pos);
		}
	}

	// user of MessageItem use
	public List<MessageItem> getMessageItems2(long conversationId) {
		List<MessageItem> items = itemsByConversation.get(conversationId);
		if (items == null) {
			items = new ArrayList<MessageItem>();
		}
		else {
			items = Collections.unmodifiableList(items);
		}
		return items;
	}

	/**
	 * Each listener registered for the URL is told once, then the whole entry is removed.
	 * Listeners that have already been collected are skipped.
	 */
	public void notifyEmojiDownloaded(final EmojiInfo emojiInfo) {
		if (emojiInfo == null || StringUtil.isBlank(emojiInfo.getEmoUrl())) {
			return;
		}

		if (listenerRefs == null) {
			return;
		}

		ArrayList<WeakReference<EmojiCallback>> value = listenerRefs.get(emojiInfo.getEmoUrl());
		if (value == null) {
			return;
		}
		if (value.size() > 0) {
			for (WeakReference<EmojiCallback> listener : value) {
				if (listener != null && listener.get() != null) {
					listener.get().onEmojiInfo(emojiInfo);
				}
			}
		}

		listenerRefs.remove(emojiInfo.getEmoUrl());
	}

	/**
	 * The progress is sent to every live listener except cb. Registrations are kept, unlike in
	 * notifyEmojiDownloaded.
	 */
	public void notifyEmojiProgress(final String emoUrl, final int downloadID,
	                                   final int progress, EmojiCallback cb) {

		if (StringUtil.isBlank(emoUrl)) {
			return;
		}

		if (listenerRefs == null) {
			return;
		}

		ArrayList<WeakReference<EmojiCallback>> value = listenerRefs.get(emoUrl);
		if (value == null) {
			return;
		}
		if (value.size() > 0) {
			for (WeakReference<EmojiCallback> listener : value) {
				if (listener != null && listener.get() != null && cb != listener.get()) {
					listener.get().onEmojiDownloadProgress(emoUrl, downloadID, progress);
				}

			}
		}
	}

	/**
	 * 发送位置消息
	 *
	 * @param conversationId
	 * @param latitude
	 * @param longitude
	 * @param name
	 * @param address
	 * @param scale
	 */
	public boolean sendLocation(final long conversationId, final double latitude,
	                            final double longitude, String name, String address, final double scale) {
		WwRichmessage.LocationMessage content = buildLocationMessage(latitude, longitude,
				name, address, scale);
		if (content == null) {
			return false;
		}
		return sendLocationMessage(conversationId, content);
	}

	public void addMessageAlert(Conversation conv, Message sysMessage, long alertTime,
                    WwRichmessageBase.RichMessage richTitle, final IAddMessageAlertCallback callback) {
		Date alertDate = new Date(alertTime);
		// Without a title, an empty string is passed. Otherwise the serialized title bytes are
		// turned into a String.
		String strTitle = richTitle == null ? "" : new String(MessageNano.toByteArray(richTitle));
		Logger2.info(TAG, "AddClock", conv, sysMessage, alertTime);
		getConversationService().AddMessageAlert(conv, sysMessage, alertDate, strTitle,
				new IAddMessageAlertCallback() {
					@Override
					public void onResult(int errorCode) {
						Logger2.info(MessageManager.getTag(), "AddClock", "onResult", "errorCode", errorCode);
						// Code 700 shows a toast. The callback is still invoked with the same
						// code.
						if (errorCode == 700) {
							ToastUtil.show(StringRes2.addAlertError);
						}

						if (callback != null) {
							callback.onResult(errorCode);
						}
					}
				});
	}

	public void cancelMessageAlert(Message sysMessage, final ICancelMessageAlertCallback callback) {
		Logger2.info(TAG, "CancelMessageAlert", sysMessage);
		// sysMessage and its info must be non-null, because the conversation id is read from them
		// here.
		getConversationService().CancelMessageAlert(sysMessage, sysMessage.getInfo().conversationId,
				new ICancelMessageAlertCallback() {
					@Override
					public void onResult(int errorCode) {
						Logger2.info(MessageManager.getTag(), "CancelMessageAlert", "onResult", "errorCode",
								errorCode);

						if (errorCode == 700) {
							// Code 700 shows a toast. The callback is still invoked with the same
							// code.
							ToastUtil.show(StringRes2.cancelAlertError);
						}

						if (callback != null) {
							callback.onResult(errorCode);
						}
					}
				});
	}

	/**
	 * Drops the per-conversation items, the pending message, the active conversation, the current
	 * message and the hash index, in that order.
	 */
	public void clearCache() {
		if (itemsByConversation != null) {
			itemsByConversation.clear();
		}

		pendingMessage = null;
		ConversationEngine.getInstance().setActiveConversationId(0L);

		setCurrentMessage(null, null);

		itemsByHash.clear();

		Logger2.info(TAG, "clearCache");
	}

	public interface MessageResultCallback {
		void onComplete(final boolean success, final Message msg);
	}

	public interface EmojiCallback {
		void onEmojiInfo(EmojiInfo emojiInfo);

		void onEmojiDownloadProgress(String emjIndex, int downloadID, int progress);
	}

	/**
	 * The progress value is set separately and is never computed from total and transferred.
	 */
	public static class ProgressInfo {
		public float progress = 0f;
		public long total;
		public long transferred;
		public long conversationId;

		public ProgressInfo(long total, long transferred, long conversationId) {
			super();
			this.total = total;
			this.transferred = transferred;
			this.conversationId = conversationId;
		}

		public long getConversationId() {
			return conversationId;
		}

		public float getProgress() {
			return progress;
		}

		public long getTotal() {
			return total;
		}

		public long getTransferred() {
			return transferred;
		}

		public void setProgress(float progress) {
			this.progress = progress;
		}

		public void setTotal(long total) {
			this.total = total;
		}

		public void setTransferred(long transferred) {
			this.transferred = transferred;
		}

		@Override
		public String toString() {
			return StringUtil.concat(conversationId, total, transferred, progress);
		}
	}

	public final void reportForwardTopic(long userRemoteID, int convCount) {
		WwUtil.getStatReporter().report("topic_message_list_message_forward", 107, convCount,
				0, userRemoteID);
	}

	/**
	 * Returns true as soon as the send is queued. The result is only used for a statistics report
	 * on success.
	 */
	public boolean sendMeetingMessage(Context context, int msgType, long conversationId,
	                                  RTXReplaceProtocol.MeetingInfo meetingInfo) {

		WwMessage.Message sysmsg = new WwMessage.Message();
		sysmsg.contentType = msgType;

		RTXReplaceProtocol.WWMeetingMsg meetingMsg = buildMeetingMessage(meetingInfo);
		if (meetingMsg == null) {
			return false;
		}
		sysmsg.content = MessageNano.toByteArray(meetingMsg);

		ConversationItem conversationItem =
				ConversationEngine.getInstance().findItem(conversationId);
		if (conversationItem == null) {
			return false;
		}

		final Message msg = Message.NewMessage();
		msg.setInfo(sysmsg);

		sendMessageWithContext(context, conversationItem.getConversation(), msg,
				null, new ISendMessageCallback() {

					@Override
					public void onResult(int errorCode, Conversation conversation, Message _m) {
						if (errorCode == 0) {
							SS.report(79505324, "invite_resend",1); // 统计重新发起入会
						}
					}

					@Override
					public void onProgress(Message message, long sent, long total) {
					}
				});
		return true;
	}

	public boolean sendLocationMessage(long conversationId, WwRichmessage.LocationMessage location) {
		if (location == null) {
			return false;
		}
		ConversationItem conversationItem =
				ConversationEngine.getInstance().findItem(conversationId);
		if (conversationItem == null) {
			return false;
		}

		WwMessage.Message sysmsg = new WwMessage.Message();
		// Location messages are sent as content type 6. The send result is ignored, so true only
		// means the send was queued.
		sysmsg.contentType = 6;
		sysmsg.content = MessageNano.toByteArray(location);

		Message msg = Message.NewMessage();
		msg.setInfo(sysmsg);

		sendMessageDirect(conversationItem.getConversation(), msg,
				new ISendMessageCallback() {

					@Override
					public void onProgress(Message message, long sent, long total) {
					}

					@Override
					public void onResult(int errorCode, Conversation conversation, Message message) {
					}
				});
		return true;
	}

	/**
	 * 清空会话消息
	 */
	public boolean clearConversationMessages(final Context context, ConversationItem conversationItem,
                                 final ICommonResultCallback callback) {

		if (conversationItem == null || conversationItem.getConversation() == null) {
			Logger2.info(TAG, "clearConversationMessage", "arg is null");
			return false;
		}
		final long conversationId = conversationItem.getRemoteId();

		final LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
		conversationKey.remoteId = conversationId;
		conversationKey.type = conversationItem.getConversationType();

		Logger2.info(TAG, "clearConversationMessage", "conversationItem.getID",
				conversationItem.getIdText());

		getConversationService().ClearConvMsgs(conversationItem.getConversation(),
				new ICommonResultCallback() {
					@Override
					public void onResult(int errorCode1) {
						Logger2.info(MessageManager.getTag(), "clearConversationMessage", "onResult",
								"errorCode1", errorCode1);

						// This runs whatever errorCode1 is: the conversation's collected file
						// entries are fetched and deleted after the clear.
						CollectionManager.getInstance().GetMyFileDataNextList2(
								conversationKey,
								0, 0, Integer.MAX_VALUE >> 16,
								new ICollectionGetMyFileListCallack() {
									@Override
									public void onResult(int errorCode, int reserveTimestamp1, long nextOffset,
									                     byte[] fileItemList) {
										WwCollection.WWCollectionItemList collectionItemList = null;
										// A parse failure is only logged. The callback below still
										// runs.
										try {
											collectionItemList =
													WwCollection.WWCollectionItemList.parseFrom(fileItemList);
										} catch (Throwable t) {
											Logger2.warn(MessageManager.getTag(), "clearConversationMessage", "onResult", t);
										}
										if (collectionItemList != null
												&& !WwUtil.isArrayEmpty(collectionItemList.collectionItemList)) {
											HashSet<Integer> localIdSet = new HashSet<>();
											for (WwCollection.WWCollectionItem item : collectionItemList.collectionItemList) {
												localIdSet.add(item.localId);
											}
											Logger2.warn(MessageManager.getTag(), "clearConversationMessage", "onResult",
													"localIdSet", localIdSet);
											CollectionManager.getInstance().DeleteMyFileCollection(WwUtil.toIntArray(localIdSet));
										}
										if (callback != null) {
											// The caller gets the result code of the clear, not
											// the code of the collection query.
											callback.onResult(errorCode1);
										}
									}
								}, 1073741823);
					}
				});
		return true;
	}
}
