/*
 * Lays out a live room's video: a full-width main screen, a screen-share view, and a side column
 * of small link-mic views held in a mic list layout that the audience adapter owns. A fixed pool
 * of entries is built once, and acquireVideoView and recycleVideoView bind users to it and free
 * them. Each binding change ends in refreshLayout, which resizes the column, sets margins,
 * recounts link-mic users and rebuilds the watcher list. startBigVideoSwitch and switchBigVideo
 * grow a small view into the main screen and send the old big view back to a slot through
 * enlargeToFullScreen; canSwitch blocks a new switch until that second animation ends.
 * switchShowMode moves the anchor view between the main screen and the mic list for sharing modes,
 * and currentBigUserId is mirrored into both mic managers.
 */
package com.tencent.wework.trtc.widget.videolayout;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.wework.cloud_live.audience.LiveRoomAudienceActivity;
import com.tencent.wework.cloud_live.audience.LiveRoomAudienceResumeActivity;
import com.tencent.wework.cloud_live.audience.views.CustomizeCloudVideoView;
import com.tencent.wework.cloudlive.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.LiveLinkMicManager;
import unnamed.StringUtils;
import unnamed.LinkMicManager;
import unnamed.ViewMarginUtil;
import unnamed.MicVideoSize;
import unnamed.MicListAdapter;
import unnamed.LiveCategoryHelper;
import unnamed.ResourceUtil;
import unnamed.ErrorLog;
import unnamed.AccountManager;

/**
 * All three constructors go through initViews, so the inflated layout and the entry pool are ready
 * whether the view is built in code or from XML.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {

    /**
     * The user whose view fills the main screen; it stays null until setCurrentBigUserId runs, and
     * while it is null switchBigVideo never starts an animation.
     */
    public String currentBigUserId;
    public ViewGroup mainScreenLayout;
    public CustomizeCloudVideoView shareScreenView;
    public TextView linkMicNumText;
    public CustomizeCloudVideoView anchorVideoView;
    public RecyclerView audienceRecyclerView;
    public RelativeLayout linkMicContainer;
    /**
     * Copied into each view by configLayoutEntity, so it has to be set before a user is bound;
     * views bound earlier keep the old value.
     */
    public long livingId;
    public long conversationId;

    /**
     * External click listener; configLayoutEntity wraps every bound view's clicks and forwards
     * them here, and the adapter gets the same listener in setIVideoLayoutListener.
     */
    public CustomizeCloudVideoView.VideoLayoutListener videoLayoutListener;

    public LinearLayoutManager audienceLayoutManager;

    /**
     * Fixed pool of ten entries: index 0 wraps the anchor view, index 1 the own mic view, and
     * indexes 2 to 9 the views that attachSmallViews puts in the other-mics layout.
     */
    public ArrayList<VideoLayoutEntry> entries;
    /**
     * Picks layout mode 1 when true and mode 2 when false in every mode-driven method; changing it
     * via setPortrait only takes effect on the next refresh.
     */
    public boolean portrait = true;
    public MicListAdapter micListAdapter;
    public LiveRoomMicListLayout liveRoomMicListLayout;
    public LinkMicNumListener linkMicNumListener;
    public View topMask;

    public View bottomMask;

    /**
     * Last list given to updateWatchers; refreshLayout passes it back in so the list is rebuilt
     * after each binding change.
     */
    public GroupliveCgi.Watcher[] watchers;

    /**
     * Raised on each configLayoutEntity and lowered on a matching recycle; inside this class it is
     * only read in a log line, while the shown count comes from getLinkMicNum.
     */
    public int linkMicCount = 0;

    public TextView pptWaitText;

    /**
     * Cleared just before switchBigVideo starts its grow animation and set back to true when
     * enlargeToFullScreen's animation ends, or when the grow ends with no old big view.
     */
    public boolean canSwitch = true;

    /**
     * Starts at -1 so the first switchShowMode call is never treated as a repeat; updateWatchers
     * and isSharingMode read it.
     */
    public int currentMode = -1; // 当前显示模式

    /**
     * One pool slot: the view it owns for its whole life plus the user and stream type currently
     * bound to it.
     */
    public static class VideoLayoutEntry {
        public CustomizeCloudVideoView videoView;

        /**
         * An empty userId marks the entry as free; acquireVideoView looks for this value when
         * placing users other than the main user and self.
         */
        public String userId = "";

        /**
         * Set to the caller's stream type while bound and -1 when free; every lookup matches on
         * userId and slotType together.
         */
        public int slotType = -1;
    }

    /**
     * True unless the context is one of the two audience activities; it gates the link-mic count
     * hint, the column margins, the main screen margin and the live-type checks.
     */
    public boolean isHostSide() {
        return !(getContext() instanceof LiveRoomAudienceActivity || getContext() instanceof LiveRoomAudienceResumeActivity);
    }

    public TRTCVideoLayoutManager(Context context) {
        super(context);
        initViews(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Order fixes the slot roles that acquireVideoView relies on: anchor at 0, own mic view at 1,
     * then eight new views. It needs anchorVideoView bound and the adapter's mic list layout in
     * place, which initViews sets up first.
     */
    public final void initEntries() {
        entries = new ArrayList<>();

        // createEntry hides the anchor view and sets it to normal mode, replacing the big mode
        // that bindViews gave it.
        VideoLayoutEntry entry = createEntry(anchorVideoView, 0);
        entries.add(entry);

        entries.add(createEntry(getMicListLayout().getMyMicVideoView(), 1));

        for (int i = 0; i < 8; i++) {
            CustomizeCloudVideoView videoView = new CustomizeCloudVideoView(getContext());
            entries.add(createEntry(videoView, entries.size()));
        }
        // Only entries from index 2 on are added to a parent here; entries 0 and 1 are not added
        // by this method.
        attachSmallViews();
    }

    /**
     * The steps run in a fixed order: views are bound and the adapter is created before
     * initEntries, and linkMicContainer is found first because attachSmallViews sets its height.
     */
    public final void initViews(Context context) {
        inflate(context, R.layout.live_room_layout, this);
        setBackgroundColor(WwUtil.getColor(R.color.common_color_18));
        bindViews();
        initAudienceList();
        linkMicNumText = findViewById(R.id.linkMicNumText);
        linkMicContainer = findViewById(R.id.linkMicContainer);
        topMask = findViewById(R.id.topMask);
        bottomMask = findViewById(R.id.bottomMask);
        pptWaitText = findViewById(R.id.pptWaitTxt);
        initEntries();
    }

    /**
     * Both the share view and the anchor view start in big mode, since they are the ones that fill
     * the main screen.
     */
    public final void bindViews() {
        mainScreenLayout = findViewById(R.id.mainScreenLayout);
        shareScreenView = findViewById(R.id.shareScreenView);
        shareScreenView.setMode(CustomizeCloudVideoView.Companion.getModeMain());

        anchorVideoView = findViewById(R.id.anchorVideoView);
        anchorVideoView.setMode(CustomizeCloudVideoView.Companion.getModeMain());
    }

    /**
     * The adapter is handed the LiveRoomMicListLayout, and getMicListLayout reads it back from the
     * adapter. A null item animator makes the clear-and-reload in updateWatchers take effect
     * without animation.
     */
    public final void initAudienceList() {
        audienceRecyclerView = findViewById(R.id.audienceListRv);
        micListAdapter = new MicListAdapter();
        liveRoomMicListLayout = new LiveRoomMicListLayout(getContext());
        micListAdapter.setMicListLayout(liveRoomMicListLayout);
        audienceLayoutManager = new LinearLayoutManager(getContext());
        audienceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        audienceRecyclerView.setLayoutManager(audienceLayoutManager);
        audienceRecyclerView.setAdapter(micListAdapter);
        audienceRecyclerView.setItemAnimator(null);
    }

    /**
     * Returns null for a null userId, or for another user when entries 2 to 9 are all taken. A
     * main user always takes entry 0 and self always takes entry 1, overwriting whatever was bound
     * there. For example, with eight other users bound, a ninth gets null, yet refreshLayout still
     * runs.
     */
    public TXCloudVideoView acquireVideoView(String userId, int slotType, boolean mainVideo) {
        if (userId == null) return null;
        boolean isSelf = isSelfUser(userId);
        // True when either mic manager reports a main user; this sends the user to entry 0 in big
        // mode.
        boolean userOnSmallScreen = LiveLinkMicManager.getInstance().isMainUser(userId) || LinkMicManager.getInstance().isMainUser(userId);

        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "allocCloudVideoView", userId, slotType, mainVideo, userOnSmallScreen, isSelf, AccountManager.getInstance().getCurrentVid());

        TXCloudVideoView videoView = null;
        if (userOnSmallScreen) {
            // main user takes the anchor entry
            VideoLayoutEntry firstEntry = entries.get(0);
            // Passing isMain as true makes configLayoutEntity put the entry in big mode, whatever
            // mainVideo holds.
            configLayoutEntity(firstEntry, userId, slotType, true, mainVideo, isSelf);
            videoView = firstEntry.videoView.getCloudVideoView();
        } else {
            if (!isSelf) {
                for (int i = 2; i < entries.size(); i++) {
                    VideoLayoutEntry entry = entries.get(i);
                    if (entry.userId.equals("")) {
                        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "allocCloudVideoView");
                        configLayoutEntity(entry, userId, slotType, false, mainVideo, isSelf);
                        videoView = entry.videoView.getCloudVideoView();
                        break;
                    }
                }
            } else {
                // use the second video entry
                VideoLayoutEntry secondEntry = entries.get(1);
                // Self is never placed in the shared entries, so entry 1 is reused each time self
                // is bound.
                configLayoutEntity(secondEntry, userId, slotType, false, mainVideo, isSelf);
                videoView = secondEntry.videoView.getCloudVideoView();
            }
        }

        // Runs even when no view was found, so the layout and the count stay in step with the
        // pool.
        refreshLayout();
        return videoView;
    }

    /**
     * Applies the mode-based sizes first, then the link-mic hint, then rebuilds the watcher list
     * with the current show mode. The audience visibility check therefore runs twice, once inside
     * applyLayoutMode and once here.
     */
    public final void refreshLayout() {
        updateLayoutForOrientation();
        refreshLinkMicLayout();
        updateWatchers(watchers, currentMode);
    }

    /**
     * 如果一整屏听众显示不完时，需要更新提示
     */
    public final void refreshLinkMicLayout() {
        // Portrait maps to mode 1 and landscape to mode 2, the same mapping
        // updateLayoutForOrientation uses.
        if (portrait) {
            updateAudienceVisibility(1);
        } else {
            updateAudienceVisibility(2);
        }
    }

    /**
     * 听众列表大于一整屏时，显示连麦提示文案
     */
    public final void updateAudienceVisibility(int mode) {
        // The listener is told the count at once, before the measurement below, so it can run
        // ahead of the hint's visibility change.
        if (linkMicNumListener != null) {
            linkMicNumListener.onLinkMicNumChanged(getLinkMicNum());
        }
        // Waits for the recycler to be measured, then compares its height with the space left
        // under the hint. For example, a list 1200 px tall against 942 px of space shows the hint
        // and both masks on the host side, while the audience side always hides them.
        ViewMarginUtil.observeMeasured(audienceRecyclerView, false, new ViewMarginUtil.OnPostViewMeasuredListener() {
            @Override
            public void onPostViewMeasured(int width, int height) {
                ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "onPostViewMeasured", height,
                        computeAudienceHeight(mode), linkMicCount, linkMicNumText.getMeasuredHeight());

                if (height > computeAudienceHeight(mode) && isHostSide()) {
                    linkMicNumText.setVisibility(VISIBLE);
                    topMask.setVisibility(VISIBLE);
                    bottomMask.setVisibility(VISIBLE);
                    updateLinkMicNumText();
                } else {
                    linkMicNumText.setVisibility(GONE);
                    topMask.setVisibility(GONE);
                    bottomMask.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 计算听众列表高度
     */
    public int computeAudienceHeight(int mode) {
        // Room in the column minus the hint's measured height, its bottom margin and 2 dp. For
        // example, 1000 px of column, a 40 px hint, a 12 px margin and 2 dp as 6 px leave 942 px.
        return computeLinkMicHeight(mode) - linkMicNumText.getMeasuredHeight() - WwUtil.getDimensionPixelSize(R.dimen.link_mic_num_txt_bottom_margin) - WwUtil.dip2px(2) ;
    }

    /**
     * Binds the user to the entry and picks its mode: big for the main user, otherwise normal when
     * the caller asked for the main video, otherwise link-mic. In link-mic mode self also gets its
     * audio icon from the local audio state. Each call adds one to linkMicCount and refreshes the
     * hint.
     */
    public final void configLayoutEntity(VideoLayoutEntry entry, String userId,
                                    int slotType, boolean isMain, boolean isFromParam, boolean isSelf) {

        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "configLayoutEntity: ", userId, slotType,
                isMain, isFromParam, isSelf);
        entry.userId = userId;
        entry.slotType = slotType;

        entry.videoView.setUserId(userId);
        entry.videoView.setVisibility(View.VISIBLE);
        // A new wrapper replaces the view's listener on every bind. It forwards the entry's
        // current user and mode rather than the values passed into the callback, and only when
        // findEntry still finds the view in the pool.
        entry.videoView.setIVideoLayoutListener(new CustomizeCloudVideoView.VideoLayoutListener() {
            @Override
            public void onViewClick(@Nullable GroupliveCgi.MICMember micMember, @Nullable String userId, int slotName) {
                super.onViewClick(micMember, userId, slotName);
                if (findEntry(entry.videoView) != null) {
                    if (videoLayoutListener != null) {
                        videoLayoutListener.onViewClick(micMember, entry.videoView.getUserId(), entry.videoView.getMode());
                    }
                }
            }

            @Override
            public void onCloseClick(@Nullable GroupliveCgi.MICMember micMember, @Nullable CustomizeCloudVideoView view) {
                if (findEntry(entry.videoView) != null) {
                    if (videoLayoutListener != null) {
                        videoLayoutListener.onCloseClick(micMember, entry.videoView);
                    }
                }
            }
        });
        entry.videoView.setProfile(userId, livingId);
        entry.videoView.setConversationId(conversationId);
        if (isMain) {
            entry.videoView.setMode(CustomizeCloudVideoView.Companion.getModeMain());

        } else {
            if (isFromParam) {
                entry.videoView.setMode(CustomizeCloudVideoView.Companion.getModeVideo());
            } else if (isSelf) {
                entry.videoView.setMode(CustomizeCloudVideoView.Companion.getModeVideo());
                entry.videoView.setAudioVisibility(LiveLinkMicManager.getInstance().isLocalAudioEnabled());
            } else {
                entry.videoView.setMode(CustomizeCloudVideoView.Companion.getModeVideo());
            }
        }
        linkMicCount += 1;
        refreshLinkMicLayout();
    }

    /**
     * The new entry is free, with an empty userId and slotType -1, and its view is hidden in
     * normal mode until configLayoutEntity shows it.
     */
    public final VideoLayoutEntry createEntry(CustomizeCloudVideoView videoView, int slotType) {
        videoView.setVisibility(View.GONE);
        videoView.setMode(CustomizeCloudVideoView.Companion.getModeVideo());
        VideoLayoutEntry entry = new VideoLayoutEntry();
        entry.videoView = videoView;
        return entry;
    }

    /**
     * Puts a view that is leaving the main screen back into its slot. A main user goes first in
     * my-mics, a link user goes last in my-mics, and anyone else goes to their link index in
     * other-mics. For example, index 5 with 3 children becomes -1 and the view is appended; index
     * 3 with 3 children is kept and lands at the end.
     */
    public void placeViewInSlot(CustomizeCloudVideoView videoView, String toBeBigUserId, boolean isSelf) {
        if (selectMicManager(isSelf).isMainUser(toBeBigUserId)) {
            videoView.switchParent(getMicListLayout().getMySelfMicsLayout(), 0);
            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "startSwitchBig2SmallAnimation: isMainUser ");

        } else if (selectMicManager(isSelf).isLinkUser(toBeBigUserId)) {
            videoView.switchParent(getMicListLayout().getMySelfMicsLayout(), -1);
            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "startSwitchBig2SmallAnimation: isLinkUser ");

        } else {
            int to = selectMicManager(isSelf).getLinkUserIndex(toBeBigUserId);
            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "startSwitchBig2SmallAnimation: else ", to, getMicListLayout().getOtherMicsLayout().getChildCount());
            if (to > getMicListLayout().getOtherMicsLayout().getChildCount() || to < 0) {
                to = -1;
            }
            videoView.switchParent(getMicListLayout().getOtherMicsLayout(), to);
        }
    }

    /**
     * Self goes to LinkMicManager and everyone else to LiveLinkMicManager; returning the latter as
     * LinkMicManager means it is a subtype of it.
     */
    public final LinkMicManager selectMicManager(boolean isSelf) {
        return isSelf ? LinkMicManager.getInstance() : LiveLinkMicManager.getInstance();
    }

    /**
     * Frees only the first entry matching both user and stream type, and lowers linkMicCount only
     * on a match. refreshLayout runs either way.
     */
    public void recycleVideoView(String userId, int slotType) {
        if (userId == null) {
            return;
        }
        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "recyclerCloudViewView", userId, slotType);

        for (VideoLayoutEntry entry : entries) {
            if (entry.slotType == slotType && userId.equals(entry.userId)) {
                linkMicCount -= 1;

                entry.videoView.setVisibility(View.GONE);
                entry.userId = "";
                entry.slotType = -1;
                break;
            }
        }
        refreshLayout();
    }

    /**
     * Matches by substring of the current vid's decimal text; with vid 123, both "123" and "x1234"
     * count as self.
     */
    public final boolean isSelfUser(String userId) {
        return (userId.contains(String.valueOf(AccountManager.getInstance().getCurrentVid())));
    }

    /**
     * Picks the layout mode from orientation only; show mode does not change it.
     */
    public void updateLayoutForOrientation() {
        if (portrait) {
            applyLayoutMode(1);
        } else {
            applyLayoutMode(2);
        }
    }

    /**
     * Does nothing outside class live, and in that case the stored watchers are left as they were.
     * In show mode 1 the list ends empty. Otherwise a watcher is listed only if none of its ids is
     * bound to a visible entry.
     */
    public void updateWatchers(GroupliveCgi.Watcher[] watchers, int simpleMode) {
        if (!LiveCategoryHelper.isClassLive(isHostSide())) {
            return;
        }
        this.watchers = watchers;
        List<GroupliveCgi.Watcher> listMicList = new ArrayList<>();
        if (simpleMode != 1) {
            List<String> stringList = new ArrayList<>();
            for (VideoLayoutEntry entry : entries) {
                if (entry.videoView.getVisibility() == View.VISIBLE) {
                    stringList.add(entry.userId);
                }
            }
            if (!WwUtil.isEmpty(watchers)) {
                for (GroupliveCgi.Watcher watcher :watchers) {
                    if (!isWatcherLinked(stringList, watcher)) {
                        listMicList.add(watcher);
                    }
                }
            }
        }

        // The wait view is only hidden here, never shown, so an empty list leaves it as it was.
        if (listMicList.size() > 0) {
            setWaitViewVisible(false);
        }


        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "updateWachers: ", listMicList.size());
        // The adapter is emptied and then loaded again. Notifications start at position 1, in line
        // with getLinkMicNum counting item count minus one.
        int count = micListAdapter.getItemCount() - 1;
        micListAdapter.setData(new ArrayList<>());
        micListAdapter.notifyItemRangeRemoved(1, count);
        micListAdapter.setData(listMicList);
        micListAdapter.notifyItemRangeInserted(1, listMicList.size());
    }

    /**
     * A watcher with no sdk ids is never linked; each id is decoded as UTF-8 before it is compared
     * with the entries' user ids.
     */
    public final boolean isWatcherLinked(List<String> sdkUserids, GroupliveCgi.Watcher watcher) {
        for (byte[] sdkUserid : watcher.sdkUserids) {
            if (sdkUserids.contains(StringUtils.fromUtf8Bytes(sdkUserid))) {
                return true;
            }
        }

        return false;
    }

    /**
     * The column height is set before the audience check, because the check compares against that
     * height.
     */
    public void applyLayoutMode(int mode) {
        setLinkMicContainerHeight(mode);
        updateLinkMicMargin(mode);
        updateMainScreenLayout(mode);
        updateAudienceVisibility(mode);
    }

    /**
     * Returns early unless the column sits in RelativeLayout params. The right margin is the same
     * in every case. The top margin is the anchor value on the host side, the audience value plus
     * the status bar for the audience in portrait, and the anchor value without the status bar for
     * the audience in landscape.
     */
    public final void updateLinkMicMargin(int mode) {
        ViewGroup.LayoutParams lp = linkMicContainer.getLayoutParams();
        if (!(lp instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) lp;
        linkMicContainer.getContext();

        if (isHostSide() || mode != 2) {
            int marginTop = isHostSide() ? WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_anchor_margin_top) : WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_audience_margin_top) + WwUtil.getStatusBarHeight();
            rl.rightMargin = WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_margin_right);
            rl.topMargin = marginTop;
        } else {
            rl.topMargin =  WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_anchor_margin_top);
            rl.rightMargin = WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_margin_right);
        }
        linkMicContainer.setLayoutParams(rl);
    }

    /**
     * Only sets the text; updateAudienceVisibility decides the hint's visibility before calling
     * this, but a zero count hides it here. Class live and training live use their own strings and
     * everything else uses the generic one.
     */
    public void updateLinkMicNumText() {
        int linkMicNum = getLinkMicNum();
        if (linkMicNum <= 0) {
            linkMicNumText.setVisibility(GONE);
        } else {
            if (LiveCategoryHelper.isClassLive(isHostSide())) {
                linkMicNumText.setText(WwUtil.getString(R.string.cloud_live_count_on_class, linkMicNum));
            } else if (LiveCategoryHelper.isTrainingLive(isHostSide())) {
                linkMicNumText.setText(WwUtil.getString(R.string.cloud_live_count_on_train, linkMicNum));
            } else {
                linkMicNumText.setText(WwUtil.getString(R.string.cloud_live_link_mic_num, linkMicNum));
            }
        }
    }

    /**
     * Fresh params replace any rules or margins the main screen had. Space for the column is
     * reserved only for the audience in landscape with at least one link-mic user, and then equals
     * the column's width plus its left and right margins.
     */
    public final void updateMainScreenLayout(int mode) {
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mainScreenLayout.getContext();

        if (isHostSide() || mode != 2 || getLinkMicNum() <= 0) {
            rl.rightMargin = 0;
        } else {
            rl.rightMargin = WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_view_width) + WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_margin_left) + WwUtil.getDimensionPixelSize(R.dimen.link_mic_video_layout_margin_right);
        }
        mainScreenLayout.setLayoutParams(rl);
    }

    /**
     * Counts visible entries whose parent is present and visible, skipping main users. Class live
     * adds the adapter's item count minus one, and an anchor view sitting in my-mics adds one. For
     * example, 2 such entries, 4 adapter items and the anchor in my-mics give 2 + 3 + 1 = 6.
     */
    private int getLinkMicNum() {
        int num = 0;
        for (VideoLayoutEntry videoLayoutEntry : entries) {
            // 主讲人不计入连麦人数
            if (LiveLinkMicManager.getInstance().isMainUser(videoLayoutEntry.userId) || LinkMicManager.getInstance().isMainUser(videoLayoutEntry.userId)) {
                continue;
            }
            if (videoLayoutEntry.videoView.getVisibility() != View.VISIBLE) {
                continue;
            }

            if (videoLayoutEntry.videoView.getParent() == null) {
                continue;
            }

            if (((View)videoLayoutEntry.videoView.getParent()).getVisibility() == View.VISIBLE) {
                num ++;
            }
        }

        if (LiveCategoryHelper.isClassLive(isHostSide())) {
            num += (micListAdapter.getItemCount() - 1);
        }

        if (anchorVideoView.getVisibility() == View.VISIBLE && anchorVideoView.getParent() == liveRoomMicListLayout.getMySelfMicsLayout()) {
            num += 1;
        }

        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "getLinkMicNum: ", num);
        return num;
    }

    /**
     * Starting hides every main screen child, shows the share view in big mode and hides
     * other-mics and the anchor. Stopping first returns the anchor to index 0 of the main screen
     * at full size if a sharing mode had moved it into my-mics, then shows the main screen
     * children and hides the share view.
     */
    public void applyPresentationLayout(boolean startShare) {
        // 开启屏幕分享
        if (startShare) {
            shareScreenView.setMode(CustomizeCloudVideoView.Companion.getModeMain());
            for (int i = 0; i < mainScreenLayout.getChildCount(); i++) {
                mainScreenLayout.getChildAt(i).setVisibility(View.GONE);
            }
            shareScreenView.setVisibility(View.VISIBLE);
            getMicListLayout().getOtherMicsLayout().setVisibility(GONE);
            setAnchorVisible(false);
        } else {
            if (anchorVideoView.getParent() == liveRoomMicListLayout.getMySelfMicsLayout()) {
                anchorVideoView.switchParent(mainScreenLayout, 0);
                anchorVideoView.setBigMode(true, CustomizeCloudVideoView.Companion.getWindowBig());
                anchorVideoView.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
                anchorVideoView.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
                anchorVideoView.requestLayout();
                setAnchorVisible(true);
            }
            anchorVideoView.setVisibility(View.VISIBLE);
            for (int i = 0; i < mainScreenLayout.getChildCount(); i++) {
                mainScreenLayout.getChildAt(i).setVisibility(View.VISIBLE);
            }
            shareScreenView.setMode(CustomizeCloudVideoView.Companion.getModeMain());
            shareScreenView.setVisibility(View.GONE);
            getMicListLayout().getOtherMicsLayout().setVisibility(VISIBLE);
        }
    }

    /***
     * 显示或隐藏等待页面
     */
    public void setWaitViewVisible(boolean visible) {
        // The wait view lives in the mic list layout, not in this layout.
        getMicListLayout().getWaitView().setVisibility( visible ? VISIBLE : GONE);
    }

    /**
     * The count is reported before the orientation relayout, which in turn reruns the audience
     * check and reports again.
     */
    public void setAnchorVisible(boolean visible) {
        if (visible) {
            anchorVideoView.setVisibility(View.VISIBLE);
        } else {
            anchorVideoView.setVisibility(View.GONE);
        }

        if (linkMicNumListener != null) {
            linkMicNumListener.onLinkMicNumChanged(getLinkMicNum());
        }
        updateLayoutForOrientation();
    }

    /**
     * Applies to every entry bound to the user, hidden or visible, whatever its stream type.
     */
    public void setAudioVisible(String userId, boolean visible) {
        if (userId == null) {
            return;
        }
        for (VideoLayoutEntry entry : entries) {
            if (userId.equals(entry.userId)) {
                entry.videoView.setAudioVisibility(visible);
            }
        }
    }

    /**
     * Unlike setAudioVisible this skips hidden entries, but it still updates every visible entry
     * of the user.
     */
    public void setVolumeLevel(String userId, int volumeLevel) {
        if (userId == null) {
            return;
        }

        for (VideoLayoutEntry entry : entries) {
            if (entry.videoView.getVisibility() == View.VISIBLE && userId.equals(entry.userId)) {
                entry.videoView.showVoice(volumeLevel);
            }
        }
    }

    /**
     * Stops at the first visible entry of the user, so a second visible stream of the same user
     * keeps its mode.
     */
    public void setModeForUser(String userId, int mode) {
        if (userId == null) {
            return;
        }
        for (VideoLayoutEntry entry : entries) {
            if (entry.videoView.getVisibility() == View.VISIBLE && userId.equals(entry.userId)) {
                entry.videoView.setMode(mode);
                break;
            }
        }
    }

    public String getCurrentBigUserId() {
        return currentBigUserId;
    }

    /**
     * 对指定用户的视频抓图
     */
    public final void takeSnapshot(boolean isSelf, String userId, TRTCCloudListener.TRTCSnapshotListener callback) {
            // The callback is run by the chosen manager; the bitmap passed to it can be null, and
            // applySnapAndSwitch logs that case.
            LinkMicManager linkMicManager = selectMicManager(isSelf);
            linkMicManager.snapshotVideo(userId, callback);
    }


    /**
     * Fades the snapshot over 100 ms from 1 to 0, and the end handler forces 0 so it is fully gone
     * even if the last frame stopped short.
     */
    public final void fadeOutSnapView(CustomizeCloudVideoView toBeBigView) {
        //抓拍淡出显示
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(100);
        alphaAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            toBeBigView.setSnapViewAlpha(value);
        });
        alphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                toBeBigView.setSnapViewAlpha(0.0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        alphaAnim.start();
    }


    /**
     * 切换大画面用户
     * @param animSwitchToBig 为 true 时不抓图过渡，直接切换
     */
    public void startBigVideoSwitch(String userId, boolean isSelf, boolean animSwitchToBig) {
        // Returns when the target is already big; TextUtils.equals also covers two nulls.
        if (TextUtils.equals(userId, currentBigUserId)) {
            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "startSnapBigVideoAnimation: userId == currentBigUserId", userId, currentBigUserId);
            return;
        }

        // Both lookups use stream type 0, so only entries bound with that type can take part in a
        // switch.
        CustomizeCloudVideoView toBeBigView = findMainVideoView(userId);
        CustomizeCloudVideoView currentBigView = findMainVideoView(currentBigUserId);

        if (toBeBigView == null) {
            return;
        }

        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "startSnapBigVideoAnimation: ", userId, isSelf, animSwitchToBig);
        //抓图作为过渡
        if (toBeBigView.isVideoShowing() && !animSwitchToBig) { //抓拍
            takeSnapshot(isSelf, userId, bitmap ->
                    applySnapAndSwitch(toBeBigView, userId, isSelf, currentBigView, bitmap));
        } else { //切换
            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "startSwitch2BigVideoAnimation: bitmap == null ");
            switchBigVideo(userId, isSelf, currentBigView);
        }
    }

    /**
     * Sets the snapshot even when the bitmap is null, then runs the same switch as the direct
     * path.
     */
    private void applySnapAndSwitch(CustomizeCloudVideoView toBeBigView, String userId, boolean isSelf, CustomizeCloudVideoView currentBigView, Bitmap bitmap) {
        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "startSwitch2BigVideoAnimation: snap bitmap == null ", bitmap == null);
        toBeBigView.setSnapView(bitmap);
        switchBigVideo(userId, isSelf, currentBigView);
    }

    /**
     * Grows the target into the old big view's parent over 300 ms, then sends the old view back to
     * its slot. currentBigUserId changes only after that, so getCurrentBigUserId inside the end
     * handler still names the old big user, which the snapshot and placeViewInSlot need.
     */
    public final void switchBigVideo(String userId, boolean isSelf, CustomizeCloudVideoView currentBigView) {
        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "switchBigVideo: ", currentBigUserId, userId);
        if (!canSwitch) {
            return;
        }

        if (currentBigUserId != null && !currentBigUserId.equals(userId)) {
            CustomizeCloudVideoView toBeBigView = findMainVideoView(userId);
            if (toBeBigView == null) {
                ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "switchBigVideo: toBeBigView == null ");
                return;
            }

            // The big flag comes from the chosen manager's main-user check, and the old view gets
            // the switch-to-small transition.
            toBeBigView.setBigMode(selectMicManager(isSelf).isMainUser(userId), CustomizeCloudVideoView.Companion.getWindowBig());
            ViewGroup currentParent = null;
            if (currentBigView != null) {
                currentBigView.setBigMode(selectMicManager(isSelf).isMainUser(currentBigUserId), CustomizeCloudVideoView.Companion.getWindowSmall());
                currentParent = (ViewGroup) currentBigView.getParent();
            } else {
                currentParent = mainScreenLayout;
            }
            // The window position is read before the move, because after switchParent the view
            // starts from its new parent's origin.
            int[] location = new int[2];
            toBeBigView.getLocationInWindow(location);
            toBeBigView.switchParent(currentParent, -1);
            int xStart = location[0];
            int yStart = location[1];
            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "move2origin : ", xStart, xStart);
            ViewGroup.LayoutParams lp = toBeBigView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                ((MarginLayoutParams)lp).topMargin = 0;

            }

            toBeBigView.requestLayout();
            // Read right after requestLayout, before any new layout pass, so this is still the
            // size from the old slot.
            int startHeight = toBeBigView.getHeight();
            int endHeight = getHeight();

            // Width goes from the current width to screen width, and x, y and height follow the
            // same fraction. For example, a start of (900, 400) is at (450, 200) when the fraction
            // is 0.5.
            ValueAnimator paramValueAnimtor = ValueAnimator.ofInt(toBeBigView.getWidth(), WwUtil.getScreenWidth());
            CustomizeCloudVideoView finalCurrentBigView = currentBigView;
            paramValueAnimtor.setDuration(300);
            paramValueAnimtor.addUpdateListener(animation -> {
                int param = (int) animation.getAnimatedValue();
                float fraction1 = animation.getAnimatedFraction();
                toBeBigView.setX(xStart - xStart * fraction1);
                toBeBigView.setY(yStart - yStart * fraction1);
                ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "paramValueAnimtor - addUpdateListener: ", param, fraction1);
                toBeBigView.getLayoutParams().width = param;
                toBeBigView.getLayoutParams().height = startHeight + (int) (fraction1 * (endHeight - startHeight));
                toBeBigView.requestLayout();
            });

            paramValueAnimtor.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "onAnimationEnd: ", animation);
                    // The end size is switched to match parent so the view keeps filling the
                    // parent after rotation or resize.
                    toBeBigView.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    toBeBigView.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    toBeBigView.requestLayout();
                    toBeBigView.setX(0);
                    toBeBigView.setY(0);
                    toBeBigView.setEnabled(true);

                    fadeOutSnapView(toBeBigView);

                    if (finalCurrentBigView != null) {
                        if (finalCurrentBigView.isVideoShowing()) {
                            // The old view is frozen with a snapshot of itself before it shrinks;
                            // without video it goes straight to its slot.
                            takeSnapshot(isSelf, getCurrentBigUserId(), bitmap -> onSnapTaken(finalCurrentBigView, isSelf, userId, bitmap));
                        } else {
                            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "onAnimationEnd - startSwitchBig2SmallAnimation: ");
                            enlargeToFullScreen(finalCurrentBigView, getCurrentBigUserId(), isSelf);
                            setCurrentBigUserId(userId);
                        }
                    } else {
                        // With no old big view there is no second animation, so the big user is
                        // recorded and switching is allowed again here.
                        setCurrentBigUserId(userId);
                        canSwitch = true;
                    }
                }

                // Its isFromParam argument carries the isSelf flag of the switch.
                private void onSnapTaken(CustomizeCloudVideoView finalCurrentBigView, boolean isFromParam, String userId, Bitmap bitmap) {
                    ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "onAnimationEnd - snap - startSwitchBig2SmallAnimation: ", bitmap == null);
                    finalCurrentBigView.setSnapView(bitmap);
                    enlargeToFullScreen(finalCurrentBigView, getCurrentBigUserId(), isFromParam);
                    setCurrentBigUserId(userId);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            // The target stops taking touches and canSwitch is cleared before the animation
            // starts, so a tap during the move cannot start another switch.
            toBeBigView.setEnabled(false);
            canSwitch = false;
            paramValueAnimtor.start();
        } else {
            return;
        }
    }

    /**
     * Places the view first, then grows it in 100 ms from half of MicVideoSize to full. For
     * example, 200 by 300 starts at 100 by 150 and is at 150 by 225 halfway.
     */
    public final void enlargeToFullScreen(CustomizeCloudVideoView toBeBigView, String toBeBigUserId, boolean isSelf) {
        placeViewInSlot(toBeBigView, toBeBigUserId, isSelf);

        int startHeight = MicVideoSize.getHeight() / 2;
        int endHeight = MicVideoSize.getHeight();
        int startWidth = MicVideoSize.getWidth() / 2;
        toBeBigView.getLayoutParams().width = startWidth;
        toBeBigView.getLayoutParams().height = startHeight;
        toBeBigView.requestLayout();

        ValueAnimator paramValueAnimtor = ValueAnimator.ofInt(startWidth, MicVideoSize.getWidth());
        paramValueAnimtor.setDuration(100);
        paramValueAnimtor.addUpdateListener(animation -> {
            int param = (int) animation.getAnimatedValue();
            float fraction1 = animation.getAnimatedFraction();
            ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "paramValueAnimtor - addUpdateListener: ", param, fraction1);
            toBeBigView.getLayoutParams().width = param;
            toBeBigView.getLayoutParams().height = startHeight + (int) (fraction1 * (endHeight - startHeight));
            toBeBigView.requestLayout();
        });

        paramValueAnimtor.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                toBeBigView.getLayoutParams().width = MicVideoSize.getWidth();
                toBeBigView.getLayoutParams().height = MicVideoSize.getHeight();
                toBeBigView.requestLayout();
                toBeBigView.setSnapViewAlpha(0.0f);
                toBeBigView.setEnabled(true);
                // Sets canSwitch back to true, which lets the next switch run.
                canSwitch = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        toBeBigView.setEnabled(false);
        paramValueAnimtor.start();
    }
    /**
     * 记录当前大画面用户，并同步给连麦管理
     */
    public void setCurrentBigUserId(String userId) {
        // Both managers get the same id, so their main-user checks and this field stay in step.
        currentBigUserId = userId;
        LiveLinkMicManager.getInstance().setCurrentBigUserId(userId);
        LinkMicManager.getInstance().setCurrentBigUserId(userId);
    }

    /**
     * 适配连麦的布局
     */
    public void setLinkMicContainerHeight() {
        if (portrait) {
            setLinkMicContainerHeight(1);
        } else {
            setLinkMicContainerHeight(2);
        }
    }

    /**
     * 匹配视频容器高度
     */

    public void setLinkMicContainerHeight(int mode) {
        // Sets the column to the height computeLinkMicHeight gives for the mode.
        ViewMarginUtil.setHeight(linkMicContainer, computeLinkMicHeight(mode));
    }

    /**
     * Landscape takes 55 dp and 5 dp off the screen height; portrait also takes off the status bar
     * and the barrage bottom margin. For example, a 2000 px screen at density 3 gives 2000 - 165 -
     * 15 = 1820 px in landscape.
     */
    public int computeLinkMicHeight(int mode) {
        int linkMicHeight;
        if (mode == 2) {
            linkMicHeight = WwUtil.getScreenHeight() - WwUtil.dip2px(55) - WwUtil.dip2px(5);
        } else {
            linkMicHeight = WwUtil.getScreenHeight() - WwUtil.getStatusBarHeight() - WwUtil.getDimensionPixelSize(R.dimen.barrage_layout_margin_bottom) - WwUtil.dip2px(55) - WwUtil.dip2px(5);
        }
        return  linkMicHeight;
    }

    /**
     * Compares by reference, so only the pool's own view objects are found.
     */
    public final VideoLayoutEntry findEntry(CustomizeCloudVideoView mTXCloudVideoView) {
        for (VideoLayoutEntry entry : entries) {
            if (entry.videoView == mTXCloudVideoView) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Needs both user and stream type to match, and gives the inner cloud view of the first match
     * or null.
     */
    public TXCloudVideoView getCloudVideoView(String userId, int slotType) {
        if (userId == null) {
            return null;
        }

        for (VideoLayoutEntry entry : entries) {
            if (entry.slotType == slotType && entry.userId.equals(userId)) {
                return entry.videoView.getCloudVideoView();
            }
        }
        return null;
    }

    /**
     * Same match as getCloudVideoView, but gives the wrapper view itself.
     */
    public CustomizeCloudVideoView findVideoViewBySlot(String userId, int slotType) {
        if (userId == null) {
            return null;
        }

        for (VideoLayoutEntry entry : entries) {
            if (entry.slotType == slotType && entry.userId.equals(userId)) {
                return entry.videoView;
            }
        }
        return null;
    }


    /**
     * Looks up the entry bound with stream type 0, which is what the big switch works with.
     */
    public CustomizeCloudVideoView findMainVideoView(String userId) {
        return findVideoViewBySlot(userId, 0);
    }

    public void resetEntries() {
        for (VideoLayoutEntry entity : entries) {
        }
    }

    public void clearSmallViews() {
        for (VideoLayoutEntry entry : entries) {
        }
    }

    /**
     * Called with getLinkMicNum from updateAudienceVisibility and setAnchorVisible.
     */
    public interface LinkMicNumListener {
        void onLinkMicNumChanged(int linkMicNum);
    }

    public void setOnLinkMicNumChangeListener(LinkMicNumListener listener) {
        linkMicNumListener = listener;
    }

    /**
     * Entries are added in pool order with small-size params, and the column height is set once
     * they are in.
     */
    public final void attachSmallViews() {
        for (int i = 2; i < entries.size(); i++) {
            VideoLayoutEntry entry = entries.get(i);
            getMicListLayout().getOtherMicsLayout().addView(entry.videoView, MicVideoSize.createLayoutParams(true));
        }
        setLinkMicContainerHeight();
    }

    /**
     * The layout is read from the adapter on each call; initAudienceList handed it the same object
     * that is stored in liveRoomMicListLayout.
     */
    private LiveRoomMicListLayout getMicListLayout() {
        return micListAdapter.getMicListLayout();
    }


    /**
     * Visibility is not checked, so free entries are listed too unless their mode is big.
     */
    public List<VideoLayoutEntry> getSmallVideoList() {
        List<VideoLayoutEntry> smallVideoViewList = new ArrayList<>();
        for (VideoLayoutEntry entry : entries) {
            if (entry.videoView.getMode() != CustomizeCloudVideoView.Companion.getModeMain()) {
                smallVideoViewList.add(entry);
            }
        }
        return smallVideoViewList;
    }

    public void findVisibleByUser(String otherSide, int streamType) {
        if (otherSide == null) {
            return;
        }

        for (VideoLayoutEntry entry : entries) {
            if (entry.videoView.getVisibility() == View.VISIBLE) {
                if (!otherSide.equals(entry.userId)) {

                }
            }
        }
    }

    /**
     * One listener serves the pool's views through configLayoutEntity's wrapper and the adapter's
     * items directly.
     */
    public void setIVideoLayoutListener(CustomizeCloudVideoView.VideoLayoutListener listener) {
        videoLayoutListener = listener;
        micListAdapter.setVideoLayoutListener(listener);
    }

    public void applyMicList(GroupliveCgi.GetMICListRsp getMICListRsp) {
        // A missing response, member list or mic list leaves every view as it is.
        if (getMICListRsp == null || getMICListRsp.members == null || getMICListRsp.members.micList == null) {
            return;
        }

        for (GroupliveCgi.MICMember member : getMICListRsp.members.micList) {
            for (VideoLayoutEntry entry : entries) {
                if (entry.videoView.getVisibility() == View.VISIBLE) {
                    // Every visible entry of the member is updated, but only when the member has a
                    // profile.
                    if (TextUtils.equals(StringUtils.fromUtf8Bytes(member.sdkUserid), entry.userId) && member.profile != null) {
                        entry.videoView.setMicMember(member);
                    }
                }
            }
        }
    }

    /**
     * 切换显示模式
     */
    public boolean switchShowMode(int mode) {
        // A repeat of the current mode returns false and changes nothing.
        if (currentMode == mode) {
            return false;
        }
        currentMode = mode;

        ErrorLog.log(TRTCVideoLayoutManager.class.getSimpleName(), "showPPT: ", mode);
        // Hidden first so that only mode 3 leaves the wait text showing.
        pptWaitText.setVisibility(GONE);
        switch (mode) {
            case 1:
                // Mode 1 applies the share layout.
                applyPresentationLayout(true);
                break;
            case 2:
            case 3:
                // Modes 2 and 3 move the anchor from the main screen into the first slot of
                // my-mics at mic size. Its visibility then follows whether the anchor's video is
                // on.
                if (anchorVideoView.getParent() == mainScreenLayout) {
                    anchorVideoView.switchParent(liveRoomMicListLayout.getMySelfMicsLayout(), 0);
                    anchorVideoView.setBigMode(true, CustomizeCloudVideoView.Companion.getWindowSmall());
                    anchorVideoView.getLayoutParams().height = MicVideoSize.getHeight();
                    anchorVideoView.getLayoutParams().width = MicVideoSize.getWidth();
                    anchorVideoView.requestLayout();
                    setAnchorVisible(LiveLinkMicManager.getInstance().isVideoEnabled(LiveLinkMicManager.getInstance().getAnchor().userId, true));
                }
                if (mode == 2) {
                    shareScreenView.setVisibility(VISIBLE);
                } else {
                    shareScreenView.setVisibility(GONE);
                    pptWaitText.setVisibility(VISIBLE);
                    pptWaitText.setText(ResourceUtil.getString(R.string.cloud_live_wait_for_ppt));
                }

                getMicListLayout().getOtherMicsLayout().setVisibility(VISIBLE);
                break;
            default:
                // Any other mode leaves the share layout in place while the manager still has
                // screen share info.
                if (LiveLinkMicManager.getInstance().getScreenShareInfo() == null) {
                    applyPresentationLayout(false);
                }
                break;
        }
        return true;
    }

    public CustomizeCloudVideoView getShareScreenView() {
        return shareScreenView;
    }

    public RelativeLayout getLinkMicContainer() {
        return linkMicContainer;
    }

    public void setPortrait(boolean portrait) {
        // Only stores the flag; the next refreshLayout or updateLayoutForOrientation applies it.
        this.portrait = portrait;
    }

    public boolean isSharingMode() {
        // True for modes 2 and 3, the modes that move the anchor into the mic list.
        if (currentMode == 2 || currentMode == 3) {
            return true;
        }
        return false;
    }

    public void setLivingId(long livingId) {
        this.livingId = livingId;
    }

    /**
     * Like livingId, reaches a view only when configLayoutEntity next binds it.
     */
    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }
}
