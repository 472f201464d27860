package com.tencent.wework.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.tencent.android.support.util.CostTimeHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.controller.ConversationListFragment;

import cn.crec.wxwork.R;

/**
 * The launcher activity and main screen. Intents to it carry extra_key_main_tab_index and
 * extra_key_from_wework (WeworkUtil, MainActivityIntents, AppSchemeLaunchActivity). The side menu
 * (LeftFragment) lies in its drawer.
 */
public class WwMainActivity extends AppCompatActivity {
    public static final String EXTRA_MAIN_TAB_INDEX = "extra_key_main_tab_index";
    public static final String EXTRA_FROM_WEWORK = "extra_key_from_wework";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CostTimeHelper.getInstance().begin("<startup_main>", "mainComponents");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ww_main);
        // The main screen's message tab: the conversation list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, new ConversationListFragment())
                    .replace(R.id.main_left_menu, new LeftFragment()).commitNow();
        }
        // The agreement comes first until it is accepted; accepting it lets the privacy-gated reads run.
        com.tencent.wework.login.controller.LoginAgreementActivity.Companion.launchIfNotAgreed(this);
        CostTimeHelper.getInstance().end("<startup_main>", "mainComponents");
        // The start-up tasks learn that the main page exists (SM4MigrationCheckTask waits for it).
        WwUtil.getSharedInstance().dispatch("weworklocal.main.page.event", Lifecycle.Event.ON_CREATE.ordinal(), 0, 0, null);
    }
}
