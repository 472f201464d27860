package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The repeat text of a recurring meeting. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRepeatFormatterTest {

    @Test
    public void aDailyMeetingWithNoEndStillSaysItRepeats() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        TencentMeetingProtocol.PeriodMeetingRule rule = new TencentMeetingProtocol.PeriodMeetingRule();
        rule.recurringType = MeetingRepeatFormatter.DAILY_TYPE;
        rule.recurringStep = 1;
        assertEquals("Repeats every day", MeetingRepeatFormatter.INSTANCE.getRepeatText(rule, true));
    }
}
