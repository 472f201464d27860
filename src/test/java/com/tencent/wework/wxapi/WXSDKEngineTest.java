package com.tencent.wework.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareHelper;

/** Sharing a link through ShareHelper: refused without the chat app; with it, the app's answer reaches the share's callback once. */
@RunWith(RobolectricTestRunner.class)
public class WXSDKEngineTest {
    private static final String CHAT_APP = "com.tencent.mm";

    @Test
    public void linkShareNeedsTheChatAppAndItsAnswerReachesTheCallbackOnce() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> outcomes = new ArrayList<>();
        ShareHelper.ShareCallback callback = new ShareHelper.ShareCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onFail() {
                outcomes.add("fail");
            }

            @Override
            public void onCancel() {
                outcomes.add("cancel");
            }
        };
        ShareHelper.shareLink(app, "https://example.com/a", "title", "desc", null, null, false, callback);
        assertEquals(List.of("fail"), outcomes);
        assertEquals(app.getString(cn.crec.wxwork.R.string.wechat_not_install_share_tips), ShadowToast.getTextOfLatestToast());

        // The chat app is on the device, with a launcher screen.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = CHAT_APP;
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(CHAT_APP, CHAT_APP + ".Launcher");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);

        outcomes.clear();
        WXSDKEngine engine = WXSDKEngine.getInstance();
        assertTrue(engine.isAvailable());
        ShareHelper.shareLink(app, "https://example.com/a", "title", "desc", null, null, false, callback);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(CHAT_APP, sent.getComponent() != null ? sent.getComponent().getPackageName() : sent.getPackage());

        // The chat app answers with the request's extras and its result code.
        Intent answer = new Intent().putExtras(sent.getExtras()).putExtra("err_code", 0);
        IWXAPIEventHandler entry = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                assertEquals(WXSDKEngine.TransactionType.Share, engine.getTransactionType(resp));
                engine.handleResp(resp);
            }
        };
        assertTrue(engine.wxApi.handleIntent(answer, entry));
        assertTrue(engine.wxApi.handleIntent(answer, entry));
        assertEquals(List.of("success"), outcomes);
        assertFalse(engine.wxApi.handleIntent(new Intent(), entry));
    }
}
