package unnamed

import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk

/** The office editor's document screen: the parameters it was opened with. */
interface DocController {
    fun getParam(): FlutterEnterpriseDisk.TencentOfficeWebViewParam?
}
