package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import io.noties.markwon.image.AsyncDrawableSpan;
import unnamed.FileTransferManager;
import unnamed.ImageCacheManager;

/** A fileid or https picture in an AI bot's markdown reply is loaded through the app's scheme handlers. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownFileIdImageTest {
    @Test
    public void fileIdPictureInTheReplyIsLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwUtil.appContext = activity.getApplication();
        // The picture is already in the download cache, so the handler takes it without the core.
        writePicture(new File(FileTransferManager.getDecryptedDownloadFilePath("pic1", "pic1.jpg")));
        assertTrue(replyShowsCachedPicture(activity, "![pic](fileid://pic1?sk=AAAA&size=3&md5=m)"));
    }

    @Test
    public void httpsPictureInTheReplyComesFromTheMarkdownImageCache() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwUtil.appContext = activity.getApplication();
        String url = "https://img.example.invalid/chart.png";
        // Downloaded before: the network handler reads its cache file and fetches nothing.
        writePicture(new File(ImageCacheManager.getInstance().getCachePath(url)));
        assertTrue(replyShowsCachedPicture(activity, "![chart](" + url + ")"));
    }

    private static void writePicture(File picture) throws Exception {
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean replyShowsCachedPicture(Activity activity, String markdown) throws Exception {
        Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("pic"));
        message.getInfo().id = 4713L;
        message.getInfo().extraContent = new WwMessage.ExtraContent();
        WwMessage.ExtraAiFlushMsg flush = new WwMessage.ExtraAiFlushMsg();
        flush.isEnd = true;
        message.getInfo().extraContent.setExtension(WwMessage.aiFlushMsg, flush);
        WwMessage.ExtraThinkingMsg reply = new WwMessage.ExtraThinkingMsg();
        reply.latestMarkdownResult = markdown.getBytes(StandardCharsets.UTF_8);
        message.getInfo().extraContent.setExtension(WwMessage.thinkingMsg, reply);
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));

        MessageListIncomingTextItemView row = new MessageListIncomingTextItemView(activity);
        activity.setContentView(row);
        row.bind(null, item);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = row.getHScrollMarkdownContentView();
        TextView text = (TextView) list.getChildAt(0);
        AsyncDrawableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), AsyncDrawableSpan.class);
        assertEquals(1, spans.length);
        // The handler reads the picture on a loader thread; the placeholder shows until then.
        long end = System.currentTimeMillis() + 5000;
        while (!isCachedPicture(spans[0].getDrawable().getResult()) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return isCachedPicture(spans[0].getDrawable().getResult());
    }

    private static boolean isCachedPicture(Drawable shown) {
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 4;
    }
}
