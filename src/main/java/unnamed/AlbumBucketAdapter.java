/*
 * Lists album buckets, each drawn as an AlbumBucketItemView whose icon, title, count and video
 * marker depend on the bucket type. A type 1 bucket takes its cover from the other buckets through
 * getCoverPath, while types 2 and 3 show their own first item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.model.AlbumBucket;
import com.tencent.wework.common.model.AlbumContentItem;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.views.AlbumBucketItemView;

import java.util.ArrayList;
import java.util.List;

public class AlbumBucketAdapter extends ContentAdapter {
  public Context context;
  public List<AlbumBucket> buckets;

  public AlbumBucketAdapter(Context context) {
    super(context);
    this.context = context;
    buckets = new ArrayList<>();
  }

  @Override
  public int getCount() {
    return buckets.size();
  }

  @Override
  public Object getItem(int position) {
    // No bounds check: an invalid position throws from List.get.
    return buckets.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View newView(int position, ViewGroup parent, int viewType) {
    return new AlbumBucketItemView(context);
  }

  @Override
  public void bindView(View view, int position, int viewType) {
    // newView always returns AlbumBucketItemView, so this guard only skips views of another class.
    if (!(view instanceof AlbumBucketItemView)) {
      return;
    }
    AlbumBucketItemView itemView = (AlbumBucketItemView) view;
    AlbumBucket bucket = buckets.get(position);
    // A type other than 1, 2 or 3 sets nothing, so a recycled view keeps whatever it showed
    // before.
    switch (bucket.type) {
      case 1:
        itemView.setBucketIcon(getCoverPath());
        itemView.setBucketTitle(bucket.mBucketName);
        itemView.setContentCountVisible(false);
        itemView.setVideoIconVisible(false);
        break;
      case 2:
        // Types 2 and 3 read the first entry of mContentList, so those buckets must hold at least
        // one item.
        itemView.setBucketIcon(ThumbnailPathResolver.getVideoThumbnailPath(bucket.mContentList.get(0).getImageId(), bucket.mContentList.get(0).getVideoPath(), AccountManager.getInstance().getVid()));
        itemView.setBucketTitle(bucket.mBucketName);
        itemView.setContentCount(String.format(WwUtil.getString(
            R.string.album_bucket_item_count), bucket.count));
        itemView.setContentCountVisible(true);
        itemView.setVideoIconVisible(true);
        break;
      case 3:
        itemView.setBucketIcon(bucket.mContentList.get(0).getImagePath());
        itemView.setBucketTitle(bucket.mBucketName);
        itemView.setContentCount(String.format(WwUtil.getString(
            R.string.album_bucket_item_count), bucket.count));
        itemView.setContentCountVisible(true);
        itemView.setVideoIconVisible(false);
        break;
    }
  }

  // 封面：取第二个相册的首张图片；若第二个为视频相册，则有第三个相册时取其首张图片，否则取视频缩略图
  public final String getCoverPath() {
    // Index 0 is never used for the cover, and fewer than two buckets or a null list gives null.
    // With buckets [any, type 2, type 3], the cover is the third bucket's first image; with just
    // [any, type 2], it is the video thumbnail.
    String coverPath = null;
    if (buckets == null) {
      return null;
    }
    if (buckets.size() > 2) {
      if (buckets.get(1).type == 2) {
        coverPath = ((AlbumContentItem) buckets.get(2).getImageList().get(0)).getImagePath();
      } else {
        coverPath = ((AlbumContentItem) buckets.get(1).getImageList().get(0)).getImagePath();
      }
    } else if (buckets.size() == 2) {
      if (buckets.get(1).type == 2) {
        coverPath = ThumbnailPathResolver.getVideoThumbnailPath(((AlbumContentItem) buckets.get(1).getImageList().get(0)).getImageId(), ((AlbumContentItem) buckets.get(1).getImageList().get(0)).getVideoPath(), AccountManager.getInstance().getVid());
      } else {
        coverPath = ((AlbumContentItem) buckets.get(1).getImageList().get(0)).getImagePath();
      }
    }
    return coverPath;
  }

  /**
   * Only swaps the list reference; nothing is redrawn until the adapter is refreshed separately.
   */
  public void setBuckets(List<AlbumBucket> buckets) {
    this.buckets = buckets;
  }
}
