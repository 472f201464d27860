/*
 * Shows the members already chosen for in-meeting forwarding, driven by a view model this view
 * binds to. The view model pushes a count string and the member list through annotated property
 * callbacks, which update the count text and the list view. User actions go the other way: tapping
 * the fold label or a list item's delete icon calls viewModel.handle. Click handlers are wired
 * only in onViewModelAttached, so they work only after that call.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import unnamed.SelectedMembersViewBinding

/**
 * APP会中转发，已选用户显示区域
 */
@WemeetModule(name = "member")
internal class SelectedMembersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel>,
    SelectedMembersRecyclerView.OnDeleteIconClickListener {

    /**
     * Inflated with this view as parent during construction, so the child views exist before any
     * view-model callback arrives.
     */
    private val binding: SelectedMembersViewBinding = SelectedMembersViewBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType = 525868290

    /**
     * 收起/展开状态切换
     */
    private fun onFoldClick(v: View) {
        viewModel.handle(12885888)
    }

    /**
     * 选择成员的数量显示数据回调
     */
    @VMProperty(name = 323570953)
    fun handSelectedCountInfo(countInfo: String) {
        binding.countText.text = countInfo
    }

    /**
     * 已选成员列表变化的数据回调
     */
    @VMProperty(name = 677554534)
    fun handleListChanged(data: Variant.List) {
        // Logs the size of the incoming list before filtering, so the logged count can be larger
        // than the number of items shown.
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[android]share open app search result: ${data.sizeDeprecated()}", null, "unknown_file", "unknown_method", 0)

        // Items that fail the type check are logged and dropped, so an empty or all-invalid input
        // hands an empty list to the list view.
        val items = ArrayList<Variant>()
        for (item in data) {
            // 8: map item
            if (item.type() == 8) {
                items.add(item.copy())
            } else {
                LoggerHolder.log(6, LogTag.DEFAULT.name, "[android]share open app selected : invalid item", null, "unknown_file", "unknown_method", 0)
            }
        }
        binding.membersList.setItems(items)
    }

    /**
     * 点击列表Icon
     */
    override fun onDeleteIconClick(data: Variant?) {
        // A null item is ignored; otherwise the tapped item is passed back to the view model.
        if (data != null) {
            viewModel.handle(625773307, data)
        }
    }

    override fun onStatelessInit(value: Variant.Map) {
        // Without a fold key the label keeps whatever text the layout gave it.
        if (value.has("fold")) {
            binding.foldView.text = value.getString("fold")
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMView>.onViewModelAttached(vm)
        // Both handlers forward to viewModel, which is why they are set here rather than at
        // construction.
        binding.foldView.setOnClickListener(::onFoldClick)
        binding.membersList.setOnDeleteIconClickListenr(this)
    }
}
