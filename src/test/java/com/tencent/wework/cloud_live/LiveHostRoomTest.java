package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveAuthoritySettingActivity;
import com.tencent.wework.cloud_live.cloudlive.model.TrtcVideoRoomParams;
import com.tencent.wework.cloud_live.liveappointment.WorkAppLiveAppointmentRoomActivity;
import com.tencent.wework.cloud_live.trtc.LiveRoomResumeActivity;
import com.tencent.wework.cloud_live.trtc.WorkAppLiveRoomActivity;
import com.tencent.wework.cloud_live.trtc.widget.floating.FloatLiveView;
import com.tencent.wework.cloudlive.api.ICloudLive;
import com.tencent.wework.common.web.JsWebActivity;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import cn.crec.wxwork.R;
import unnamed.LiveFloatManager;
import unnamed.LiveRoomKeys;
import unnamed.LiveVideoEngine;
import unnamed.StringUtils;

/** The host's room of a new live, as the cloud-live service opens it: he prepares the live, starts it and is live. */
@RunWith(RobolectricTestRunner.class)
public class LiveHostRoomTest {
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void end() {
        screens.close();
        LiveFloatManager.INSTANCE.getController().resetState();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
        LiveVideoEngine.getInstance().destroy();
    }

    private WorkAppLiveRoomActivity openRoom() {
        ShadowProfile.vid = 7;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity from = screens.open(Activity.class);
        MK.service(ICloudLive.class).starNativetLive(from, new TrtcVideoRoomParams(0L, 0, 1, 0));
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        WorkAppLiveRoomActivity room = screens.open(WorkAppLiveRoomActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    @Test
    public void theRoomOpensToPrepareAndItsStartCreatesTheLiveAndGoesLive() {
        WorkAppLiveRoomActivity room = openRoom();
        assertEquals(View.VISIBLE, room.findViewById(R.id.preparingLayout).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.livingLayout).getVisibility());
        assertEquals("Start live", ((TextView) room.findViewById(R.id.startLiveTxt)).getText().toString());

        ((EditText) room.findViewById(R.id.liveNameEt)).setText("Weekly review");
        room.findViewById(R.id.startLiveTxt).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowGroupLiveService.scheduled.size());
        assertEquals("Weekly review", StringUtils.safeString(ShadowGroupLiveService.scheduled.get(0).liveConfig.theme));
        assertEquals(View.GONE, room.findViewById(R.id.preparingLayout).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.livingLayout).getVisibility());
        assertEquals(0, LiveVideoEngine.getInstance().getLiveStatus());
    }

    @Test
    public void theCommentChoiceMadeBeforeGoingLiveIsKept() {
        WorkAppLiveRoomActivity room = openRoom();
        room.findViewById(R.id.authTxt).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = Shadows.shadowOf(room).getNextStartedActivityForResult();
        assertEquals(CloudLiveAuthoritySettingActivity.class.getName(), asked.intent.getComponent().getClassName());
        CloudLiveAuthoritySettingActivity setting = screens.open(CloudLiveAuthoritySettingActivity.class, asked.intent);
        ((com.tencent.wework.common.views.CommonItemView) setting.findViewById(R.id.authority_comment_setting_item)).getAccessory().performClick();
        ((TopBarView) setting.findViewById(com.tencent.qmui.R.id.top_bar_view)).getButton(1).performClick();
        Shadows.shadowOf(room).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(setting).getResultIntent());

        room.findViewById(R.id.authTxt).performClick();
        CloudLiveAuthoritySettingActivity again = screens.open(CloudLiveAuthoritySettingActivity.class, Shadows.shadowOf(room).getNextStartedActivity());
        assertFalse(((com.tencent.wework.common.views.CommonItemView) again.findViewById(R.id.authority_comment_setting_item)).isChecked());
    }

    @Test
    public void theRulesLinkOfThePreparingPageOpensTheLiveRules() {
        WorkAppLiveRoomActivity room = openRoom();
        TextView agree = room.findViewById(R.id.liveRuleDescTxt);
        assertEquals("By tapping Start live you agree to the live rules", agree.getText().toString());
        Spanned text = (Spanned) agree.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agree);
        assertEquals(JsWebActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHostForbidsACommenterFromTheCommentsMenu() {
        GroupliveCgi.LivingComment comment = new GroupliveCgi.LivingComment();
        comment.seq = 1;
        comment.userId = 9;
        comment.name = "Bo".getBytes(StringUtils.UTF8);
        comment.comment = "Hello".getBytes(StringUtils.UTF8);
        ShadowGroupLiveService.comments.put(1L, new ArrayList<>(Collections.singletonList(comment))); // the first living the core makes
        WorkAppLiveRoomActivity room = openRoom();
        ((EditText) room.findViewById(R.id.liveNameEt)).setText("Weekly review");
        room.findViewById(R.id.startLiveTxt).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup lines = (ViewGroup) ((ViewGroup) room.findViewById(R.id.barrage_layout)).getChildAt(0);
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (((TextView) lines.getChildAt(i)).getText().toString().startsWith("Bo:")) lines.getChildAt(i).performClick();
        }
        CustomListDialog menu = (CustomListDialog) ShadowDialog.getLatestDialog();
        assertEquals("Forbid Bo to comment", menu.getItems().get(0).title);
        menu.performItemClick(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowGroupLiveService.forbiddenCommenters.get(1L).contains(9L));
        assertTrue(LiveVideoEngine.getInstance().isCommentForbidden(9));
    }

    @Test
    public void commentsTurnedOffWhileLiveAreClosedForTheLive() {
        WorkAppLiveRoomActivity room = openRoom();
        ((EditText) room.findViewById(R.id.liveNameEt)).setText("Weekly review");
        room.findViewById(R.id.startLiveTxt).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((TopBarView) room.findViewById(com.tencent.qmui.R.id.top_bar_view)).getButton(8).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = Shadows.shadowOf(room).getNextStartedActivityForResult();
        CloudLiveAuthoritySettingActivity setting = screens.open(CloudLiveAuthoritySettingActivity.class, asked.intent);
        ((com.tencent.wework.common.views.CommonItemView) setting.findViewById(R.id.authority_comment_setting_item)).getAccessory().performClick();
        // the live is on: turning its comments off asks first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((TopBarView) setting.findViewById(com.tencent.qmui.R.id.top_bar_view)).getButton(1).performClick();
        Shadows.shadowOf(room).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(setting).getResultIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LiveVideoEngine.getInstance().isCommentClosed());
        assertEquals(View.GONE, room.findViewById(R.id.barrage_layout).getVisibility());
    }

    @Test
    public void theLiveSentToAChatOpensTheContactPicker() {
        WorkAppLiveRoomActivity room = openRoom();
        ((EditText) room.findViewById(R.id.liveNameEt)).setText("Weekly review");
        room.findViewById(R.id.startLiveTxt).performClick();
        room.findViewById(R.id.shareLayout).performClick();
        CustomListDialog menu = (CustomListDialog) ShadowDialog.getLatestDialog();
        assertEquals("Send to chat", menu.getItems().get(0).title);
        menu.performItemClick(0);
        assertEquals(CommonSelectActivity.class.getName(), Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minimizedLiveComesBackFromItsFloatingWindow() {
        WorkAppLiveRoomActivity room = openRoom();
        ((EditText) room.findViewById(R.id.liveNameEt)).setText("Weekly review");
        room.findViewById(R.id.startLiveTxt).performClick();
        ShadowSettings.setCanDrawOverlays(true);
        // minimize: the live goes on in the floating window
        ((TopBarView) room.findViewById(com.tencent.qmui.R.id.top_bar_view)).getButton(1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(room.isFinishing());
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        View window = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view instanceof FloatLiveView) window = view;
        }
        window.performClick();

        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveRoomResumeActivity resumed = screens.open(LiveRoomResumeActivity.class, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LiveFloatManager.INSTANCE.getController().isShowing());
        assertEquals(View.VISIBLE, resumed.findViewById(R.id.livingLayout).getVisibility());
        assertEquals("7", resumed.getBlockData().getValue(LiveRoomKeys.LOCAL_USER_ID));
        assertEquals(0, LiveVideoEngine.getInstance().getLiveStatus());
    }

    @Test
    public void aScheduledLiveStartsFromItsAppointmentRoom() {
        ShadowProfile.vid = 7;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
        item.liveConfig = new GroupliveCgi.LivingConfig();
        item.liveConfig.livingId = 9;
        item.liveConfig.theme = "Quarterly plan".getBytes(StringUtils.UTF8);
        item.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        item.subscribeInfo.subscribeStatus = 5; // its time has come
        ShadowGroupLiveService.scheduled.add(item);
        Activity from = screens.open(Activity.class);
        MK.service(ICloudLive.class).startLiveAppointmentActivity(from, 0, 0, 9L, 0);
        WorkAppLiveAppointmentRoomActivity room = screens.open(WorkAppLiveAppointmentRoomActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Start live", ((TextView) room.findViewById(R.id.startLiveTxt)).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.liveNameEt).getVisibility());

        room.findViewById(R.id.startLiveTxt).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.livingLayout).getVisibility());
        assertEquals(9L, LiveVideoEngine.getInstance().getLivingId());
        assertEquals(0, LiveVideoEngine.getInstance().getLiveStatus());
    }

    @Test
    public void theGoodsAScheduledSalesLiveWasCreatedWithShowInItsSalesList() {
        ShadowProfile.vid = 7;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GroupliveCgi.CreateNativeLivingReq req = new GroupliveCgi.CreateNativeLivingReq();
        req.theme = "Spring sale".getBytes(StringUtils.UTF8);
        req.subscribeInfo = new GroupliveCgi.SubscribeInfo();
        req.subscribeInfo.subscribeStatus = 5; // its time has come
        req.salesInfo = new GroupliveCgi.LivingSalesInfoInfo();
        req.salesInfo.infoType = 1;
        req.salesInfo.salesItemInfo = new GroupliveCgi.LivingSalesItemInfo[] {new GroupliveCgi.LivingSalesItemInfo()};
        req.salesInfo.salesItemInfo[0].commodityId = 71;
        com.tencent.wework.foundation.logic.GroupLiveService.getGroupLiveService().CreateLiving(req, null); // living 1
        Activity from = screens.open(Activity.class);
        MK.service(ICloudLive.class).startLiveAppointmentActivity(from, 0, 0, 1L, 0);
        WorkAppLiveAppointmentRoomActivity room = screens.open(WorkAppLiveAppointmentRoomActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        room.findViewById(R.id.pre_salesBtnLayout).performClick();
        Intent list = Shadows.shadowOf(room).getNextStartedActivity();
        GroupliveCgi.LivingSalesInfoInfo shown = ((com.tencent.wework.cloud_live.trtc.CloudLiveSalesListActivity.Param) list.getExtras().get("extra_key_data")).getLivingSalesInfo();
        assertEquals(1, shown.salesItemInfo.length);
        assertEquals(71L, shown.salesItemInfo[0].commodityId);
    }
}
