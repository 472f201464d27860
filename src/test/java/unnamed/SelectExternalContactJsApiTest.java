package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A web page's selectExternalContact call lists the corp's customers and answers with the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class SelectExternalContactJsApiTest {
    @After
    public void resetStandIns() {
        ShadowCustomerServiceToolService.reset();
        ShadowProfile.vid = 0;
    }

    @Test
    public void answersWithTheCustomerTapped() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowProfile.vid = 1;
        User user = User.getTemp(7001);
        user.getInfo().name = "Carol".getBytes(StandardCharsets.UTF_8);
        ShadowCustomerServiceToolService.customers.add(new CustomerInfo(user, 1, new WwCustomer.CustomerRelationInfo()));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> answers = new HashMap<>();
        JsApiContext context = new JsApiContext() {
            @Override public Context getContext() { return page; }
            @Override public Activity getUI() { return page; }
            @Override public long getBind_corpid() { return 0; }
            @Override public void callback(String callbackId, Map<String, ?> result) { answers.put(callbackId, result); }
        };

        new SelectExternalContactJsApi(context, "selectExternalContact", null).run(context, "cb1", new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        ((CustomListDialog) ShadowDialog.getLatestDialog()).performItemClick(0);

        Map<?, ?> answer = (Map<?, ?>) answers.get("cb1");
        assertEquals("selectExternalContact:ok", answer.get("err_msg"));
        assertEquals(Collections.singletonList("7001"), answer.get("userIds"));
    }
}
