/*
 * List item that shows text in a TextView and applies a style resource to that view once. bind
 * sets the text, then, unless the view's tag already records styleRes, reads four attributes from
 * the style: top and bottom margins go into bounds, text size and color onto the TextView. Each
 * attribute ID is sent through a ValueBuffer to its handler, and IndexHandler turns the ID back
 * into a TypedArray index.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.primitives.Ints;

import java.util.Arrays;

public class TextAttrItem extends BaseListItem {

    public CharSequence text;
    public int styleRes;

    /**
     * Tag key under which the applied style resource is stored on the TextView.
     */
    public static final int styleAttr = ItemIds.text_style_tag;

    public static final int[] ATTRS = {
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginBottom,
            android.R.attr.textSize,
            android.R.attr.textColor,
    };

    public TextAttrItem() {
        // obtainStyledAttributes needs the attribute array in ascending order; later sorts leave
        // the already sorted array unchanged.
        Arrays.sort(ATTRS);
    }

    public abstract static class IndexHandler extends ValueBuffer.ValueHandler<Integer> {
        @Override
        public final void onValue(Integer value) {
            // Maps the attribute ID back to its position in the sorted ATTRS, the index the
            // TypedArray uses; IDs not in ATTRS are ignored.
            int index = Ints.indexOf(getAttrs(), value);
            if (index >= 0) {
                onIndex(index);
            }
        }

        public abstract void onIndex(int index);
    }

    @Override
    public void bind(ItemViewHolder holder) {


        TextView tv = (TextView) holder.getView(ItemIds.text);

        tv.setText(text);

        // The tag holds the style last applied to this view, which a recycled view keeps.
        Integer styleTag = (Integer) tv.getTag(styleAttr);
        // A view already styled with styleRes keeps its style; only the text set above changes.
        if (styleTag != null && styleTag == styleRes) return;

        tv.setTag(styleAttr, styleRes);

        Context context = tv.getContext();

        // 应用 tv 样式
        final TypedArray typedArray = context.obtainStyledAttributes(styleRes, ATTRS);

        // Each handler is set right after the subscription for one attribute, pairing margin top,
        // margin bottom, text size and text color with their own reads.
        ValueBuffer dispatcher = new ValueBuffer<Integer>().addSubscription(new Integer[]{
                android.R.attr.layout_marginTop
        }).setHandler(new IndexHandler() {
            @Override
            public void onIndex(int index) {
                // Zero, from an absent or zero dimension, is treated as unset and leaves
                // bounds.top unchanged.
                int valueInt = typedArray.getDimensionPixelSize(index, 0);
                if (valueInt != 0) {
                    bounds.top = valueInt;
                }
            }
        }).addSubscription(new Integer[]{
                android.R.attr.layout_marginBottom
        }).setHandler(new IndexHandler() {
            @Override
            public void onIndex(int index) {
                int valueInt = typedArray.getDimensionPixelSize(index, 0);
                if (valueInt != 0) {
                    bounds.bottom = valueInt;
                }
            }
        }).addSubscription(new Integer[]{
                android.R.attr.textSize
        }).setHandler(new IndexHandler() {
            @Override
            public void onIndex(int index) {
                // The size is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled
                // a second time.
                float textSize = (float) typedArray.getDimensionPixelSize(index, 0);
                if (textSize != 0) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        }).addSubscription(new Integer[]{
                android.R.attr.textColor
        }).setHandler(new IndexHandler() {
            @Override
            public void onIndex(int index) {
                // A null color list leaves the current text color.
                ColorStateList textColorStateList = typedArray.getColorStateList(index);
                if (textColorStateList != null)
                    tv.setTextColor(textColorStateList);
            }
        });

        // getIndexCount covers only attributes the style defines, so undefined ones trigger no
        // handler.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            try {
                // getIndex gives the position in ATTRS; the ID there is dispatched, and the
                // matching handler converts it back to that position.
                dispatcher.dispatchValue(ATTRS[typedArray.getIndex(i)]);
            } catch (IndexOutOfBoundsException ie) {
                // An index outside ATTRS skips that attribute and the loop goes on.
                continue;
            }
        }

        // Every handler read happens inside the loop above, before the TypedArray is released
        // here.
        typedArray.recycle();
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        // Inflated unattached; the list attaches the item view itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(ItemLayouts.text_item, parent, false));
    }

    public static int[] getAttrs() {
        return ATTRS;
    }
}
