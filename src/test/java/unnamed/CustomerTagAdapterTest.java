package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.contact.R;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.customerservice.views.TextViewsAutoNewLineGroup;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer tag list: its tag row splits the customer's tags from the core into the user's own and the enterprise's. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTagAdapterTest {

    @After
    public void tearDown() {
        ShadowCustomerServiceToolService.reset();
    }

    private static void tag(long id, String name, int labelType) {
        CustomerTagItem tag = new CustomerTagItem();
        tag.id = id;
        tag.mTagName = name;
        tag.mLabelType = labelType;
        ShadowCustomerServiceToolService.customerTags.add(tag);
    }

    private static String texts(View row, int groupId) {
        TextViewsAutoNewLineGroup group = row.findViewById(groupId);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            sb.append(((TextView) group.getChildAt(i)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void tagRowSplitsTheCustomersTags() {
        tag(5, "Returning", 2);
        tag(6, "Region North", 3);
        tag(7, "Other", 1);
        UserInfo info = new UserInfo();
        info.name = "Han Meimei";
        WwCustomer.CustomerRelationInfo relation = new WwCustomer.CustomerRelationInfo();
        relation.curTagInfo = new WwCustomer.CustomerRelationInfo.CurTagInfo();
        relation.curTagInfo.labelId = new String[] {"5", "6"};

        Context context = RuntimeEnvironment.getApplication();
        CustomerTagAdapter adapter = new CustomerTagAdapter(context, false, true);
        adapter.setRelationInfo(relation);
        adapter.refreshData(info, false, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(adapter.tagsLoaded);
        assertEquals(2, adapter.getCount());
        assertEquals("Han Meimei", adapter.getItem(1).content);
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("Returning;", texts(row, R.id.custom_tag_list_container_user));
        assertEquals("Region North;", texts(row, R.id.custom_tag_list_container_enterprise));
    }
}
