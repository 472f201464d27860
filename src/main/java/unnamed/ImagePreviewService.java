package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.msg.controller.ShowImageController;

import java.util.ArrayList;
import java.util.List;

/** Opens the image viewer (ShowImageController) on the pictures of a PreviewParams. */
public final class ImagePreviewService {
    private static final ImagePreviewService INSTANCE = new ImagePreviewService();

    private ImagePreviewService() {
    }

    public static ImagePreviewService get() {
        return INSTANCE;
    }

    /** The viewer's intent over the params' pictures, starting at its index. */
    public Intent obtainIntentByParam(Context context, PreviewParams params) {
        List<ChatImageMessage> pictures = new ArrayList<>();
        for (Object item : params.items) {
            if (item instanceof ChatImageMessage) {
                pictures.add((ChatImageMessage) item);
            }
        }
        return ShowImageController.obtainIntentForImageList(pictures, params.index);
    }
}
