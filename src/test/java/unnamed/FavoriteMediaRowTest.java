package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.pb.collectionfile.R;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageManager;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** A favourited picture's row shows its title and size; a favourited video's row its size and play mark, its preview available. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMediaRowTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static FavoriteEntity favourite(int contentType, MessageNano content) {
        WwCollection.WWCollectionItem item = new WwCollection.WWCollectionItem();
        item.message = MessageManager.buildMessageWithContent(contentType, content).getInfo();
        return new FavoriteEntity(item);
    }

    @Test
    public void pictureRowShowsItsTitleAndSize() {
        WwRichmessage.FileMessage image = new WwRichmessage.FileMessage();
        image.url = "http://example.invalid/photo.jpg".getBytes(StandardCharsets.UTF_8);
        image.size = 2048;
        PhotoMsgViewHolder row = new PhotoMsgViewHolder(context, R.layout.sdk_collection_favorite_list_item_img_layout, new RelativeLayout(context));

        row.bindData(favourite(14, image));

        assertEquals(context.getString(R.string.collection_conversation_picture), row.fileNameView.getText().toString());
        assertEquals(FileUtil.formatFileSize(2048), row.fileSizeView.getText().toString());
        assertEquals(View.GONE, row.rootView.findViewById(R.id.network_limit_cover).getVisibility());
        row.clearContent();
        assertEquals("", row.fileSizeView.getText().toString());
    }

    @Test
    public void videoRowShowsItsSizeAndPlayMark() {
        WwRichmessage.VideoMessage video = new WwRichmessage.VideoMessage();
        video.previewImgUrl = "http://example.invalid/preview.jpg".getBytes(StandardCharsets.UTF_8);
        video.size = 4096;
        VideoMessageItemView row = new VideoMessageItemView(context, R.layout.sdk_collection_favorite_list_item_video_layout, new RelativeLayout(context));

        row.bind(favourite(5, video));

        assertEquals(FileUtil.formatFileSize(4096), row.sizeTextView.getText().toString());
        assertEquals(View.VISIBLE, row.overlapImageView.getVisibility());
        assertEquals(View.GONE, row.rootView.findViewById(R.id.thumbnail_unavailable).getVisibility());
    }
}
