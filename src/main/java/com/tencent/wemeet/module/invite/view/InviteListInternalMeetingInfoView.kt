/*
 * Shows the invite list screen: a header with a back button, a search box with a clear button, a
 * not-found tip and the member list, all driven by a view model. Each edit in the search box goes
 * through afterTextChanged to notifySearchTextChanged, which toggles the clear button, records
 * whether a query exists and sends the text to the view model. The view model pushes strings and
 * member lists back through the VMProperty callbacks. The member callback updates the empty state
 * and hands the list to the inner list view. hasSearchText is shared between the search path and
 * updateEmptyState.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.KeyboardUtil
import com.tencent.wemeet.sdk.view.setVisible
import unnamed.InviteListBinding

@WemeetModule(name = "invite")
class InviteListInternalMeetingInfoView @JvmOverloads constructor(
    context: Context? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), MVVMStatefulView {
    private val binding = InviteListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set on every text change and read by updateEmptyState, so the not-found tip appears only
     * while a query is typed.
     */
    private var hasSearchText = false

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(1101432810)

    private fun notifySearchTextChanged(content: String) {
        binding.btnClear.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        hasSearchText = content.isNotEmpty()
        // Sent on every edit, including when the box becomes empty, so the view model always holds
        // the current query.
        viewModel.handle(
            942119,
            Variant.ofMap("InviteListInternalSearchTextChangedFields_kStringSearchDataContent" to content)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.apply {
            this.setMiddleTextSize(DimenUtil.dp2px(R.dimen.wm_schedule_common_text_size))
            this.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            this.setLeftClickListener {
                // The back arrow does nothing locally and only forwards the click to the view
                // model.
                viewModel.handle(351542)
            }
        }
        binding.btnClear.setOnThrottleClickListener() {
            // Setting empty text fires afterTextChanged, which hides this button, clears
            // hasSearchText and sends the empty query, so no separate notify call is needed here.
            binding.etSearch.setText("")
            KeyboardUtil.hideSoftInput(this)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                notifySearchTextChanged(content)
            }
        })
    }

    @VMProperty(1027633)
    fun onUiDataChanged(data: Variant.Map) {
        binding.headerView.setMiddleText(data.getString("InviteListInternalUiDataFields_kStringHeaderTitle"))
        binding.etSearch.setHint(data.getString("InviteListInternalUiDataFields_kStringHeaderSearchHint"))
        binding.tvEmptyInviteListTip.setText(data.getString("InviteListInternalUiDataFields_kStringHeaderNotFoundText"))
    }

    @VMProperty(1079276)
    fun onMemberListInfoChanged(data: Variant.Map) {
        // Each entry is converted with asMap().copy() before it is passed to the list view.
        val members = data["InviteListInternalMemberAndHostInfoFields_kPtrInviteListInfoAllMemberList"].asList()
            .map { it.asMap().copy() }
        // The empty state is based on the new list size and is applied before the rows are
        // rebound.
        updateEmptyState(members.size)
        binding.inviteListView.updateMembers(members)
    }

    private fun updateEmptyState(size: Int) {
        // With 0 members and a query, the list is hidden and the tip is shown. With 0 members and
        // no query, both are hidden. With 3 members, the list is shown and the tip is hidden.
        binding.inviteListView.setVisible(size > 0)
        binding.tvEmptyInviteListTip.setVisible(hasSearchText && size <= 0)
    }
}
