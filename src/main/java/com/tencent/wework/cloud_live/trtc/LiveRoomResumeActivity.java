/*
 * Rebuilds the live-room screen for a broadcast that is already running in the LiveVideoEngine
 * singleton, instead of starting a new one. Room parameters, remote streams, mute, barrage, record
 * and share states are read back from the engine, not from intent extras. onCreate sets resumeMode
 * and hands the engine this activity as a listener before the base class builds the room, then
 * restores the control panel. The overridden hooks supply room data, listener registration and
 * stream restoration in place of the base versions.
 */
package com.tencent.wework.cloud_live.trtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import unnamed.LiveCategoryHelper;
import unnamed.LiveRoomHelper;
import unnamed.LiveRoomKeys;
import unnamed.LiveVideoEngine;
import unnamed.ResUtil;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * desc   : 继续直播时进入直播间的activity
 */
public class LiveRoomResumeActivity extends TRTCVideoRoomActivity {

  /**
   * With a null activity the application context is used. FLAG_ACTIVITY_NEW_TASK is always added,
   * which Android requires when starting from a non-activity context, and the popupAnimation extra
   * is set to true.
   */
  public static Intent createIntent(Activity activity) {
    Context context = activity == null ? ResUtil.appContext : activity;
    Intent intent = new Intent(context, LiveRoomResumeActivity.class);
    intent.putExtra("popupAnimation", true);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Posted first, before any room state is touched, with zero arguments and no payload.
    ResUtil.getEventCenter().post("EVENT_TOPIC_FINISH", 0, 0, 0, null);

    // 需在 super.onCreate 之前设置
    resumeMode = true;

    // Only the first listener slot is filled here, and local preview is stopped. initEngine
    // later installs this activity in all three slots.
    LiveVideoEngine.getInstance().setListeners(this, null, null);
    LiveVideoEngine.getInstance().stopLocalPreview();
    super.onCreate(savedInstanceState);
    // Assigned after super.onCreate, so anything the base class reads during its own creation
    // still sees the previous roomType.
    roomType = 2;

    bottomBar.setShareVisible(false);

    showLivingControls();
    bottomBar.updateSceneByLiveConfig();
    ViewUtils.setVisible(livingLayout, true);
    // A created live gets its saved party selection restored and a working invite click. Otherwise
    // the invite guide is hidden and the live buttons are updated instead.
    if (LiveVideoEngine.getInstance().isLiveCreated()) {
      setupInviteClick();
    } else {
      bottomBar.setGuideVisible(false);
      updateAuthorityButton();
    }
    scheduleMicCheck();
    updateNormalBarFlag();
    // The engine reports whether audio is enabled, so the flag is its inverse: enabled audio gives
    // localAudioMuted false.
    localAudioMuted = !LiveVideoEngine.getInstance().isLocalAudioEnabled();

    // 聊天室是否隐藏
    if (LiveVideoEngine.getInstance().isBarrageHidden()) {
      // Called only when the barrage is hidden, so here it always takes the gone branch.
      updateBarrageVisibility();
    }

    updateRecordState();
    updateShareState();
  }

  private void updateBarrageVisibility() {
    if (LiveVideoEngine.getInstance().isBarrageHidden()) {
      barrageLayout.setBarrageLayoutGone();
    } else {
      barrageLayout.setVisibility(View.VISIBLE);
    }
  }

  private void updateRecordState() {
    // Record stays visible only when the engine has recording enabled and the category helper does
    // not forbid it.
    boolean record = LiveVideoEngine.getInstance().isRecordEnabled() && !LiveCategoryHelper.isRecordForbidden(true);
    bottomBar.setRecordVisible(record);
  }

  private void updateShareState() {
    bottomBar.setShareVisible(LiveCategoryHelper.isShareEnabled());
  }

  @Override
  protected void readIntentExtras() {
    // Every value comes from the engine singleton. A null TRTC params object leaves userId
    // unchanged, and a null theme becomes an empty room name.
    TRTCCloudDef.TRTCParams trtcParams = LiveVideoEngine.getInstance().mTRTCParams;
    if (trtcParams != null) {
      userId = trtcParams.userId;
    }
    authType = LiveVideoEngine.getInstance().getAuthType();

    GroupliveCgi.LivingConfig livingConfig = LiveVideoEngine.getInstance().getLivingConfig();
    if (livingConfig != null) {
      roomName = StringUtils.safeString(livingConfig.theme);
      liveCategory = livingConfig.liveCategory;
    }
    conversationId = LiveVideoEngine.getInstance().getConversationId();
  }

  @Override
  protected void initEngine() {
    LiveRoomHelper.onRoomEntering(this);

    LiveVideoEngine.getInstance().setListeners(this, this, this);
  }

  @Override
  protected void onPermissionGranted() {
    // The local user id goes into the room store before the video views are initialised. Each
    // remote stream the engine already knows is then replayed through updateRemoteVideo, so
    // existing video reappears without waiting for new stream events.
    getBlockData().putValue(LiveRoomKeys.LOCAL_USER_ID, userId);
    LiveVideoEngine.getInstance().startLocalPreview(this, previewView);
    // 恢复已有的远端视频流
    for (LiveVideoEngine.RemoteStreamInfo streamInfo : LiveVideoEngine.getInstance().getRemoteStreams()) {
      updateStreamState(streamInfo.userId, streamInfo.streamType, streamInfo.available);
      Log.d("LiveRoomResumeActivity", "doPreEnterRoom: " + streamInfo.userId + " - " + streamInfo.streamType + " - " + streamInfo.available);
    }
  }

  @Override
  protected void initTopBar() {
    super.initTopBar();
    // roomName here is the theme loaded in readIntentExtras.
    mTopBarView.setButton(2, 0, roomName);
  }

  private void setupInviteClick() {
    loadPartyIds();
    bottomBar.setGuideVisible(false);
    bottomBar.setInviteClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Living config is fetched at click time, so the invite uses the engine's config as it is
        // when tapped.
        inviteUser();
      }
    });
  }
}
