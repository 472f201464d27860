/*
 * Shows a banner at the top of a conversation screen that invites the user back into a voice or
 * video call still running elsewhere, and hides it when the call is already active locally or no
 * remote call is active. attachToLayout finds or adds a VoipTopBanner in a RelativeLayout and
 * hooks the activity lifecycle, so the model listens for the banner topic only while resumed.
 * updateView applies the cached state at once and asks ConvPvStateManager for fresh state. The
 * answer returns through onConvPvState, is filtered by conversation id and posted to the main
 * handler. asyncUpdateView then fetches the inviter name to set text and icon, and re-queries
 * every 3 seconds while the banner stays visible.
 */
package com.tencent.wework.multitalk.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.multitalk.view.ViewLifecycleCallback;
import com.tencent.wework.multitalk.view.VoipTopBanner;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.voip.R;

import unnamed.ViewMarginUtil;
import unnamed.TPFEventListener;
import unnamed.NullSafeStrings;
import unnamed.Logger2;
import unnamed.CallTextFormatter;
import unnamed.MainHandler;
import unnamed.ResultCallback;
import unnamed.VoipManager;
import unnamed.ConvPvStateManager;
import unnamed.ViewUpdatable;
import unnamed.PvMergeExtraInfo;

public class VoipTopBannerViewModel implements View.OnClickListener, ConvPvStateManager.StateCallback, TPFEventListener, ViewUpdatable {
    /**
     * The one topic subscribed on resume; onTPFEvent ignores events whose name differs.
     */
    public static final String[] topics = {"TOPIC_VOIP_BANNER"};

    public static String[] getTopics() {
        return topics;
    }

    /**
     * Subscription follows the activity: subscribed on resume and unsubscribed on pause, so banner
     * events only arrive while the screen is in the foreground.
     */
    public final ViewLifecycleCallback lifecycleCallback = new ViewLifecycleCallback() {
        @Override
        public void onActivityResumed(Activity activity) {
            Logger2.log("VoipTopBannerViewModel", "onActivityResumed:", activity);
            WwUtil.getEventCenter().subscribe(VoipTopBannerViewModel.this, getTopics());
            // Refreshing right after subscribing picks up state changes that happened while paused
            // and no events were received.
            updateView();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Logger2.log("VoipTopBannerViewModel", "onActivityPaused:", activity);
            WwUtil.getEventCenter().unsubscribe(VoipTopBannerViewModel.this, getTopics());
        }

        @Override
        public boolean isOneShot() {
            return false;
        }
    };

    /**
     * Created once on first use and reused; it reads convId and convPvMsg when it runs, so it
     * always formats against the latest stored message.
     */
    public ResultCallback<CharSequence> updateTextCallback;
    public long convId = 0;
    /**
     * sessionId and sourceType hold whatever the latest state answer for this conversation
     * carried; onClick passes them to reenterCall.
     */
    public long sessionId = 0;
    public int sourceType = 0;
    /**
     * The last remote-active flag reported. updateView uses it to set visibility immediately,
     * before the new query answers, and clears it when the call is local.
     */
    public boolean mIsRemoteConvPvActive = false;
    /**
     * Each run re-queries state. If the answer is still remote-active, the text callback posts
     * this task again after 3000 ms; otherwise asyncUpdateView returns early, so the polling loop
     * stops by itself.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            ConvPvStateManager.queryConvPvActiveState(convId, VoipTopBannerViewModel.this);
        }
    };

    public RelativeLayout parentLayout;
    public VoipTopBanner banner;
    /**
     * The latest call message from a state answer; null until the first answer, in which case an
     * invite type of 0 is used.
     */
    public WwPvmerge.PVMergeCreateMsg convPvMsg;

    public VoipTopBannerViewModel(long convId) {
        this.convId = convId;
    }

    public static VoipTopBannerViewModel create(RelativeLayout parentLayout, long convId) {
        VoipTopBannerViewModel viewModel = new VoipTopBannerViewModel(convId);
        viewModel.attachToLayout(parentLayout);
        return viewModel;
    }

    /**
     * Accepts null. Removing the pending refresh is the only way to stop the polling loop; without
     * it, a posted task still runs and queries again.
     */
    public static void cancelRefresh(VoipTopBannerViewModel viewModel) {
        if (viewModel != null) {
            MainHandler.removeCallbacks(viewModel.refreshTask);
        }
    }

    @Override
    public final void updateView() {
        if (banner != null) {
            boolean isLocalActive = ConvPvStateManager.isLocalConvPvActive(convId, convPvMsg);
            if (isLocalActive) {// 是否本地通话ing
                Logger2.logInfo("updateView", "updateView queryConvPvActiveState isLocalConvPvActive is true");
                setTopBannerVisibility(View.GONE);
                mIsRemoteConvPvActive = false;
            } else {
                if (mIsRemoteConvPvActive) {
                    setTopBannerVisibility(View.VISIBLE);
                } else {
                    setTopBannerVisibility(View.GONE);
                }

                // The answer comes back later through onConvPvState, so until then the banner
                // reflects the previous remote flag.
                ConvPvStateManager.queryConvPvActiveState(convId, this);
            }
        }
    }

    @Override
    public void onConvPvState(long convId, WwPvmerge.PVMergeCreateMsg voip, long sessionId, int fromType, boolean isRemoteConvPvActive) {
        if (convId == this.convId) {
            this.sessionId = sessionId;
            this.sourceType = fromType;
            convPvMsg = voip;
        }
        postPvState(convId, voip, isRemoteConvPvActive);
    }

    /**
     * Runs on the main handler. Any Throwable is logged and swallowed, which leaves the banner in
     * its previous state.
     */
    public final void asyncUpdateView(boolean isRemoteConvPvActive, WwPvmerge.PVMergeCreateMsg voip) {
        try {
            mIsRemoteConvPvActive = isRemoteConvPvActive;

            boolean isLocalConvPvActive = ConvPvStateManager.isLocalConvPvActive(convId, convPvMsg);
            // Example: remote true and local false continues to the name lookup; remote true and
            // local true, or remote false, hides the banner and stops.
            if (!mIsRemoteConvPvActive || isLocalConvPvActive) {
                Logger2.log("VoipTopBannerViewModel", "asyncUpdateView queryConvPvActiveState asyncUpdateView mIsRemoteConvPvActive: ", mIsRemoteConvPvActive, " isLocalConvPvActive: ", isLocalConvPvActive);
                setTopBannerVisibility(View.GONE);
                return;
            }

            if (updateTextCallback == null) {
                updateTextCallback = new ResultCallback<CharSequence>() {
                    @Override
                    public void call(CharSequence nickName) {
                        boolean isVideoType = ConvPvStateManager.isVideoCall(convId);
                        // A null name selects the "self" strings. A non-null name is inserted into
                        // the "other" strings after NullSafeStrings.ellipsize with limit 10.
                        boolean isEmpty = nickName == null;
                        // A meeting-type invite selects the meeting strings, giving four text
                        // choices: meeting or normal, each as video or audio.
                        boolean isLocalStartedConv = ConvPvStateManager.isMeetingInvite(convPvMsg == null ? 0 : convPvMsg.invitetype);

                        if (isLocalStartedConv) {
                            if (isEmpty) {
                                banner.setText(WwUtil.getString(isVideoType ? R.string.voip_state_reenter_meeting_video_self : R.string.voip_state_reenter_meeting_audio_self));
                            } else {
                                banner.setText(WwUtil.formatString(isVideoType ? R.string.voip_state_reenter_meeting_video_other : R.string.voip_state_reenter_meeting_audio_other, NullSafeStrings.ellipsize(NullSafeStrings.toStringSafe(nickName), 10)));
                            }
                        } else {
                            if (isEmpty) {
                                banner.setText(WwUtil.getString(isVideoType ? R.string.voip_state_reenter_video_self : R.string.voip_state_reenter_audio_self));
                            } else {
                                banner.setText(WwUtil.formatString(isVideoType ? R.string.voip_state_reenter_video_other : R.string.voip_state_reenter_audio_other, NullSafeStrings.ellipsize(NullSafeStrings.toStringSafe(nickName), 10)));
                            }
                        }

                        banner.setIcon(isVideoType ? R.drawable.ic_voip_video_banner : R.drawable.ic_voip_audio_banner);
                        // setTopBannerVisibility only counts a show when the banner was not
                        // already visible, so each 3-second refresh does not add to the count.
                        setTopBannerVisibility(View.VISIBLE);
                        // Removing before posting keeps at most one refresh pending, even when
                        // several answers arrive close together.
                        MainHandler.removeCallbacks(refreshTask);
                        MainHandler.postDelayed(refreshTask, 3000L);
                        // Moves the banner above siblings added to the layout after it.
                        banner.bringToFront();
                    }
                };
            }

            // The name is looked up from the voip message passed in, while the callback reads the
            // convPvMsg field; both come from the same answer in onConvPvState.
            CallTextFormatter.queryInviterName(voip, updateTextCallback);
        } catch (Throwable t) {
            Logger2.log("VoipTopBannerViewModel", "asyncUpdateView queryConvPvActiveState t: ", t);
        }
    }

    /**
     * Null layouts and repeat calls with the same layout are ignored. An existing VoipTopBanner
     * child is reused (the last one if there are several); otherwise a new one is added and starts
     * hidden.
     */
    public void attachToLayout(RelativeLayout parentLayout) {
        if (parentLayout != null) {
            if (this.parentLayout != parentLayout) {
                this.banner = null;
                int childCount = parentLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parentLayout.getChildAt(i);
                    if (child != null && child instanceof VoipTopBanner) {
                        this.banner = (VoipTopBanner) child;
                    }
                }

                if (this.banner == null) {
                    this.banner = new VoipTopBanner(parentLayout.getContext());
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner is full width and
                    // as tall as its content; -1 in addRule is RelativeLayout.TRUE, pinning it to
                    // the top.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                    parentLayout.addView(this.banner, layoutParams);
                    setTopBannerVisibility(View.GONE);
                }

                banner.setOnClickListener(this);

                this.parentLayout = parentLayout;

                // Attaching ties subscribe and unsubscribe to this layout's activity.
                lifecycleCallback.attach(this.parentLayout);

                updateView();
            }
        }
    }

    public void postPvState(long convId, WwPvmerge.PVMergeCreateMsg voip, boolean isRemoteConvPvActive) {
        // Answers for other conversations are dropped; for example, an answer for convId 5
        // reaching the model for 7 is logged and never posted.
        if (convId != this.convId) {
            Logger2.log("setBannerVisibility", "queryConvPvActiveState convId is not same ", convId, this.convId);
            return;
        }

        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                asyncUpdateView(isRemoteConvPvActive, voip);
            }
        });
    }

    /**
     * GROUP_BANNER_SHOW is counted only on a hidden-to-visible change of an existing banner.
     */
    public final void setTopBannerVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (banner != null && banner.getVisibility() != View.VISIBLE) {
                SS.countReport(SS.EmCountReportItem.GROUP_BANNER_SHOW, 1);
            }
        }
        Logger2.log("VoipTopBannerViewModel", "setTopBannerVisibility", visibility == View.VISIBLE);
        ViewMarginUtil.setVisibility(banner, visibility);
    }

    /**
     * Counts every click. A reenter that is interrupted is counted as an enter failure, and an
     * exception from that check just returns. Otherwise the call mode is set and the call is
     * rejoined.
     */
    @Override
    public void onClick(View v) {
        SS.countReport(SS.EmCountReportItem.GROUP_BANNER_CLICK, 1);

        Activity activity = (Activity) v.getContext();

        try {
            if (CallTextFormatter.isReenterInterrupted(activity)) {
                Logger2.log("VoipTopBannerViewModel", "onClick interrupt reenter");
                SS.countReport(SS.EmCountReportItem.GROUP_BANNER_ENTER_FAIL, 1);
                return;
            }
        } catch (Exception e) {
            Logger2.log("VoipTopBannerViewModel", "onClick interrupt reenter err: ", e);
            return;
        }

        if (v.getId() == VoipTopBanner.BANNER_VIEW_ID) {
            try {
                // Mode 1 for a normal call and 5 for a meeting invite. Extra info in buff with
                // scene 2 overrides both with 7; for example, a meeting invite with scene 2 ends
                // up as 7.
                int type = ConvPvStateManager.isMeetingInvite(convPvMsg != null ? convPvMsg.invitetype : 0) ? 5 : 1;
                if (convPvMsg != null && convPvMsg.buff != null && convPvMsg.buff.length > 0) {
                    PvMergeExtraInfo extraBean = PvMergeExtraInfo.parseFrom(convPvMsg.buff);
                    if (extraBean.scene == 2) {
                        type = 7;
                    }
                }
                VoipManager.setCallMode(type);

                ConvPvStateManager.reenterCall(activity, convId, sessionId, sourceType, convPvMsg);
                // Refreshing after reenter lets the banner hide once the call reports as local.
                updateView();
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only what 1000 on the banner topic triggers an update, which is posted to the main handler;
     * all other codes are ignored.
     */
    @Override
    public void onTPFEvent(String name, int what, int arg1, int arg2, Object obj) {
        if ("TOPIC_VOIP_BANNER".equals(name)) {
            switch (what) {
                case 1000:
                    MainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateView();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
