package com.tencent.mm.plugin.appbrand.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.tencent.mm.ui.MMActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Beacon discovery first asks for location; a denial answers the permission failure, a grant goes on to discovery. */
@RunWith(RobolectricTestRunner.class)
public class JsApiStartBeaconDiscoveryCompatTest {

    /** The mini-program's screen, which hears the answer of the permission screen. */
    public static class Host extends MMActivity {
        void answer(int requestCode) {
            onActivityResult(requestCode, Activity.RESULT_OK, null);
        }
    }

    static class Page implements AppBrandComponent {
        final Context context;
        final SparseArray<JSONObject> answers = new SparseArray<>();

        Page(Context context) {
            this.context = context;
        }

        @Override public String getAppId() { return "wx_beacon_app"; }
        @Override public Context getContext() { return context; }
        @Override public void callback(int callbackId, String result) {
            try {
                answers.put(callbackId, new JSONObject(result));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void asksForLocationAndAnswersTheDenialOrGoesOnToDiscovery() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        Host host = controller.setup().get();
        Page page = new Page(host);

        new JsApiStartBeaconDiscoveryCompat().invoke(page, new JSONObject(), 1);
        assertEquals(11002, Shadows.shadowOf(host).getLastRequestedPermission().requestCode);
        assertNull(page.answers.get(1));
        host.answer(11002);
        assertEquals("startBeaconDiscovery:fail system permission denied, retry later", page.answers.get(1).getString("errMsg"));
        assertEquals(11002, page.answers.get(1).getInt("errCode"));

        new JsApiStartBeaconDiscoveryCompat().invoke(page, new JSONObject(), 2);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        host.answer(11002);
        String discovery = page.answers.get(2).getString("errMsg");
        assertTrue(discovery, discovery.equals("startBeaconDiscovery:ok") || discovery.equals("startBeaconDiscovery:fail:bluetooth service is unavailable"));
    }
}
