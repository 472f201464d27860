package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.common.web.JsWebFragment;
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler;
import com.tencent.wwl.jsfunext.api.ExtFuncCallback;
import com.tencent.wwl.jsfunext.api.ExtUIFuncCallback;
import com.tencent.wwl.jsfunext.api.IJsExtFuncApi;
import com.tencent.wwl.jsfunext.api.IJsExtFuncRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A plug-in's JS function on a JS web page gets the page's call with its data and answers the page; a plug-in's
 * functions are taken only when they are all named under the plug-in's supplier prefix.
 */
@RunWith(RobolectricTestRunner.class)
public class JsExtFuncTest {
    /** A plug-in function that answers the call with the data's "city" under "weather". */
    private static IJsExtFuncApi func(String name) {
        return new IJsExtFuncApi() {
            @Override
            public String funcName() {
                return name;
            }

            @Override
            public void invoke(Map<String, Object> params, ExtUIFuncCallback uiCallback, ExtFuncCallback callback) {
                callback.onSuccess(Collections.singletonMap("weather", "sunny in " + params.get("city")));
            }
        };
    }

    private static IJsExtFuncRegister register(String prefix, String... funcNames) {
        return new IJsExtFuncRegister() {
            @Override
            public List<IJsExtFuncApi> registerJsFunc() {
                List<IJsExtFuncApi> funcs = new ArrayList<>();
                for (String name : funcNames) {
                    funcs.add(func(name));
                }
                return funcs;
            }

            @Override
            public String supplierPrefix() {
                return prefix;
            }
        };
    }

    @Test
    public void aPagesCallReachesThePlugInAndItsAnswerGoesBackToThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WwWebView view = new WwWebView(activity);
        JsWebHandler handler = new JsWebHandler(view, 0L, "", "wwjs://", null);
        Bundle data = new Bundle();
        data.putString("data", "{\"city\":\"Shenzhen\"}");

        new JsExtFuncInterface(activity, new JsWebFragment(), handler, func("weather_get")).run(handler, "12", data);
        shadowOf(Looper.getMainLooper()).idle();

        String js = shadowOf((android.webkit.WebView) view.getView()).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"12\"") && js.contains("sunny in Shenzhen") && js.contains("weather_get:ok"));
    }

    @Test
    public void aPlugInIsTakenOnlyWithAPrefixThatAllItsFunctionsCarry() {
        IJsExtFuncRegister sandbox = register("sandbox_", "sandbox_open", "sandbox_close");
        IJsExtFuncRegister noSupplier = register("", "sandbox_open");
        IJsExtFuncRegister shadowing = register("meet_", "meet_join", "openUrl");

        assertEquals(Arrays.asList(sandbox, shadowing),
                JsExtFuncPrefixChecker.INSTANCE.getPrefixRegisterList(Arrays.asList(sandbox, noSupplier, shadowing)));
        assertTrue(JsExtFuncPrefixChecker.INSTANCE.checkPrefix(sandbox));
        assertFalse(JsExtFuncPrefixChecker.INSTANCE.checkPrefix(shadowing));
    }
}
