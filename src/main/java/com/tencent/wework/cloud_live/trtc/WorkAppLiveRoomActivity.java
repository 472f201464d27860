/*
 * Specialises the new live-room screen for the work-app live flow, with invite and WeChat guide
 * entries whose behaviour depends on the engine's managed mode. In managed mode inviting opens
 * CloudLiveInviteActivity for a result; otherwise a helper shows the invite panel. Every path that
 * completes an invite or changes live state hides the invite guide and refreshes the control
 * panel.
 */
package com.tencent.wework.cloud_live.trtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.statistics.SS;

import unnamed.LiveRoomHelper;
import unnamed.LiveRoomUtil;
import unnamed.LiveVideoEngine;
import unnamed.ResUtil;
import unnamed.StringUtils;

public class WorkAppLiveRoomActivity extends LiveRoomNewActivity {
  public static Intent createLiveRoomIntent(Context context, int authType, int category) {
    Intent intent = new Intent(context, WorkAppLiveRoomActivity.class);
    // The login user id is stored as a string, alongside the auth type and live category extras.
    intent.putExtra("user_id", String.valueOf(IAccount.get().getLoginUserId()));
    intent.putExtra("key_auth_type", authType);
    intent.putExtra("key_live_category", category);
    return intent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 托管模式
    boolean isManaged = LiveVideoEngine.getInstance().isManagedMode();
    // WeChat guide visibility follows managed mode here, and again in setupLivingMode.
    bottomBar.setWechatGuideVisible(isManaged);
    bottomBar.setGuideShareClick(this::onInviteShareClick);
    bottomBar.setWechatGuideShareClick(this::onWechatGuideShareClick);
  }

  private void onInviteShareClick(View view) {
    if (LiveVideoEngine.getInstance().isManagedMode()) {
      GroupliveCgi.GetLivingDetailRsp livingDetailRsp = LiveVideoEngine.getInstance().getLivingDetail();
      // The cover URL stays empty when the living detail or its subscribe info is missing. Start
      // time is divided by 1000, so 90500 becomes 90. The activity starts with request code 101,
      // which onActivityResult matches.
      String coverUrl = "";
      if (livingDetailRsp != null && livingDetailRsp.subscribeInfo != null) {
        coverUrl = StringUtils.safeString(livingDetailRsp.subscribeInfo.liveCoverUrl);
      }

      SS.a(79505836, "streamer_click_invite_ing", LiveVideoEngine.getInstance().getLivingId(), "1");
      Intent intent = CloudLiveInviteActivity.newIntent(this, LiveVideoEngine.getInstance().getLivingConfig(), LiveVideoEngine.getInstance().getStartTime() / 1000L,
          0L, coverUrl);
      ResUtil.startActivityForResult(this, 101, intent);
    } else {
      // Outside managed mode the panel gets the living id and title, and its confirm action
      // refreshes the controls.
      LiveRoomHelper.inviteToLive(this, LiveVideoEngine.getInstance().getLivingId(), isPublicAuthType(), () -> {
        onInviteConfirmed();

      });
    }
  }

  // 邀请确认
  private void onInviteConfirmed() {
    refreshLiveControls();
  }

  private void onWechatGuideShareClick(View view) {
    // The WeChat guide tap reuses the more-button action.
    onMoreBtnClick();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 101:
        // Only RESULT_OK from the invite activity refreshes; any other result leaves the guide as
        // it was.
        if (resultCode == RESULT_OK) {
          refreshLiveControls();
        }
        break;
    }
  }

  @Override
  protected void onLiveEnded() {
    super.onLiveEnded();
    refreshLiveControls();
  }

  @Override
  protected void onLiveStarted() {
    super.onLiveStarted();
    refreshLiveControls();
  }

  private void refreshLiveControls() {
    bottomBar.setGuideVisible(false);
    updateNormalBarFlag();
  }

  @Override
  protected void setupLivingMode() {
    super.setupLivingMode();
    // Entering living mode always shows the invite guide. The guide-share and WeChat entries
    // appear only in managed mode.
    bottomBar.setGuideVisible(true);
    bottomBar.setGuideShareVisible(LiveVideoEngine.getInstance().isManagedMode());
    bottomBar.setWechatGuideVisible(LiveVideoEngine.getInstance().isManagedMode());

    updateNormalBarFlag();
  }

  @Override
  protected void createLiving() {
    super.createLiving();
  }
}
