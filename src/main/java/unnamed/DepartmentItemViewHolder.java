/*
 * Shows one department entry of a multi-select list in a DepartmentSelectedItemView, using its
 * display name or empty text when the name is null, and forwards clicks on the view to
 * performItemClick.
 */
package unnamed;

import android.view.View;

import com.tencent.wework.common.views.bottombar.IMultiSelectData;
import com.tencent.wework.setting.views.DepartmentSelectedItemView;

public class DepartmentItemViewHolder extends MultiSelectViewHolder {
    public DepartmentSelectedItemView itemView;

    public DepartmentItemViewHolder(DepartmentSelectedItemView itemView) {
        super(itemView);
        this.itemView = itemView;

        // Set once in the constructor, so binding new data to the holder never adds more
        // listeners.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performItemClick();
            }
        });
    }

    @Override
    public void bindData(IMultiSelectData data) {
        CharSequence deptName = data.getDisplayName();
        this.itemView.setItemName(deptName == null ? "" : deptName.toString());
    }
}
