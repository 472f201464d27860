package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.wework.qydisk.controller.QyDiskFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cloud file opens in its owner's disk space at the file's folder. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskLauncherTest {

    @Test
    public void openShowsTheFilesFolder() {
        Application app = RuntimeEnvironment.getApplication();
        CloudFileInfo info = new CloudFileInfo();
        info.ownerId = "space-7";
        info.fileName = "plan.docx";
        info.filePath = "folder-3";

        new CloudDiskLauncher(app, info).open();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QyDiskFragmentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("space-7", started.getStringExtra("space_id"));
        assertEquals("folder-3", started.getStringExtra("folder_id"));
    }
}
