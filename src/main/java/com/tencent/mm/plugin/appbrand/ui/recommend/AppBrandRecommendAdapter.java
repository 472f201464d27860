/*
 * Binds RecommendWxa entries into RecyclerView rows. Each row shows a name, an optional
 * description and words, an icon, a row of tappable category labels and an optional star score.
 * setData replaces the entries and appendData adds to the end. Rows read entries by position
 * through getData, which returns null outside the range. The Context captured in the first
 * onCreateViewHolder is used by every binding helper, so binding must follow view creation. Icon
 * load keys and spare category TextViews are kept in adapter-wide fields that all rows share.
 */
package com.tencent.mm.plugin.appbrand.ui.recommend;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.modelappbrand.image.AppBrandIconQuickAccess;
import com.tencent.mm.modelappbrand.image.AppBrandSimpleImageLoader;
import com.tencent.mm.modelappbrand.image.WxaIconTransformation;
import com.tencent.mm.plugin.appbrand.R;
import com.tencent.mm.plugin.appbrand.utils.AppBrandViewUtil;
import com.tencent.mm.protocal.protobuf.CategoryInfo;
import com.tencent.mm.protocal.protobuf.RecommendWxa;
import com.tencent.mm.sdk.platformtools.Util;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AppBrandRecommendAdapter extends RecyclerView.Adapter {
    private static final int RECOMMEND_VIEW_ITEM_TYPE = 1;
    private Context context;
    private LayoutInflater mInflater;
    private AdapterListener mListener;
    private LinkedList<RecommendWxa> mData = new LinkedList<>();
    /**
     * Maps a logo URL to the key returned by the image loader's attach. A later cache-only refresh
     * uses that key to find the bitmap in memory without starting a new load.
     */
    private final Map<String, String> mapURL2Key = new HashMap();
    // Category TextViews removed from item layouts, kept for reuse
    private Vector<TextView> tvCache = new Vector<>();
    private boolean hideCategory = false;

    public interface AdapterListener {
        void onBindView(int position, RecommendWxa wxa);

        void onClickCategoryItem(CategoryInfo categoryInfo);
    }

    public final class RecommendViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconIv;
        private LinearLayout categoryLayout;
        private LinearLayout scoreLayout;
        private RatingBar scoreRatingBar;
        private TextView scoreTv;
        private TextView wordsTv;
        private TextView nameTv;
        private TextView descInfoTv;
        private View divider;

        public RecommendViewHolder(View view) {
            super(view);
            iconIv = view.findViewById(R.id.icon_iv);
            nameTv = view.findViewById(R.id.name_tv);
            descInfoTv = view.findViewById(R.id.desc_info_tv);
            categoryLayout = view.findViewById(R.id.app_category_layout);
            scoreLayout = view.findViewById(R.id.score_layout);
            scoreTv = view.findViewById(R.id.score_tv);
            wordsTv = view.findViewById(R.id.words_tv);
            divider = view.findViewById(R.id.divider);
            scoreRatingBar = view.findViewById(R.id.score_rating_bar);
        }
    }

    public void setRecommendAdapterListener(AdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the passed list do
     * not affect the adapter. Neither setter sends any change notification itself.
     */
    public void setData(LinkedList<RecommendWxa> linkedList) {
        this.mData.clear();
        this.mData.addAll(linkedList);
    }

    public void appendData(LinkedList<RecommendWxa> linkedList) {
        this.mData.addAll(linkedList);
    }

    public void setHideCategory(boolean hideCategory) {
        this.hideCategory = hideCategory;
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    /**
     * Any index below 0, or at or past the size, yields null. getItemId and the bind methods treat
     * null as nothing to show.
     */
    public RecommendWxa getData(int i) {
        if (i < 0 || i >= this.mData.size()) {
            return null;
        }
        return this.mData.get(i);
    }

    public boolean isEmpty() {
        LinkedList<RecommendWxa> linkedList = this.mData;
        return linkedList == null || linkedList.size() == 0;
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    private LayoutInflater getLayoutInflater(Context inflaterContext) {
        if (this.mInflater == null) {
            this.mInflater = LayoutInflater.from(inflaterContext);
        }
        return this.mInflater;
    }

    @Override
    public long getItemId(int i) {
        RecommendWxa data = getData(i);
        if (data == null) {
            return 0;
        }
        // Two entries with the same nickname and description get the same id. A null field is
        // joined as the text "null" by Java string concatenation.
        return ((data.nickname + data.desc_info).hashCode());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item is inflated without a parent, so the root's layout_ attributes in the item
        // layout are not turned into layout params here.
        View inflate = getLayoutInflater(viewGroup.getContext()).inflate(R.layout.app_brand_launcher_recommend_item, null);
        // Only the first parent's context is kept. Every later helper takes resources from it, so
        // no row can be bound before a holder has been created.
        if (this.context == null) {
            this.context = viewGroup.getContext();
        }
        return new RecommendViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        super.onBindViewHolder(holder, i, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A position outside the data leaves the holder untouched, so it keeps whatever it showed
        // before.
        RecommendWxa data = getData(i);
        if (data != null) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            recommendViewHolder.nameTv.setText(data.nickname);
            if (!TextUtils.isEmpty(data.desc_info)) {
                recommendViewHolder.descInfoTv.setText(data.desc_info);
                recommendViewHolder.descInfoTv.setVisibility(0);
            } else {
                recommendViewHolder.descInfoTv.setVisibility(8);
            }
            if (!TextUtils.isEmpty(data.words)) {
                recommendViewHolder.wordsTv.setText(data.words);
                recommendViewHolder.wordsTv.setVisibility(0);
            } else {
                // The words text is cleared as well as hidden, so a reused holder never carries
                // the previous entry's words.
                recommendViewHolder.wordsTv.setText("");
                recommendViewHolder.wordsTv.setVisibility(8);
            }
            // A normal bind always starts a load through attach. Only the public updateIcon with
            // forceLoadFromCache limits itself to the memory cache.
            updateIcon(recommendViewHolder.iconIv, data, false);
            updateCategoryList(recommendViewHolder, data);
            updateScoreView(recommendViewHolder, data);
            // Only the last row hides its divider. For example, with 5 items position 4 gets 8
            // (View.GONE) and positions 0 to 3 get 0 (View.VISIBLE).
            if (i == getItemCount() - 1) {
                recommendViewHolder.divider.setVisibility(8);
            } else {
                recommendViewHolder.divider.setVisibility(0);
            }
            if (this.mListener != null) {
                this.mListener.onBindView(i, data);
            }
        }
    }

    public void updateIcon(RecommendViewHolder recommendViewHolder, int i, boolean forceLoadFromCache) {
        RecommendWxa data = getData(i);
        if (data != null) {
            updateIcon(recommendViewHolder.iconIv, data, forceLoadFromCache);
        }
    }

    /**
     * With forceLoadFromCache the icon is only refreshed from memory. A live cached bitmap is set,
     * a missing or recycled one leaves the current image unchanged, and a logo with no saved key
     * gets the default icon. Otherwise attach starts a load with the default icon as placeholder,
     * and its returned key replaces any earlier key for that URL.
     */
    private void updateIcon(ImageView imageView, RecommendWxa recommendWxa, boolean forceLoadFromCache) {
        if (forceLoadFromCache) {
            if (!Util.isNullOrNil(recommendWxa.logo)) {
                String str = this.mapURL2Key.get(recommendWxa.logo);
                if (!Util.isNullOrNil(str)) {
                    Bitmap findCachedInMemory = AppBrandSimpleImageLoader.instance().findCachedInMemory(str);
                    if (findCachedInMemory == null || findCachedInMemory.isRecycled()) {
                        return;
                    }
                    imageView.setImageBitmap(findCachedInMemory);
                    return;
                }
            }
            imageView.setImageDrawable(AppBrandIconQuickAccess.defaultIcon());
            return;
        }
        this.mapURL2Key.put(recommendWxa.logo, AppBrandSimpleImageLoader.instance().attach(imageView, recommendWxa.logo, AppBrandIconQuickAccess.defaultIcon(), WxaIconTransformation.INSTANCE));
    }

    /**
     * Reuses the label children the layout already has and only adds or removes the difference. It
     * then rewrites the text, tag, padding, click handler and background of every remaining label.
     */
    private void updateCategoryList(RecommendViewHolder recommendViewHolder, RecommendWxa recommendWxa) {
        if (this.hideCategory) {
            recommendViewHolder.categoryLayout.setVisibility(8);
        } else if (recommendWxa.cate_list == null || recommendWxa.cate_list.size() == 0) {
            recommendViewHolder.categoryLayout.setVisibility(8);
        } else {
            if (recommendViewHolder.categoryLayout.getVisibility() != 0) {
                recommendViewHolder.categoryLayout.setVisibility(0);
            }
            int childCount = recommendViewHolder.categoryLayout.getChildCount();
            int size = recommendWxa.cate_list.size();
            // Example: 3 categories and 1 existing child add 2 labels. Each is taken from the end
            // of tvCache first, and a new one is created only when the cache is empty.
            if (size > childCount) {
                for (int i = 0; i < size - childCount; i++) {
                    TextView textView = null;
                    if (!this.tvCache.isEmpty()) {
                        textView = this.tvCache.remove(this.tvCache.size() - 1);
                    }
                    if (textView == null) {
                        textView = createCategoryText();
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                    layoutParams.height = this.context.getResources().getDimensionPixelOffset(R.dimen.app_brand_recommend_item_category_item_height);
                    layoutParams.weight = 1.0f;
                    layoutParams.leftMargin = this.context.getResources().getDimensionPixelOffset(R.dimen.app_brand_recommend_item_category_item_margin);
                    layoutParams.rightMargin = this.context.getResources().getDimensionPixelOffset(R.dimen.app_brand_recommend_item_category_item_margin);
                    recommendViewHolder.categoryLayout.addView(textView, layoutParams);
                }
            } else if (size < childCount) {
                // Example: 2 categories and 4 children remove the children at index 3, then 2.
                // Removing from the end keeps the earlier indices valid. Each removed label goes
                // to tvCache, where any other row can reuse it.
                for (int i = 0; i < childCount - size; i++) {
                    TextView removedView = (TextView) recommendViewHolder.categoryLayout.getChildAt((childCount - 1) - i);
                    recommendViewHolder.categoryLayout.removeView(removedView);
                    this.tvCache.add(removedView);
                }
            }
            for (int i = 0; i < size; i++) {
                TextView categoryView = (TextView) recommendViewHolder.categoryLayout.getChildAt(i);
                CategoryInfo categoryInfo = recommendWxa.cate_list.get(i);
                categoryView.setText(categoryInfo.cate_name);
                // The CategoryInfo is stored as the view's tag, so the click handler reads the
                // category from the tapped view and not from the loop variable.
                categoryView.setTag(categoryInfo);
                int lrPadding = this.context.getResources().getDimensionPixelOffset(R.dimen.app_brand_recommend_item_category_item_lr_padding);
                int tbPadding = this.context.getResources().getDimensionPixelOffset(R.dimen.app_brand_recommend_item_category_item_tb_padding);
                categoryView.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);
                categoryView.setGravity(17);
                categoryView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        CategoryInfo categoryInfo = (CategoryInfo) view.getTag();
                        // Opens the category list screen with the adapter's saved context, then
                        // notifies the listener if one is set.
                        AppBrandRecommendCategoryListUI.startAppBrandRecommendCategoryListUI(AppBrandRecommendAdapter.this.context, 0, categoryInfo.cate_id, categoryInfo.cate_name);
                        if (AppBrandRecommendAdapter.this.mListener != null) {
                            AppBrandRecommendAdapter.this.mListener.onClickCategoryItem(categoryInfo);
                        }
                    }
                });
                // Replaces the flat background colour set by createCategoryText with a
                // state-dependent drawable and text colour.
                setCategoryTextAttribute(categoryView);
            }
        }
    }

    /**
     * Builds a single-line label with 12sp text (unit 2 is sp), ellipsized at the end and centred
     * (17 is Gravity.CENTER). The caller adds padding and a click handler.
     */
    private TextView createCategoryText() {
        TextView textView = new TextView(this.context);
        textView.setTextSize(2, 12.0f);
        textView.setTextColor(this.context.getResources().getColor(R.color.app_brand_recommend_item_category_item_text_color));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        textView.setBackgroundColor(this.context.getResources().getColor(R.color.app_brand_recommend_item_category_item_bg));
        textView.setGravity(17);
        return textView;
    }

    private void setCategoryTextAttribute(TextView textView) {
        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.app_brand_recommend_item_category_item_radius);
        StateListDrawable stateListDrawable = new StateListDrawable();
        Context pressedContext = this.context;
        ShapeDrawable roundRectShapeDrawable = AppBrandViewUtil.getRoundRectShapeDrawable(pressedContext, pressedContext.getResources().getColor(R.color.app_brand_recommend_item_category_item_bg), dimensionPixelSize);
        Context normalContext = this.context;
        ShapeDrawable shapeDrawable = AppBrandViewUtil.getShapeDrawable(normalContext, normalContext.getResources().getColor(R.color.app_brand_recommend_item_category_item_bg), dimensionPixelSize);
        // 16842919 = state_pressed, 16842910 = state_enabled
        stateListDrawable.addState(new int[]{16842919}, roundRectShapeDrawable);
        // The empty state set matches every state, so it must be added after the pressed entry.
        // Added first, it would also catch the pressed state.
        stateListDrawable.addState(new int[0], shapeDrawable);
        textView.setBackgroundDrawable(stateListDrawable);
        int[] colors = new int[2];
        colors[0] = this.context.getResources().getColor(R.color.app_brand_recommend_item_category_item_text_color);
        colors[1] = this.context.getResources().getColor(R.color.app_brand_recommend_item_category_item_text_color);
        textView.setTextColor(new ColorStateList(new int[][]{new int[]{16842919, 16842910}, new int[0]}, colors));
    }

    private void updateScoreView(RecommendViewHolder recommendViewHolder, RecommendWxa recommendWxa) {
        // A score of 0 or below hides the whole score block. Example: 4.26 is shown as text 4.3
        // via %.1f, and it is passed as 4.26f to a 5-star bar with step 0.1.
        if (recommendWxa.evaluate_score > 0.0d) {
            recommendViewHolder.scoreLayout.setVisibility(0);
            String format = String.format("%.1f", Double.valueOf(recommendWxa.evaluate_score));
            recommendViewHolder.scoreTv.setText(this.context.getString(R.string.app_brand_recommend_score_text, format));
            recommendViewHolder.scoreRatingBar.setNumStars(5);
            recommendViewHolder.scoreRatingBar.setRating((float) recommendWxa.evaluate_score);
            recommendViewHolder.scoreRatingBar.setStepSize(0.1f);
            return;
        }
        recommendViewHolder.scoreLayout.setVisibility(8);
    }
}
