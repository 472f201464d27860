package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.foundation.model.pb.TcntdocModel;
import com.tencent.wework.office.api.ITencentOffice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules that message rows rest on: what a doc link names, what a scheme URI carries, how a reminder reads. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {
    @Test
    public void docLinkNamesItsTypeAndId() {
        ITencentOffice office = ITencentOffice.getInstance();
        assertEquals(TcntdocModel.DocType_ExCel, office.getDocTypeByUrl("https://docs.example/sheet/DAbc?tab=1"));
        assertEquals("DAbc", office.getDocIdByUrl("https://docs.example/sheet/DAbc?tab=1"));
        assertEquals(-1, office.getDocTypeByUrl("https://docs.example/unknown/x"));
        assertEquals("", office.getDocIdByUrl("https://docs.example/unknown/x"));
    }

    @Test
    public void schemeUriCarriesFileIdAndParams() {
        UriBuilder uri = UriBuilder.parse("fileid://ab%2Fc?sk=key&size=12");
        assertEquals("ab/c", uri.getFileId());
        assertEquals("12", uri.getValue("size"));
        UriBuilder url = UriBuilder.of("https://host.example/path?a=1").appendParam("vid", 7L);
        assertEquals("https://host.example/path?a=1&vid=7", url.toString());
    }

    @Test
    public void reminderReadsInItsLargestWholeUnit() {
        assertEquals("2 d", DateFormatUtil.formatDuration(2 * 86400));
        assertEquals("3 h", DateFormatUtil.formatDuration(3 * 3600));
        assertEquals("90 min", DateFormatUtil.formatDuration(90 * 60));
    }
}
