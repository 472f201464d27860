package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.wemeet.module.account.activity.WwMeetingProfileActivity;
import com.tencent.wemeet.module.account.modules.AccountModuleRuntime;
import com.tencent.wemeet.module.account.view.BusinessCardDetailFragment;
import com.tencent.wemeet.module.account.view.BusinessCardDetailView;
import com.tencent.wemeet.module.account.view.AccountPayInfoView;
import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.activity.ChatFilePreviewActivity;
import com.tencent.wemeet.module.chat.activity.ChattingImagePreviewActivity;
import com.tencent.wemeet.module.chat.view.ChatSettingView;
import com.tencent.wemeet.module.joinmeeting.activity.JoinActivity;
import com.tencent.wemeet.module.roomsmeeting.activity.RoomsMeetingSettingActivity;
import com.tencent.wemeet.module.roomsmeeting.view.RoomsCastGuideFragment;
import com.tencent.wemeet.module.roomsmeeting.view.RoomsCastIntroduceFragment;
import com.tencent.wemeet.module.screenshare.modules.ScreenShareModuleRuntime;
import com.tencent.wemeet.module.siminterpret.modules.SimInterpretModuleRuntime;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;
import com.tencent.wemeet.sdk.debug.DebugActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.Pair;
import unnamed.ViewLayoutRegistry;

/** The meeting modules as the host loads them, and the routes they open. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRouterTest {

    @Test
    public void hostLoadsTheModulesAndTheirViewRegistrations() {
        List<ModuleRuntime> modules = ModuleRuntime.Companion.registeredModules();
        assertEquals(7, modules.size());
        assertTrue(modules.contains(AccountModuleRuntime.INSTANCE));
        assertTrue(modules.contains(SimInterpretModuleRuntime.INSTANCE));
        assertTrue(modules.contains(ScreenShareModuleRuntime.INSTANCE));
        assertEquals(Integer.valueOf(R.layout.wm_account_card_view), ViewLayoutRegistry.getInstance().layoutOf(AccountPayInfoView.class));
        assertEquals(Integer.valueOf(R.layout.wm_chat_setting_view), ViewLayoutRegistry.getInstance().layoutOf(ChatSettingView.class));
        assertFalse(ModuleRuntime.Companion.navigate(RuntimeEnvironment.getApplication(), "wemeet://page/none", Variant.CREATOR.newMap()));
    }

    @Test
    public void meetingProfileDebugEntryOpensTheDebugPage() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity profile = Robolectric.buildActivity(WwMeetingProfileActivity.class).setup().get();
        profile.findViewById(com.tencent.wemeet.module.account.R.id.debug_entry).performClick();
        assertEquals(DebugActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void businessCardChooseRouteShowsTheCardSheetOnTheJoinScreen() {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        assertTrue(ModuleRuntime.Companion.navigate(join, "wemeet://page/premeeting/join/business_card_choose", Variant.CREATOR.newMap()));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = join.getSupportFragmentManager().findFragmentByTag("dialog_business_card_list");
        assertTrue(sheet instanceof BusinessCardDetailFragment);
        BusinessCardDetailView card = (BusinessCardDetailView) ((ViewGroup) sheet.requireView()).getChildAt(0);
        sheet.requireView().findViewById(com.tencent.wemeet.module.account.R.id.ivBusinessCardDetailPageBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(join.getSupportFragmentManager().findFragmentByTag("dialog_business_card_list") == null);
        // the card stays subscribed to the app's bus until unbound, where it would take a later sticky card event
        MVVMBinder.INSTANCE.unbind(card);
    }

    @Test
    public void chatFilePreviewRouteOpensAnImageInThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File png = new File(app.getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(ModuleRuntime.Companion.navigate(app, "wemeet://page/chat_file_preview",
                Variant.ofMap(new Pair<>("file_path", png.getPath()))));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatFilePreviewActivity.class.getName(), started.getComponent().getClassName());

        ChatFilePreviewActivity preview = Robolectric.buildActivity(ChatFilePreviewActivity.class, started).setup().get();
        for (int i = 0; i < 100 && !preview.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(preview.isFinishing());
        Intent image = shadowOf(app).getNextStartedActivity();
        assertNotNull(image);
        assertEquals(ChattingImagePreviewActivity.class.getName(), image.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(ChattingImagePreviewActivity.class, image).setup().get();
        assertNotNull(shown.findViewById(R.id.chatImagePreview));
    }

    @Test
    public void roomsCastRoutesStackTheirSheetsOnTheSettingsScreen() {
        RoomsMeetingSettingActivity activity = Robolectric.buildActivity(RoomsMeetingSettingActivity.class).setup().get();
        assertTrue(ModuleRuntime.Companion.navigate(activity, "wemeet://page/rooms_function_introduced",
                Variant.ofMap(new Pair<>("InputRoomsCodeNewGuideTipsFields_kStringMainTitle", "Cast your screen"))));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment intro = activity.getSupportFragmentManager().findFragmentByTag("wemeet://page/rooms_function_introduced");
        assertTrue(intro instanceof RoomsCastIntroduceFragment);
        assertEquals("Cast your screen", ((TextView) intro.requireView().findViewById(R.id.titleDesNew)).getText().toString());

        intro.requireView().findViewById(R.id.btvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("wemeet://page/rooms_function_guide") instanceof RoomsCastGuideFragment);
    }
}
