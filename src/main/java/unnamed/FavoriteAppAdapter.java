package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.msg.controller.AppItemTouchCallback;
import com.tencent.wework.setting.api.AppItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The favourite apps being chosen: first the favourites, in order (a long press drags one to
 * another place, "Remove" takes it out), then the other available apps, each with "Add". The
 * favourites start as the user's own list, or the corp's recommended one in the recommend mode.
 */
public class FavoriteAppAdapter extends RecyclerView.Adapter<FavoriteAppAdapter.AppViewHolder>
        implements AppItemTouchCallback.ItemMoveListener {
    private final Context mContext;
    private final List<AppItemData> mFavoriteApps = new ArrayList<>();
    private final List<AppItemData> mOtherApps = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    /** 0: the favourites came from the corp's recommendation; 1: the user's own list. */
    private int mSettingMode;
    /** Where the screen was opened from: 0 the settings, 1 the work tab. */
    private int mFromType;

    public FavoriteAppAdapter(Context context) {
        mContext = context;
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
    }

    public void setSettingMode(int settingMode) {
        mSettingMode = settingMode;
    }

    public int getSettingMode() {
        return mSettingMode;
    }

    public void setFromType(int fromType) {
        mFromType = fromType;
    }

    public void setData(List<AppItemData> userApps, List<AppItemData> corpApps, List<AppItemData> allApps) {
        mFavoriteApps.clear();
        mFavoriteApps.addAll(mSettingMode == 1 ? userApps : corpApps);
        mOtherApps.clear();
        for (AppItemData app : allApps) {
            if (indexOf(mFavoriteApps, app) < 0) {
                mOtherApps.add(app);
            }
        }
        notifyDataSetChanged();
    }

    /** The favourites as chosen, in order. */
    public List<AppItemData> getAppList() {
        return new ArrayList<>(mFavoriteApps);
    }

    private static int indexOf(List<AppItemData> apps, AppItemData app) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).appId == app.appId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mFavoriteApps.size() + mOtherApps.size();
    }

    @Override
    public boolean isItemDraggable(int position) {
        return position >= 0 && position < mFavoriteApps.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(mFavoriteApps, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        final boolean favorite = isItemDraggable(position);
        final AppItemData app = favorite ? mFavoriteApps.get(position) : mOtherApps.get(position - mFavoriteApps.size());
        holder.nameView.setText(app.appName);
        holder.actionView.setText(favorite ? StringResIds.favorite_app_remove : StringResIds.favorite_app_add);
        holder.actionView.setOnClickListener(v -> {
            if (favorite) {
                mFavoriteApps.remove(app);
                mOtherApps.add(0, app);
            } else {
                mOtherApps.remove(app);
                mFavoriteApps.add(app);
            }
            notifyDataSetChanged();
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (favorite && mItemTouchHelper != null) {
                mItemTouchHelper.startDrag(holder);
            }
            return favorite;
        });
    }

    /** A row: the app's name and, at the right, its Add or Remove action. */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView actionView;

        AppViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            nameView = new TextView(context);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameView.setTextColor(Color.BLACK);
            row.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            actionView = new TextView(context);
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            actionView.setTextColor(Color.parseColor("#FF1F6FE5"));
            row.addView(actionView);
        }
    }
}
