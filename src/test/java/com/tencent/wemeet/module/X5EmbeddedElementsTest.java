package com.tencent.wemeet.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.smtt.sdk.WebView;
import com.tencent.wemeet.components.webview.embedded.X5EmbeddedElements;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class X5EmbeddedElementsTest {

    @Test
    public void anElementLoadFailsWhileTheX5CoreIsNotLoadedAndAnUnknownTagMakesNoElement() {
        X5EmbeddedElements elements = new X5EmbeddedElements(new WebView(RuntimeEnvironment.getApplication()));
        elements.registerElements();
        Map<String, Object> params = new HashMap<>();
        params.put("element", 42L);
        params.put("id", "board");
        X5EmbeddedElements.ElementLoadResult result = elements.loadElement(params);
        assertEquals(X5EmbeddedElements.LoadElementResultCode.FAILURE, result.getCode());
        assertEquals("web engine not ready", result.getErrorMsg());
        assertNull(elements.createElement("Video", null));
    }
}
