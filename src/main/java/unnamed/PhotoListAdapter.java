package unnamed;

import com.tencent.wework.customerservice.R;
import com.tencent.wework.msg.api.IMsgItem;

/**
 * The rows of a photo list, each with the url of its picture: a message's picture (or the sender's
 * avatar when there is no message), a file's and a link's; and the listener told of a tap on a row.
 */
public class PhotoListAdapter {
    public interface OnItemClickListener {
        void onItemClick(PhotoListAdapter item, int position);
    }

    /** A row's picture url, shown over the default picture until it loads. */
    public abstract static class PhotoItem extends ItemData {
        public String imageUrl;

        @Override
        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public int getDefaultImageRes() {
            return R.drawable.default_pic;
        }
    }

    public static class MessageItem extends PhotoItem {
        public IMsgItem message;
        public String avatarUrl;
    }

    public static class FileItem extends PhotoItem {
        public String avatarUrl;
        public String fileId;
    }

    public static class LinkItem extends PhotoItem {
    }
}
