package moai.oss.local;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ReportManager;

/** A submit broadcast sends the waiting records. */
@RunWith(RobolectricTestRunner.class)
public class WwDataSubmitBroadCastTest {

    @Test
    public void aBroadcastSubmitsTheWaitingRecords() {
        ReportManager.getInstance().submitData();
        OssDefine.SEND_MSG.report("a", 5);
        new WwDataSubmitBroadCast().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertEquals(0, ReportManager.getInstance().submitData());
    }
}
