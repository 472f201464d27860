/*
 * Lists a set of views as text rows of the form "ClassName:idName:details" for inspection, with
 * the selected view shown in larger text. Every row inflates the same item layout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.moai.capturelib.R;

import java.util.List;

public class ViewTreeAdapter extends BaseAdapter {
    public Context context;
    public View selectedView;
    public List<View> views;
    /**
     * Shared across calls. describeView clears it before each use, and toString returns a separate
     * string.
     */
    public final StringBuilder labelBuilder = new StringBuilder();

    public ViewTreeAdapter(List<View> viewList, Context context, View selectedView) {
        this.views = viewList;
        this.context = context;
        this.selectedView = selectedView;
    }

    /**
     * Joins the simple class name, the id name and the details from ViewInspector with colons.
     */
    public final String describeView(View view) {
        labelBuilder.setLength(0);
        labelBuilder.append(view.getClass().getSimpleName()).
                append(":").append(ViewInspector.getIdName(view)).
                append(":").append(ViewInspector.getDetails(view));
        return labelBuilder.toString();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identity.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows alternate between types 0 and 1 by parity, although both use the same layout.
        return position % 2;
    }

    public static class ViewHolder {
        public TextView textView;
        public float defaultTextSize;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        getItemViewType(position);
        // Recycled rows are reused, and a new one is inflated only when none is supplied.
        if (view == null) {
            view = inflater.inflate(R.layout.item_right, viewGroup, false);
        }
        viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.textView = view.findViewById(R.id.text_content);
            viewHolder.defaultTextSize = viewHolder.textView.getTextSize();
            view.setTag(viewHolder);
        }
        viewHolder.textView.setText(describeView(views.get(position)));
        // Highlight the currently selected view
        if (views.get(position).hashCode() == selectedView.hashCode()) {
            viewHolder.textView.setTextSize(18);
        } else {
            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultTextSize);
        }
        viewHolder.textView.setTextColor(context.getResources().getColor(R.color.primaryDark));
        return view;
    }
}
