package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.account.activity.AccountInfoActivity;
import com.tencent.wemeet.module.account.activity.businesscard.BusinessCardEditActivity;
import com.tencent.wemeet.module.account.view.BusinessCardDetailView;
import com.tencent.wemeet.module.account.view.businesscard.BusinessCardEditView;
import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.activity.ChatFilePreviewActivity;
import com.tencent.wemeet.module.chat.activity.ChatRecordDownloadActivity;
import com.tencent.wemeet.module.chat.view.ChatDownloadView;
import com.tencent.wemeet.module.chat.view.main.ChatMessageImage;
import com.tencent.wemeet.module.invite.view.InviteListInternalMeetingInfoView;
import com.tencent.wemeet.module.member.view.openappshare.dialog.ShareConfirmDialog;
import com.tencent.wemeet.module.periodmeeting.activity.PeriodMeetingCustomRepeatActivity;
import com.tencent.wemeet.module.periodmeeting.view.PeriodMeetingCustomRepeatView;
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelActivity;
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelView;
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMBinder;
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView;
import com.tencent.wemeet.sdk.event.BusinessCardDetailEvent;
import com.tencent.wemeet.sdk.meeting.inmeeting.dialog.FullScreenDialog;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuDialogView;

import android.graphics.drawable.GradientDrawable;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import unnamed.MemberMenuDialogBinding;
import unnamed.ShareConfirmData;

/** Meeting panels bound to their view models: the chat file download, the invitee list, the business card sheets and the member menu. */
@RunWith(RobolectricTestRunner.class)
public class MeetingPanelsTest {

    private static StatefulViewModel vm(View view) {
        return MVVMBinder.INSTANCE.viewModelOf((MVVMView<?>) view);
    }

    private static int lastEvent(View view) {
        return vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getFirst();
    }

    @Test
    public void chatDownloadShowsTheFileAndOpensThePreviewWhenDone() {
        Variant.Map extra = Variant.ofMap(new Pair<>("file_info",
                Variant.ofMap(new Pair<>("title", "Chat files"), new Pair<>("path", "/sdcard/notes.txt"))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRecordDownloadActivity.class)
                .putExtra("chat_record_extra", extra);
        Activity activity = Robolectric.buildActivity(ChatRecordDownloadActivity.class, intent).setup().get();
        ChatDownloadView view = activity.findViewById(R.id.chatRecordDownload);
        assertEquals(791389, vm(view).getHandledEvents().get(0).getFirst().intValue());
        assertEquals("Chat files", ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.titleHeader).getVisibility());

        MVVMBinder.INSTANCE.push(view, 602664, Variant.ofMap(new Pair<>("FilePreviewUIDataFields_kStringFileTitle", "notes.txt"),
                new Pair<>("FilePreviewUIDataFields_kIntegerFileIconType", 2)));
        assertEquals("notes.txt", ((TextView) view.findViewById(R.id.tvChattingFileName)).getText().toString());
        assertEquals(0xFF1BB659, ((GradientDrawable) view.findViewById(R.id.ivChattingFile).getBackground()).getColor().getDefaultColor());
        view.findViewById(R.id.btnMain).performClick();
        assertEquals(709171, lastEvent(view));

        MVVMBinder.INSTANCE.push(view, 609413, null);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatFilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("/sdcard/notes.txt", preview.getStringExtra("file_path"));

        view.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void channelScreenListsTheChannelsAndSelectsOne() {
        Activity activity = Robolectric.buildActivity(SimultaneousChannelActivity.class).setup().get();
        SimultaneousChannelView view = activity.findViewById(R.id.simultaneousChannelView);
        MVVMBinder.INSTANCE.push(view, 404552047, Arrays.asList(
                Variant.ofMap(new Pair<>("item_type", "check"), new Pair<>("text", "Original"), new Pair<>("id", 0), new Pair<>("checked", true)),
                Variant.ofMap(new Pair<>("item_type", "check"), new Pair<>("text", "English"), new Pair<>("id", 7)),
                Variant.ofMap(new Pair<>("item_type", "mute"), new Pair<>("text", "Mute original"), new Pair<>("enable", true))));
        RecyclerView list = view.findViewById(R.id.channelList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("English", ((TextView) list.getChildAt(1).findViewById(R.id.channelName)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(353418479, lastEvent(view));
        assertEquals(7, vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getSecond().asMap().getInt("id"));
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES,
                ((androidx.appcompat.app.AppCompatActivity) activity).getDelegate().getLocalNightMode());
    }

    @Test
    public void inviteListShowsTheMembersAndReportsTheSearch() {
        Activity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        InviteListInternalMeetingInfoView view = (InviteListInternalMeetingInfoView) LayoutInflater.from(activity)
                .inflate(R.layout.wm_invite_list_internal_meeting_info_view, null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        MVVMBinder.INSTANCE.push(view, 1079276, Variant.ofMap(new Pair<>(
                "InviteListInternalMemberAndHostInfoFields_kPtrInviteListInfoAllMemberList", Arrays.asList(
                        Variant.ofMap(new Pair<>("nickname", "Alice"), new Pair<>("role_type", 1), new Pair<>("role_text", "Host")),
                        Variant.ofMap(new Pair<>("nickname", "Bob"))))));
        RecyclerView list = view.findViewById(R.id.inviteListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Alice", ((TextView) list.getChildAt(0).findViewById(R.id.tvSearchContactsName)).getText().toString());
        assertEquals("Host", ((TextView) list.getChildAt(0).findViewById(R.id.tvRoleText)).getText().toString());

        ((EditText) view.findViewById(R.id.etSearch)).setText("Al");
        assertEquals(942119, lastEvent(view));
        assertEquals("Al", vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getSecond().asMap()
                .getString("InviteListInternalSearchTextChangedFields_kStringSearchDataContent"));
    }

    @Test
    public void businessCardDetailForwardsTheCardAndShowsIt() {
        Activity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        Variant.Map card = Variant.ofMap(new Pair<>("card_id", 7));
        EventBus.getDefault().postSticky(new BusinessCardDetailEvent(card));
        BusinessCardDetailView view = (BusinessCardDetailView) LayoutInflater.from(activity)
                .inflate(com.tencent.wemeet.module.account.R.layout.wm_fragment_business_card_detail, null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        assertEquals(585350, lastEvent(view));
        assertEquals(7, vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getSecond().asMap().getInt("card_id"));

        MVVMBinder.INSTANCE.push(view, 734172, Variant.ofMap(new Pair<>("name", "Alice"), new Pair<>("company", "Acme")));
        assertEquals("Alice", view.getBinding().basicInfo.tvBusinessCardDetailPortraitName.getText().toString());
        assertEquals(View.VISIBLE, view.getBinding().basicInfo.layoutPortraitBasic.getVisibility());
        MVVMBinder.INSTANCE.push(view, 379498, Variant.ofMap(new Pair<>("BusinessCardDetailDataFields_kStringPageBottomButtonText", "Send card"),
                new Pair<>("BusinessCardDetailDataFields_kBooleanBottomButtonVisible", true)));
        assertEquals("Send card", view.getBinding().confirmButton.getText().toString());
        view.getBinding().confirmButton.performClick();
        assertEquals(491907, lastEvent(view));
        MVVMBinder.INSTANCE.unbind(view);
    }

    @Test
    public void businessCardEditorSendsTheEditedValues() {
        Activity activity = Robolectric.buildActivity(BusinessCardEditActivity.class).setup().get();
        BusinessCardEditView view = activity.findViewById(com.tencent.wemeet.module.account.R.id.businessCardEditView);
        MVVMBinder.INSTANCE.push(view, 167096, Variant.ofMap(new Pair<>("BusinessCardEditDataFields_kStringRightTitle", "Save")));
        MVVMBinder.INSTANCE.push(view, 236238, Arrays.asList(Variant.ofMap(
                new Pair<>("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemId", 7),
                new Pair<>("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemType", 1),
                new Pair<>("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemContent", "Old"))));
        RecyclerView list = view.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        EditText editor = list.getChildAt(0).findViewById(com.tencent.wemeet.module.account.R.id.editorBusinessCardEditItemContentText);
        assertEquals("Old", editor.getText().toString());
        editor.setText("New\nline");
        assertEquals("Newline", editor.getText().toString());

        TextView save = (TextView) view.getBinding().headerView.getChildAt(3);
        save.performClick();
        assertEquals(368628, lastEvent(view));
        assertEquals("Newline", vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getSecond().asList().get(0).asMap().get(7L).asString());
    }

    @Test
    public void chatImageShowsItsDownloadProgress() {
        Activity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        ChatMessageImage view = new ChatMessageImage(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        MVVMBinder.INSTANCE.bindTree(view);
        MVVMBinder.INSTANCE.push(view, 574345, Variant.ofMap(new Pair<>("ChatMsgBaseInfoFields_kIntegerBaseInfoMsgStatus", 1),
                new Pair<>("ChatImageMessageInfoFields_kDoubleInfoProgress", 0.45)));
        TextView progress = view.findViewById(R.id.msgImageProgressText);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("45%", progress.getText().toString());
    }

    @Test
    public void customRepeatTogglesAWeekdayAndSendsTheRule() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeriodMeetingCustomRepeatActivity.class)
                .putParcelableArrayListExtra("step_list", new ArrayList<>(Arrays.asList(
                        Variant.ofMap(new Pair<>("step", 1), new Pair<>("content", "1")),
                        Variant.ofMap(new Pair<>("step", 2), new Pair<>("content", "2")))))
                .putParcelableArrayListExtra("frequency_list", new ArrayList<>(Arrays.asList(
                        Variant.ofMap(new Pair<>("frequency", 1), new Pair<>("content", "week")))))
                .putStringArrayListExtra("recurring_custom_week_checked_text_list", new ArrayList<>(Arrays.asList("Mon", "Tue", "Wed")))
                .putExtra("recurring_custom_week_checked_list", new ArrayList<>(Arrays.asList(true, false, false)))
                .putExtra("recurring_step", 2L)
                .putExtra("recurring_frequency", 1L);
        Activity activity = Robolectric.buildActivity(PeriodMeetingCustomRepeatActivity.class, intent).setup().get();
        PeriodMeetingCustomRepeatView view = activity.findViewById(com.tencent.wemeet.module.periodmeeting.R.id.periodMeetingCustomRepeatView);
        RecyclerView list = view.findViewById(com.tencent.wemeet.module.periodmeeting.R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        assertEquals(353777, lastEvent(view));
        assertTrue(vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getSecond().asMap().getBoolean("checked"));

        ViewGroup header = view.findViewById(com.tencent.wemeet.module.periodmeeting.R.id.header);
        header.getChildAt(3).performClick();
        assertEquals(197085, lastEvent(view));
        Variant.Map rule = vm(view).getHandledEvents().get(vm(view).getHandledEvents().size() - 1).getSecond().asMap();
        assertEquals(2, rule.getInt("recurring_step"));
        assertEquals("[true, false, true, false, false, false, false]", rule.getList("recurring_checked_states").toString());
    }

    @Test
    public void memberMenuShowsAnAppMemberAndOpensTheCompanyFromTheHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MemberMenuDialogView menu = new MemberMenuDialogView(activity);
        activity.setContentView(menu);
        menu.setUserInfo(Variant.ofMap(new Pair<>("nickname", "Ann"), new Pair<>("app_name", "Vote"),
                new Pair<>("company_name", "Acme"), new Pair<>("detail_desc", "Counts the votes")));
        menu.show();
        MemberMenuDialogBinding binding = menu.getBinding();
        assertEquals("Vote", binding.nameText.getText().toString());
        assertEquals(View.VISIBLE, binding.botTag.getVisibility());
        assertEquals(View.GONE, binding.memberAvatar.getVisibility());
        assertTrue(binding.botDesc.getText().toString().startsWith("Counts the votes "));

        binding.memberHeader.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FullScreenDialog);
        menu.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void memberMenuSheetOpensToTheHeightOfTheNextMemberItShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MemberMenuDialogView menu = new MemberMenuDialogView(activity);
        activity.setContentView(menu);
        menu.setUserInfo(Variant.ofMap(new Pair<>("app_name", "Vote")));
        menu.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.setUserInfo(Variant.ofMap(new Pair<>("app_name", "Vote"), new Pair<>("corp_avatar_uri", "https://acme.example/logo.png"),
                new Pair<>("corp_name", "Acme")));
        menu.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sheet = menu.getBinding().bottomSheet;
        sheet.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(sheet.getMeasuredHeight(), sheet.getLayoutParams().height);
    }

    @Test
    public void shareConfirmShowsItsTextsAndReportsTheChoice() {
        AccountInfoActivity host = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        ArrayList<String> chosen = new ArrayList<>();
        ShareConfirmDialog dialog = new ShareConfirmDialog(host, 0, new ShareConfirmData("Share to the group?", "Meeting 123",
                "Members see the link", "From the meeting", "Cancel", "Share", "", new ArrayList<>()))
                .withListener(new ShareConfirmDialog.ShareConfirmListener() {
                    @Override
                    public void onCancel() {
                        chosen.add("cancel");
                    }

                    @Override
                    public void onConfirm() {
                        chosen.add("confirm");
                    }
                });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertEquals("Share to the group?", ((TextView) dialog.findViewById(com.tencent.wemeet.module.member.R.id.titleView)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(com.tencent.wemeet.module.member.R.id.members).getVisibility());
        dialog.findViewById(com.tencent.wemeet.module.member.R.id.confirmButton).performClick();
        dialog.findViewById(com.tencent.wemeet.module.member.R.id.canelButton).performClick();
        assertEquals(Arrays.asList("confirm", "cancel"), chosen);
    }
}
