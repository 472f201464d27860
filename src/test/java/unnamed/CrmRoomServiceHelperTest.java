package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Refreshing the corp's customer servers from the customer-room helper adds the signed-in member and reports success;
 * a failed fetch of a customer's room records reaches the record repository's listener as an empty result.
 */
@RunWith(RobolectricTestRunner.class)
public class CrmRoomServiceHelperTest {

    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    @Test
    public void refreshAddsTheSignedInMemberAsCustomerServer() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ShadowProfile.vid = 700;
        ShadowCustomerServiceToolService.customerServerVids = new long[]{501};

        AtomicInteger result = new AtomicInteger(99);
        CrmRoomServiceHelper.getInstance().refreshCustomerServerList(result::set);

        assertEquals(0, result.get());
        assertArrayEquals(new long[]{501, 700}, ShadowCustomerServiceToolService.customerServerVids);
    }

    @Test
    public void failedRecordFetchAnswersAnEmptyResult() {
        AtomicReference<RoomRecordResult> answer = new AtomicReference<>();
        AtomicInteger errors = new AtomicInteger();
        CrmRoomRecordRepository.INSTANCE.requestData(new RoomRecordRequest(3L, 20, 0), result -> {
            answer.set(result);
            return Unit.INSTANCE;
        }, (code, message) -> {
            errors.incrementAndGet();
            return Unit.INSTANCE;
        });

        assertEquals(0, errors.get());
        assertNull(answer.get().getRsp());
    }
}
