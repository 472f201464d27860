/*
 * Builds the menu of diagnostic actions for a debug analysis screen and hands each action's output
 * to other screens. initDebugItems fills the inherited sDebugItemDefine array with click items.
 * Ping, connect and log-file analysis run on the LoginService held in a field, and their returned
 * result is shown through WwDebugInfoActivity. The feedback item shows a toast and calls the
 * calendar config helper, and the network item opens a page bundled in the app's assets. The two
 * build branches differ only in that non-publish builds insert the item from
 * createNonPublishDebugItem before the device-type item.
 */
package com.tencent.wework.setting.controller.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.setting.api.ClickDebugItem;
import com.tencent.wework.setting.api.DebugItem;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.LoginService;

import unnamed.CalendarConfigHelper;
import unnamed.StringResIds;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.WebAppManager;

public class DebugAnalyseActivity extends DebugFlagActivity {
    /**
     * Resolved once when the activity object is constructed, so every item below calls the login
     * service of the profile that was current at that moment rather than looking it up on each
     * click.
     */
    public LoginService loginService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService();

    public static Intent obtainIntent(Context context) {
        return new Intent(context, DebugAnalyseActivity.class);
    }

    @Override
    public void initDebugItems() {
        // Both arrays list the same items in the same order and the publish branch leaves out only
        // the non-publish item, so a change to one list usually has to be repeated in the other.
        if (BuildConfig.isPublish) {
            sDebugItemDefine = new DebugItem[]{
                    new ClickDebugItem(getString(StringResIds.debug_test_ping)) {
                        @Override
                        public void onClick(final Activity act) {
                            // testPing runs before the intent is built, so its returned value is
                            // what the info screen receives; the new-task launch lets the item
                            // start that screen from whichever Activity the menu passes in.
                            WwUtil.startActivitySafelyNewTask(act, WwDebugInfoActivity.createIntent(loginService.testPing()));
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_test_connect)) {
                        @Override
                        public void onClick(final Activity act) {
                            WwUtil.startActivitySafelyNewTask(act, WwDebugInfoActivity.createIntent(loginService.testConnect()));
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_log_file_analyse)) {
                        @Override
                        public void onClick(final Activity act) {
                            WwUtil.startActivitySafelyNewTask(act, WwDebugInfoActivity.createIntent(loginService.logFileAnalyse()));
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_send_feedback)) {
                        @Override
                        public void onClick(final Activity act) {
                            // The toast is shown before sendFeedback is called, so it appears as
                            // soon as the item is tapped, independent of how the sending goes.
                            ToastUtil.show(WwUtil.getStringRes(StringResIds.feedback_toast), 1);
                            CalendarConfigHelper.getInstance().sendFeedback();
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_network_detect)) {
                        @Override
                        public void onClick(final Activity act) {
                            // This activity, not act, is passed as the launch context; the URL
                            // points into the APK's asset folder, so the page itself is read from
                            // the app package.
                            WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(DebugAnalyseActivity.this, "网络拨测工具", "file:///android_asset/localh5/networkdetect.html");
                        }
                    },
                    createDevicePadItem()
            };
        } else {
            sDebugItemDefine = new DebugItem[]{
                    new ClickDebugItem(getString(StringResIds.debug_test_ping)) {
                        @Override
                        public void onClick(final Activity act) {
                            WwUtil.startActivitySafelyNewTask(act, WwDebugInfoActivity.createIntent(loginService.testPing()));
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_test_connect)) {
                        @Override
                        public void onClick(final Activity act) {
                            WwUtil.startActivitySafelyNewTask(act, WwDebugInfoActivity.createIntent(loginService.testConnect()));
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_log_file_analyse)) {
                        @Override
                        public void onClick(final Activity act) {
                            WwUtil.startActivitySafelyNewTask(act, WwDebugInfoActivity.createIntent(loginService.logFileAnalyse()));
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_send_feedback)) {
                        @Override
                        public void onClick(final Activity act) {
                            ToastUtil.show(WwUtil.getStringRes(StringResIds.feedback_toast), 1);
                            CalendarConfigHelper.getInstance().sendFeedback();
                        }
                    },
                    new ClickDebugItem(getString(StringResIds.debug_network_detect)) {
                        @Override
                        public void onClick(final Activity act) {
                            WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(DebugAnalyseActivity.this, "网络拨测工具", "file:///android_asset/localh5/networkdetect.html");
                        }
                    },
                    createNonPublishDebugItem(),
                    createDevicePadItem()
            };
        }
    }

    /**
     * Shared by both branches; it launches the device-type chooser with its from-login flag set to
     * true, which that screen reads back in initData and isLoginActivity.
     */
    public final DebugItem createDevicePadItem() {
        return new ClickDebugItem("自定义设备是否为pad") {
            @Override
            public void onClick(Activity act) {
                WwUtil.startActivitySafelyNewTask(act, DebugChooseDevicePadTypeActivity.createIntent(act, true));
            }
        };
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        // Forwards every TPF event to the dispatcher with this activity as the target, with no
        // filtering here.
        TpfEventDispatcher.dispatch(this, e);
    }
}
