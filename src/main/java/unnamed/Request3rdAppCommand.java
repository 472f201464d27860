/*
 * Handles the request3rdApp JS call by opening another app through a VIEW intent on a URL built
 * from the caller's scheme, then passing the app's answer back to the page. run validates the
 * input and stores callbackId and a new requestSeq. It then either opens the app directly or, when
 * a token is needed, hands off to Request3rdAppTask, whose callback opens it with the token. The
 * answer arrives later as a topic_jsapi event; onTPFEvent accepts it only for the stored seq and
 * then clears the stored state with reset.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调用第3方App
 */
public class Request3rdAppCommand extends JsApiFunction implements TPFEventListener {

    /**
     * callbackId and requestSeq describe the one pending request; an empty callbackId means none,
     * and a new run overwrites both, so results for earlier requests are dropped.
     */
    public String callbackId = "";
    public long requestSeq = -1;

    public Request3rdAppCommand(JsApiContext jsApiContext) {
        super(jsApiContext, "request3rdApp");
        WwUtil.getEventCenter().subscribe(this, new String[]{"topic_jsapi"});
    }

    public static String buildUri(Request3rdAppCommand command, String scheme, String token, String param) {
        return command.buildUrl(scheme, token, param);
    }

    public static void launchIntent(Request3rdAppCommand command, Context context, String urlString) {
        command.openApp(context, urlString);
    }

    public final void reset() {
        this.callbackId = "";
        this.requestSeq = -1;
    }

    public final String buildUrl(String scheme, String token, String param) {
        if (scheme.startsWith("amapuri")) {
            return scheme;
        } else {
            StringBuffer sb = new StringBuffer(scheme);
            sb.append("://");
            sb.append("wxworklocal?");

            if(!StringUtil.isEmpty(token)) {
                sb.append("token=").append(token).append("&");
            }
            sb.append("seq=" + requestSeq).append("&");
            sb.append("param=" + Uri.encode(param));
            return sb.toString();
        }
    }

    public final void openApp(Context context, String urlString) {
        // the token must not end up in the log
        AppLogger.log("JSFuncRequest3rdApp", "request3rdApp uriString:" + urlString.replaceAll("token=[^&]*", "token=***"));
        final Uri uri = Uri.parse(urlString);
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        // FLAG_ACTIVITY_NEW_TASK is required because run passes the application context, not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        final List<ResolveInfo> resolveInfoList = ActivityUtils.queryIntentActivities(context.getPackageManager(), intent, 0);
        // No activity resolves the URL, so the page is told the app is missing instead of
        // startActivity being called.
        if (resolveInfoList.isEmpty()) {
            this.notifyFail(this.callbackId, "app not installed .");
            AppLogger.log("JSFuncRequest3rdApp", "request3rdApp app not installed.");
            return;
        }

        context.startActivity(intent);
        AppLogger.log("JSFuncRequest3rdApp", "request3rdApp start app success.");
    }

    @Override
    public void onTPFEvent(String name, int what, int arg0, int arg1, Object para) {
        // Events are ignored while no request is pending, or when they are not code 1001 on
        // topic_jsapi.
        if (!TextUtils.isEmpty(this.callbackId) && name.equals("topic_jsapi") && what == 1001) {
            HashMap<String, String> map = (HashMap<String, String>) para;
            String seq = map.get("seq");
            // An event carrying another request's seq leaves this request unanswered and still
            // pending.
            if (!String.valueOf(this.requestSeq).equals(seq)) {
                AppLogger.log("JSFuncRequest3rdApp", "request3rdApp result: seq is error. seq:rspSeq = " + this.requestSeq + ":" + seq);
                return;
            } else {
                String data = null;
                if (map.containsKey("data")) {
                    data = map.get("data");
                }
                if (arg0 != 0) {
                    this.notifyFail(this.callbackId, "app error:" + arg0);
                } else {
                    Map param = null;
                    if (!StringUtil.isEmpty(data)) {
                        param = new HashMap();
                        param.put("data", data);
                    }
                    this.notifySuccess(this.callbackId, param);
                }

                this.reset();
                AppLogger.log("JSFuncRequest3rdApp", "request3rdApp get result end .");
            }
        }

    }

    @Override
    public void run(JsApiContext jsApiContext, String callbackId, Bundle data) {
        long startTime = System.currentTimeMillis();
        String scheme = data.getString("scheme");
        // needToken defaults to 0 when absent; when present it must parse to 0 or 1.
        int needToken = 0;
        if (data.containsKey("needToken")) {
            needToken = -1;
            try {
                needToken = Integer.valueOf(data.getString("needToken"));
            } catch (Exception e) {
                // an unparsable value stays -1 and is rejected below
            }
        }
        String param = data.getString("param");
        if (TextUtils.isEmpty(scheme)) {
            this.notifyFail(callbackId, "missing scheme");
            this.report(this.configAppId, startTime, 1);
            return;
        } else if (needToken != 0 && needToken != 1) {
            this.notifyFail(callbackId, "needToken invalid");
            this.report(this.configAppId, startTime, 1);
            return;
        } else {
            this.callbackId = callbackId;
            // The current time serves as the seq sent in the URL and matched in onTPFEvent.
            this.requestSeq = System.currentTimeMillis();
            if (needToken == 1) {
                ThreadUtil.execute(new Request3rdAppTask(this, scheme, param, callbackId, startTime));
            } else {
                this.openApp(WwUtil.appContext, this.buildUrl(scheme, "", param));
                this.report(this.configAppId, startTime, 0);
            }

        }
    }
}
