package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import android.os.Looper;
import android.widget.TextView;

import android.content.Intent;

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity;
import com.tencent.wemeet.module.account.activity.AppAboutActivity;
import com.tencent.wemeet.module.account.activity.AppAboutsView;
import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.activity.ChatRecordActivity;
import com.tencent.wemeet.module.historicalmeetings.activity.HistoryMeetingActivity;
import com.tencent.wemeet.module.joinmeeting.activity.WwJoinActivity;
import com.tencent.wemeet.module.settings.activity.VocalEnhancementPermissionActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview.ImagePreviewActivity;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingView;
import com.tencent.wemeet.module.roomsmeeting.activity.RoomsMeetingSettingActivity;
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelSelectFragment;
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousTranslatorSettingFragment;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;

import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.meeting.tencent_meeting.controller.MeetingWebinarSignFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Meeting screens and sheets with behaviour of their own beyond showing their layout. */
@RunWith(RobolectricTestRunner.class)
public class MeetingHostScreensTest {

    @Test
    public void chatRecordHeaderTitleIsWhite() {
        ChatRecordActivity activity = Robolectric.buildActivity(ChatRecordActivity.class).setup().get();
        HeaderView header = activity.findViewById(R.id.headerView);
        assertEquals(Color.WHITE, ((TextView) header.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void aboutTermsRowOpensTheTermsPage() {
        AppAboutActivity about = Robolectric.buildActivity(AppAboutActivity.class).setup().get();
        AppAboutsView view = (AppAboutsView) ((android.view.ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        Variant.Map terms = Variant.CREATOR.ofMap(new Pair<>("title", "Terms"), new Pair<>("url", "https://example.com/terms"));
        MVVMBinder.INSTANCE.push(view, AppAboutsView.EVENT_ACCOUNT_3333, Variant.CREATOR.ofMap(new Pair<>("terms_service", terms)));
        TextView row = view.findViewById(R.id.tvTermService);
        assertEquals("Terms", row.getText().toString());
        row.performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(GestureUIWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/terms", page.getStringExtra(GestureUIWebViewActivity.EXTRA_URL));
    }

    @Test
    public void historyBackLeavesEditModeBeforeTheScreen() {
        HistoryMeetingActivity activity = Robolectric.buildActivity(HistoryMeetingActivity.class).setup().get();
        HistoryMeetingView view = activity.findViewById(R.id.viewHistoryMeeting);
        view.setEditMode(true);
        activity.onBackPressed();
        assertFalse(view.isEditMode());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void translatorSettingSheetClosesWithItsButton() {
        RoomsMeetingSettingActivity host = Robolectric.buildActivity(RoomsMeetingSettingActivity.class).setup().get();
        SimultaneousTranslatorSettingFragment sheet = new SimultaneousTranslatorSettingFragment();
        sheet.show(host.getSupportFragmentManager(), "translator");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.requireView().findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("translator"));
    }

    @Test
    public void imagePreviewShowsALocalImageWithItsSaveButton() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "preview.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("path", png.getPath());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.loadingLayout).getVisibility());
        assertTrue(((android.widget.ImageView) preview.findViewById(R.id.photoView)).getDrawable() != null);
    }

    @Test
    public void vocalEnhancementPromptShowsItsTextsAndAnswers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VocalEnhancementPermissionActivity.class)
                .putExtra("title", "Vocal enhancement").putExtra("positive", "Allow").putExtra("negative", "Not now")
                .putExtra("content", "Read the policy").putExtra("tint_content", "policy");
        VocalEnhancementPermissionActivity prompt = Robolectric.buildActivity(VocalEnhancementPermissionActivity.class, intent).setup().get();
        assertEquals("Vocal enhancement", ((TextView) prompt.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Read the policy", ((TextView) prompt.findViewById(R.id.contentText)).getText().toString());
        prompt.findViewById(R.id.positiveButton).performClick();
        assertTrue(prompt.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(prompt).getResultCode());
    }

    @Test
    public void preJoinPreviewMirrorsTheFrontCamera() {
        WwJoinActivity join = Robolectric.buildActivity(WwJoinActivity.class).setup().get();
        join.handleCameraUpdate("1");
        join.handleHorizSwitchUpdate(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-1f, join.findViewById(R.id.glJoinPreviewVideoContainer).getScaleX(), 0f);
    }

    @Test
    public void channelSheetReportsTheTappedChannelAndCloses() {
        RoomsMeetingSettingActivity host = Robolectric.buildActivity(RoomsMeetingSettingActivity.class).setup().get();
        int[] picked = {-1};
        Variant channels = Variant.CREATOR.ofList(List.of(
                Variant.CREATOR.ofMap(new Pair<>("name", "Floor"), new Pair<>("checked", true)),
                Variant.CREATOR.ofMap(new Pair<>("name", "English"), new Pair<>("is_custom", true))));
        SimultaneousChannelSelectFragment sheet = SimultaneousChannelSelectFragment.Companion.newInstance(
                host.getSupportFragmentManager(), "Channels", channels, "Custom channel", index -> picked[0] = index);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = sheet.requireView().findViewById(R.id.channelList);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 800);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked[0]);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("sim-interpret-channel-selector"));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.isShown();
        if (!(view instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (showsText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void webinarRegistrationOpensOnItsOwnScreenAndShowsItsEmptyState() {
        MeetingWebinarSignFragment.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseContentActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(BaseContentActivity.class, intent).setup().get();
        assertTrue(showsText(activity.getWindow().getDecorView(), "No registration yet"));
    }
}
