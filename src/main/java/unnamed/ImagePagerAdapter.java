/*
 * Pages image items in a pager, choosing for each page among an already-decoded bitmap, a file
 * copied locally from an attachment, or a network download, and showing progress, expiry and
 * failure states on the inflated page layout. instantiateItem builds a PageItemHolder for each
 * page, tags it on the page view and registers it in holders. Download callbacks later find the
 * page through that tag and act only while the holder's cacheKey still matches their key. Images
 * are drawn on the main thread through loadImage. release recycles bitmaps and drops queued
 * messages, and setData must supply the items and a checked array of matching length before pages
 * are tapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qqmail.attachment.model.Attach;
import com.tencent.qqmail.attachment.model.AttachPreview;
import com.tencent.qqmail.attachment.model.AttachPreviewFromType;
import com.tencent.qqmail.attachment.model.AttachPreviewType;
import com.tencent.qqmail.attachment.util.IntentUtil;
import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter;
import com.tencent.qqmail.model.qmdomain.MailBigAttach;
import com.tencent.qqmail.model.readmail.BigAttachHelper;
import com.tencent.qqmail.utilities.ui.QMLoading;
import com.tencent.qqmail.view.imageview.QMGestureImageView;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.mailplugin.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class ImagePagerAdapter extends PageAdapter {


    public LayoutInflater inflater;
    /**
     * Used as the size argument for downloadFtn and as the fallback request id in loadFromNetwork
     * when the caller passes zero or less.
     */
    public int defaultSize = 0;
    public Context context;
    /**
     * Per-position selection flags from setData; a page tap flips checked[position], so the array
     * must be at least as long as the item list.
     */
    public boolean[] checked;
    public List<ImageItem> items = new ArrayList<ImageItem>();
    /**
     * Overwritten with the type of each page as it is instantiated; loadImage reads it when its
     * posted task runs, so it holds the type of the most recently instantiated page, not
     * necessarily the page being drawn.
     */
    public int itemType = 1;
    public HashMap<String, PageItemHolder> holders = new HashMap<String, PageItemHolder>();
    public OnItemCheckListener checkListener;
    public OnItemLongClickListener longClickListener;
    public ItemChangeListener notifier;
    /**
     * The page object last passed to setPrimaryItem, used to restore the outgoing page's bitmap
     * and to find the current image view.
     */
    public Object currentPagerView;
    public ImageMessageHandler messageHandler;

    /**
     * Results of downloadFtn stored by key in FtnDownloadCallback.onSuccess, read back by
     * loadFromDownloaded, startDownload and handleLoadError.
     */
    public HashMap<String, DownloadResult> downloadResults = new HashMap<String, DownloadResult>();

    /**
     * Opens the item tagged on the clicked button as a local file preview. An item without an
     * attachment gets one built from its path and name, stored on the item so later clicks reuse
     * it.
     */
    public View.OnClickListener previewClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (!(v.getTag() instanceof ImageItem)) {
                return;
            }

            ImageItem item = (ImageItem) v.getTag();
            if (item.getAttach() == null) {
                Attach attach = new Attach();
                AttachPreview preview = new AttachPreview();
                preview.setFilePath(item.getPath());
                attach.setPreview(preview);
                attach.setName(item.getName());
                attach.setSuffix(IdGenerator.getSuffix(item.getName()));
                item.setAttach(attach);
            }
            IntentUtil.openAttach(
                    context,
                    item.getAttach(),
                    AttachPreviewType.ATTACH_PREVIEW_TYPE_LOCAL_FILE,
                    AttachPreviewFromType.ATTACH_PREVIEW_FROM_TYPE_IMAGE);
        }
    };

    public interface OnItemCheckListener {
        void onItemCheck(int position, boolean checked);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View view);
    }

    public ImagePagerAdapter(Context context, int defaultSize,
                             OnItemCheckListener checkListener, OnItemLongClickListener longClickListener,
                             ItemChangeListener notifier) {

        this.context = context;
        this.checkListener = checkListener;
        this.longClickListener = longClickListener;
        this.notifier = notifier;
        this.inflater = LayoutInflater.from(context);
        this.defaultSize = defaultSize;
        messageHandler = new ImageMessageHandler(this);
    }

    /**
     * Main-looper handler that holds the adapter weakly, so queued messages do not keep it alive,
     * and messages arriving after it is collected are dropped. The message object must match the
     * code: a PageItemHolder for 0 (draw the image) and 1 (show the failure marker), a View for 3
     * (show the failure view with the expiry label).
     */
    public static class ImageMessageHandler extends Handler {

        public WeakReference<ImagePagerAdapter> activityRef;

        public ImageMessageHandler(ImagePagerAdapter mActivity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            ImagePagerAdapter activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        PageItemHolder holder = (PageItemHolder) msg.obj;
                        activity.loadImage(holder, null);
                        break;
                    case 1:
                        activity.showFailedHolder((PageItemHolder) msg.obj);
                        break;
                    case 3: {
                        View view = (View) msg.obj;
                        activity.showFailedView(view, true, "");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Queues code what with the view as its object on messageHandler; within this adapter it is
     * only used with code 3, whose handler expects a View.
     */
    public final void postWhat(View view, int what) {
        Message msg = messageHandler.obtainMessage();
        msg.what = what;
        msg.obj = view;
        messageHandler.sendMessage(msg);
    }

    /**
     * Per-page state shared between the adapter and the download callbacks. cacheKey identifies
     * which request may still update the page, while sourceUrl and remoteUrl decide in loadImage
     * whether the image is read as a GIF. itemView must be set before loadImage runs, because the
     * loading wrapper is hidden through it. The type argument is not stored.
     */
    public static class PageItemHolder {

        public PageItemHolder(ImageItem item, Bitmap bitmap,
                              ImageView gifView, QMGestureImageView imageView, TextView tipsView, String cacheKey, String sourceUrl, int type, String remoteUrl) {
            super();
            this.bitmap = bitmap;
            this.item = item;
            this.gifView = gifView;
            this.imageView = imageView;
            this.cacheKey = cacheKey;
            this.sourceUrl = sourceUrl;
            this.tipsView = tipsView;
            this.progress = 0;
            this.remoteUrl = remoteUrl;
        }


        public View itemView;
        public ImageItem item;
        public Bitmap bitmap;
        public ImageView gifView;
        public QMGestureImageView imageView;
        public String cacheKey;
        public String sourceUrl;
        public String remoteUrl;
        public TextView tipsView;
        public int progress;
    }

    /**
     * Recycles every registered bitmap, forgets all holders and download results, and removes
     * pending messages from messageHandler. Recycled bitmaps must not be drawn again afterwards.
     */
    public void release() {
        // 释放bitmap资源
        Iterator<Map.Entry<String, PageItemHolder>> iterator = holders.entrySet().iterator();
        while (iterator.hasNext()) {
            PageItemHolder holder = iterator.next().getValue();
            if (holder != null && holder.bitmap != null) {
                holder.bitmap.recycle();
                holder.bitmap = null;
            }
        }
        holders.clear();
        downloadResults.clear();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Cancels the preview request, by the holder's cacheKey, for every page whose item still has
     * no usable local copy. ensureLocalCopy may copy a file into the cache as a side effect, so
     * this call can do file work for each holder.
     */
    public void cancelPendingLoads() {
        Iterator<Map.Entry<String, PageItemHolder>> iterator = holders
                .entrySet().iterator();

        while (iterator.hasNext()) {
            PageItemHolder holder = iterator.next().getValue();
            // 图片没加载好就取消请求
            if (!ensureLocalCopy(holder.item)) {
                // 照片取消
                PreviewLoader.getInstance().cancel(holder.cacheKey);
            }
        }
    }

    /**
     * Detaches the page and drops its tag. The holder's view references are cleared only when it
     * still held a bitmap, which is recycled first unless the item shares it; the holder itself
     * stays in holders until release.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        view.setOnClickListener(null);
        if (view.getTag() != null) {
            PageItemHolder holder = (PageItemHolder) view.getTag();
            if (holder.bitmap != null) {
                if (holder.bitmap != holder.item.getBitmap()) {
                    holder.bitmap.recycle();
                }
                holder.bitmap = null;
                holder.itemView = null;
                holder.imageView = null;
                holder.tipsView = null;
            }
            view.setTag(null);
        }

    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Returns whether the attachment's preview path is already previewable, or makes it so by
     * copying. Only an attachment whose protocol has type 0 is copied: its first local path, if
     * the file exists, is copied under a unique name into the cache directory, recorded with
     * AttachManager, and made the preview path. No attachment, an empty local path list, a missing
     * file or a failed copy gives false. An attachment's preview must be non-null.
     */
    public final boolean ensureLocalCopy(ImageItem item) {
        if (item.getAttach() != null) {

            final Attach attach = item.getAttach();
            boolean ensured = IdGenerator.isPreviewable(attach.getPreview().getFilePath());
            if (attach.getProtocol() == null
                    || attach.getProtocol().getType() != 0
                    || ensured) {
                return ensured;
            }

            // local copy
            ArrayList<String> localFiles = attach.getPreview().getLocalPaths();
            if (localFiles == null || localFiles.size() <= 0) {
                return false;
            }

            String localFile = localFiles.get(0);
            if (StringUtil.isEmpty(localFile)) {
                return false;
            }

            File file = new File(localFile);
            if (file.exists()) {
                String newFileName = IdGenerator.uniqueName(IdGenerator.getCacheDir(),
                        attach.getName());
                String newFilePath = IdGenerator.getCacheDir() + newFileName;
                File newFile = new File(newFilePath);

                // A copyFile result of 0 counts as success; any other result leaves the preview
                // path unchanged and falls through to false.
                if (IdGenerator.copyFile(file, newFile) == 0) {
                    AttachManager.getInstance().saveLocalCopy(attach.getHashId(),
                            newFileName, newFilePath, localFile, 0);
                    attach.getPreview().setFilePath(newFilePath);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inflates and fills one page, then starts whichever load applies. An already-loaded item is
     * shown at once, an item with a local copy is decoded synchronously here, and anything else
     * goes to the network: types 1 and 2 as a normal task, type 3 through downloadFtn, other types
     * with justCache set.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageLayout = this.inflater.inflate(R.layout.mailplugin_fragment_image_pager,
                container, false);
        QMLoading loading = new QMLoading(WwUtil.appContext, QMLoading.SIZE_DEFAULT);
        RelativeLayout layout = (RelativeLayout) imageLayout.findViewById(R.id.ftn_preview_image_progressbar);
        layout.addView(loading);

        QMGestureImageView imageView = (QMGestureImageView) imageLayout.findViewById(R.id.imageView);
        ImageView gifView = (ImageView) imageLayout.findViewById(R.id.gifImg);
        TextView tipsView = (TextView) imageLayout.findViewById(R.id.progress_tips);

        ImageItem item = this.items.get(position);
        Attach attach = item.getAttach();
        boolean bigAttach = attach instanceof MailBigAttach;
        // An expired big attachment hides the loading and thumbnail areas and shows the expiry
        // tip; the isExpired check below sets these visibilities again and so decides the final
        // state.
        if (bigAttach) {
            if (BigAttachHelper.isBigAttachExpire((MailBigAttach) attach, new Date())) {
                imageLayout.findViewById(R.id.ftn_preview_image_loadwrap).setVisibility(View.GONE);
                imageLayout.findViewById(R.id.layout_thumb).setVisibility(View.GONE);
                imageLayout.findViewById(R.id.layout_attach_error_tip).setVisibility(View.VISIBLE);
                imageLayout.findViewById(R.id.attach_big_expire_tip).setVisibility(View.VISIBLE);
                imageLayout.findViewById(R.id.attach_delete_tip).setVisibility(View.GONE);
            }
        }
        if (item.isExpired()) {
            imageLayout.findViewById(R.id.ftn_preview_image_loadwrap).setVisibility(View.GONE);
            imageLayout.findViewById(R.id.layout_thumb).setVisibility(View.GONE);
            imageLayout.findViewById(R.id.layout_attach_error_tip).setVisibility(View.VISIBLE);
            if (bigAttach) {
                imageLayout.findViewById(R.id.attach_big_expire_tip).setVisibility(View.VISIBLE);
                imageLayout.findViewById(R.id.attach_delete_tip).setVisibility(View.GONE);
            } else {
                imageLayout.findViewById(R.id.attach_big_expire_tip).setVisibility(View.GONE);
                imageLayout.findViewById(R.id.attach_delete_tip).setVisibility(View.VISIBLE);

            }
        } else {
            imageLayout.findViewById(R.id.ftn_preview_image_loadwrap).setVisibility(View.VISIBLE);
            imageLayout.findViewById(R.id.layout_thumb).setVisibility(View.VISIBLE);
            imageLayout.findViewById(R.id.layout_attach_error_tip).setVisibility(View.GONE);
        }

        imageView.setScaleType(ImageView.ScaleType.FIT_START);

        ImageButton playVideoBtn = (ImageButton) imageLayout
                .findViewById(R.id.playVedio);
        playVideoBtn.setTag(item);
        playVideoBtn.setOnClickListener(previewClickListener);

        this.itemType = item.getType();
        String path = "";
        // 保存图片请求内容的key
        String cacheKey = "";

        if (this.itemType == 1) {
            path = "file://" + item.getPath();
        } else if (this.itemType == 4) {
            path =
                    item.getAttach().getHashId() + "";
            cacheKey = path;
            item.setCacheKey(cacheKey);
        } else {
            path = item.getPath();
        }
        // No holder is made here for type 3; it gets one in the local-copy branch below or later
        // in startDownload. For types 1 and 2 the path serves as both cacheKey and sourceUrl.
        if (this.itemType == 2
                || this.itemType == 1) {
            PageItemHolder holder = new PageItemHolder(item, null, gifView, imageView, tipsView, path,
                    path, 2, item.getRemoteUrl());
            imageLayout.setTag(holder);
            holders.put(path, holder);
        } else if (this.itemType == 4) {
            PageItemHolder holder = new PageItemHolder(item, null, gifView, imageView, tipsView, cacheKey,
                    path, 4, item.getRemoteUrl());
            imageLayout.setTag(holder);
            holders.put(
                    item.getAttach().getHashId() + "",
                    holder);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                -1, -1);
        params.addRule(13);
        container.addView(imageLayout);
        final int p = position;
        // A page tap toggles this position's selection flag and notifies the change listener;
        // checked must have been set by setData before the tap.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checked[p] = !checked[p];
                if (notifier != null) {
                    notifier.onChanged();
                }
            }
        });


        // Reuses the bitmap the item already holds and sets itemView, which loadImage needs,
        // before drawing; this is the only branch that keeps the play button visible.
        if (item.isLoaded()) {

            PageItemHolder holder = (PageItemHolder) imageLayout.getTag();
            if (holder == null) {
                holder = new PageItemHolder(item, null, gifView, imageView, tipsView, path,
                        path, this.itemType, item.getRemoteUrl());
                imageLayout.setTag(holder);
            }
            holder.bitmap = item.getBitmap();
            holder.itemView = imageLayout;
            playVideoBtn.setVisibility(View.VISIBLE);
            loadImage(holder, item);
        } else if (ensureLocalCopy(item)) {
            playVideoBtn.setVisibility(View.GONE);
            // 加载大图sdcard路径
            String sourcePath = item.getAttach().getPreview().getFilePath();
            Bitmap bitmap = BitmapDecoder.decode(BitmapDecoder.sample(sourcePath, 1, 1.0F), sourcePath);

            PageItemHolder holder = (PageItemHolder) imageLayout.getTag();
            // Type 3 pages reach this point without a holder, so one is created with the path as
            // its key.
            if (holder == null) {
                holder = new PageItemHolder(item, null, gifView, imageView, tipsView, path,
                        path, this.itemType, item.getRemoteUrl());
                imageLayout.setTag(holder);
            }

            // 加载图片
            holder.bitmap = bitmap;
            holder.itemView = imageLayout;
            holder.remoteUrl = item.getAttach().getPreview().getFilePath();
            loadImage(holder, item);

            // 图片下载通知
            QMWatcherCenter.triggerLoadImageSuccess(item.getRequestId(), item.getPriority(), "",
                    item.getPath(),
                    item.getAttach().getPreview().getFilePath(), bitmap, true);
            // Registering under path replaces any holder stored under the same key earlier in this
            // call.
            holders.put(path, holder);
        } else {
            if (this.itemType == 1
                    || this.itemType == 2) {
                loadFromNetwork(item.getRequestId(), path, "", null,
                        imageLayout, false, false);
            } else if (this.itemType == 3) {
                // The download key is the path converted by StringUtil.toFileName;
                // FtnDownloadCallback stores the result under it in downloadResults.
                String fileKey = StringUtil.toFileName(path);
                downloadFtn(item, fileKey, path, imageLayout, position);
                //其他
            } else {
                // All remaining types, 4 included, are requested with justCache set, which
                // loadFromNetwork maps to task type 3.
                loadFromNetwork(item.getRequestId(), path, "", null,
                        imageLayout, false, true);
            }

        }

        return imageLayout;
    }

    /**
     * Both lookups test the same holders map; keys follow the scheme described at the holders
     * field.
     */
    public boolean containsHolder(String cacheKey) {
        return holders.containsKey(cacheKey);
    }

    public boolean containsHolderKey(String key) {
        if (holders.containsKey(key)) {
            return true;
        }
        return false;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    /**
     * Replaces the item list and the selection array by reference. Page taps write into the array,
     * so it must cover every position.
     */
    public void setData(List<ImageItem> itemList, boolean[] checked) {
        this.items = itemList;
        this.checked = checked;
        notifyDataSetChanged();
    }

    /**
     * Called by the pager for the page in front. On a page change the outgoing page's image view
     * is given its holder bitmap again, and the current page's image view gets click and
     * long-click listeners bound to this position. The click calls checkListener without a null
     * check, so one must be supplied; the long click returns false, so the event is not consumed.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, final int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View oldView = (View) currentPagerView;
        currentPagerView = object;
        if (oldView != null && oldView != object) {
            PageItemHolder holder = (PageItemHolder) oldView.getTag();
            if (holder != null && holder.bitmap != null) {
                holder.imageView.setImageBitmap(holder.bitmap);
            }
        }
        QMGestureImageView currentPagerImageView = getCurrentImageView();
        if (currentPagerImageView != null) {
            currentPagerImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkListener.onItemCheck(position, checked[position]);
                }
            });
            currentPagerImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick(position, v);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Handler bound to the looper of the thread that constructs the adapter, which must therefore
     * have one. Code 1 shows the holder's progress as a percentage; progress is read when the
     * message is handled, so several queued messages all show the latest value.
     */
    public Handler updateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    PageItemHolder holder = (PageItemHolder) msg.obj;
                    if (holder != null) {
                        final TextView textView = holder.tipsView;
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                            int progress = holder.progress;
                            textView.setText(progress + "%");
                        }
                    }
                    break;
            }
        }
    };

    /**
     * A null obj sends an empty message, which the code 1 case skips because it needs a holder.
     */
    public final void sendPageMessage(int what, Object obj) {

        if (obj == null) {
            updateHandler.sendEmptyMessage(what);
        } else {
            Message msg = updateHandler.obtainMessage();
            msg.what = what;
            msg.obj = obj;
            updateHandler.sendMessage(msg);
        }
    }

    public final void hideView(TextView tipsview) {
        if (tipsview != null) {
            tipsview.setVisibility(View.GONE);
        }
    }

    /***
     * 从网络下载大图
     */
    public final void downloadFtn(final ImageItem imageItem, final String key, final String url,
                                  final View view, final int position) {
        // FtnDownloadCallback stores the result under key and then continues through
        // loadFromDownloaded, or shows the failure or expiry view on this page.
        DownloadManager.getInstance().download(url, defaultSize, true,
                new FtnDownloadCallback(this, key, position, url, view, imageItem));

    }

    /**
     * Builds and starts a DownloadTask for the item whose path equals key, or equals name when
     * searched is true. A requestId of zero or less is replaced by defaultSize. The task type is 1
     * when searched, otherwise 3 when justCache, otherwise 0. The callback carries the view, the
     * matched item and key, so only a page whose holder cacheKey equals key is updated.
     */
    public final void loadFromNetwork(int requestId, String key, String name, ArrayList<Cookie> cookies,
                                      final View view, boolean searched, boolean justCache) {
        if (requestId <= 0) {
            requestId = defaultSize;
        }
        // when nothing matches, the last item of the list is kept with empty details
        ImageItem find = null;
        String findName = "";
        String prevUrl = "";
        long sizeBytes = 0L;
        long hashId = 0L;
        for (int i = 0, n = items.size(); i < n; i++) {
            find = items.get(i);
            if (find == null || find.getPath() == null) {
                continue;
            }
            if ((searched && find.getPath().equals(name))
                    || (!searched && (find.getPath().equals(key)
                            || ("file://" + find.getPath()).equals(key)))) {
                findName = find.getName();
                prevUrl = find.getRemoteUrl();
                sizeBytes = find.getSizeBytes();
                if (find.getAttach() != null) {
                    hashId = find.getAttach().getHashId();
                }
                break;
            }
        }
        // find is null only when the list is empty or its last element is null; a toast is then
        // shown and no task is started.
        if (find == null) {
            ToastUtil.show("", false);
            return;
        }

        final DownloadTask task = new DownloadTask();
        task.setPosition(requestId);
        task.setPriority(find.getPriority());
        task.setUrl(key);
        task.setCacheKey(key);
        task.setHashId(hashId);
        task.setName(findName);

        task.setSizeBytes(sizeBytes);
        task.setRemoteUrl(prevUrl);
        task.setCookies(cookies);
        task.setIgnoreCache(false);


        task.setMode(1);

        if (searched) {
            task.setTaskType(1);
        } else if (justCache) {
            task.setTaskType(3);
        } else {
            task.setTaskType(0);
        }

        task.setCallback(new ImageLoadCallback(this, view, find, key, hashId));
        DownloadManager.getInstance().startTask(task);
    }

    /**
     * Draws the holder on the main thread. A sourceUrl beginning with "file" is used as is,
     * otherwise remoteUrl; a URL ending in "gif" is loaded into gifView with Glide, and anything
     * else shows holder.bitmap in the gesture view. For itemType other than 1 the bitmap's size is
     * passed to the gesture view first. The loading wrapper in itemView is hidden last, so
     * itemView must be set.
     */
    public final void loadImage(final PageItemHolder holder, final ImageItem item) {
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (itemType != 1 && holder.bitmap != null) {
                    holder.imageView.setRealH(holder.bitmap.getHeight());
                    holder.imageView.setRealW(holder.bitmap.getWidth());
                }
                if (holder != null) {
                    String url;
                    if (holder.sourceUrl != null && holder.sourceUrl.startsWith("file")) {
                        url = holder.sourceUrl;
                    } else {
                        url = holder.remoteUrl;
                    }
                    if (url != null && url.endsWith("gif")) {
                        holder.gifView.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load(url)
                                .into(holder.gifView);
                    } else {
                        holder.gifView.setVisibility(View.GONE);
                        holder.imageView.setImageBitmap(holder.bitmap);
                    }
                    holder.itemView
                            .findViewById(R.id.ftn_preview_image_loadwrap)
                            .setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Continues a downloadFtn result on the main thread. Only a successful result is handled: an
     * error code of 0 leads to startDownload, a null code becomes -1, and any non-zero code goes
     * to handleLoadError. A missing or unsuccessful result does nothing.
     */
    public final void loadFromDownloaded(final ImageItem item, final String key, final String url, final View view) {
        DownloadResult result = downloadResults.get(key);
        if (result != null && result.isSuccess()) {

            if (result.getErrorCode() == null || result.getErrorCode() != 0) {
                final int code = result.getErrorCode() != null ? result.getErrorCode() : -1;
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        handleLoadError(key, url, view, code);
                    }
                });
                return;
            }

            ThreadUtil.runOnMain(new Runnable() {
                @Override
                public void run() {
                    startDownload(item, key, url, view);
                }
            });
        }
    }

    /**
     * Turns a stored download result into a second request. A type 3 holder keyed by the result's
     * local path is tagged on the page and registered under url, then loadFromNetwork looks for
     * the item whose path equals url and sends the result's cookies. The task's cache key is the
     * local path, so the callbacks update this page through the new holder.
     */
    public final void startDownload(final ImageItem item, final String key, final String url, final View view) {

        DownloadResult result = downloadResults.get(key);
        if (result != null && result.isSuccess()) {
            QMGestureImageView imageView = (QMGestureImageView) view
                    .findViewById(R.id.imageView);

            ImageView gifImgView = (ImageView) view.findViewById(R.id.gifImg);
            TextView tipsView = (TextView) view
                    .findViewById(R.id.progress_tips);

            PageItemHolder holder = new PageItemHolder(item, null, gifImgView,
                    imageView, tipsView, result.getLocalPath(), url, 3, "");
            view.setTag(holder);
            holders.put(url, holder);
            loadFromNetwork(defaultSize, result.getLocalPath(), url, result.getCookies(), view, true, false);
        }
    }

    /**
     * Reports the failure, queues the failure view with the expiry label on the main looper, and
     * notifies the watcher center. It goes ahead only when status is -6 or the stored result
     * counts as successful; for -6 the stored result is not read.
     */
    public final void handleLoadError(final String key, String url, View view, int status) {
        DownloadResult result = downloadResults.get(key);
        if (-6 != status && !result.isSuccess()) {
            return;
        }
        StatReporter.report(78502591, 1, "", "", "", "", "", "ImagePagerAdapter", "jpg",
                "errCode:" + status);
        postWhat(view, 3);
        QMWatcherCenter.triggerLoadImageError(0, 0L, key, url, -1, "");
    }

    /**
     * Hides the icon and progress bar and shows the failure area. With showExpireLabel the tip
     * shows the expiry text; otherwise a non-empty errorDesc is shown; with neither, the tip is
     * hidden. While the tip is shown the retry control is hidden, and the text turns red when a
     * context is set.
     */
    public final void showFailedView(View view, boolean showExpireLabel, String errorDesc) {
        if (view == null) {
            return;
        }
        view.findViewById(R.id.ftn_preview_image_icon)
                .setVisibility(View.GONE);
        view.findViewById(R.id.ftn_preview_image_progressbar)
                .setVisibility(View.GONE);
        view.findViewById(R.id.fetchimage_failed)
                .setVisibility(View.VISIBLE);
        if (showExpireLabel || !StringUtil.isEmpty(errorDesc)) {

            View tip = view.findViewById(R.id.fetchimage_failed_tips);
            if (tip != null) {
                tip.setVisibility(View.VISIBLE);
                TextView info = (TextView) tip.findViewById(R.id.fetchimage_failed_text);
                if (info != null) {
                    if (showExpireLabel) {
                        info.setText(WwUtil.appContext.getString(R.string.mailplugin_ftn_expire_or_delete_wholemsg));
                    } else {
                        info.setText(errorDesc);
                    }
                    if (context != null) {
                        info.setTextColor(context.getResources().getColor(R.color.mailplugin_text_red));
                    }
                }
                TextView retry = (TextView) tip.findViewById(R.id.imagefail_retry);
                if (retry != null) {
                    retry.setVisibility(View.GONE);
                }
            }

        } else {
            view.findViewById(R.id.fetchimage_failed_tips).setVisibility(View.GONE);
        }
    }

    /**
     * A shorter failure display used by message code 1 and ErrorRunnable; it sets no tip text, and
     * itemView must be set.
     */
    public final void showFailedHolder(PageItemHolder holder) {
        holder.itemView
                .findViewById(R.id.ftn_preview_image_icon)
                .setVisibility(View.GONE);
        holder.itemView
                .findViewById(R.id.ftn_preview_image_progressbar)
                .setVisibility(View.GONE);
        holder.itemView
                .findViewById(R.id.fetchimage_failed)
                .setVisibility(View.VISIBLE);
    }

    /**
     * Reads the image view from the current page, whose root must be a RelativeLayout; returns
     * null until setPrimaryItem has run.
     */
    public QMGestureImageView getCurrentImageView() {
        if (currentPagerView != null) {
            RelativeLayout pageView = (RelativeLayout) currentPagerView;
            return (QMGestureImageView) pageView.findViewById(R.id.imageView);
        }
        return null;
    }

    /**
     * Converts byte counts to a whole percentage clamped to 0..100 and queues it for display; 512
     * of 2048 gives 25. When total is 0 the double division gives infinity or NaN, which the int
     * cast turns into Integer.MAX_VALUE or 0, so the clamp shows 100 or 0.
     */
    public final void updateProgress(String key, long downloaded, long total, PageItemHolder holder) {

        int progress = (int) (downloaded * 1.0 / (total * 1.0) * 100);
        holder.progress = progress;
        if (holder.progress < 0) {
            holder.progress = 0;
        } else if (holder.progress > 100) {
            holder.progress = 100;
        }
        sendPageMessage(1, holder);
    }

    /**
     * Optional listener told of results by DecodedBitmapRunnable on success and by ErrorRunnable
     * on failure; clearListener sets it back to null.
     */
    public ImageLoadListener imageLoadListener = null;

    public void setImageLoadListener(ImageLoadListener listener) {
        this.imageLoadListener = listener;
    }

    public void clearListener() {
        imageLoadListener = null;
    }

    /**
     * Marks the item itself as checked, apart from the checked array, and refreshes the pager.
     */
    public void markSelected(int position) {
        ImageItem item = items.get(position);
        item.setChecked(true);
        notifyDataSetChanged();
    }

    public boolean[] getCheckedState() {
        return checked;
    }

    /**
     * Package-level accessors used by the callback and runnable classes.
     */
    HashMap getDownloadResults() {
        return this.downloadResults;
    }

    Context getContext() {
        return this.context;
    }

    List getItems() {
        return this.items;
    }

    ImageLoadListener getImageLoadListener() {
        return this.imageLoadListener;
    }
}
