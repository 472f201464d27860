/* Stand-in for the meeting engine's stacked-panel bottom sheet (com.tencent.wemeet.sdk layer, not available): a bottom sheet whose panels close through dismissWithCloseButton. */
package com.tencent.wemeet.sdk.base.widget.bottomsheet;

import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment;

public class PanelStackBottomSheetFragment extends BaseBottomSheetFragment {
}
