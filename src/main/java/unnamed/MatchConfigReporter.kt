/*
 * Builds a MatchConfigReport for each entry of a batch match config response whose status is 2, 3
 * or 5. Each report carries the project alias, patch id, environment and status, plus the device
 * brand, model and system version. The report is serialized as a nano protobuf and its bytes are
 * reported through SS, while entries with any other status are skipped.
 */
package unnamed

import android.os.Build
import com.google.protobuf.nano.MessageNano
import com.google.protobuf.nano.WireFormatNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwUnifiedpublish
import com.tencent.wework.statistics.SS

class MatchConfigReporter {
    companion object {
        fun reportBatchMatchConfig(config: WwUnifiedpublish.UniPub_BatchMatchConfigRsp) {
            // A null response list ends reporting with nothing sent.
            val rspList = config.rspList ?: return
            for (rsp in rspList) {
                val matchConfig = when (rsp.status) {
                    2 -> {
                        MatchConfigReport().apply {
                            projectAlias = rsp.projectAlias
                            // The patch id is sent as the bytes of its decimal text, so 42 becomes
                            // the bytes of "42".
                            patchId = rsp.patchId.toString().toByteArray()
                            brand = getBrandBytes()
                            status = rsp.status
                            env = rsp.env
                            systemInfo = getSystemBytes()
                            model = getModelBytes()
                        }
                    }
                    5 -> {
                        MatchConfigReport().apply {
                            projectAlias = rsp.projectAlias
                            patchId = rsp.patchId.toString().toByteArray()
                            brand = getBrandBytes()
                            status = rsp.status
                            env = rsp.env
                            systemInfo = getSystemBytes()
                            model = getModelBytes()
                        }
                    }
                    3 -> {
                        MatchConfigReport().apply {
                            projectAlias = rsp.projectAlias
                            patchId = rsp.patchId.toString().toByteArray()
                            brand = getBrandBytes()
                            status = rsp.status
                            env = rsp.env
                            systemInfo = getSystemBytes()
                            model = getModelBytes()
                        }
                    }
                    else -> {
                        // Other statuses skip to the next entry, so no report is sent for them.
                        continue
                    }
                }
                // Each kept entry produces its own report call.
                SS.reportBytes(80001642, MessageNano.toByteArray(matchConfig))
            }
        }

        fun getSystemBytes(): ByteArray {
            // A null system version is sent as empty bytes rather than failing.
            return WwUtil.getSystemVersion()?.toByteArray() ?: WireFormatNano.EMPTY_BYTES
        }

        fun getBrandBytes(): ByteArray {
            return Build.BRAND.toByteArray()
        }

        fun getModelBytes(): ByteArray {
            return WwUtil.getModel().toByteArray()
        }
    }
}
