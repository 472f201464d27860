package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.plugin.appbrand.jsapi.AppBrandAsyncJsApi;
import com.tencent.mm.plugin.appbrand.jsapi.AppBrandComponent;

import org.json.JSONObject;

/**
 * A mini-program JS API that the chat app runs: the call goes to the chat app (its launch intent,
 * with the call's parameters as extras) and its answer comes back to the app as an open-SDK intent.
 * Without the chat app the call fails at once.
 */
public abstract class BaseOpenSDKJsApi<C extends AppBrandComponent> extends AppBrandAsyncJsApi<C> {
    private static final String CHAT_APP_PACKAGE = "com.tencent.mm";

    @Override
    public void invoke(C component, JSONObject data, int callbackId) {
        JsApiInvokeParams params = createParams(component, data, callbackId).build();
        Context context = component.getContext();
        Intent intent = context == null ? null : context.getPackageManager().getLaunchIntentForPackage(CHAT_APP_PACKAGE);
        if (intent == null) {
            component.callback(callbackId, makeReturnJson("fail:internal error, wechat not installed"));
            return;
        }
        intent.putExtras(params.toBundle());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public JsApiInvokeParams.Builder createParams(C component, JSONObject data, int callbackId) {
        return new JsApiInvokeParams.Builder().setAppId(component.getAppId()).setName(getName())
                .setData(data == null ? "{}" : data.toString()).setCallbackId(callbackId).setEnvType("appservice");
    }
}
