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

import java.util.ArrayList;
import java.util.List;

/** Sharing through the chat app: refused without the app; with it, the app's answer reaches the share's callback once. */
@RunWith(RobolectricTestRunner.class)
public class WXSDKEngineTest {
    private static final String CHAT_APP = "com.tencent.mm";

    @Test
    public void shareNeedsTheChatAppAndItsAnswerReachesTheCallbackOnce() {
        WXSDKEngine engine = WXSDKEngine.getInstance();
        assertFalse(engine.isAvailable());
        assertFalse(engine.shareWebLink("https://example.com/a", "title", "desc", null, false, null));

        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = CHAT_APP;
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(CHAT_APP, CHAT_APP + ".Launcher");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);

        List<Integer> codes = new ArrayList<>();
        assertTrue(engine.shareWebLink("https://example.com/a", "title", "desc", null, true, (code, msg) -> codes.add(code)));

        // The chat app answers with the request's extras and its result code.
        Intent sent = shadowOf(app).getNextStartedActivity();
        Intent answer = new Intent().putExtras(sent.getExtras()).putExtra("err_code", -2);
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
        assertEquals(List.of(-2), codes);
    }
}
