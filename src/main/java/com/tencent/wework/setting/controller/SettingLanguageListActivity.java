/*
 * Lets the user choose the app language from four entries: follow the system, simplified Chinese,
 * traditional Chinese and English. initData takes the current locale as the selection, builds the
 * entries and creates the adapter; initView then fills the top bar and attaches the list. Tapping
 * an entry only changes mSelectedLocale and redraws the check state. The confirm button hands the
 * selected locale to the AppBrandConfig service, and its callback dismisses the progress, starts
 * the main screen as a new task and finishes this one.
 */
package com.tencent.wework.setting.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ScrollListView;
import com.tencent.wework.common.views.TopBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.TpfEvent;
import unnamed.DrawableResIds;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;
import unnamed.ViewIdResIds;
import unnamed.AppBrandConfig;
import unnamed.StringResIds;
import unnamed.MainActivityIntents;
import unnamed.LanguageListAdapter;
import unnamed.LanguageItem;
import unnamed.Logger2;

public class SettingLanguageListActivity
        extends SuperActivity
        implements AdapterView.OnItemClickListener,
                   TopBarView.OnButtonClickedListener {
    private static final String TAG = "SettingLanguageListActivity";

    private TopBarView mTopBarView = null;
    private ScrollListView mListView = null;
    private LanguageListAdapter mLanguageListAdapter = null;
    /**
     * Replaced as a whole by loadLanguageList rather than appended to.
     */
    private List<LanguageItem> mLanguageDataList = new ArrayList<>();
    /**
     * Holds the pending choice; nothing is applied until the confirm button is pressed.
     */
    private Locale mSelectedLocale;

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutResIds.activity_setting_language_list);
        return null;
    }

    /**
     * Returns a plain intent with no extras; the selection always starts from the current locale.
     */
    public static Intent obtainIntent(Context context) {
        Intent intent=new Intent(context, SettingLanguageListActivity.class);
        return intent;
    }

    @Override
    public void initData(Context context,
                         AttributeSet attrs) {
        super.initData(context, attrs);

        // The list and adapter are created here, and initListView uses the adapter, so initData
        // must run before initView.
        mSelectedLocale = AppContextHolder.getCurrentLocale();
        loadLanguageList();
        mLanguageListAdapter = new LanguageListAdapter(this);
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override
    public void bindView() {
        super.bindView();

        mTopBarView = (TopBarView) findViewById(ViewIdResIds.top_bar);
        mListView = (ScrollListView) findViewById(ViewIdResIds.language_list_view);
    }

    @Override
    public void initView() {
        super.initView();

        updateTopBarView();
        initListView();
    }

    public final void loadLanguageList() {
        List<LanguageItem> dataList = new ArrayList<>();

        LanguageItem languageLocalSystem = new LanguageItem();

        // Ids 0 to 3 follow the order in which the entries are added; entry 0 is the follow-system
        // choice.
        languageLocalSystem.id = 0;
        languageLocalSystem.locale = new Locale("");
        languageLocalSystem.name = WwUtil.getStringRes(StringResIds.language_follow_system);
        dataList.add(languageLocalSystem);

        LanguageItem languageLocalSimplifiedChinese = new LanguageItem();

        languageLocalSimplifiedChinese.id = 1;
        languageLocalSimplifiedChinese.locale = Locale.SIMPLIFIED_CHINESE;
        languageLocalSimplifiedChinese.name = WwUtil.getStringRes(StringResIds.language_simplified_chinese);
        dataList.add(languageLocalSimplifiedChinese);

        LanguageItem languageLocalTraditionalChinese = new LanguageItem();

        languageLocalTraditionalChinese.id = 2;
        languageLocalTraditionalChinese.locale = Locale.TRADITIONAL_CHINESE;
        languageLocalTraditionalChinese.name = WwUtil.getStringRes(StringResIds.language_traditional_chinese);
        dataList.add(languageLocalTraditionalChinese);

        LanguageItem languageLocalEnglish = new LanguageItem();

        languageLocalEnglish.id = 3;
        languageLocalEnglish.locale = Locale.ENGLISH;
        languageLocalEnglish.name = WwUtil.getStringRes(StringResIds.language_english);
        dataList.add(languageLocalEnglish);

        mLanguageDataList = dataList;
    }

    /**
     * Runs whatever errCode and errMessage report: it always dismisses the progress, restarts the
     * main screen as a new task and closes this one.
     */
    private void onLanguageUpdated(int errCode,
                                   String errMessage) {
        dismissProgress();

        Intent mainIntent = MainActivityIntents.createNewTaskMainIntent(true);
        WwUtil.startActivitySafelyNewTask(this, mainIntent);

        finish();
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void updateData() {
        super.updateData();

        mLanguageListAdapter.setSelectedLocale(mSelectedLocale);
        mLanguageListAdapter.updateData(mLanguageDataList);
        mLanguageListAdapter.notifyDataSetChanged();
    }

    public final void initListView() {
        mListView.setAdapter(mLanguageListAdapter);

        updateData();

        mListView.setOnItemClickListener(this);
    }

    public final void updateTopBarView() {
        mTopBarView.setButton(1,
                                DrawableResIds.top_bar_back_icon,
                                null);
        mTopBarView.setButton(2,
                                0,
                                WwUtil.getStringRes(StringResIds.language_setting_title));
        // Button 16 is the confirm button handled in onTopBarViewButtonClicked.
        mTopBarView.setButton(16,
                                0,
                                WwUtil.getStringRes(StringResIds.confirm));
        mTopBarView.setOnButtonClickedListener(this);
    }

    @Override
    public void onTopBarViewButtonClicked(View view,
                                          int buttonId) {
        // Confirm (16) applies the selection; back (1) finishes without applying it.
        switch (buttonId) {
            case 16:
                doSwitchLanguage();
                break;
            case 1:
                finish();
                break;
        }
    }

    public final void doSwitchLanguage() {
        try {
            // Any throwable from showing the progress or starting the update is logged and
            // swallowed.
            showProgress("");

            if (mSelectedLocale != null) {
                // The lambda sends the service's result back into onLanguageUpdated.
                AppBrandConfig.getService().updateLanguageEnvWithCallback_LanguageUtils(mSelectedLocale,
                                                                                (errCode, errMessage) ->
                                                                                        onLanguageUpdated(
                                                                                                errCode,
                                                                                                errMessage));
            }
        } catch (Throwable throwable) {
            Logger2.warn(TAG, "doSwitchLanguage: ", throwable);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
                            View itemView,
                            int position,
                            long itemId) {
        // The item is read through the clicked view's own adapter, and anything that is not a
        // LanguageItem is ignored.
        Adapter adapterTmp = adapterView.getAdapter();
        Object itemTmp = adapterTmp.getItem(position);

        if (itemTmp instanceof LanguageItem) {
            LanguageItem item = (LanguageItem) itemTmp;

            onLanguageSelected(item);
        }
    }

    public final void onLanguageSelected(LanguageItem item) {
        if (item == null) {
            return;
        }
        // Selection only stores the locale and redraws; the change takes effect only through
        // doSwitchLanguage.
        mSelectedLocale = item.locale;

        updateData();
    }
}
