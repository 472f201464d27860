/*
 * Bottom-sheet panel that shows business card details without the top bar indicator. Its back
 * image dismisses the panel through the close-button path. The companion function closes the
 * detail sheet from a host by its tag and logs the request first.
 */
package com.tencent.wemeet.module.account.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.PanelStackBottomSheetFragment
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BusinessCardDetailFragment : PanelStackBottomSheetFragment() {
    override fun getLayoutId(): Int {
        return R.layout.wm_fragment_business_card_detail
    }

    override fun isTopBarIndicatorVisible(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivBusinessCardDetailPageBack).setOnClickListener {
            dismissWithCloseButton()
        }
    }

    companion object {
        /**
         * Needs only the host, not a fragment instance, so callers that never kept a reference to
         * the panel can still close it.
         */
        fun closeDetail(host: BaseBottomSheetFragment.Host) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: CloseBusinessCardDetail", null, "unknown_file", "unknown_method", 0)
            BaseBottomSheetFragment.dismiss("dialog_business_card_detail", host)
        }
    }
}
