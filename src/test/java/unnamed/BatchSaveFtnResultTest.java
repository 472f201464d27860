package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A batch file save reduces its items' outcomes to one return code. */
@RunWith(RobolectricTestRunner.class)
public class BatchSaveFtnResultTest {

    @Test
    public void someInvalidItemsAmongSuccessesArePartialFailure() {
        BatchSaveFtnResult result = new BatchSaveFtnResult();
        result.setTotalCount(3);
        result.countSuccess();
        result.countSuccess();
        result.countInvalid();

        assertEquals(3, result.computeRetCode());
    }
}
