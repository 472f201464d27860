package com.tencent.mm.plugin.appbrand.report.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.plugin.appbrand.report.AppBrandJsRuntimeType;
import com.tencent.mm.plugin.appbrand.report.AppBrandWebViewType;
import com.tencent.mm.plugin.appbrand.task.AppBrandServiceType;
import com.tencent.mm.plugin.report.ReportService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A preloaded web view or app service is reported with its kind as the report's code and marked preloaded; an app
 * without a quality session (none runs here) reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBrandQualitySystemKVProtocolTest {
    private final List<List<Object>> reported = new ArrayList<>();
    private Object hostReporter;

    private static Field reporterField() throws Exception {
        Field field = ReportService.class.getDeclaredField("instance");
        field.setAccessible(true);
        return field;
    }

    @Before
    public void listen() throws Exception {
        hostReporter = reporterField().get(ReportService.INSTANCE);
        ReportService.INSTANCE.setInstance((id, values) -> reported.add(Arrays.asList(values)));
    }

    @After
    public void restore() throws Exception {
        reporterField().set(ReportService.INSTANCE, hostReporter);
    }

    @Test
    public void preloadsAreReportedWithTheirKindAndSessionlessAppsAreNot() {
        AppBrandQualitySystemKVProtocol protocol = new AppBrandQualitySystemKVProtocol();
        long start = System.currentTimeMillis();
        protocol.reportWebviewInitPreload(start, AppBrandWebViewType.Sys);
        protocol.reportAppServiceInit(AppBrandServiceType.WAGAME, null, start, AppBrandJsRuntimeType.MMV8);
        protocol.reportWebviewInit("wx0123456789", start, AppBrandWebViewType.X5);

        assertEquals(2, reported.size());
        List<Object> webview = reported.get(0);
        assertEquals("WeAppQualityWebviewInitStruct", webview.get(0));
        assertEquals(1L, webview.get(1));
        assertTrue((Long) webview.get(4) >= 0);
        assertEquals(4, webview.get(5));
        List<Object> service = reported.get(1);
        assertEquals(Arrays.asList("WeAppQualityAppServiceInitStruct", 1L, 1, start), service.subList(0, 4));
        assertEquals(2, service.get(service.size() - 1));
    }
}
