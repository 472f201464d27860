package com.tencent.mm.plugin.appbrand.dynamic.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.kernel.MMKernel;
import com.tencent.mm.modelappbrand.WxaPkgInfo;
import com.tencent.mm.plugin.appbrand.api.IWxaPkgStorageService;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgManifestRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The widget package service lists, checks and updates the packages in the runtime's package storage. */
@RunWith(RobolectricTestRunner.class)
public class WidgetExportServiceTest {

    @Test
    public void releasePackagesAreListedCheckedAndFlushed() {
        WxaPkgManifestRecord record = new WxaPkgManifestRecord();
        record.field_appId = "wx_widget_test";
        record.field_debugType = 7;
        record.field_version = 12;
        record.field_versionMd5 = "md5-old";
        MMKernel.service(IWxaPkgStorageService.class).getWxaPkgStorage().add(record);
        WidgetExportService service = new WidgetExportService();

        WxaPkgInfo info = find(service.getAllReleaseRecoredsByType(7));
        assertEquals(12, info.version);
        assertEquals("md5-old", info.md5);
        assertEquals(null, find(service.getAllReleaseRecoredsByType(8)));

        assertTrue(service.checkPkg("wx_widget_test", 7, 12));
        assertFalse(service.checkPkg("wx_widget_test", 7, 13));

        service.flushWxaPkgVersionInfo("wx_widget_test", 7, 12, "md5-old", "md5-new");
        assertEquals("md5-new", find(service.getAllReleaseRecoredsByType(7)).md5);

        boolean[] answer = {true};
        assertTrue(service.startDownloadPkg("wx_widget_test", 7, 13, "md5-13", (success, totalLength) -> answer[0] = success));
        assertFalse(answer[0]);
    }

    private static WxaPkgInfo find(List<WxaPkgInfo> infos) {
        for (WxaPkgInfo info : infos) {
            if ("wx_widget_test".equals(info.appid)) {
                return info;
            }
        }
        return null;
    }
}
