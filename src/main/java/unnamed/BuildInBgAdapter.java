package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.wework.common.utils.StringUtil;

import java.util.List;

import cn.crec.wxwork.R;

/**
 * The chat background grid: each cell shows its picture (a built-in drawable, or the offered
 * picture's URL) and its state: to download, the download's progress, or in use.
 */
public class BuildInBgAdapter extends BaseAdapter {
    private final Context context;
    private final List<BgSelectItem> items;

    public BuildInBgAdapter(Context context, List<BgSelectItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.conv_bg_grid_item, parent, false);
        BgSelectItem item = items.get(position);
        ImageView image = view.findViewById(R.id.conv_bg_item_image);
        TextView state = view.findViewById(R.id.conv_bg_item_state);
        if (item.builtIn && item.drawableRes != 0) {
            image.setImageResource(item.drawableRes);
        } else if (item.builtIn) {
            image.setImageDrawable(null);
        } else {
            Glide.with(context).load(StringUtil.bytesToString(item.pic.wallpaperUrl)).into(image);
        }
        switch (item.state) {
            case 1:
                state.setText(R.string.conv_bg_not_downloaded);
                break;
            case 2:
                state.setText(context.getString(R.string.conv_bg_downloading, (int) (item.progress * 100)));
                break;
            case 4:
                state.setText(R.string.conv_bg_in_use);
                break;
            default:
                state.setText(item.builtIn && item.drawableRes == 0 ? context.getString(R.string.conv_bg_default) : "");
                break;
        }
        return view;
    }
}
