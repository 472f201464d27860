package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.cloud_live.audience.LiveRoomAudienceActivity;
import com.tencent.wework.cloud_live.audience.floating.FloatAudienceLiveView;
import com.tencent.wework.cloud_live.trtc.widget.barrage.BarrageLayout;
import com.tencent.wework.cloudlive.api.ICloudLive;
import com.tencent.wework.common.views.TopBarView;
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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.LiveAudienceRoomEngine;
import unnamed.LiveFloatManager;
import unnamed.StringUtils;

/** A member watches a running live, as the cloud-live service opens its room: he sees it and its comments, and leaves. */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceRoomTest {
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void end() {
        screens.close();
        LiveFloatManager.INSTANCE.getController().resetState();
        ShadowProfile.vid = 0;
        ShadowGroupLiveService.reset();
        LiveAudienceRoomEngine.getInstance().destroy();
    }

    /** A comment of member Bo (vid 9) on live 21. */
    private static void comment(long seq, String text) {
        GroupliveCgi.LivingComment comment = new GroupliveCgi.LivingComment();
        comment.seq = seq;
        comment.userId = 9;
        comment.name = "Bo".getBytes(StringUtils.UTF8);
        comment.comment = text.getBytes(StringUtils.UTF8);
        ShadowGroupLiveService.comments.computeIfAbsent(21L, k -> new ArrayList<>()).add(comment);
    }

    /** A live of host Ada (vid 5) with Bo's comments ("Hello" and the texts given), watched by member 7 through the service's entry. */
    private LiveRoomAudienceActivity watch(int livingStatus, String... moreComments) {
        ShadowProfile.vid = 7;
        GroupliveCgi.SubscribeItem item = new GroupliveCgi.SubscribeItem();
        item.liveConfig = new GroupliveCgi.LivingConfig();
        item.liveConfig.livingId = 21;
        item.liveConfig.vid = 5;
        item.liveConfig.livingStatus = livingStatus;
        item.liveConfig.theme = "Product launch".getBytes(StringUtils.UTF8);
        ShadowGroupLiveService.records.add(item);
        GroupliveCgi.Profile host = new GroupliveCgi.Profile();
        host.name = "Ada".getBytes(StringUtils.UTF8);
        ShadowGroupLiveService.hosts.put(5L, host);
        comment(1, "Hello");
        for (int i = 0; i < moreComments.length; i++) {
            comment(i + 2, moreComments[i]);
        }

        Activity from = screens.open(Activity.class);
        MK.service(ICloudLive.class).enterLiveRoom(from, 21L);
        LiveRoomAudienceActivity room = screens.open(LiveRoomAudienceActivity.class, Shadows.shadowOf(from).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return room;
    }

    @Test
    public void aMemberWatchesARunningLiveWithItsCommentsAndLeaves() {
        LiveRoomAudienceActivity room = watch(1);
        TopBarView topBar = room.findViewById(com.tencent.qmui.R.id.top_bar_view);
        assertEquals("Product launch", ((TextView) topBar.getButton(2)).getText().toString());
        assertEquals("Ada is live", ((TextView) room.findViewById(R.id.stateTxt)).getText().toString());
        assertEquals(1, ((BarrageLayout) room.findViewById(R.id.barrage_layout)).getBarrageCommentCount());
        assertEquals(0, LiveAudienceRoomEngine.getInstance().getLiveStatus());

        topBar.getButton(8).performClick();
        assertTrue(room.isFinishing());
    }

    /** Types the text in the room's comment editor and sends it; answers the editor. */
    private static EditText send(LiveRoomAudienceActivity room, String text) {
        room.findViewById(R.id.audienceRemarkEtFake).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText editor = room.findViewById(R.id.editor_main_input);
        editor.setText(text);
        editor.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void aCommentTypedInTheRoomReachesTheLiveAndShows() {
        EditText editor = send(watch(1), "Great demo");

        List<GroupliveCgi.LivingComment> sent = ShadowGroupLiveService.comments.get(21L);
        assertEquals(2, sent.size());
        assertEquals("Great demo", StringUtils.safeString(sent.get(1).comment));
        assertEquals("", editor.getText().toString());
    }

    /**
     * A live's two comments show; the watcher's own, sent while two or fewer show, takes their place (as the room
     * does) and stays over the next poll, which brings back only his own and so shows nothing new.
     */
    @Test
    public void theRoomsCommentsStayOverAPollWithNothingNew() {
        LiveRoomAudienceActivity room = watch(1, "Hi");
        BarrageLayout comments = room.findViewById(R.id.barrage_layout);
        assertEquals(2, comments.getDisplayBarrageCount());

        send(room, "Great demo");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(1, comments.getDisplayBarrageCount());
    }

    @Test
    public void anEndedLiveOpensOnItsEndPage() {
        LiveRoomAudienceActivity room = watch(2);
        assertEquals(View.VISIBLE, room.findViewById(R.id.audienceEndLiveLayout).getVisibility());
        assertEquals("Product launch", ((TextView) room.findViewById(R.id.audienceEndLiveTitleTxt)).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.roomToolLayout).getVisibility());
        assertEquals("1 comments", ((TextView) room.findViewById(R.id.audience_sales_endViewCommentTxt)).getText().toString());
    }

    @Test
    public void aLiveTheServiceRefusesShowsItsReasonInsteadOfTheRoom() {
        ShadowProfile.vid = 7;
        Activity from = screens.open(Activity.class);
        MK.service(ICloudLive.class).enterLiveRoom(from, 33L);
        LiveRoomAudienceActivity room = screens.open(LiveRoomAudienceActivity.class, Shadows.shadowOf(from).getNextStartedActivity());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.warningLayout).getVisibility());
        assertEquals("no such living", ((TextView) room.findViewById(R.id.warningHintTxt)).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.roomToolLayout).getVisibility());
    }

    @Test
    public void aMinimizedLiveFloatsForTheWatcherAndItsTapReopensHisRoom() {
        LiveRoomAudienceActivity room = watch(1);
        ShadowSettings.setCanDrawOverlays(true);
        ((TopBarView) room.findViewById(com.tencent.qmui.R.id.top_bar_view)).getButton(1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(room.isFinishing());
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        View window = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view instanceof FloatAudienceLiveView) window = view;
        }
        window.performClick();

        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomAudienceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(21L, intent.getLongExtra("room_id", 0));
    }
}
