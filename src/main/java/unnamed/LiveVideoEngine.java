package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host side of a live broadcast, one at a time: which living it is (config, detail, visible
 * range, sales items), who is in the room and which of their streams are up, the mic list and the
 * audience's comment rights, and the local camera and encoder settings. Room screens and the
 * floating window read and change it through {@link #getInstance()} and get the room's events
 * through the listeners they register. The RTC SDK that would carry the video is a stand-in, so
 * the media calls only keep their state.
 */
public class LiveVideoEngine {

    /** One stream of one user in the room (stream type 0 the camera, 2 the shared screen). */
    public static class RemoteStreamInfo {
        public String userId;
        public String userName;
        public int streamType;
        public boolean available;
        public boolean visible;
        public boolean videoOn;
        public boolean audioOn;

        public RemoteStreamInfo(String userId, int streamType) {
            this(userId, null, streamType);
        }

        public RemoteStreamInfo(String userId, String userName, int streamType) {
            this.userId = userId;
            this.userName = userName;
            this.streamType = streamType;
        }

        @Override
        public String toString() {
            return userId + "/" + streamType + (available ? " on" : " off");
        }
    }

    private static final String TAG = "LiveVideoEngine";
    private static volatile LiveVideoEngine sInstance;

    public TRTCCloudDef.TRTCParams mTRTCParams;
    /** Set by the room screen while it is in the background. */
    public boolean inBackground;

    private Context context;
    private String userId;
    private boolean multiRoom;
    private long conversationId;
    private int authType;
    private boolean eduMode;
    private int liveStatus = 1;
    private long startTime;
    private long enterTime;

    private GroupliveCgi.LivingConfig livingConfig;
    private GroupliveCgi.GetLivingDetailRsp livingDetail;
    private GroupliveCgi.LivingWhiteList visibleRange;
    private GroupliveCgi.LivingWhiteList whiteList;
    private GroupliveCgi.LivingSalesInfoInfo salesInfo;
    private GroupliveCgi.GetMICListRsp micListRsp;
    private GroupliveCgi.GetLivingOnlineRsp onlineRsp;
    private GroupliveCgi.LiveTRTCEncodeConf encodeConf;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private final Map<Long, GroupliveCgi.LivingConfig> savedConfigs = new LinkedHashMap<>();

    private boolean speechEnabled = true;
    private boolean backupEnabled;
    private boolean micEnabled = true;
    private boolean saveBackUrl;
    private boolean abilityEnabled;
    private boolean commentClosed;
    private boolean frontCamera = true;
    private boolean localPreview;
    private int beautyA, beautyB, beautyC;
    private long lastCommentSeq;

    private final List<RemoteStreamInfo> remoteStreams = new ArrayList<>();
    private final Set<Long> commentForbidden = new HashSet<>();
    private final Map<Long, Long> commodityCounts = new HashMap<>();
    private final Set<Long> commodityCounted = new HashSet<>();
    private final Set<Long> warningShown = new HashSet<>();

    private final List<LiveStreamListener> streamListeners = new CopyOnWriteArrayList<>();
    private final List<LiveEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<LiveRoomCallback> roomCallbacks = new CopyOnWriteArrayList<>();
    private final List<BroadcastReceiver> receivers = new CopyOnWriteArrayList<>();

    protected LiveVideoEngine() {
    }

    public static LiveVideoEngine getInstance() {
        if (sInstance == null) {
            synchronized (LiveVideoEngine.class) {
                if (sInstance == null) {
                    sInstance = new LiveVideoEngine();
                }
            }
        }
        return sInstance;
    }

    public static LiveVideoEngine instance() {
        return getInstance();
    }

    // ---- the room

    /** Starts a room for the host: who he is, and who hears of the room's users and state. */
    public void init(Context context, String userId, boolean isMultiRoom, LiveStreamListener streamListener, LiveRoomCallback roomCallback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userId = userId;
        this.multiRoom = isMultiRoom;
        remoteStreams.clear();
        liveStatus = 1;
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.userId = userId;
        mTRTCParams.role = 20;
        addRoomCallback(context, streamListener, roomCallback);
        Logger.log(TAG, "init", userId, isMultiRoom);
    }

    /** Hands the room's events to these listeners alone (a screen that takes the room over). */
    public void setListeners(LiveStreamListener streamListener, LiveEventListener eventListener, LiveRoomCallback roomCallback) {
        streamListeners.clear();
        eventListeners.clear();
        roomCallbacks.clear();
        if (streamListener != null) streamListeners.add(streamListener);
        if (eventListener != null) eventListeners.add(eventListener);
        if (roomCallback != null) roomCallbacks.add(roomCallback);
    }

    /** Adds a listener for every kind of the room's events it takes. */
    public void registerListener(Context context, Object listener) {
        if (listener instanceof LiveStreamListener && !streamListeners.contains(listener)) streamListeners.add((LiveStreamListener) listener);
        if (listener instanceof LiveEventListener) addEventListener(context, (LiveEventListener) listener);
        if (listener instanceof LiveRoomCallback && !roomCallbacks.contains(listener)) roomCallbacks.add((LiveRoomCallback) listener);
    }

    public void unregisterListener(Context context, Object listener) {
        streamListeners.remove(listener);
        eventListeners.remove(listener);
        roomCallbacks.remove(listener);
    }

    public void addRoomCallback(Context context, LiveStreamListener streamListener, LiveRoomCallback roomCallback) {
        if (streamListener != null && !streamListeners.contains(streamListener)) streamListeners.add(streamListener);
        if (roomCallback != null && !roomCallbacks.contains(roomCallback)) roomCallbacks.add(roomCallback);
    }

    public void addEventListener(Context context, LiveEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) eventListeners.add(listener);
    }

    public void removeEventListener(Context context, LiveEventListener listener) {
        eventListeners.remove(listener);
    }

    /** Screen on, off and unlocked go to the receiver while the room lasts. */
    public void registerReceiver(Context context, BroadcastReceiver receiver) {
        if (receiver == null || receivers.contains(receiver)) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
        receivers.add(receiver);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (receivers.remove(receiver)) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Logger.w(TAG, "unregisterReceiver", e.getMessage());
            }
        }
    }

    public void registerLockScreenReceiver(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver);
    }

    public void unregisterLockScreenReceiver(Context context, BroadcastReceiver receiver) {
        unregisterReceiver(context, receiver);
    }

    /**
     * Joins the room with these params (null: the ones init made), as a host (who may speak) or as a watcher; with no
     * RTC SDK here the room is entered at once.
     */
    public void enterRoom(Context context, TRTCCloudDef.TRTCParams params, boolean asAnchor, boolean withVideo) {
        if (params != null) mTRTCParams = params;
        if (mTRTCParams != null) mTRTCParams.role = asAnchor ? 20 : 21;
        onEnterSuccess();
        for (LiveRoomCallback c : roomCallbacks) c.onEnterRoom(0);
    }

    /**
     * The room is entered: the broadcast runs from now. The room's own onEnterRoom calls this too,
     * so the callbacks hear the enter from enterRoom, and the listeners hear the start once.
     */
    public void onEnterSuccess() {
        boolean starting = liveStatus != 0;
        liveStatus = 0;
        enterTime = System.currentTimeMillis();
        if (startTime == 0) startTime = enterTime;
        if (starting) {
            for (LiveEventListener l : eventListeners) l.onLiveStart();
        }
    }

    /** An error of the RTC SDK: fatal ones (negative codes) end the room, and the listener it came to tells the user. */
    public void onSdkError(int errorCode, String errorMsg, Bundle extraInfo, Object from) {
        Logger.w(TAG, "onSdkError", errorCode, errorMsg, from);
        if (errorCode < 0 && liveStatus == 0) {
            exitRoom();
            if (from instanceof LiveEventListener) {
                ((LiveEventListener) from).notifyExit(errorMsg == null ? "" : errorMsg);
            }
        }
    }

    public void handleError(int errorCode, String errorMsg, Bundle extraInfo, Object from) {
        onSdkError(errorCode, errorMsg, extraInfo, from);
    }

    public void exitRoom() {
        if (liveStatus == 0) liveStatus = 2;
        localPreview = false;
        for (LiveRoomCallback c : roomCallbacks) c.onExitRoom(0);
    }

    /** Ends the broadcast in this process: every state and listener goes. */
    public void destroy() {
        if (liveStatus == 0) exitRoom();
        if (context != null) {
            for (BroadcastReceiver r : receivers) unregisterReceiver(context, r);
        }
        streamListeners.clear();
        eventListeners.clear();
        roomCallbacks.clear();
        remoteStreams.clear();
        commentForbidden.clear();
        commodityCounts.clear();
        commodityCounted.clear();
        warningShown.clear();
        livingConfig = null;
        livingDetail = null;
        salesInfo = null;
        micListRsp = null;
        onlineRsp = null;
        visibleRange = null;
        whiteList = null;
        mTRTCParams = null;
        liveStatus = 1;
        startTime = 0;
        enterTime = 0;
        lastCommentSeq = 0;
        commentClosed = false;
        eduMode = false;
    }

    /** 0 while the broadcast runs (LiveRoomNewActivity reads 0 as live), 1 before it opens, 2 after it ended. */
    public int getLiveStatus() {
        return liveStatus;
    }

    public boolean isLiveCreated() {
        return liveStatus == 0;
    }

    public boolean isHost() {
        return livingConfig == null || userId == null || isSelf(livingConfig.vid) || livingConfig.vid == 0;
    }

    public boolean isManagedMode() {
        return multiRoom;
    }

    public void setEduMode(boolean eduMode) {
        this.eduMode = eduMode;
    }

    public boolean isEduMode() {
        return eduMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSdkUserId() {
        return userId;
    }

    public boolean isSelf(String userId) {
        return userId != null && TextUtils.equals(userId, this.userId);
    }

    public boolean isSelf(Long userId) {
        return userId != null && isSelf(String.valueOf(userId));
    }

    /** Whether the living was started from a group chat (it has the chat's conversation). */
    public boolean isFromGroupChat() {
        return conversationId != 0;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getAuthType() {
        return authType;
    }

    // ---- the living

    public void setLivingConfig(GroupliveCgi.LivingConfig config) {
        livingConfig = config;
    }

    public GroupliveCgi.LivingConfig getLivingConfig() {
        return livingConfig;
    }

    /** Keeps a living's config (and makes it the current one when asked). */
    public void saveLivingConfig(long livingId, GroupliveCgi.LivingConfig config, boolean current) {
        if (config == null) return;
        savedConfigs.remove(livingId);
        savedConfigs.put(livingId, config);
        if (current) livingConfig = config;
    }

    public void setLivingDetail(GroupliveCgi.GetLivingDetailRsp detail) {
        livingDetail = detail;
        if (detail == null) return;
        GroupliveCgi.LivingConfig config = detail.livingConfig != null ? detail.livingConfig : detail.liveConfig;
        if (config != null) livingConfig = config;
        if (detail.androidTrtcEncodeConf != null) encodeConf = detail.androidTrtcEncodeConf;
    }

    public GroupliveCgi.GetLivingDetailRsp getLivingDetail() {
        return livingDetail;
    }

    public long getLivingId() {
        return livingConfig != null ? livingConfig.livingId : 0;
    }

    public long getCurrentLivingId() {
        return getLivingId();
    }

    /** The current living, else the last one whose config was kept. */
    public long getDefaultLivingId() {
        long id = getLivingId();
        if (id == 0 && !savedConfigs.isEmpty()) {
            for (Long k : savedConfigs.keySet()) id = k;
        }
        return id;
    }

    public void setVisibleRange(GroupliveCgi.LivingWhiteList range) {
        visibleRange = range;
    }

    /** Who may watch; with none chosen or answered, an empty list (everyone), as the audience screen takes it. */
    public GroupliveCgi.LivingWhiteList getVisibleRange() {
        return visibleRange != null ? visibleRange : new GroupliveCgi.LivingWhiteList();
    }

    public void setLivingWhiteList(GroupliveCgi.LivingWhiteList list) {
        whiteList = list;
        visibleRange = list;
    }

    public GroupliveCgi.LivingWhiteList getWhiteList() {
        return whiteList != null ? whiteList : new GroupliveCgi.LivingWhiteList();
    }

    public long getStartTime() {
        return startTime;
    }

    /** How long the broadcast has run, in ms. */
    public long getDuration() {
        return startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
    }

    /** How long ago the room was entered, in ms. */
    public long getElapsedMs() {
        return enterTime == 0 ? 0 : System.currentTimeMillis() - enterTime;
    }

    /** The running time as h:mm:ss (m:ss under an hour). */
    public String getLiveDurationText() {
        long s = getDuration() / 1000;
        return s >= 3600 ? String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format("%02d:%02d", s / 60, s % 60);
    }

    public boolean isShowAccumulativeCount() {
        return onlineRsp != null && onlineRsp.accumulativeCount > 0;
    }

    // ---- users and streams

    public void addRemoteStream(RemoteStreamInfo info) {
        RemoteStreamInfo old = findStream(info.userId, info.streamType);
        if (old != null) remoteStreams.remove(old);
        remoteStreams.add(info);
    }

    public List<RemoteStreamInfo> getRemoteStreams() {
        return new ArrayList<>(remoteStreams);
    }

    private RemoteStreamInfo findStream(String userId, int streamType) {
        for (RemoteStreamInfo s : remoteStreams) {
            if (TextUtils.equals(s.userId, userId) && s.streamType == streamType) return s;
        }
        return null;
    }

    private RemoteStreamInfo stream(String userId, int streamType) {
        RemoteStreamInfo s = findStream(userId, streamType);
        if (s == null) {
            s = new RemoteStreamInfo(userId, streamType);
            remoteStreams.add(s);
        }
        return s;
    }

    public void removeUser(String userId) {
        for (RemoteStreamInfo s : new ArrayList<>(remoteStreams)) {
            if (TextUtils.equals(s.userId, userId) && !isSelf(userId)) remoteStreams.remove(s);
        }
    }

    public void setStreamState(String userId, int streamType, boolean available) {
        stream(userId, streamType).available = available;
    }

    public void setStreamAvailable(String userId, int streamType, boolean available) {
        stream(userId, streamType).available = available;
    }

    public void setVideoAvailable(String userId, int streamType, boolean available) {
        RemoteStreamInfo s = stream(userId, streamType);
        s.available = available;
        s.videoOn = available;
    }

    public void setStreamVisible(String userId, int streamType, boolean visible) {
        stream(userId, streamType).visible = visible;
    }

    public void updateUserState(String userId, boolean on, boolean video) {
        RemoteStreamInfo s = stream(userId, 0);
        if (video) s.videoOn = on; else s.audioOn = on;
    }

    public void addRemoteView(String userId, int streamType, TXCloudVideoView view) {
        stream(userId, streamType).visible = true;
    }

    public void removeRemoteView(String userId, int streamType) {
        RemoteStreamInfo s = findStream(userId, streamType);
        if (s != null) s.visible = false;
    }

    public void startRemoteStream(String userId, int streamType, boolean video) {
        RemoteStreamInfo s = stream(userId, streamType);
        s.available = true;
        if (video) s.videoOn = true; else s.audioOn = true;
    }

    /** Tells the stream listeners which users now have their camera up. */
    public void refreshUsers() {
        for (RemoteStreamInfo s : getRemoteStreams()) {
            if (s.streamType != 0 || isSelf(s.userId)) continue;
            for (LiveStreamListener l : streamListeners) l.onUserVideoAvailable(s.userId, s.available);
        }
    }

    public void refreshUserViews() {
        refreshUsers();
    }

    public boolean isUserLinking(String userId) {
        GroupliveCgi.MICMember m = findMicMember(userId);
        return m != null && m.micStatus != 0;
    }

    /** The host's camera is on, or a linked user's video is up. */
    public boolean isVideoOn() {
        if (localPreview) return true;
        for (RemoteStreamInfo s : remoteStreams) if (s.videoOn) return true;
        return false;
    }

    // ---- mic list and audience

    public void updateMicList(GroupliveCgi.GetMICListRsp rsp) {
        micListRsp = rsp;
    }

    public GroupliveCgi.GetMICListRsp getMicListRsp() {
        return micListRsp;
    }

    public void updateOnlineInfo(GroupliveCgi.GetLivingOnlineRsp rsp) {
        onlineRsp = rsp;
        if (rsp != null) commentClosed = rsp.forbiddenComment;
    }

    private GroupliveCgi.MICMember findMicMember(String sdkUserId) {
        if (micListRsp == null || micListRsp.members == null || micListRsp.members.micList == null || sdkUserId == null) return null;
        for (GroupliveCgi.MICMember m : micListRsp.members.micList) {
            if (sdkUserId.equals(String.valueOf(m.id)) || (m.sdkUserid != null && sdkUserId.equals(new String(m.sdkUserid)))) return m;
        }
        return null;
    }

    /** Whether the member on mic has his microphone (audio) or camera open. */
    public boolean isMediaOpened(String userId, boolean audio) {
        GroupliveCgi.MICMember m = findMicMember(userId);
        if (m == null) return false;
        return audio ? (m.micStatus & 1) != 0 : (m.micStatus & 2) != 0;
    }

    public boolean isLinkMicSupported() {
        return livingConfig != null && (livingConfig.abilityFlag & 1) != 0;
    }

    /** A further user may be invited to the mic while fewer than six are linked. */
    public boolean canInviteLinkMic() {
        int n = micListRsp == null || micListRsp.members == null || micListRsp.members.micList == null ? 0 : micListRsp.members.micList.length;
        return isLinkMicSupported() && n < 6;
    }

    /** 0: an ordinary watcher; else the mic member's type. */
    public int getAbilityType(long memberId) {
        GroupliveCgi.MICMember m = findMicMember(String.valueOf(memberId));
        return m == null ? 0 : m.type;
    }

    public void setAbilityEnabled(boolean enabled) {
        abilityEnabled = enabled;
    }

    // ---- comments

    public boolean isCommentForbidden(long userId) {
        return commentForbidden.contains(userId);
    }

    public void setCommentForbidden(long userId, boolean forbidden) {
        if (forbidden) commentForbidden.add(userId); else commentForbidden.remove(userId);
    }

    public void setCommentPermission(long userId, boolean forbidden) {
        setCommentForbidden(userId, forbidden);
    }

    public boolean isAllCommentForbidden() {
        return commentClosed;
    }

    public boolean isCommentClosed() {
        return commentClosed;
    }

    public void setCommentClosed(boolean closed) {
        commentClosed = closed;
    }

    public long getLastCommentSeq() {
        return lastCommentSeq;
    }

    public void markCommentRead(long seq) {
        if (seq > lastCommentSeq) lastCommentSeq = seq;
    }

    public boolean isBarrageHidden() {
        return commentClosed;
    }

    // ---- sales

    /** Fetches the living's sales setup; {@link #getSalesInfo()} holds it once the callback ran. */
    public void loadSalesInfo(final long livingId, final int infoType, boolean fromServer, final ICommonStringCallback callback) {
        GroupLiveService.getGroupLiveService().GetGroupLiveSalesInfo(livingId, infoType, fromServer, (errorCode, errorMsg, info) -> {
            if (errorCode == 0 && info != null) {
                salesInfo = info;
            }
            if (callback != null) callback.onResult(errorCode, errorMsg);
        });
    }

    public GroupliveCgi.LivingSalesInfoInfo getSalesInfo() {
        return salesInfo;
    }

    public boolean isSalesEnabled() {
        return livingConfig != null && livingConfig.salesMetaInfo != null;
    }

    public long getCommodityCount(long commodityId) {
        Long n = commodityCounts.get(commodityId);
        return n == null ? 0 : n;
    }

    public boolean isCommodityCounted(long commodityId) {
        return commodityCounted.contains(commodityId);
    }

    public void markCommodityCounted(long commodityId) {
        commodityCounted.add(commodityId);
    }

    public boolean hasShownWarning(long commodityId) {
        return warningShown.contains(commodityId);
    }

    public void markWarningShown(long commodityId) {
        warningShown.add(commodityId);
    }

    /** A goods name for a notice: at most ten characters, longer ones cut with an ellipsis. */
    public String formatGoodsName(String name) {
        return wrapDescription(name);
    }

    public String wrapDescription(String text) {
        if (text == null) return "";
        return text.length() > 10 ? text.substring(0, 10) + "…" : text;
    }

    // ---- local media

    public void setSpeechEnabled(boolean enabled) {
        speechEnabled = enabled;
    }

    public void setBackupEnabled(boolean enabled) {
        backupEnabled = enabled;
    }

    public boolean isRecordEnabled() {
        return backupEnabled;
    }

    public void setMicEnabled(boolean enabled) {
        micEnabled = enabled;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public boolean isLocalAudioEnabled() {
        return micEnabled && speechEnabled;
    }

    public void setSaveBackUrl(boolean save) {
        saveBackUrl = save;
    }

    public void setEncodeConf(GroupliveCgi.LiveTRTCEncodeConf conf) {
        encodeConf = conf;
    }

    public GroupliveCgi.LiveTRTCEncodeConf getEncodeConf() {
        return encodeConf;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    /** Back to the SDK's own encoder settings. */
    public void resetEncodeParam() {
        videoEncParam = null;
    }

    public void updateBeautyParams(int a, int b, int c) {
        beautyA = a;
        beautyB = b;
        beautyC = c;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void startLocalPreview(Context context, TXCloudVideoView view) {
        localPreview = true;
    }

    public void stopLocalPreview() {
        localPreview = false;
    }
}
