package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.InMeetingBulletControlView;
import com.tencent.wemeet.module.chat.view.SelectMemberFragmentView;
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;
import com.tencent.wemeet.sdk.base.BaseActivity;
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatBulletBinding;

@RunWith(RobolectricTestRunner.class)
public class InMeetingBulletSendTest {

    /** The in-meeting screen as the chat bullets reach it: what they ask of its bars. */
    public static class MeetingScreen extends BaseActivity implements InMeetingController, BaseBottomSheetFragment.Host {
        final List<String> calls = new ArrayList<>();

        @Override public void enterImmersiveMode() { calls.add("immersive"); }
        @Override public void leaveImmersiveMode() { calls.add("leave immersive"); }
        @Override public void dismissToolbarAndTopBar() { calls.add("hide bars"); }
        @Override public void showToolbarAndTopBar() { calls.add("show bars"); }
        @Override public BaseActivity castActivity() { return this; }
    }

    @Test
    public void aTypedLineIsSentAndTheInputCloses() {
        MeetingScreen screen = Robolectric.buildActivity(MeetingScreen.class).setup().get();
        InMeetingBulletControlView view = (InMeetingBulletControlView) LayoutInflater.from(screen)
                .inflate(R.layout.wm_in_meeting_bullet_control_view, (ViewGroup) screen.findViewById(android.R.id.content), false);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        view.showBullet();
        ChatBulletBinding binding = ChatBulletBinding.bind(view);

        binding.tvInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.layoutInput.getVisibility());
        binding.layoutMsgInput.etMeetingMessage.setText("hello all");
        binding.layoutMsgInput.btnSend.performClick();

        StatefulViewModel vm = MVVMBinder.INSTANCE.viewModelOf(view);
        Pair<Integer, Variant> sent = vm.getHandledEvents().get(vm.getHandledEvents().size() - 1);
        assertEquals(1, (int) sent.getFirst());
        assertEquals("hello all", sent.getSecond().asMap().getString("msg_text"));
        assertEquals("", binding.layoutMsgInput.etMeetingMessage.getText().toString());
        assertEquals(View.GONE, binding.layoutInput.getVisibility());
        assertEquals(List.of("immersive", "hide bars", "leave immersive", "show bars"), screen.calls);

        binding.layoutMsgInput.privateUserName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("SelectMemberFragment");
        assertTrue(sheet.requireView().findViewById(R.id.selectMemberView) instanceof SelectMemberFragmentView);
    }
}
