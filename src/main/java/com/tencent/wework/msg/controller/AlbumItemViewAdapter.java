/*
 * Feeds an album grid by building a list of AlbumItem cells and binding each one to a
 * CustomAlbumGridItemView. A cell is a photo, a video, a camera entry or an add entry. setData
 * picks updateData (mode 1, which adds the leading camera and add cells) or setBucket, then passes
 * the list through AlbumDataManager's filter and decorate steps. Video thumbnails take one of two
 * paths set by a config switch. With the switch on, each cell loads its own thumbnail in the
 * background and caches it. With it off, loadThumbnails resolves all of them in one background
 * pass. Views are tagged with their position so that late async results for a recycled view are
 * dropped.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.model.AlbumBucket;
import com.tencent.wework.common.model.AlbumContentItem;
import com.tencent.wework.common.utils.JavaCoroutine;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.views.CustomAlbumGridItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlbumDataManager;
import unnamed.ContentAdapter;
import unnamed.CorpManager;
import unnamed.Logger2;
import unnamed.ThreadUtil;
import unnamed.ThumbnailPathResolver;
import unnamed.ToastUtil;

public class AlbumItemViewAdapter extends ContentAdapter implements CustomAlbumGridItemView.OnAlbumItemViewClickListener {

    /**
     * Type codes as the code uses them: 0 photo, 1 camera, 2 video, 3 add, and 4, which updateData
     * uses in place of 1 when its mode is 2.
     */
    public static class AlbumItem {
        /**
         * getViewTypeCount reports this value, and getItemViewType folds any type of 6 or more to
         * 0 so it stays within that count.
         */
        public static int viewTypeCount = 6;

        public AlbumItem(int type) {
            this.type = type;
        }

        public String imagePath = null;
        public int imageId = 0;
        public boolean selected = false;
        public boolean enabled = false;
        public String videoPath = null;
        /**
         * Starts empty; for videos it is filled later by the background pass or from the thumbnail
         * cache.
         */
        public String thumbnailPath = "";
        public long duration = 0;
        public int type;
    }

    public AlbumItemViewAdapter(Context context) {
        super(context);
    }

    /**
     * getCount returns this field rather than items.size(), so every place that replaces items
     * also sets count.
     */
    public int count = 0;

    /**
     * This list is swapped out as a whole on each rebuild. Only the selected flag of an entry is
     * changed in place.
     */
    public List<AlbumItem> items = new ArrayList<AlbumItem>(4);

    public List<AlbumItem> getItems() {
        return items;
    }

    /**
     * When this is null, bindView makes the adapter itself the click and select handler.
     */
    public CustomAlbumGridItemView.OnAlbumItemViewClickListener itemClickListener = null;

    public void setItemClickListener(CustomAlbumGridItemView.OnAlbumItemViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean showSelect = true;

    public boolean showCameraItem = true;
    public boolean showAddItem = true;
    public boolean showVideos = false;

    /**
     * Message 1 triggers a full thumbnail reload. setBucket posts it after a 500 ms delay.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                reloadThumbnails(AlbumItemViewAdapter.this);
            }
        }
    };

    /**
     * Keys are the imageId text joined with videoPath, or the id alone when the path is null: id
     * 42 with "/a.mp4" gives "42/a.mp4". Values are resolved thumbnail paths, written only from
     * applyThumbnail on the UI thread.
     */
    public final Map<String, String> thumbnailCache = new HashMap<>();

    /**
     * Runs on a background thread. The tag check first skips the lookup if the view has already
     * been rebound to another position. The resolved path is then posted to the UI thread.
     */
    private void loadVideoThumbnail(CustomAlbumGridItemView view, int position, AlbumItem albumItem, String key) {
        if (view.getTag() == null || !view.getTag().equals(Integer.valueOf(position))) {
            return;
        }
        String cachedPath = ThumbnailPathResolver.getThumbnailPathByKey(albumItem.imageId + "", albumItem.videoPath, CorpManager.getInstance().getVid());
        ThreadUtil.runOnUiThread(() -> applyThumbnail(view, position, key, cachedPath, albumItem));
    }

    /**
     * Checks the tag again, because the view may have been recycled between the background lookup
     * and this post. A stale result is not cached either, so that position resolves again on its
     * next bind.
     */
    private void applyThumbnail(CustomAlbumGridItemView view, int position, String key, String thumbnailPath, AlbumItem item) {
        if (view.getTag() == null || !view.getTag().equals(Integer.valueOf(position))) {
            return;
        }

        thumbnailCache.put(key, thumbnailPath);
        item.thumbnailPath = thumbnailPath;
        view.setPhotoImage(thumbnailPath);
    }

    @Override
    public void bindView(View view, int position, int type) {
        if (!(view instanceof CustomAlbumGridItemView)) {
            return;
        }
        AlbumItemViewAdapter.AlbumItem albumItem = (AlbumItemViewAdapter.AlbumItem) items.get(position);
        CustomAlbumGridItemView itemView = (CustomAlbumGridItemView) view;
        // The tag is set before any async work starts, so the later tag checks compare against
        // this bind's position.
        itemView.setTag(Integer.valueOf(position));
        switch (albumItem.type) {
            case 0:// photo;
                itemView.setPhotoImage(albumItem.imagePath);
                itemView.setSelectVisible(showSelect);
                break;
            // Camera and add cells show no image and no select box.
            case 1:// camera;
            case 3:
            case 4:
                itemView.setPhotoImage(null);
                itemView.setSelectVisible(false);
                break;

            case 2:// video;
            {
                String videoPath = "";

                // Clears the cell first so that a recycled view does not keep showing the previous
                // thumbnail while the new one loads.
                itemView.setPhotoImage(videoPath);

                String idKey = String.valueOf(albumItem.imageId);
                String key = albumItem.videoPath != null ? idKey.concat(albumItem.videoPath) : idKey;

                if (isVideoLoadOptimized()) {
                    // On a cache miss the lookup runs in the background and applies itself later.
                    // On a hit the cached path is shown at once.
                    if (!thumbnailCache.containsKey(key)) {
                        ThreadUtil.runInBackground(() -> loadVideoThumbnail(itemView, position, albumItem, key));
                    } else if (itemView.getTag() != null && itemView.getTag().equals(Integer.valueOf(position))) {
                        // only apply the cached thumbnail while the view still shows this position
                        videoPath = thumbnailCache.get(key);
                        if (videoPath == null) videoPath = "";

                        itemView.setPhotoImage(videoPath);
                        albumItem.thumbnailPath = videoPath;
                    }
                } else {
                    // Without the optimization, this is whatever refreshVideoThumbnails has filled
                    // in so far. It stays "" until that pass ends and its notifyDataSetChanged
                    // rebinds the cell.
                    videoPath = albumItem.thumbnailPath;
                    itemView.setPhotoImage(videoPath);
                }

                itemView.setSelectVisible(false);
                // Duration is divided by 1000 before formatting, so 65500 becomes 65 by integer
                // division.
                itemView.setVideoTime(AlbumDataManager.formatDuration(albumItem.duration/1000L));
            }
                break;
            default:
                break;
        }

        // Selection state is applied to every cell type, with selectability and mode taken from
        // AlbumDataManager.
        itemView.setSelect(albumItem.selected, AlbumDataManager.getInstance().canSelect(albumItem.imageId), AlbumDataManager.getInstance().getSelectMode());
        if (albumItem.selected) {
            Logger2.info("AlbumItemViewAdapter", "bindView url", albumItem.imagePath);
        }
        itemView.setPosition(position);
        itemView.setType(albumItem.type);
        itemView.setId(albumItem.imageId);
        // A listener set from outside replaces the adapter's own toast handlers below.
        if (itemClickListener != null) {
            itemView.setOnAlbumItemViewClickListener(itemClickListener);
        } else {
            itemView.setOnAlbumItemViewClickListener(this);
        }
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.get(position).type;
        if (type >= AlbumItem.viewTypeCount) return 0;
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return AlbumItem.viewTypeCount;
    }

    /**
     * updateData reads the camera and add flags, so they take effect on its next call.
     */
    public void setDisplayOptions(boolean showCameraItem, boolean addImageToShow, boolean videoItemEnable) {
        this.showCameraItem = showCameraItem;
        this.showAddItem = addImageToShow;
        this.showVideos = videoItemEnable;
    }

    /**
     * Accepts only bucket type 2 (videos) and type 3 (photos); any other type returns with the
     * list unchanged. Each content item becomes one cell of that type, with no camera or add cells
     * and no copied selection state.
     */
    public final void setBucket(AlbumBucket bucket) {
        if (bucket == null)
            return;
        int itemType;
        switch (bucket.type) {
            case 2:
                itemType = 2;
                break;
            case 3:
                itemType = 0;
                break;
            default:
                return;
        }
        List<AlbumItem> albumItems = new ArrayList<>(4);
        for (int i = 0; i < bucket.mContentList.size(); i++) {
            AlbumContentItem item = bucket.mContentList.get(i);
            AlbumItem albumItem = new AlbumItem(itemType);
            albumItem.imageId = item.getImageId();
            albumItem.imagePath = item.getImagePath();
            albumItem.videoPath = item.getVideoPath();
            albumItem.duration = item.getDuration();

            albumItems.add(albumItem);
        }
        count = albumItems.size();
        items = albumItems;

        // Removing any pending message before posting means several calls within 500 ms end in a
        // single reload.
        refreshHandler.removeMessages(1);
        refreshHandler.sendEmptyMessageDelayed(1, 500);

        notifyDataSetChanged();
    }

    /**
     * The mode argument only picks the camera cell's type; setData passes its phoneSize argument
     * here. If the current bucket or its content list is null, the method logs and returns, and
     * the leading cells built so far are dropped, leaving items and count as they were.
     */
    public void updateData(int mode) {
        long title = System.currentTimeMillis();
        List<AlbumItem> albumItems = new ArrayList<>(4);
        if (showCameraItem) {
            albumItems.add(new AlbumItem(mode == 2 ? 4 : 1));
        }

        if (showAddItem) {
            albumItems.add(new AlbumItem(3));
        }

        AlbumBucket bucket = AlbumDataManager.getInstance().getCurrentBucket();
        AlbumDataManager.getInstance().updateBucket(bucket);
        if (bucket == null) {
            Logger2.error("AlbumItemViewAdapter",
                    "CustomAlbum REFACTOR error",
                    "updateData bucket == null");
            return;
        }
        if (bucket.mContentList == null) {
            Logger2.error("AlbumItemViewAdapter",
                    "CustomAlbum REFACTOR error",
                    "updateData bucket.mContentList == null");
            return;
        }
        for (int i = 0; i < bucket.mContentList.size(); i++) {
            AlbumContentItem item = bucket.mContentList.get(i);
            if (item == null) {
                continue;
            }

            // Content items of bucket type 3 become photo cells and keep their selection. Type 2
            // items become video cells. Any other type is skipped.
            switch (item.getBucketType()) {
                case 3:
                    AlbumItem albumItem = new AlbumItem(0);
                    albumItem.imageId = item.getImageId();
                    albumItem.imagePath = item.getImagePath();
                    albumItem.selected = item.isSelected();
                    albumItems.add(albumItem);
                    break;

                case 2:
                    AlbumItem videoItem = new AlbumItem(2);
                    videoItem.imageId = item.getImageId();
                    videoItem.videoPath = item.getVideoPath();
                    videoItem.duration = item.getDuration();
                    albumItems.add(videoItem);
                    break;
            }
        }

        count = albumItems.size();
        items = albumItems;
        this.loadThumbnails();

        notifyDataSetChanged();
        Logger2.info("AlbumItemViewAdapter", "update cost ", System.currentTimeMillis() - title);
    }

    /**
     * Resolves each video's thumbnail path in one pass over the list held in items when the pass
     * starts; a list swapped in later waits for the next call. The notify is posted to the main
     * thread so the grid rebinds with the new paths.
     */
    private void refreshVideoThumbnails() {
        long start = System.currentTimeMillis();
        for (AlbumItem item : items) {
            if (item.type != 2) continue;
            item.thumbnailPath = ThumbnailPathResolver.getVideoThumbnailPath(item.imageId, item.videoPath, CorpManager.getInstance().getVid());
        }

        long cost = System.currentTimeMillis() - start;
        Logger2.info("AlbumItemViewAdapter", "refreshVideoItemThumbnail cost ", cost);

        JavaCoroutine.runOnMainThread(() -> notifyDataSetChanged());
    }

    /**
     * With the optimization on, there is nothing to do here, because bindView loads each video
     * thumbnail when its cell is shown.
     */
    public final void loadThumbnails() {
        if (items == null) {
            return;
        }

        if (isVideoLoadOptimized()) {
            Logger2.warn("AlbumItemViewAdapter", "use VideoLoadOptimization,not load full videos");
        } else {
            JavaCoroutine.launch(() -> refreshVideoThumbnails());
        }

    }

    public static void reloadThumbnails(AlbumItemViewAdapter adapter) {
        adapter.loadThumbnails();
    }

    /**
     * Reads the config switch on each call, so a change takes effect for the next bind or load.
     */
    public static boolean isVideoLoadOptimized() {
        return WwUtil.config.isSwitchOn("ww320_enable_video_load_optimization");
    }

    /**
     * mode 1 rebuilds from the current bucket through updateData; any other mode uses the given
     * bucket. The result is then filtered and decorated, and count is reset to match. If
     * updateData returned early, the filter runs on the previous list.
     */
    public void setData(int mode, AlbumBucket bucket, boolean showSelect, int phoneSize) {
        this.showSelect = showSelect;
        if (mode == 1) {
            this.updateData(phoneSize);
        } else {
            this.setBucket(bucket);
        }

        items = AlbumDataManager.getInstance().filterItems(items);
        items = AlbumDataManager.getInstance().decorateItems(items);
        count = items.size();
        notifyDataSetChanged();
    }

    @Override
    public View newView(int i, ViewGroup viewGroup, int i1) {
        return new CustomAlbumGridItemView(this.mContext);
    }

    @Override
    public void onAlbumItemClick(View view, int position, String url, int type, int itemid) {
        AlbumDataManager.getInstance();
        String context = "Photo " + position + " " + AlbumDataManager.getImageInfo(mContext, items.get(position).imageId);
        ToastUtil.showText(context, 1);
    }

    @Override
    public boolean onAlbumItemSelect(View view, int selectableCnt, boolean isSelected, View position, int itemid, int i1) {
        ToastUtil.showText("Select " + isSelected + " " + selectableCnt, 1);
        items.get(selectableCnt).selected = isSelected;
        return true;
    }
}
