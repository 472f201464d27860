package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.msg.api.IFileDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A cloud-service file (no md5 key) counts as downloaded once its whole file is at its path; a file
 * larger than the message says is removed and the file counts as not downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class CaSaasFileDownloadEngineTest {
    @Test
    public void fileStateFollowsTheFileOnDisk() throws IOException {
        IFileDownload downloads = MK.service(IFileDownload.class);
        String fileId = "saas_file_9001";
        File file = new File(FileDownloadEngine.getFilePath(fileId, "notes.txt"));
        assertEquals(256, downloads.getFileState(fileId, "notes.txt", 5, null, false));

        write(file, 5);
        assertEquals(257, downloads.getFileState(fileId, "notes.txt", 5, null, false));

        write(file, 9);
        assertEquals(256, downloads.getFileState(fileId, "notes.txt", 5, null, false));
        assertFalse(file.exists());
    }

    private static void write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
