package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.CollectionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A file reader's menu taps, as the preview hands them on to the invisible screen: "copy link"
 * puts the file's download address on the clipboard; "favourite" favourites the file's message
 * through the favourites service (ICollectionFile); the screen closes after each.
 */
@RunWith(RobolectricTestRunner.class)
public class TbsClickListenerActivityTest {
    @Test
    public void copyLinkMenuCopiesTheAddressAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        PreviewFileParems.Param param = new PreviewFileParems.Param();
        param.skipDlp = true;
        param.conversationId = 7;
        param.messageId = 8;
        Intent intent = new Intent(app, TbsClickListenerActivity.class);
        intent.putExtra("key_tbs_click_menu_id", 1);
        intent.putExtra("key_tbs_click_path", "/data/files/report.pdf");
        intent.putExtra("key_tbs_click_param", param);
        TbsClickListenerActivity screen = Robolectric.buildActivity(TbsClickListenerActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FileDownloadEngine.getDownloadUrl("/data/files/report.pdf"),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void favoriteMenuFavouritesTheFileThroughTheFavouritesService() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        CollectionManager.getInstance().clearFavoriteCache();
        assertFalse(CollectionManager.getInstance().checkSelectMessageFavoriteState(0));
        PreviewFileParems.Param param = new PreviewFileParems.Param();
        param.conversationId = 7;
        param.messageId = 8;
        param.fileId = "file-1";
        param.fileName = "report.pdf";
        param.md5 = "";
        param.msgType = 8;
        Intent intent = new Intent(app, TbsClickListenerActivity.class);
        intent.putExtra("key_tbs_click_menu_id", 4);
        intent.putExtra("key_tbs_click_path", "/data/files/report.pdf");
        intent.putExtra("key_tbs_click_param", param);
        TbsClickListenerActivity screen = Robolectric.buildActivity(TbsClickListenerActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The message isn't in the chat here, so the file's own message (id 0) is favourited.
        assertTrue(CollectionManager.getInstance().checkSelectMessageFavoriteState(0));
        assertTrue(screen.isFinishing());
    }
}
