package com.tencent.wework.setting.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.setting.R;
import com.tencent.wework.setting.controller.debug.WwDebugInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ConfigStore;
import unnamed.LanguageItem;
import unnamed.ResultListener;
import unnamed.ViewIds;

/** The setting part's pickers and info screens, started through their own start methods and intents. */
@RunWith(RobolectricTestRunner.class)
public class SettingPickerScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void commonPickerListsOptionsAndAnswersPickedValue() {
        AtomicInteger answer = new AtomicInteger(-1);
        SettingCommonPickerActivity.start("Remind", new String[] {"Off", "5 min", "10 min"}, new int[] {0, 5, 10}, 5,
                "tips", new ResultListener<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        answer.set(result);
                    }
                });
        Intent started = shadowOf(app).getNextStartedActivity();
        SettingCommonPickerActivity picker = Robolectric.buildActivity(SettingCommonPickerActivity.class, started).setup().get();
        ListView list = picker.findViewById(R.id.item_list);
        int row = list.getHeaderViewsCount() + 2;
        View rowView = list.getAdapter().getView(row, null, list);
        assertTrue(showsText(rowView, "10 min"));
        list.performItemClick(rowView, row, row);
        assertEquals(10, answer.get());
    }

    @Test
    public void hourPickerListsHoursFromStartToEnd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingHourPickerActivity.start(host, 7, "Hour", "%d:00", 8, 9, 12);
        Intent started = shadowOf(host).getNextStartedActivity();
        SettingHourPickerActivity picker = Robolectric.buildActivity(SettingHourPickerActivity.class, started).setup().get();
        ListView list = findList(picker.getWindow().getDecorView());
        int last = list.getAdapter().getCount() - list.getFooterViewsCount() - 1;
        assertTrue(showsText(list.getAdapter().getView(last, null, list), "12:00"));
    }

    @Test
    public void debugInfoShowsTheGivenText() {
        Intent intent = WwDebugInfoActivity.createIntent("device 42");
        WwDebugInfoActivity activity = Robolectric.buildActivity(WwDebugInfoActivity.class, intent).setup().get();
        assertTrue(showsText(activity.getWindow().getDecorView(), "device 42"));
    }

    @Test
    public void genderPickReturnsTheGender() {
        Intent intent = new Intent(app, GenderSelectActivity.class).putExtra("extra_key_edit_gender", 1);
        GenderSelectActivity activity = Robolectric.buildActivity(GenderSelectActivity.class, intent).setup().get();
        activity.findViewById(ViewIds.gender_female).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("extra_key_edit_gender", 0));
    }

    @Test
    public void languageSwitchKeepsTheChosenLanguage() {
        SettingLanguageListActivity activity = Robolectric.buildActivity(SettingLanguageListActivity.class,
                new Intent(app, SettingLanguageListActivity.class)).setup().get();
        ListView list = findList(activity.getWindow().getDecorView());
        int english = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof LanguageItem && Locale.ENGLISH.equals(((LanguageItem) item).locale)) {
                english = i;
            }
        }
        list.performItemClick(list.getAdapter().getView(english, null, list), english, english);
        activity.onTopBarViewButtonClicked(null, 16);
        assertEquals("en", ConfigStore.getSettingLanguage());
        // the profile's settings carry the new language's type for the server (1: English)
        assertEquals(1, unnamed.FeatureConfig.getInstance().getProfileSetting().getValueInt(
                com.tencent.wework.foundation.model.pb.Common.languageType, -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void followSystemChosenShowsTickedAndStaysOnConfirm() {
        ConfigStore.setSettingLanguage("");
        SettingLanguageListActivity activity = Robolectric.buildActivity(SettingLanguageListActivity.class,
                new Intent(app, SettingLanguageListActivity.class)).setup().get();
        ListView list = findList(activity.getWindow().getDecorView());
        assertTrue(showsText(list.getAdapter().getView(0, null, list), "\u2713"));
        activity.onTopBarViewButtonClicked(null, 16);
        assertEquals("", ConfigStore.getSettingLanguage());
    }

    @Test
    public void fontSizeScreenShowsTheFontSizePicker() {
        SettingFontSizeActivity activity = Robolectric.buildActivity(SettingFontSizeActivity.class,
                new Intent(app, SettingFontSizeActivity.class)).setup().get();
        View picker = activity.findViewById(R.id.font_size_setting_view);
        assertTrue(picker instanceof com.tencent.wework.setting.views.FontSizeSettingView && picker.isShown());
    }

    @Test
    public void editTextPageChecksTheValueBeforeConfirming() {
        java.util.List<String> confirmed = new java.util.ArrayList<>();
        SettingCommonEditTextFragment fragment = SettingCommonEditTextFragment.newInstanceWithOptions("Name", "Save", 1,
                "old", "tips", false, 0, new unnamed.EditTextCallback() {
                    @Override
                    public void onTextReady(android.widget.EditText editText) {
                    }

                    @Override
                    public boolean isValid(String value) {
                        return !value.isEmpty();
                    }

                    @Override
                    public String getInvalidTips() {
                        return "empty";
                    }

                    @Override
                    public void onConfirm(SettingCommonEditTextFragment page, String oldValue, String newValue) {
                        confirmed.add(oldValue + ">" + newValue);
                    }

                    @Override
                    public void onCancel(SettingCommonEditTextFragment page) {
                    }
                });
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.editText.setText("");
        fragment.onTopBarViewButtonClicked(fragment.topBarView, 32);
        assertTrue(confirmed.isEmpty());
        assertEquals("empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        fragment.editText.setText("new");
        fragment.onTopBarViewButtonClicked(fragment.topBarView, 32);
        assertEquals(java.util.Collections.singletonList("old>new"), confirmed);
    }

    @Test
    public void gestureAppListShowsTheOpenAppsTheCoreSynced() {
        com.tencent.wework.foundation.model.pb.WwOpenapi.WSNewCorpAppDetail detail = new com.tencent.wework.foundation.model.pb.WwOpenapi.WSNewCorpAppDetail();
        detail.appId = 7700421;
        detail.name = "Approval".getBytes();
        detail.appOpen = true;
        com.tencent.wework.foundation.logic.OpenApiService.getService().UpdateCorpAppDetail(detail);
        SettingGestureEnterpriseAppListActivity activity = Robolectric.buildActivity(SettingGestureEnterpriseAppListActivity.class,
                new Intent(app, SettingGestureEnterpriseAppListActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.app_recycler_view);
        boolean shown = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            shown |= showsText(holder.itemView, "Approval");
        }
        assertTrue(shown);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void sm4MigrationScreenShowsFailureAndClosesOnlyBySkip() {
        unnamed.CalendarConfigHelper.getInstance().startSM4MigrationActivity();
        Intent started = shadowOf(app).getNextStartedActivity();
        // No native migrator runs here, so its init fails and the screen offers retry and skip.
        SM4MigrationActivity activity = Robolectric.buildActivity(SM4MigrationActivity.class, started).setup().get();
        assertTrue(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.sm4_migration_failed_title)));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retry_button).getVisibility());
        activity.onBackClick();
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.skip_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void realNameWaitingScreenShowsTheSubmittedApplication() {
        com.tencent.wework.foundation.model.pb.Common.IDCardInfo info = new com.tencent.wework.foundation.model.pb.Common.IDCardInfo();
        info.realName = "Li Lei".getBytes();
        info.commitTime = 1700000000;
        Intent intent = UserRealNameWaitingApplyActivity.newIntent(app, info);
        UserRealNameWaitingApplyActivity activity = Robolectric.buildActivity(UserRealNameWaitingApplyActivity.class, intent).setup().get();
        assertTrue(showsText(activity.getWindow().getDecorView(), "Li Lei"));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.virtual_corp_submit_time).getVisibility());
    }

    @Test
    public void serverSettingKeepsAnAddressOnceItsServerAnswers() {
        ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class,
                new Intent(app, ServerSettingActivity.class)).setup().get();
        com.tencent.wework.setting.views.CommonEditTextItemView host = activity.findViewById(R.id.intranet_host_setting_item_view);
        host.setContentEditText("intranet.example");
        ((com.tencent.wework.setting.views.CommonEditTextItemView) activity.findViewById(R.id.intranet_port_setting_item_view))
                .setContentEditText("8080");
        activity.onTopBarViewButtonClicked(null, 8);
        assertEquals(activity.getString(R.string.common_set_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        com.tencent.weworklocal.foundation.nativecore.ShadowLoginService.servers.put("intranet.example:8080",
                new com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo());
        activity.onTopBarViewButtonClicked(null, 8);
        assertTrue(activity.isFinishing());
        assertEquals("intranet.example", com.tencent.weworklocal.foundation.model.HostInfo.getIntranetHost());
        assertEquals(8080, com.tencent.weworklocal.foundation.model.HostInfo.getIntranetPort());
    }

    @Test
    public void favoriteAppsAreChosenAndUploadedInTheirOrder() {
        com.tencent.wework.foundation.logic.OpenApiService core = com.tencent.wework.foundation.logic.OpenApiService.getService();
        for (int id : new int[] {7700501, 7700502}) {
            com.tencent.wework.foundation.model.pb.WwOpenapi.WSNewCorpAppDetail detail = new com.tencent.wework.foundation.model.pb.WwOpenapi.WSNewCorpAppDetail();
            detail.appId = id;
            detail.name = ("App" + id).getBytes();
            detail.appOpen = true;
            core.UpdateCorpAppDetail(detail);
        }
        core.SetCorpCommonAppList(new long[] {7700502});
        SettingFavoriteAppActivity activity = Robolectric.buildActivity(SettingFavoriteAppActivity.class,
                new Intent(app, SettingFavoriteAppActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.app_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            if (showsText(holder.itemView, "App7700501")) {
                ((ViewGroup) holder.itemView).getChildAt(1).performClick();
                break;
            }
        }
        activity.onTopBarViewButtonClicked(null, 128);
        org.junit.Assert.assertArrayEquals(new long[] {7700502, 7700501}, core.GetUserCommonAppList());
        assertEquals(1, unnamed.SettingPreferences.getFavoriteAppSettingMode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoriteAppsGoBackWithoutASubmit() {
        SettingFavoriteAppActivity activity = Robolectric.buildActivity(SettingFavoriteAppActivity.class,
                new Intent(app, SettingFavoriteAppActivity.class)).setup().get();
        activity.onTopBarViewButtonClicked(null, 1);
        assertTrue(activity.isFinishing());
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
