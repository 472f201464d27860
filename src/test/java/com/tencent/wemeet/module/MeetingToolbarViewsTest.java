package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.account.activity.AccountInfoActivity;
import com.tencent.wemeet.module.caption.view.TranscriptionControlIconView;
import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.handsup.view.HandsupIconView;
import com.tencent.wemeet.module.mediaprocess.view.VideoBeautyIconView;
import com.tencent.wemeet.module.mediaprocess.view.VideoVirtualBackgroundIconView;
import com.tencent.wemeet.module.member.view.openappshare.SelectedMembersView;
import com.tencent.wemeet.module.member.view.webinar.WebinarAttendeeRecyclerView;
import com.tencent.wemeet.module.roomsmeeting.view.RoomMeetingView;
import com.tencent.wemeet.module.roomsmeeting.view.RoomsGuideDialogView;
import com.tencent.wemeet.module.settings.activity.CalendarSettingGuideActionSheet;
import com.tencent.wemeet.module.settings.activity.CalendarSettingGuideActivity;
import com.tencent.wemeet.module.settings.activity.CalendarSettingGuideView;
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView;
import com.tencent.wemeet.sdk.event.CastGuideDialogEvent;
import com.tencent.wemeet.sdk.event.ToolbarPermissionGrantedEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import kotlin.Pair;

/** The meeting toolbar and panel views, shown in a meeting screen and bound to their view models. */
@RunWith(RobolectricTestRunner.class)
public class MeetingToolbarViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
    }

    private <T extends View> T show(T view) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        return view;
    }

    private <T extends View> T show(int layout) {
        return show((T) LayoutInflater.from(activity).inflate(layout, null));
    }

    private static StatefulViewModel vm(View view) {
        return MVVMBinder.INSTANCE.viewModelOf((MVVMView<?>) view);
    }

    private static int lastEvent(View view) {
        return vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getFirst();
    }

    @Test
    public void transcriptionButtonShowsItsLabelAndSendsItsAction() {
        TranscriptionControlIconView view = show(R.layout.wm_transcription_control_icon_view);
        assertTrue(vm(view).getAttached());
        MVVMBinder.INSTANCE.push(view, 853104, Variant.ofMap(new Pair<>("CaptionTranscriptionButtonUiDataFields_kStringText", "Transcribe")));
        assertEquals("Transcribe", ((TextView) view.findViewById(R.id.label)).getText().toString());
        view.performClick();
        assertEquals(239570, lastEvent(view));
    }

    @Test
    public void roomsRowShowsItsTitleAndSendsItsAction() {
        RoomMeetingView view = show(R.layout.wm_rooms_meeting_view);
        MVVMBinder.INSTANCE.push(view, 960341670, Variant.ofMap(new Pair<>("title", "Rooms")));
        assertEquals("Rooms", ((TextView) view.findViewById(R.id.textRooms)).getText().toString());
        view.performClick();
        assertEquals(260807906, lastEvent(view));
    }

    @Test
    public void handsupIconShowsItsStateText() {
        HandsupIconView view = show(R.layout.wm_handsup_icon_view);
        assertTrue(MVVMBinder.INSTANCE.push(view, 430250945, "Raise hand"));
        assertEquals("Raise hand", ((TextView) view.findViewById(R.id.label)).getText().toString());
    }

    @Test
    public void virtualBackgroundActsOnTheCameraGrantOfItsAction() {
        VideoVirtualBackgroundIconView view = show(R.layout.wm_video_virtual_background_icon_view);
        MVVMBinder.INSTANCE.push(view, 658887365, Variant.ofMap(new Pair<>("title", "Background"), new Pair<>("enable", true)));
        assertEquals("Background", ((TextView) view.findViewById(R.id.virtualBackgroundTitle)).getText().toString());
        int before = vm(view).getHandledEvents().size();
        EventBus.getDefault().post(new ToolbarPermissionGrantedEvent(Manifest.permission.RECORD_AUDIO, 1));
        EventBus.getDefault().post(new ToolbarPermissionGrantedEvent(Manifest.permission.CAMERA, 2));
        assertEquals(before, vm(view).getHandledEvents().size());
        EventBus.getDefault().post(new ToolbarPermissionGrantedEvent(Manifest.permission.CAMERA, 1));
        assertEquals(552764345, lastEvent(view));
    }

    @Test
    public void beautyIconShowsItsTitleAndRedDotPathIsReported() {
        VideoBeautyIconView view = show(new VideoBeautyIconView(activity, Robolectric.buildAttributeSet().build()));
        MVVMBinder.INSTANCE.push(view, 596664801, Variant.ofMap(new Pair<>("title", "Beauty"), new Pair<>("enable", false)));
        assertEquals("Beauty", view.getBinding().beautyTitle.getText().toString());
        MVVMBinder.INSTANCE.push(view, 374127646, Variant.ofMap(new Pair<>("red_dot_path", "beauty/new")));
        RedDotView dot = view.getBinding().beautyRedDot;
        assertEquals(0, lastEvent(dot));
        assertEquals("beauty/new", vm(dot).getHandledEvents().get(0).getSecond().asMap().getString("path"));
    }

    @Test
    public void calendarGuideShowsItsSheetAndClosingItEndsTheScreen() {
        CalendarSettingGuideActivity guide = Robolectric.buildActivity(CalendarSettingGuideActivity.class).setup().get();
        CalendarSettingGuideView view = guide.findViewById(R.id.calendarSettingGuideView);
        assertTrue(vm(view).getAttached());
        MVVMBinder.INSTANCE.push(view, 102400, Variant.ofMap(new Pair<>("title_desc", "Calendar"),
                new Pair<>("content_desc", "Sync meetings"), new Pair<>("button_desc", "Go to settings")));
        CalendarSettingGuideActionSheet sheet = view.getCalendarSettingGuideActionSheet();
        assertTrue(sheet.isShowing());
        assertEquals("Calendar", sheet.binding.titleText.getText().toString());
        sheet.binding.settingButton.performClick();
        assertEquals(217677306, lastEvent(view));
        sheet.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void selectedMembersListsTheChosenAndDeletesOne() {
        SelectedMembersView view = show(new SelectedMembersView(activity));
        MVVMBinder.INSTANCE.push(view, 677554534, Variant.ofList(Arrays.asList(
                Variant.ofMap(new Pair<>("name", "Alice")), Variant.ofInt(3), Variant.ofMap(new Pair<>("name", "Bob")))));
        MVVMBinder.INSTANCE.push(view, 323570953, "2 selected");
        androidx.recyclerview.widget.RecyclerView list = view.findViewById(R.id.membersList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100);
        assertEquals(2, list.getAdapter().getItemCount());
        ViewGroup firstRow = (ViewGroup) list.getChildAt(0);
        assertEquals("Alice", ((TextView) firstRow.getChildAt(0)).getText().toString());
        firstRow.getChildAt(1).performClick();
        assertEquals(625773307, lastEvent(view));
        assertEquals("2 selected", ((TextView) view.findViewById(R.id.countText)).getText().toString());
    }

    @Test
    public void webinarAttendeesEndInALoadMoreRowThatAsksForMore() {
        WebinarAttendeeRecyclerView list = show(new WebinarAttendeeRecyclerView(activity));
        MVVMBinder.INSTANCE.push(list, 599347, Variant.ofMap(new Pair<>("WebinarAttendeeListBaseUiDataFields_kStringLoadMoreWording", "More attendees")));
        MVVMBinder.INSTANCE.push(list, 860196, 2);
        MVVMBinder.INSTANCE.push(list, 687629, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);

        assertEquals(3, list.getAdapter().getItemCount());
        View loadMore = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("More attendees", ((TextView) loadMore.findViewById(com.tencent.wemeet.module.member.R.id.loadMoreText)).getText().toString());
        loadMore.performClick();
        assertEquals(724678, lastEvent(list));
        MVVMBinder.INSTANCE.push(list, 687629, 1);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void castGuideOpensOnceOnItsEventAndReportsPlay() {
        RoomsGuideDialogView view = show(new RoomsGuideDialogView(activity, Robolectric.buildAttributeSet().build()));
        MVVMBinder.INSTANCE.push(view, 278162, Variant.ofMap(
                new Pair<>("InputRoomsCodeTipsUiDataFields_kStringTitle", "Cast to Rooms"),
                new Pair<>("InputRoomsCodeTipsUiDataFields_kStringSubTitle", "Learn how"),
                new Pair<>("InputRoomsCodeTipsUiDataFields_kStringButtonConfirmTitle", "Got it"),
                new Pair<>("InputRoomsCodeTipsUiDataFields_kStringCastDialogPath", ""),
                new Pair<>("InputRoomsCodeTipsUiDataFields_kStringVideoIntroduceTitle", "Watch")));
        EventBus.getDefault().postSticky(new CastGuideDialogEvent());
        shadowOf(Looper.getMainLooper()).idle();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cast to Rooms", ((TextView) dialog.findViewById(R.id.dialog_custom_title)).getText().toString());
        assertEquals(null, EventBus.getDefault().getStickyEvent(CastGuideDialogEvent.class));
        dialog.findViewById(R.id.ivGuideMainPlay).performClick();
        assertEquals(381964, lastEvent(view));
    }
}
