/* Stand-in for the meeting engine's plain bottom sheet (com.tencent.wemeet.sdk layer, not available). */
package com.tencent.wemeet.sdk.base.widget.bottomsheet;

import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment;

public class BottomSheetFragment extends BaseBottomSheetFragment {
}
