package com.tencent.mm.plugin.appbrand.debugger;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.mm.plugin.appbrand.launching.links.DebugCmdLinkOpener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The debugger's mock scan opens the intent's url as a scanned code (scene 1011); no url opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class MockScanCodeUrlTest {

    @Test
    public void opensTheUrlAsAScannedCode() {
        int before = DebugCmdLinkOpener.getHandledLinks().size();
        MockScanCodeUrl action = new MockScanCodeUrl();
        action.onAction(new Intent());
        action.onAction(null);
        assertEquals(before, DebugCmdLinkOpener.getHandledLinks().size());

        action.onAction(new Intent().putExtra("url", "https://example.com/debug?code=1"));
        DebugCmdLinkOpener.HandledLink link = DebugCmdLinkOpener.getHandledLinks().get(before);
        assertEquals("https://example.com/debug?code=1", link.link);
        assertEquals(1011, link.scene);
    }
}
