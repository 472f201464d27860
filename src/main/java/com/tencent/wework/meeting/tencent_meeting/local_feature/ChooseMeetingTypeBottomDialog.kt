/*
 * Shows a bottom sheet for starting a quick meeting, with a checkbox choosing an inner meeting
 * when both booking kinds are allowed. The constructor inflates the layout and wires every view in
 * initViews, fixing the content panel's height and attaching a floating info popup. Callers
 * register setOnResultListener before show. The listener gets the checkbox state when the quick
 * meeting button is tapped, or the computed default at once when show skips the sheet. While the
 * info popup is open, dismiss only hides the popup.
 */
package com.tencent.wework.meeting.tencent_meeting.local_feature

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.model.CommonFloatMenuHelper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseLinearLayout
import com.tencent.wework.common.views.BottomDialog
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.button.WButton
import com.tencent.wework.meeting.R
import com.tencent.wework.uitest.RoundedRelativeLayout
import unnamed.Logger
import unnamed.ViewMarginUtil

class ChooseMeetingTypeBottomDialog(
  context: Context,
  private val canBookNormalMeeting: Boolean,
  private val canBookInnerMeeting: Boolean,
  private val defaultBookInnerMeeting: Boolean,
  private val dialogTitle: String?,
  private val skipDialogWhenCanNotBook: Boolean,
) : BottomDialog(context) {
  /**
   * Receives the inner-meeting choice. If it is never set, both a button tap and a skipped show
   * deliver nothing.
   */
  private var onResultListener: ((isChecked: Boolean) -> Unit)? = null

  /**
   * Created near the end of initViews, and dismiss reads it, so dismiss must not run before init
   * completes.
   */
  private lateinit var commonFloatMenuHelper: CommonFloatMenuHelper

  init {
    setContentView(R.layout.local_choose_meeting_type_window)

    initViews()
  }

  override fun dismiss() {
    if (commonFloatMenuHelper.isShowing()) {
      commonFloatMenuHelper.hide()
    } else {
      super.dismiss()
    }
  }

  fun initViews() {
    setCanceledOnTouchOutside(true)

    // === 子项配置

    if (canShowCheckBox()) {
      // The info icon and checkbox row appear only when both meeting kinds are bookable. The
      // cancel margin is then 0dp, otherwise 24dp.
      rootView.findViewById<ImageView>(R.id.infoImg)?.visibility = View.VISIBLE

      ViewMarginUtil.setMargin(rootView.findViewById<WButton>(R.id.cancel), WwUtil.dp2px(0f))
      rootView.findViewById<BaseLinearLayout>(R.id.checkBoxWrapper).visibility = View.VISIBLE
    } else {
      rootView.findViewById<ImageView>(R.id.infoImg)?.visibility = View.GONE

      ViewMarginUtil.setMargin(rootView.findViewById<WButton>(R.id.cancel), WwUtil.dp2px(24f))
      rootView.findViewById<BaseLinearLayout>(R.id.checkBoxWrapper).visibility = View.GONE
    }

    with(rootView.findViewById<ImageView>(R.id.checkBox)) {
      // Example: with only inner booking allowed the box starts selected; with only normal booking
      // it starts cleared.
      this.isSelected = getCheckBoxDefaultValue()
    }

    rootView.findViewById<ConfigurableTextView>(R.id.content).text = this@ChooseMeetingTypeBottomDialog.dialogTitle

    // 快速会议 按钮
    rootView.findViewById<WButton>(R.id.quickMeetingBtn).setOnClickListener {
      Logger.info(TAG, "quickMeetingBtn onClick, checkBox.isSelected=" + rootView.findViewById<ImageView>(R.id.checkBox).isSelected)
      // Reads the live checkbox state at tap time, so toggles made through the wrapper row are
      // included.
      onResultListener?.invoke(rootView.findViewById<ImageView>(R.id.checkBox).isSelected)

      dismiss()
    }

    // checkBox
    rootView.findViewById<BaseLinearLayout>(R.id.checkBoxWrapper).setOnClickListener {
      with(rootView.findViewById<ImageView>(R.id.checkBox)) {
        this.isSelected = !this.isSelected
      }
    }

    // 取消按钮
    rootView.findViewById<WButton>(R.id.cancel).setOnClickListener {
      dismiss()
    }

    // 点击空白处，dismiss
    rootView.findViewById<BaseLinearLayout>(R.id.outsideView).setOnClickListener {
      dismiss()
    }

    // === 测量/设置弹窗高度
    (rootView.findViewById<RoundedRelativeLayout>(R.id.mainContentView)).measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    (rootView.findViewById<RoundedRelativeLayout>(R.id.mainContentView)).let {
      (it.layoutParams).height = it.measuredHeight
      // Reassigning the same params object applies the height measured without constraints, so the
      // panel fits its content.
      it.layoutParams = it.layoutParams
    }

    // Anchored to the main content panel with zero offsets and hidden at once, so the sheet opens
    // without the popup.
    commonFloatMenuHelper = CommonFloatMenuHelper(
      rootView.findViewById(R.id.mainContentView),
      0,
      0
    )
    commonFloatMenuHelper.hide()

    rootView.findViewById<ImageView>(R.id.infoImg).setOnClickListener {
      commonFloatMenuHelper.setContent(WwUtil.getString(R.string.tencent_meeting_inner_meeting_info_text))
      commonFloatMenuHelper.show(it)
    }
  }

  fun getCheckBoxDefaultValue(): Boolean {
    // When both kinds are allowed the caller's default wins. Otherwise the result is whether inner
    // booking is possible: inner false and normal true yields false.
    return if (canBookNormalMeeting && canBookInnerMeeting) {
      this.defaultBookInnerMeeting
    } else {
      canBookInnerMeeting
    }
  }

  fun canShowCheckBox() = canBookInnerMeeting && canBookNormalMeeting

  fun setOnResultListener(listener: (isChecked: Boolean) -> Unit): ChooseMeetingTypeBottomDialog {
    return this.apply {
      this.onResultListener = listener
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun show() {
    val showCheckBox = canShowCheckBox()
    val checkBoxDefaultVal = getCheckBoxDefaultValue()

    // With skipping enabled and no real choice to offer, the sheet never appears. Example: with
    // only inner allowed, the listener receives true right away.
    if (skipDialogWhenCanNotBook && !showCheckBox) {
      Logger.error(TAG, "skip show, checkBoxDefaultVal=" + checkBoxDefaultVal)
      onResultListener?.invoke(checkBoxDefaultVal)
      return
    }

    Logger.info(TAG, "show, showCheckBox=" + showCheckBox + ", checkBoxDefaultVal=" + checkBoxDefaultVal)
    super.show()
  }

  companion object {
    val TAG = "ChooseMeetingTypeBottomDialog"
  }
}
