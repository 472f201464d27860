package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.crec.wxwork.R;

/**
 * A list adapter that splits getView into creating a row (newView) and filling it (bindView). A
 * recycled row is reused only when isNeedsNewView says so; by default, when it was made for the
 * same view type.
 */
public abstract class ContentAdapter extends BaseAdapter {
    protected Context mContext;

    public ContentAdapter(Context context) {
        this.mContext = context;
    }

    public abstract View newView(int position, ViewGroup parent, int viewType);

    public abstract void bindView(View view, int position, int viewType);

    public boolean isNeedsNewView(int position, View view, int viewType) {
        if (view == null) {
            return true;
        }
        Object type = view.getTag(R.id.content_adapter_view_type);
        return !(type instanceof Integer) || (Integer) type != viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView;
        if (isNeedsNewView(position, view, viewType)) {
            view = newView(position, parent, viewType);
            view.setTag(R.id.content_adapter_view_type, viewType);
        }
        bindView(view, position, viewType);
        return view;
    }
}
