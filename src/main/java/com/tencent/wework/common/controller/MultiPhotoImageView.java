/*
 * Lays out between one and nine PhotoImageView children in a centred grid and loads one URL into
 * each. Every setter fills photoUrls and calls applyPhotos, which caps the list at nine, derives
 * columnCount and rowCount, and calls refreshViews to add, update or detach children. onMeasure
 * then sets one shared itemSize, onLayout places the children row by row, and setPhotoUrl loads
 * URLs only once children have nonzero bounds; pendingUrlReload carries an unfinished load over to
 * the next layout pass. onUrlLoaded counts child loads and reports once all URLs are done.
 */
package com.tencent.wework.common.controller;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorIds;
import unnamed.DimenIds;
import unnamed.Logger2;
import unnamed.ResIds;
import unnamed.ViewUtil;

public class MultiPhotoImageView extends ViewGroup implements PhotoImageView.UrlLoadListener {
    public interface OnLayoutListener
    {
        void onLayoutDone();
    }


    public static final int ONE_DP_PX = WwUtil.dp2px(1f);
    /**
     * Used as both padding and spacing whenever more than one URL is shown; refreshViews sets both
     * to 0 for a single URL.
     */
    public static final int DEFAULT_SPACING = ONE_DP_PX;
    public int columnCount;
    public int defaultAvatarRes;
    public int imageStatus;
    public Point itemSize;
    public OnLayoutListener layoutListener;
    public int loadedCount;
    public int padding;
    public List<String> photoUrls;
    public ArrayList<PhotoImageView> photoViews;
    public boolean pendingUrlReload;
    public int rowCount;
    public int spacing;
    public boolean useOriginalImage;
    public String text;
    public PhotoImageView.UrlLoadListener urlLoadListener;
    public boolean singlePhotoMode;
    /**
     * -1 means no tint; a new value takes effect on the next refreshViews.
     */
    public int tintColor;

    public MultiPhotoImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.photoUrls = null;
        this.photoViews = null;
        this.columnCount = 1;
        this.rowCount = 1;
        this.defaultAvatarRes = ResIds.defaultAvatar;
        this.padding = DEFAULT_SPACING;
        this.spacing = ONE_DP_PX;
        this.singlePhotoMode = false;
        this.loadedCount = 0;
        this.urlLoadListener = null;
        this.layoutListener = null;
        this.itemSize = null;
        this.imageStatus = -1;
        this.useOriginalImage = false;
        this.pendingUrlReload = false;
        this.tintColor = -1;
        // The hooks run in this order, and the lists are created only in initLists, so a
        // subclass's createContentView and onInit must not touch photoUrls, photoViews or
        // itemSize, which are still null; the view returned by createContentView is discarded
        // here.
        this.createContentView(LayoutInflater.from(context));
        this.onInit();

        this.initLists(context, null);
        this.onPostInit();
    }

    public void onInit() {
    }

    public void initLists(Context context, AttributeSet attributeSet) {
        this.photoUrls = new ArrayList<>(4);
        this.photoViews = new ArrayList<>(4);
        this.itemSize = new Point();
    }

    public void onPostInit() {
    }

    public final int getSpecSize(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    public final PhotoImageView addPhotoView() {
        PhotoImageView photoImageView = new PhotoImageView(this.getContext());
        ViewUtil.setSize(photoImageView, -1, -1);
        // Views are only ever appended to photoViews, never removed, so its size is the largest
        // URL count seen; refreshViews detaches the extras from the layout instead.
        this.photoViews.add(photoImageView);
        return photoImageView;
    }

    public boolean setSinglePhoto(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }

        this.photoUrls.clear();
        this.photoUrls.add(url);
        // Passes false, so the lone photo fills the whole view instead of the half-size centred
        // single-photo mode.
        return this.applyPhotos(false);
    }

    public boolean setPhotos(final List<String> photos) {
        this.photoUrls.clear();
        // Null or empty input still yields one empty URL, so one child is always laid out.
        if (photos != null && photos.size() >= 1) {
            this.photoUrls.addAll(photos);
        } else {
            this.photoUrls.add("");
        }

        return this.applyPhotos(false);
    }

    public boolean setPhotosAutoSingle(final List<String> photos) {
        this.photoUrls.clear();
        if (photos != null && photos.size() >= 1) {
            this.photoUrls.addAll(photos);
        } else {
            this.photoUrls.add("");
        }
        // Single-photo mode turns on only when exactly one URL remains, including the empty
        // placeholder.
        return this.applyPhotos(1 == this.photoUrls.size());
    }

    /** A chooser row's photos: one photo fills the view, several share it. */
    public boolean setPhotoData(List<String> photos) {
        return this.setPhotosAutoSingle(photos);
    }

    public boolean setPhotosWithMode(final List<String> photos, boolean singlePhoto) {
        this.photoUrls.clear();
        if (photos != null && photos.size() >= 1) {
            this.photoUrls.addAll(photos);
        } else {
            this.photoUrls.add("");
        }
        // Both conditions are needed: a multi-URL list never enters single-photo mode even if
        // singlePhoto is true.
        return this.applyPhotos((1 == this.photoUrls.size()) && singlePhoto);
    }

    public final boolean applyPhotos(boolean singlePhotoMode) {
        this.singlePhotoMode = singlePhotoMode;
        // More than nine URLs are cut to the first nine on a fresh list, since the grid has at
        // most three by three cells.
        if (this.photoUrls.size() > 9) {
            final List<String> subList = this.photoUrls.subList(0, Math.min(this.photoUrls.size(), 9));
            this.photoUrls = new ArrayList<>(subList);
        } else if (this.photoUrls.size() < 1) {
            this.photoUrls.add("");
        }

        // Worked counts: 1 URL gives 1x1, 2 give 2 columns and 1 row, 3 or 4 give 2x2, 5 or 6 give
        // 3 columns and 2 rows, and 7 to 9 give 3x3.
        if (1 == this.photoUrls.size()) {
            this.columnCount = 1;
        } else if (this.photoUrls.size() <= 4) {
            this.columnCount = 2;
        } else {
            this.columnCount = 3;
        }

        if (this.photoUrls.size() <= 2) {
            this.rowCount = 1;
        } else if (this.photoUrls.size() <= 6) {
            this.rowCount = 2;
        } else {
            this.rowCount = 3;
        }
        // Resetting here makes onUrlLoaded count only loads for the new URL set.
        this.loadedCount = 0;
        return this.refreshViews();
    }


    public void setOnLayoutListener(OnLayoutListener listener) {
        this.layoutListener = listener;
    }

    @Override
    public void onLayout(boolean isChanged, final int left, final int top, final int right, final int bottom) {
        this.layoutPhotos(left, top, right, bottom);
        if (this.layoutListener != null) {
            this.layoutListener.onLayoutDone();
        }
    }

    public final void layoutPhotos(final int left, final int top, final int right, final int bottom) {
        boolean loadedAll = true;
        int photoCount = this.photoUrls.size();
        // Usable area inside the padding on both sides; children are centred in it.
        int thisWidth = right - left - this.padding - this.padding;
        int thisHeight = bottom - top - this.padding - this.padding;
        int index = 0;
        for (int line = 0; line < this.columnCount && index < this.photoViews.size() && index < 9; ++line) {
            final View view = this.photoViews.get(index);
            int photoCountInLine;
            // The first row takes the remainder so the fuller rows sit below it: with 5 URLs and 3
            // columns, the first row holds 2 and the next holds 3.
            if (0 == photoCount % this.columnCount) {
                photoCountInLine = this.columnCount;
            } else {
                photoCountInLine = photoCount % this.columnCount;
            }
            int childLeft;
            if (this.singlePhotoMode) {
                // In single-photo mode padding is 0 and the item is half the view, so a quarter
                // offset centres it; for 200 pixels the 100-pixel item starts at 50.
                childLeft = thisWidth / 2 / 2;
            } else {
                // Centres the row: with width 198, two 64-pixel items and spacing 1, the row spans
                // 129, so it starts at 1 + (198 - 129) / 2 = 35.
                childLeft = this.padding + (thisWidth - (photoCountInLine * this.itemSize.x + this.spacing * (photoCountInLine - 1))) / 2;
            }
            int childTop = 0;
            if (this.singlePhotoMode) {
                childTop = (thisHeight / 2 / 2);
            } else {
                // Centres the block of rowCount rows vertically, then moves down one item height
                // plus spacing for each row already placed.
                childTop = this.padding + (thisHeight - (this.rowCount * this.itemSize.y + this.spacing * (this.rowCount - 1))) / 2 + (this.itemSize.y + this.spacing) * line;
            }
            int childBottom = childTop + this.itemSize.y;
            int childRight = childLeft;
            int childIndex = index;
            for (int column = 0; column < photoCountInLine && childIndex < this.photoViews.size(); ++column, ++childIndex) {
                View child = this.photoViews.get(childIndex);
                childRight = childLeft + this.itemSize.x;
                child.layout(childLeft, childTop, childRight, childBottom);
                childLeft = childRight + this.spacing;
            }
            photoCount -= photoCountInLine;
            index = childIndex;
        }
        // loadedAll ends up equal to pendingUrlReload, so URLs are loaded here only when an
        // earlier setPhotoUrl stopped at an unmeasured child.
        if (!this.pendingUrlReload) {
            loadedAll = false;
        }
        if (loadedAll) {
            // Cleared first, so a view still without bounds can set it again for the next pass.
            this.pendingUrlReload = false;
            this.setPhotoUrl();
        }
    }

    @Override
    public void onMeasure(final int measureSpec, final int measureSpec2) {
        super.onMeasure(measureSpec, measureSpec2);
        this.measurePhotos(this.getSpecSize(measureSpec), this.getSpecSize(measureSpec2));
    }

    public final void measurePhotos(int measureWidth, int measureHeight) {
        // Single-photo mode makes the item half the spec size in each direction.
        if (this.singlePhotoMode) {
            measureWidth /= 2;
            measureHeight /= 2;
        } else {
            // Reserves the padding on both sides and columnCount + 1 spacings, then splits evenly:
            // a 200-pixel width with padding 1, spacing 1 and 3 columns gives (200 - 2 - 4) / 3 =
            // 64.
            measureWidth = (measureWidth - this.padding - this.padding - this.spacing * (this.columnCount + 1)) / this.columnCount;
            measureHeight = (measureHeight - this.padding - this.padding - this.spacing * (this.columnCount + 1)) / this.columnCount;
        }

        this.itemSize.x = measureWidth;
        this.itemSize.y = measureHeight;
    }

    @Override
    public void onLoadStarted() {
    }

    public View createContentView(LayoutInflater inflater) {
        return null;
    }

    public final boolean refreshViews() {
        // An existing first view gets the text before the loop; a newly created first view gets it
        // inside the loop.
        if (this.photoViews.size() > 0 && this.text != null) {
            this.photoViews.get(0).setText(this.text);
        }
        boolean modified = false;
        for (int i = 0; i < this.photoUrls.size(); ++i) {
            PhotoImageView photoImageView;
            if (i >= this.photoViews.size()) {
                photoImageView = this.addPhotoView();

                if (i == 0) {
                    photoImageView.setText(this.text);
                }
            }

            photoImageView = this.photoViews.get(i);
            photoImageView.setImageStatus(this.imageStatus);
            try {
                // Only views without a parent are added, so a repeat call with the same URL count
                // adds nothing and leaves modified false.
                if (photoImageView.getParent() == null) {
                    this.addView((View) photoImageView);
                    modified = true;
                }

                String url = this.photoUrls.get(i);
                // Rounded corners apply only to one URL outside single-photo mode, where the photo
                // fills the view.
                photoImageView.setRoundedCornerMode(!singlePhotoMode && (1 == photoUrls.size()), WwUtil.getDimensionPixelSize2(DimenIds.photoCornerRadius));
                photoImageView.setOnUrlLoadListener((PhotoImageView.UrlLoadListener) this);
                if (-1 != this.tintColor) {
                    photoImageView.setImageTintList(ColorStateList.valueOf(tintColor));
                }
            } catch (Exception e) {
                Logger2.warn("MultiPhotoImageView", "updatePhotoImageViews", "addView", e);
            }
        }
        if (1 == this.photoUrls.size()) {
            if (this.singlePhotoMode) {
                this.setBackgroundResource(ResIds.multiPhotoBackground);
            } else {
                this.setBackgroundResource(0);
            }
            this.padding = 0;
            this.spacing = 0;
        } else {
            this.padding = DEFAULT_SPACING;
            this.spacing = this.padding;
            this.setBackgroundResource(ResIds.multiPhotoBackground);
        }

        // Views beyond the URL count stay in photoViews but are detached, so they can be re-added
        // if the count grows again.
        for (int i = this.photoUrls.size(); i < this.photoViews.size(); ++i) {
            PhotoImageView photoImageView = this.photoViews.get(i);
            try {
                if (photoImageView.getParent() != null) {
                    this.removeView((View) photoImageView);
                    modified = true;
                }
            } catch (Exception e) {
                Logger2.warn("MultiPhotoImageView", "updatePhotoImageViews", "removeView", e);
            }
        }

        // When this view is the engine's current photo view and children were added or removed,
        // URL loading is skipped here; otherwise it starts now, and setPhotoUrl defers itself to
        // layout if a child has no bounds yet.
        if (!this.isTopAndPending(modified)) {
            setPhotoUrl();
        }

        return modified;
    }

    public void setImageStatus(int imageStatus) {
        // Refreshing only on a change avoids re-running refreshViews for a repeated status.
        if (this.imageStatus != imageStatus) {
            this.imageStatus = imageStatus;
            this.refreshViews();
        }
    }

    public final boolean isTopAndPending(boolean changed) {
        return (MultiPhotoImageEngine.getInstance().getPhotoView() == this) && changed;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onUrlLoaded(boolean didLoadSuccess, int width) {
        ++this.loadedCount;
        // Counts callbacks rather than distinct URLs: with 3 URLs the listener fires on the third
        // callback and on every one after it, until applyPhotos resets the count; success and
        // width are those of the last child to report.
        if (this.loadedCount >= this.photoUrls.size() && this.urlLoadListener != null) {
            this.urlLoadListener.onUrlLoaded(didLoadSuccess, width);
        }
    }

    public void setDefaultAvataRes(int defaultAvatarRes) {
        this.defaultAvatarRes = defaultAvatarRes;
    }

    public void setUseOri(boolean useOriginalImage) {
        this.useOriginalImage = useOriginalImage;
    }

    public void setPhotoUrl() {
        boolean singlePhoto = false;
        if (1 == this.photoUrls.size()) {
            singlePhoto = true;
        }
        for (int i = 0; i < this.photoUrls.size(); ++i) {
            // After refreshViews, photoViews is never shorter than photoUrls, so this index is in
            // range.
            PhotoImageView photoImageView = this.photoViews.get(i);
            photoImageView.setBackgroundColor(WwUtil.getColorRes(ColorIds.photoBackground));
            photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Not measured yet: retry after the next layout pass.
            if (photoImageView.getWidth() == 0 || photoImageView.getHeight() == 0) {
                this.pendingUrlReload = true;
                break;
            }

            String url = this.photoUrls.get(i);
            if (this.useOriginalImage) {
                photoImageView.setShowOriginalImage(true);
                photoImageView.setImage(url, this.defaultAvatarRes, true, true);
            } else {
                photoImageView.setShowOriginalImage(false);
                if (singlePhoto) {
                    photoImageView.setContact(url, this.defaultAvatarRes);
                } else {
                    photoImageView.setContact(url, this.defaultAvatarRes, 1);
                }
            }
        }
    }

    public void setOnUrlLoadListener(PhotoImageView.UrlLoadListener urlLoadListener) {
        this.urlLoadListener = urlLoadListener;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }
}
