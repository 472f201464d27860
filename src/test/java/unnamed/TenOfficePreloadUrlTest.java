package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A preloaded office document opens at the address its preload gave, found by the document id in its link. */
@RunWith(RobolectricTestRunner.class)
public class TenOfficePreloadUrlTest {

    @Test
    public void linkOpensAtThePreloadedAddress() {
        TenOfficePreloadHelper.INSTANCE.setOfficeUrlMap("d70", "https://docs.example/preloaded/d70");

        assertEquals("https://docs.example/preloaded/d70",
                TenOfficePreloadHelper.INSTANCE.getOfficePreloadUrl("https://docs.example/doc?docid=d70"));
        assertEquals("https://docs.example/doc?docid=d71",
                TenOfficePreloadHelper.INSTANCE.getOfficePreloadUrl("https://docs.example/doc?docid=d71"));

        TenOfficePreloadHelper.INSTANCE.clearUrlCache();
    }
}
