package unnamed;

import com.tencent.wework.foundation.model.pb.WeAppMessageProto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Brings a mini-program card's thumbnail to the device before the card is sent on. */
public final class WeAppLoader {
    private WeAppLoader() {
    }

    /**
     * A thumbnail at a web address is fetched and the card then points at the local copy; any other
     * thumbnail is handed back as it is.
     */
    public static void loadThumb(final WeAppMessageProto.WeAppMessage appMessage, final Function1<WeAppMessageProto.WeAppMessage, Unit> callback) {
        if (appMessage.thumbUrl == null || !appMessage.thumbUrl.startsWith("http")) {
            callback.invoke(appMessage);
            return;
        }
        EmotionDownloadManager.getInstance().download(appMessage.thumbUrl, appMessage.thumbAESKey, appMessage.thumbMD5, new EmotionDownloadCallback() {
            @Override
            public void onDownloaded(String key, String path) {
                appMessage.thumbUrl = path;
                callback.invoke(appMessage);
            }
        });
    }
}
