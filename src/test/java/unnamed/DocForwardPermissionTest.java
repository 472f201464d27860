package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Forwarding a disk file asks the disk for the user's right on it, and the forward goes on with it. */
@RunWith(RobolectricTestRunner.class)
public class DocForwardPermissionTest {
    private final List<Integer> codes = new ArrayList<>();

    private DocForwardParams forwardParams(String fileId) {
        DocForwardParams params = new DocForwardParams();
        params.isFile = true;
        params.fileId = fileId;
        DocOpenManager.getInstance().getDocForwardParamsEnableInterupt(params, (ready, errorCode, errorMsg) -> codes.add(errorCode));
        return params;
    }

    @Test
    public void ownFileForwardsWithEditRightAndOthersWithNone() {
        QyDiskProto.FileItem[][] saved = new QyDiskProto.FileItem[1][];
        QyDiskProto.FileItem item = new QyDiskProto.FileItem();
        item.name = "plan.docx".getBytes(StandardCharsets.UTF_8);
        QyDiskService.getService().SaveDataToSpace("", new byte[16], item, (errorCode, errorMsg, files) -> saved[0] = files);
        assertNotNull(saved[0]);

        DocForwardParams own = forwardParams(new String(saved[0][0].fileId, StandardCharsets.UTF_8));
        DocForwardParams other = forwardParams("file-of-a-colleague");

        assertEquals(2, codes.size());
        assertEquals(0, (int) codes.get(0));
        assertEquals(2, own.selfAuth);
        assertEquals(255, other.selfAuth);
    }
}
