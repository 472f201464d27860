package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.wework.common.model.AlbumBucket;
import com.tencent.wework.common.model.AlbumContentItem;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.controller.AlbumItemViewAdapter;
import com.tencent.wework.msg.views.CustomAlbumGridItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The album grid's data: the folder shown (at first all the phone's pictures and videos), read from the phone's
 * media store, and its picks. Several items can be picked, up to MAX_SELECT_COUNT; a folder read again keeps the
 * picks that are still in it.
 */
public class AlbumDataManager {
    public static final int MAX_SELECT_COUNT = 9;
    private static final String TAG = "AlbumDataManager";
    private static final AlbumDataManager sInstance = new AlbumDataManager();

    private AlbumBucket mCurrentBucket;
    /** The grid's rows last decorated: their `selected` holds the picks. */
    private List<AlbumItemViewAdapter.AlbumItem> mRows = Collections.emptyList();

    public static AlbumDataManager getInstance() {
        return sInstance;
    }

    public AlbumBucket getCurrentBucket() {
        if (mCurrentBucket == null) {
            mCurrentBucket = new AlbumBucket();
            mCurrentBucket.type = 1;
        }
        return mCurrentBucket;
    }

    public int getSelectMode() {
        return CustomAlbumGridItemView.SELECT_MODE_MULTI;
    }

    /** A picked item stays pickable; another one while fewer than MAX_SELECT_COUNT of the folder are picked. */
    public boolean canSelect(int imageId) {
        int picked = 0;
        for (AlbumItemViewAdapter.AlbumItem row : mRows) {
            if (row.selected) {
                if (row.imageId == imageId) {
                    return true;
                }
                picked++;
            }
        }
        return picked < MAX_SELECT_COUNT;
    }

    /** Reads the folder's items again (newest first: by media id): all pictures and videos (type 1), the videos (2) or the pictures of the folder of its name (3). */
    public void updateBucket(AlbumBucket bucket) {
        if (bucket == null) {
            return;
        }
        Set<Integer> picked = new HashSet<>();
        for (AlbumItemViewAdapter.AlbumItem row : mRows) {
            if (row.selected) {
                picked.add(row.imageId);
            }
        }
        List<AlbumContentItem> items = new ArrayList<>();
        if (bucket.type == 1 || bucket.type == 3) {
            String selection = bucket.type == 3 ? MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?" : null;
            read(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, bucket.type == 3 ? new String[] {bucket.mBucketName} : null, 3, picked, items);
        }
        if (bucket.type == 1 || bucket.type == 2) {
            read(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, 2, picked, items);
        }
        Collections.sort(items, (a, b) -> Integer.compare(b.getImageId(), a.getImageId()));
        bucket.mContentList = items;
        bucket.count = items.size();
    }

    private static void read(Uri uri, String selection, String[] args, int bucketType, Set<Integer> picked, List<AlbumContentItem> items) {
        String[] columns = bucketType == 2
                ? new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = WwUtil.appContext.getContentResolver().query(uri, columns, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String path = cursor.getString(1);
                items.add(bucketType == 2 ? new AlbumContentItem(id, null, path, cursor.getLong(2), 2, picked.contains(id))
                        : new AlbumContentItem(id, path, null, 0L, 3, picked.contains(id)));
            }
        } catch (RuntimeException e) {
            Logger2.warn(TAG, "updateBucket", uri, e);
        }
    }

    /** Drops the picture and video rows whose file is unknown; the camera and add entries stay. */
    public List<AlbumItemViewAdapter.AlbumItem> filterItems(List<AlbumItemViewAdapter.AlbumItem> items) {
        List<AlbumItemViewAdapter.AlbumItem> kept = new ArrayList<>();
        for (AlbumItemViewAdapter.AlbumItem item : items) {
            if (item.type == 0 && item.imagePath == null || item.type == 2 && item.videoPath == null) {
                continue;
            }
            kept.add(item);
        }
        return kept;
    }

    /** Takes the rows as the grid's (their picks count in canSelect) and marks each enabled when it can be picked. */
    public List<AlbumItemViewAdapter.AlbumItem> decorateItems(List<AlbumItemViewAdapter.AlbumItem> items) {
        mRows = items;
        for (AlbumItemViewAdapter.AlbumItem item : items) {
            item.enabled = canSelect(item.imageId);
        }
        return items;
    }

    /** A length in seconds as mm:ss (h:mm:ss from an hour). */
    public static String formatDuration(long seconds) {
        return TimeFormatUtil.formatDuration(seconds);
    }

    /** The picture's name and size (width x height) as the media store knows them; "" for one it doesn't. */
    public static String getImageInfo(Context context, int imageId) {
        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.MediaColumns._ID + "=?", new String[] {String.valueOf(imageId)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0) + " " + cursor.getInt(1) + "x" + cursor.getInt(2);
            }
        } catch (RuntimeException e) {
            Logger2.warn(TAG, "getImageInfo", imageId, e);
        }
        return "";
    }
}
