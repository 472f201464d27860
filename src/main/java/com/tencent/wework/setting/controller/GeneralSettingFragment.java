/*
 * Builds the general settings list and routes taps on its rows to other settings screens or
 * in-place toggles. buildItems fills one shared items list with typed rows, using feature flags
 * and stored settings; rows of type 0 have an empty title. initData builds the list before
 * initView hands it to a new adapter, and updateData rebuilds it and notifies that adapter.
 * onItemClick looks up the row by position and acts on its type. The list is rebuilt after the
 * common-app switch changes, after an OK result for request code 1000, and when the favorite-app
 * count reported to the registered FavoriteAppManager listener changes.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.wework.common.controller.BaseFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.setting.viewmodel.SettingStorageViewModel;
import com.tencent.wework.statistics.SS;

import java.util.ArrayList;
import java.util.List;

import moai.oss.local.KvDefine;

import unnamed.AppContextHolder;
import unnamed.ColorResIds;
import unnamed.MeetingManager;
import unnamed.ConversationManager;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;
import unnamed.UserSettings;
import unnamed.EnterpriseAppListener;
import unnamed.StringResIds;
import unnamed.ScreenUtil;
import unnamed.PreferenceStore;
import unnamed.SaasManager;
import com.tencent.wework.loginsaas.api.SaasLoginCallback;
import unnamed.FavoriteAppManager;
import unnamed.AccountInfo;
import unnamed.Logger2;

public class GeneralSettingFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    public SuperListView listView;
    /**
     * Rebuilt in place by buildItems. Positions in onItemClick index into this list, so it must
     * match what the adapter was last given.
     */
    public List<fileType.Item> items;
    public fileType adapter;
    public FavoriteAppManager favoriteAppManager;

    /**
     * Maps the stored dark-mode value to its label: -1 is follow system, 2 is on, and 1 or any
     * other value is off. Returns an empty string when dark mode is disabled.
     */
    public static String getDarkModeText() {
        if (!UserSettings.isDarkModeEnabled()) {
            return "";
        }
        int darkMode = MeetingManager.getInstance().getDarkMode();
        if (darkMode == -1) {
            return WwUtil.getStringRes(StringResIds.dark_mode_follow_system);
        }
        if (darkMode == 1) {
            return WwUtil.getStringRes(StringResIds.dark_mode_off);
        }
        if (darkMode != 2) {
            return WwUtil.getStringRes(StringResIds.dark_mode_off);
        }
        return WwUtil.getStringRes(StringResIds.dark_mode_on);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        // items must exist before initView passes it to the adapter. The listener registered next
        // can call refreshView.
        buildItems();
        initEnterpriseListener();
    }

    @Override
    public void initView() {
        super.initView();

        getTopBar().setDefaultStyle(StringResIds.general_setting_title);

        listView = (SuperListView) getContentView();
        listView.setOnItemClickListener(this);
        listView.setBackgroundColor(WwUtil.getColorRes(ColorResIds.setting_list_background));
        adapter = new fileType(getActivity());
        adapter.setItems(items);
        // A change from the adapter's switch reports the open or close event, then rebuilds the
        // list.
        adapter.setOnSwitchChangedListener(checked -> onCommonAppSwitchChanged(checked));

        listView.setAdapter(adapter);
    }

    private void onCommonAppSwitchChanged(boolean checked) {
        if (checked) {
            KvDefine.OPEN_COMMON_APP_SWITCH.report();
        } else {
            KvDefine.CLOSE_COMMON_APP_SWITCH.report();
        }
        refreshView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used for the favorite-app screen in case 8, and it is also
        // passed to the SAAS login check in case 4. Only result code -1 (OK) rebuilds the list.
        if (1000 == requestCode && -1 == resultCode) {
            refreshView();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps directly to items, so the list and the adapter must stay in step. Type
        // 0 rows and types 10, 17 and 22 reach the default branch and do nothing here.
        fileType.Item item = this.items.get(position);
        switch (item.type) {
            case 1:
                // Cases 1, 2 and 3 mark their red-point key as clicked before opening their
                // screen.
                MeetingManager.getInstance().setItemRedClicked("rp.setting.font");
                startActivity(new Intent(getActivity(), SettingFontSizeActivity.class));
                break;
            case 2:
                MeetingManager.getInstance().setItemRedClicked("rp.setting.bg");
                startActivity(ConversationManager.getInstance()
                        .obtainIntent_ConversationBackgroundSettingEntryActivity(getActivity(),
                                ConversationManager.getInstance().keyFromMeSettingOfConversationBackgroundSettingEntryActivity(),
                                0L));
                break;
            case 3:
                MeetingManager.getInstance().setItemRedClicked("rp.setting.function");
                startActivity(new Intent(getActivity(), SettingAppActivity.class));
                break;
            case 13:
                // Flips the add-member-share row in place instead of opening a screen.
                toggleItemChecked(item, view);
                break;
            case 9:
                startActivity(SettingLanguageListActivity.obtainIntent(getActivity()));
                break;
            case 16:
                startActivity(SettingDarkModelActivity.obtainIntent(getActivity()));
                break;
            case 8:
                // Started for result so that onActivityResult can rebuild the list when this
                // screen returns OK.
                startActivityForResult(new Intent(getActivity(), SettingFavoriteAppActivity.class), 1000);
                break;
            case 21:
                SS.reportCount(79506103, "click_translation", 1);
                SettingTranslateViewModel.Companion.start(getActivity());
                break;
            case 12:
                WwUtil.startActivitySafelyNewTask(getContext(),
                        ConversationTransferOutActivity.Companion.obtainIntent(new ConversationTransferOutActivity.Param()));
                break;
            case 4:
                // When the out-friend folder is shown, the storage page opens only after the SAAS
                // login check reports errCode 0. A nonzero code is logged with the message,
                // parameters and status, and nothing opens. Otherwise the page opens at once.
                if (AccountInfo.getInstance().isShowOutFriendFolder()) {
                    SaasManager.getInstance().checkSaasLoginWithSence(getActivity(), 1000, new SaasLoginCallback() {
                        @Override
                        public void onNext(LoginSaasParm loginSaasParm, SaasLoginCallback handle) {
                            SaasLoginCallback.DefaultImpls.onNext(this, loginSaasParm, handle);
                        }

                        @Override
                        public void onResult(int errCode, int status, String msg, LoginSaasParm loginSaasParm) {
                            if (errCode != 0) {
                                Logger2.warn("GeneralSettingFragment", msg + " , " + loginSaasParm + ", " + errCode + ", " + status);
                            } else {
                                GeneralSettingFragment.this.clearStorage();
                            }
                        }
                    });
                } else {
                    clearStorage();
                }
                break;
            case 6:
                AutoDownloadSettingActivity.start(getActivity());
                break;
            case 5:
                startActivity(new Intent(getActivity(), ImageAndVideoSettingActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    public void refreshView() {
        super.refreshView();
        updateData();
    }

    /**
     * Ignores a null item and any view that is not a CommonItemView. The new state is saved to
     * UserSettings and then read back for the view, so the view shows what was stored. The item's
     * own flag is flipped too, so a second click on the same row toggles from the new value.
     */
    public final void toggleItemChecked(fileType.Item item, View view) {
        if (item == null || !(view instanceof CommonItemView)) {
            return;
        }
        item.checked = !item.checked;
        UserSettings.setAddMemberShareMessage(item.checked);
        ((CommonItemView) view).setChecked(UserSettings.isAddMemberShareMessage());
    }


    public final void initEnterpriseListener() {
        this.favoriteAppManager = new FavoriteAppManager(new EnterpriseAppListener() {
            @Override // unnamed.EnterpriseAppListener
            public void onEnterpriseFavoriteAppChanged() {
                // The stored count is the last value seen. The list refreshes only when the count
                // changes, and the new count is stored first. For example, a stored 3 with the
                // manager at 5 stores 5 and refreshes, and a later callback still at 5 does
                // nothing.
                int oldValue = UserSettings.getFavoriteAppCount();
                int newValue = GeneralSettingFragment.this.favoriteAppManager.getFavoriteAppCount();
                if (newValue != oldValue) {
                    UserSettings.setFavoriteAppCount(newValue);
                    GeneralSettingFragment.this.refreshView();
                }
            }

            @Override // unnamed.EnterpriseAppListener
            public void onEnterpriseAppDataChanged(boolean error) {
            }
        });
        this.favoriteAppManager.register();
    }


    @Override
    public void updateData() {
        super.updateData();
        // Needs adapter, which initView creates.
        buildItems();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }


    public final void buildItems() {
        // The same list object is reused and cleared on every build, so the adapter and
        // onItemClick share one instance.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.clear();

        // Type 0 rows with an empty title open each group, and onItemClick ignores them.
        this.items.add(new fileType.Item(0, ""));
        if (UserSettings.isDarkModeSettingVisible()) {
            // The dark-mode row carries getDarkModeText() as its value text and false as its
            // checked flag.
            this.items.add(new fileType.Item(16, WwUtil.getStringRes(StringResIds.dark_mode_setting), getDarkModeText(), false));
        }
        // Language, plus translation when its feature switch is on, form their own group only when
        // multi-language support is enabled.
        if (AppContextHolder.isMultiLanguageEnabled()) {
            this.items.add(new fileType.Item(0, ""));
            this.items.add(new fileType.Item(9, WwUtil.getStringRes(StringResIds.language_setting)));
            if (WwUtil.featureSwitches.isTranslateEnabled()) {
                this.items.add(new fileType.Item(21, WwUtil.getStringRes(StringResIds.translate_setting)));
            }
        }

        this.items.add(new fileType.Item(0, ""));

        this.items.add(new fileType.Item(1, WwUtil.getStringRes(StringResIds.font_size_setting)));
        this.items.add(new fileType.Item(2, WwUtil.getStringRes(StringResIds.chat_background_setting)));
        if (WwUtil.featureSwitches.isImageAndVideoSettingEnabled()) {
            this.items.add(new fileType.Item(5, WwUtil.getStringRes(StringResIds.image_and_video_setting)));
        }
        this.items.add(new fileType.Item(3, WwUtil.getStringRes(StringResIds.function_setting)));
        this.items.add(new fileType.Item(0, ""));
        this.items.add(new fileType.Item(10, WwUtil.getStringRes(StringResIds.common_app_switch)));
        // Type 13 is added only when the feature is supported. It starts from the stored
        // add-member-share setting that toggleItemChecked writes.
        if (MeetingManager.getInstance().isSupportAddMemberShareMessage()) {
            this.items.add(new fileType.Item(13, WwUtil.getStringRes(StringResIds.add_member_share_message), "", UserSettings.isAddMemberShareMessage()));
        }

        this.items.add(new fileType.Item(0, ""));
        // The landscape toggle reads the "landscape" preference and falls back to the screen
        // default when no value was stored.
        this.items.add(new fileType.ToggleItem(17, WwUtil.getStringRes(StringResIds.landscape_setting), PreferenceStore.getInstance().getPreferences().getBoolean("landscape", ScreenUtil.isLandscapeByDefault())));
        String secondarySwitchTitle = WwUtil.getStringRes(StringResIds.secondary_switch_setting);
        // Called before isSecondarySwitchOn is read for the toggle's initial state.
        UserSettings.ensureLoaded();
        this.items.add(new fileType.ToggleItem(22, secondarySwitchTitle, UserSettings.isSecondarySwitchOn()));

        this.items.add(new fileType.Item(0, ""));
        this.items.add(new fileType.Item(12, WwUtil.getStringRes(StringResIds.conversation_transfer_setting)));
        this.items.add(new fileType.Item(4, WwUtil.getStringRes(StringResIds.storage_setting)));
        this.items.add(new fileType.Item(0, ""));
        this.items.add(new fileType.Item(6, WwUtil.getStringRes(StringResIds.auto_download_setting)));
    }


    public final void clearStorage() {
        // Marks the clear-storage red point, then opens the storage page. This runs either
        // directly from case 4 or from the SAAS login callback.
        MeetingManager.getInstance().setItemRedClicked("rp.setting.common.clear");
        SettingStorageViewModel.openStoragePage(getActivity());
    }

    @Override
    public int baseContentLayout() {
        return LayoutResIds.fragment_general_setting;
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override
    public void refreshRedPoint() {
        super.refreshRedPoint();
    }


}
