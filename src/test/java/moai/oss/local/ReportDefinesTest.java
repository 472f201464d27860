package moai.oss.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReportManager;

/** The statistics and log records: what waits for the next submit, what goes at once, and the record form. */
@RunWith(RobolectricTestRunner.class)
public class ReportDefinesTest {

    @Test
    public void normalRecordsWaitForSubmitAndImmediateOnesGoAtOnce() {
        ReportManager.getInstance().submitData();
        KvDefine.DB_ERROR.report();
        assertEquals(0, ReportManager.getInstance().submitData());
        KvDefine.DNS_RESOLVE_COST_BETWEEN_0_AND_500MS.report("_wifi", 2);
        OssDefine.SEND_MSG.report("a", 5);
        assertEquals(2, ReportManager.getInstance().submitData());
    }

    @Test
    public void businessPatternPutsLogIdTimeParamsVidAndCorp() {
        String record = OssPattern.WWBIZ.logId(80000321).params("send_msg,5").build();
        String[] parts = record.split(",", -1);
        assertEquals("80000321", parts[0]);
        assertTrue(Long.parseLong(parts[1]) > 0);
        assertEquals("send_msg", parts[2]);
        assertEquals("5", parts[3]);
        assertEquals(6, parts.length);
    }
}
