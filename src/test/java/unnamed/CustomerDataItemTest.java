package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.wework.customerservice.workresignation.cells.BaseCustomerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A departing member's customer row shows the info icon and hands its customer to the click listener; picking it makes it another item. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDataItemTest {

    @Test
    public void rowShowsInfoIconAndForwardsClicks() {
        Context context = RuntimeEnvironment.getApplication();
        BaseCustomerData lucy = new BaseCustomerData(5, "Lucy", false);
        CustomerDataItem item = new CustomerDataItem(lucy, context);
        List<BaseCustomerData> clicked = new ArrayList<>();
        item.setClickListener(clicked::add);

        ItemViewHolder holder = item.createViewHolder(new FrameLayout(context), 0);
        item.bindViewHolder(holder, null, item, null);
        holder.itemView.performClick();

        ImageView indicator = (ImageView) ((LinearLayout) holder.itemView).getChildAt(2);
        assertNotNull(indicator.getDrawable());
        assertEquals(List.of(lucy), clicked);
        assertTrue(item.areItemsTheSame(new CustomerDataItem(new BaseCustomerData(5, "Lucy", false), context)));
        assertFalse(item.areItemsTheSame(new CustomerDataItem(new BaseCustomerData(5, "Lucy", true), context)));
    }
}
