package com.tencent.mm.emoji.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.tencent.mm.pluginsdk.ui.emoji.MMEmojiView;
import com.tencent.mm.storage.emotion.EmojiInfo;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

/** An emoji that isn't here yet is fetched from its address, checked against its MD5 and shown in its view. */
@RunWith(RobolectricTestRunner.class)
public class EmojiLoaderTest {

    @Test
    public void missingEmojiIsFetchedCheckedAndShown() throws Exception {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT);
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "emoji_source.png");
        Files.write(source.toPath(), png);
        EmojiInfo emojiInfo = new EmojiInfo(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(png))));
        emojiInfo.field_cdnUrl = source.toURI().toString();
        MMEmojiView view = new MMEmojiView(RuntimeEnvironment.getApplication());

        EmojiLoader.INSTANCE.load(emojiInfo, view, null);
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(1, view.getMinimumWidth());
        assertTrue(new File(emojiInfo.getIconPathByMD5()).isFile());
    }

    @Test
    public void loadingForAPlainViewFinishesItsWorkerStepPromptly() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());

        EmojiLoader.INSTANCE.load("0123456789abcdef0123456789abcdef", view);
        boolean done = false;
        for (int i = 0; i < 100 && !done; i++) {
            Thread.sleep(20);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.EmojiLoader")) {
                done |= item.msg.startsWith("view is null");
            }
        }

        assertTrue(done);
    }
}
