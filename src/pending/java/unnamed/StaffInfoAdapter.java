/*
 * Adapter for rows of staff statistics. onCreateViewHolder inflates the staff item layout for view
 * type 0 into a StaffViewHolder. That holder registers the row's child views and, when given data,
 * writes a StaffInfo's name, optional sub-description, total and amplitude into them. Only type 0
 * is handled by either class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.wework.customerservice.R;

public class StaffInfoAdapter extends ItemListAdapter {

    public class StaffViewHolder extends ItemViewHolder {

        public StaffViewHolder(View view,ItemListAdapter adapter, int viewType) {
            super(view, adapter, viewType);

            // bindStaffInfo looks up these ids through getView, so they must be installed here
            // first. They are installed only for type 0.
            if(viewType == 0){
                installView(R.id.staff_layout);
                installView(R.id.total,false);
                installView(R.id.amplitude,false);
                installView(R.id.name,false);
                installView(R.id.sub_desc_tv,false);
            }
        }

        public final void bindStaffInfo(StaffInfo staffInfo){
            TextView name_tv = (TextView)getView(R.id.name);
            name_tv.setText(staffInfo.name);

            TextView sub_desc_tv = (TextView)getView(R.id.sub_desc_tv);
            // A missing or empty sub-description hides the line entirely (GONE) rather than
            // leaving a blank gap.
            if(!StringUtils.isNullOrEmpty(staffInfo.subDesc)){
                sub_desc_tv.setText(staffInfo.subDesc);
                sub_desc_tv.setVisibility(View.VISIBLE);
            }else {
                sub_desc_tv.setVisibility(View.GONE);
            }

            TextView total_tv = (TextView)getView(R.id.total);
            // Numeric values are converted to text explicitly before display.
            total_tv.setText(String.valueOf(staffInfo.total));

            TextView amplitude_tv = (TextView)getView(R.id.amplitude);
            amplitude_tv.setText(String.valueOf(staffInfo.amplitude));
        }

        @Override
        public void setData(ListItem<?> listItem, ListItem<?> listItem1, ListItem<?> listItem2) {

            // Only the middle item is bound, and only when its type is 0. It is then cast to
            // StaffInfo, so every type 0 item must be a StaffInfo.
            if(listItem1.type == 0){
                bindStaffInfo((StaffInfo)listItem1);
            }
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            return new StaffViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.customer_service_staff_info_item,parent,false), this,viewType);
        }
        return null;
    }
}
