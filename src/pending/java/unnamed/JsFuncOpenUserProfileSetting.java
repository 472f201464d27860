/*
 * Handles the openUserProfileSetting JavaScript call. Before opening anything it checks, in order,
 * the agent config, the parameter bundle, the user id and the type. Each failed check sends a
 * failure to the page with a reason and reports code 1. When all checks pass, it asks
 * AppBrandConfig to open the profile setting. Its callback then reports success with code 0, or
 * forwards the failure message through the same failure path. startTime is taken first and passed
 * to every report.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.wework.common.web.AgentConfigManager;
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler;

import java.lang.ref.WeakReference;

public class JsFuncOpenUserProfileSetting extends JsApiBase {
    public WeakReference<Context> contextRef;
    public AgentConfigManager agentConfig;
    public String userId;

    public JsFuncOpenUserProfileSetting(JsApiHandler handler, Context context, AgentConfigManager agentConfigManager) {
        super(handler, "openUserProfileSetting");
        this.contextRef = new WeakReference<>(context);
        this.agentConfig = agentConfigManager;
    }

    @Override // unnamed.JsApiBase
    public void run(JsApiHandler handler, String callbackId, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        Logger2.info("JSFuncOpenUserProfileSetting", "JS-SDK open user profile ");
        // Without a config manager the agent id is 0, which fails the next check whenever
        // needAgentConfig() is true.
        int agentId = this.agentConfig != null ? this.agentConfig.getConfigAgentId() : 0;
        Logger2.info("JSFuncOpenUserProfileSetting", "JS-SDK agentId is ", Integer.valueOf(agentId));
        if (needAgentConfig() && agentId == 0) {
            reportFailure(callbackId, startTime, "need_agent_config");
        } else if (bundle == null) {
            reportFailure(callbackId, startTime, "params is null");
        } else {
            this.userId = bundle.getString("userid");
            Logger2.info("JSFuncOpenUserProfileSetting", "JS-SDK userId ", this.userId);
            if (TextUtils.isEmpty(this.userId)) {
                reportFailure(callbackId, startTime, "missing_userid");
                return;
            }
            int type = 1;
            try {
                // A missing type makes parseInt throw, just like a non-numeric one; the error is
                // logged and type stays 1.
                type = Integer.parseInt(bundle.getString("type"));
            } catch (Exception e) {
                Logger2.debug("JSFuncOpenUserProfileSetting", e);
            }
            Logger2.info("JSFuncOpenUserProfileSetting", "JS-SDK type ", Integer.valueOf(type));
            // Only types 1 and 2 are accepted, so "3" fails with "type is invalid".
            if (type != 1 && type != 2) {
                reportFailure(callbackId, startTime, "type is invalid");
                return;
            }
            // The web view's context is used to open the screen. The callbacks run after run() has
            // returned, which is why they hold their own copy of callbackId and startTime.
            AppBrandConfig.getInstance().openUserProfileSetting(((JsWebHandler) handler).getWebview().getContext(), agentId, type, this.userId, CorpIdUtil.combine(((JsWebHandler) api).getThirdWebAppid(), api.getBind_corpid()), new ResultCallback() {
                @Override // unnamed.ResultCallback
                public void onDone() {
                    JsFuncOpenUserProfileSetting.this.notifySuccess(callbackId, null);
                    JsFuncOpenUserProfileSetting jsApiBase = JsFuncOpenUserProfileSetting.this;
                    jsApiBase.report(jsApiBase.configAppId, startTime, 0);
                }

                @Override // unnamed.ResultCallback
                public void onFail(int code, String message) {
                    reportFailureFor(JsFuncOpenUserProfileSetting.this, callbackId, startTime, message);
                }
            });
        }
    }

    public final void reportFailure(String callbackId, long startTime, String reason) {
        // The page is told first, then code 1 is reported under configAppId.
        notifyFail(callbackId, reason);
        report(this.configAppId, startTime, 1);
    }

    /**
     * A static route that lets the anonymous callback's onFail reach reportFailure on the outer
     * instance.
     */
    public static void reportFailureFor(JsFuncOpenUserProfileSetting func, String callbackId, long startTime, String reason) {
        func.reportFailure(callbackId, startTime, reason);
    }
}
