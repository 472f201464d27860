package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.launch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The file rows' icons and backgrounds: one pair per kind of file the name shows, the "others" pair for the rest. */
@RunWith(RobolectricTestRunner.class)
public class WeworkUtilTest {

    @Test
    public void fileIconAndColorFollowTheKindOfFile() {
        assertEquals(R.drawable.svg_file_check_pdf, WeworkUtil.getFileTypeIcon("minutes.PDF"));
        assertEquals(R.drawable.svg_file_check_excel, WeworkUtil.getFileTypeIcon("budget.xlsx"));
        assertEquals(R.drawable.svg_file_check_compress, WeworkUtil.getFileTypeIcon("logs.zip"));
        assertEquals(R.color.bg_file_check_file_bg_ppt, WeworkUtil.getFileTypeBackgroundColor("plan.pptx"));
        assertEquals(R.color.bg_file_check_file_bg_image, WeworkUtil.getFileTypeBackgroundColor("photo.jpg"));
        assertEquals(R.drawable.svg_file_check_others, WeworkUtil.getFileTypeIcon("setup.exe"));
        assertEquals(R.color.bg_file_check_file_bg_others, WeworkUtil.getFileTypeBackgroundColor("README"));
    }
}
