package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.weworklocal.foundation.nativecore.ShadowSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import unnamed.BgSelectItem;
import unnamed.ConversationBackgroundManager;
import unnamed.ConversationManager;
import unnamed.ViewIds;

/** The user's own settings open the chat background page; choosing a built-in background there makes it every chat's. */
@RunWith(RobolectricTestRunner.class)
public class ConversationBackgroundSettingTest {
    @Test
    public void aBuiltInBackgroundChosenFromMySettingsBecomesTheGlobalOne() {
        ConversationManager manager = ConversationManager.getInstance();
        Intent intent = manager.obtainIntent_ConversationBackgroundSettingEntryActivity(RuntimeEnvironment.getApplication(),
                manager.keyFromMeSettingOfConversationBackgroundSettingEntryActivity(), 0L);
        ConversationBackgroundSettingEntryActivity entry =
                Robolectric.buildActivity(ConversationBackgroundSettingEntryActivity.class, intent).setup().get();

        entry.findViewById(ViewIds.choose_bg_item).performClick();
        Intent select = shadowOf(entry).getNextStartedActivity();
        assertNotNull(select);
        ConversationBuildInBgSelectActivity page =
                Robolectric.buildActivity(ConversationBuildInBgSelectActivity.class, select).setup().get();

        GridView grid = page.findViewById(ViewIds.bg_grid_view);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(4, ((BgSelectItem) grid.getAdapter().getItem(0)).state);
        grid.performItemClick(null, 1, 1);

        assertEquals("snow", ConversationBackgroundManager.getGlobalBackground());
        assertEquals(4, ((BgSelectItem) grid.getAdapter().getItem(1)).state);
        assertEquals(3, ((BgSelectItem) grid.getAdapter().getItem(0)).state);
    }

    /** A server wallpaper not yet on the device is downloaded when chosen, then becomes the global background. */
    @Test
    public void aServerWallpaperIsDownloadedWhenChosen() throws Exception {
        byte[] picture = "wallpaper bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sea.jpg", exchange -> {
            exchange.sendResponseHeaders(200, picture.length);
            exchange.getResponseBody().write(picture);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sea.jpg";
            WwAllconfig.WallPaperPic pic = new WwAllconfig.WallPaperPic();
            pic.wallpaperUrl = url;
            ShadowSettingManager.systemConfig = new WwAllconfig.systemconfig();
            ShadowSettingManager.systemConfig.convWallpaperPics = new WwAllconfig.WallPaperPic[] {pic};
            ConversationManager manager = ConversationManager.getInstance();
            Intent intent = manager.obtainIntent_ConversationBackgroundSettingEntryActivity(RuntimeEnvironment.getApplication(),
                    manager.keyFromMeSettingOfConversationBackgroundSettingEntryActivity(), 0L);
            ConversationBackgroundSettingEntryActivity entry =
                    Robolectric.buildActivity(ConversationBackgroundSettingEntryActivity.class, intent).setup().get();
            entry.findViewById(ViewIds.choose_bg_item).performClick();
            ConversationBuildInBgSelectActivity page = Robolectric.buildActivity(ConversationBuildInBgSelectActivity.class,
                    shadowOf(entry).getNextStartedActivity()).setup().get();
            GridView grid = page.findViewById(ViewIds.bg_grid_view);
            assertEquals(1, ((BgSelectItem) grid.getAdapter().getItem(3)).state);

            grid.performItemClick(null, 3, 3);
            for (int i = 0; i < 250 && ((BgSelectItem) grid.getAdapter().getItem(3)).state != 4; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            String fileName = ConversationBackgroundManager.getFileNameFromUrl(url);
            assertEquals(fileName, ConversationBackgroundManager.getGlobalBackground());
            assertEquals(4, ((BgSelectItem) grid.getAdapter().getItem(3)).state);
            assertEquals(picture.length, new File(ConversationBackgroundManager.getBackgroundDir() + fileName).length());
        } finally {
            server.stop(0);
        }
    }
}
