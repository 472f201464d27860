/*
 * Builds rows for a list of VisualRangeItem entries, all drawn with CommonListItemButtonView.
 * newView sets up the parts that are the same for every row: the click listener, text colors,
 * header font and a hidden right icon. bindView then fills in the item's name, header, footer
 * divider and detail text. Each row's layout is chosen by the item's own getViewType. Type 0 is
 * drawn as an entry with a fixed icon and a blue name, and every other type shows the item's photo
 * plus an optional delete label. Whether that label appears depends on isDeletable, which
 * subclasses can override.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.views.CommonListItemButtonView;

public class CommonListAdapter<T extends VisualRangeItem> extends ItemListAdapter<T> {

    public CommonListAdapter(Context context) {
        super(context);
    }

    public void applyHeaderPadding(CommonListItemButtonView itemView, VisualRangeItem item) {
        // With non-empty header text, the header gets 15 on top and 5 below; with no header text,
        // both paddings are 0.
        itemView.setHeaderTopPadding(!TextUtils.isEmpty(item.getHeaderText()) ? 15.0F : 0.0F);
        itemView.setHeaderBottomPadding(!TextUtils.isEmpty(item.getHeaderText()) ? 5.0F : 0.0F);
    }

    public boolean isDeletable(VisualRangeItem v) {
        // By default every item is deletable exactly while the list is in edit mode; the item
        // itself is ignored.
        return isEditMode();
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        CommonListItemButtonView itemView = (CommonListItemButtonView) view;
        VisualRangeItem rangeItem = (VisualRangeItem) CommonListAdapter.this.getDataItem(position);

        itemView.setMainInfo(rangeItem.getName(), rangeItem.getNameSuffix(), R.color.outer_name_suffix, 0);
        itemView.setPosition(position);
        itemView.findViewById(R.id.list_item_header).setBackgroundColor(WwUtil.getAttrColor(mContext, R.attr.color_59));

        if (viewType != 0) {
            // An empty string is set when the item is not deletable, so a recycled row does not
            // keep an old delete label.
            itemView.setRightText(isDeletable(rangeItem) ? WwUtil.getString(R.string.common_delete) : "");
            itemView.setPhotoList(WwUtil.asList(new String[]{rangeItem.getPhotoUrl()}),
                    rangeItem.getDefaultPhotoResId(), false,
                    -1);
        } else {
            itemView.setAvataTint(WwUtil.getAttrColor(mContext, R.attr.color_36));
            itemView.setPhotoList(WwUtil.asList(new String[]{""}), R.drawable.enterprise_app_add_visual_range_icon, false, -1);
            // This second call replaces the plain name set above with the item's name colored as a
            // link.
            itemView.setMainInfo(StringUtil.colorText(rangeItem.getName(), WwUtil.getColor(R.color.common_blue_link_color)));

            // Disabled items of type 0 are drawn at half opacity, and enabled ones are restored to
            // full opacity.
            if (rangeItem.enabled) {
                itemView.setAlpha(1.0f);
            } else {
                itemView.setAlpha(0.5f);
            }
        }

        applyHeaderPadding(itemView, rangeItem);

        itemView.setHeaderText(rangeItem.getHeaderText());
        itemView.setBottomDividerNoMargin(!TextUtils.isEmpty(rangeItem.getFooterText()));
        itemView.setItemBackgroundColor(WwUtil.getColor(R.color.day_night_color_72));
        itemView.setDetailInfo(rangeItem.getDetailInfo());
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here must stay below getViewTypeCount, which is 5, so item view types
        // must lie from 0 to 4.
        return ((VisualRangeItem) CommonListAdapter.this.getDataItem(position)).getViewType();
    }

    /**
     * !IMPORTANT!
     * 	新增view类型的时候有必要更新这里数量
     */
    @Override
    public int getViewTypeCount()
    {
    	return 5;
    }

    @Override
    public View newView(int position, ViewGroup parent, int viewType) {
        // The viewType is ignored. Every type uses the same view class, and bindView tells the
        // types apart.
        CommonListItemButtonView view = new CommonListItemButtonView(getContext());
        view.setRightIconVisible(false);
        view.setDetailInfo("");
        view.setOnListItemButtonClickListener(getItemButtonClickListener());

        view.setRightTextColorType(1);
        view.setHeaderTextColor(WwUtil.getColor(R.color.common_gray_text_color_on_gray_bg));
        view.setHeaderTextSize(0, WwUtil.getDimension(R.dimen.font_size_14));

        return view;
    }

}
