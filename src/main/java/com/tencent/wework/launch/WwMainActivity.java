package com.tencent.wework.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.tencent.android.support.util.CostTimeHelper;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.controller.ConversationListFragment;

import cn.crec.wxwork.R;
import unnamed.AccountManager;
import unnamed.WeworkUtil;

/**
 * The launcher activity and main screen. Intents to it carry extra_key_main_tab_index and
 * extra_key_from_wework (WeworkUtil, MainActivityIntents, AppSchemeLaunchActivity). The side menu
 * (LeftFragment) lies in its drawer. With nobody signed in, it runs the login flow instead (WeworkUtil.startLoginActivity).
 */
public class WwMainActivity extends AppCompatActivity {
    public static final String EXTRA_MAIN_TAB_INDEX = "extra_key_main_tab_index";
    public static final String EXTRA_FROM_WEWORK = "extra_key_from_wework";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CostTimeHelper.getInstance().begin("<startup_main>", "mainComponents");
        super.onCreate(savedInstanceState);
        // Nobody signed in: the login flow instead of the main screen. Without a login server, this screen waits
        // under the server address screen (onRestart); with one, it closes at once.
        boolean signedIn = AccountManager.isCurrentProfileLogin();
        boolean closes = !signedIn && AccountManager.get().hasLoginServer();
        if (!closes) {
            // The agreement comes first until it is accepted (over the login flow while signed out; with a server set,
            // it was accepted over the server address screen); accepting it lets the privacy-gated reads run.
            com.tencent.wework.login.controller.LoginAgreementActivity.Companion.launchIfNotAgreed(this);
        }
        if (!signedIn) {
            WeworkUtil.startLoginActivity(this, false);
            if (closes) {
                finish();
            }
            return;
        }
        setContentView(R.layout.activity_ww_main);
        // The main screen's message tab: the conversation list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, new ConversationListFragment())
                    .replace(R.id.main_left_menu, new LeftFragment()).commitNow();
        }
        CostTimeHelper.getInstance().end("<startup_main>", "mainComponents");
        // The start-up tasks learn that the main page exists (SM4MigrationCheckTask waits for it).
        WwUtil.getSharedInstance().dispatch("weworklocal.main.page.event", Lifecycle.Event.ON_CREATE.ordinal(), 0, 0, null);
    }

    /** Back from the server address screen, still signed out: the login flow goes on once a server is set. */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!AccountManager.isCurrentProfileLogin()) {
            if (AccountManager.get().hasLoginServer()) {
                WeworkUtil.startLoginActivity(this, false);
            }
            finish();
        }
    }
}
