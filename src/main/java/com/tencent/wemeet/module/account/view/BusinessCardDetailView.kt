/*
 * Shows a business card detail page that a view model drives: the view model pushes header info,
 * contact rows and page settings through the VMProperty setters, and the view sends user actions
 * back as handle codes. Contact rows are drawn by BindableAdapter with BusinessCardItemViewHolder,
 * and their clicks go to the shared clickListener built in onFinishInflate. The view is registered
 * on AppEventBus from view model attach until detach, so a sticky BusinessCardDetailEvent is
 * forwarded to the view model once. Both the portrait and the landscape header are filled, and
 * updateLayoutByOrientation shows only one.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.isPortrait
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.list.BindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.event.BusinessCardDetailEvent
import com.tencent.wemeet.sdk.util.ClipboardUtil
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginEnd
import com.tencent.wemeet.sdk.view.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as AppEventBus
import unnamed.BusinessCardDetailBinding2

@WemeetModule(name = "account")
class BusinessCardDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Inflated in the field initializer, so every child view exists before onFinishInflate or any
     * VMProperty setter touches it.
     */
    val binding: BusinessCardDetailBinding2 = BusinessCardDetailBinding2.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until onFinishInflate, so a contact list bound earlier is dropped by the safe
     * call in onBindContactLit.
     */
    private var adapter: BindableAdapter<Variant>? = null
    /**
     * One listener shared by all item view holders; until onFinishInflate sets it, icon and
     * content clicks do nothing.
     */
    private var clickListener: BusinessCardClickListener? = null

    @VMProperty(name = 746322)
    fun closeDetail(value: Variant) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: close business card detail, value = $value", null, "unknown_file", "unknown_method", 0)
        // The value is only logged; any close request dismisses the sheet.
        closeFragment()
    }

    @VMProperty(name = 734172)
    fun onBindBasicInfo(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: data = $data", null, "unknown_file", "unknown_method", 0)
        binding.basicInfo.tvBusinessCardDetailLandscapeName.text = data.getString("name")
        binding.basicInfo.tvBusinessCardDetailLandscapeCompany.text = data.getString("company")
        binding.basicInfo.tvBusinessCardDetailLandscapePosition.text = data.getString("position")
        binding.basicInfo.layoutBusinessCardDetailLandscapeAvatar.setAvatar(data.getString("avatar"), data.getString("avatar_name"))

        binding.basicInfo.tvBusinessCardDetailPortraitName.text = data.getString("name")
        binding.basicInfo.tvBusinessCardDetailPortraitCompany.text = data.getString("company")
        binding.basicInfo.tvBusinessCardDetailPortraitPosition.text = data.getString("position")
        binding.basicInfo.layoutBusinessCardDetailPortraitAvatar.setAvatar(data.getString("avatar"), data.getString("avatar_name"))

        // Only flag values 1 and 0 touch the certification icon; any other value leaves it as it
        // was. With flag 0 and not_certified_enable false, the icon gets the uncertified drawable
        // but stays hidden.
        val flag = data.getInt("flag")
        if (flag == 1) {
            binding.basicInfo.ivCertification.setBackgroundResource(R.drawable.wm_ic_business_card_linkedin)
            binding.basicInfo.ivCertification.setVisible(true)
        }
        if (flag == 0) {
            binding.basicInfo.ivCertification.setBackgroundResource(R.drawable.wm_business_card_list_un_certification)
            binding.basicInfo.ivCertification.setVisible(data.getBoolean("not_certified_enable"))
        }
        // Both header variants were just filled, so only their visibility needs to match the
        // current orientation.
        updateLayoutByOrientation()
    }

    @VMProperty(name = 350655)
    fun onBindContactLit(list: Variant.List) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: list = $list", null, "unknown_file", "unknown_method", 0)
        // The whole list is handed to the adapter on each bind, not just the changed rows.
        adapter?.notifyDataSetChanged(list)
    }

    @VMProperty(name = 379498)
    fun onBindData(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: data = $data", null, "unknown_file", "unknown_method", 0)
        binding.pageTitle.text = data.getString("BusinessCardDetailDataFields_kStringPageTitle")
        binding.confirmButton.text = data.getString("BusinessCardDetailDataFields_kStringPageBottomButtonText")
        // Click listeners are set again on every bind, replacing the earlier ones, so repeated
        // binds never stack handlers.
        binding.confirmButton.setOnThrottleClickListener { getViewModel().handle(491907) }
        binding.bottomLayout.setVisible(data.getBoolean("BusinessCardDetailDataFields_kBooleanBottomButtonVisible"))
        binding.settingButton.setVisible(data.getBoolean("BusinessCardDetailDataFields_kBooleanSettingButtonVisible"))
        binding.settingButton.setOnThrottleClickListener { getViewModel().handle(234802) }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: isPortrait=${isPortrait()}", null, "unknown_file", "unknown_method", 0)
        // Only the header visibility depends on orientation, so no data has to be bound again
        // here.
        updateLayoutByOrientation()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inside this block, layoutManager, context and the first adapter assignment refer to the
        // RecyclerView; apply also keeps the same adapter in this view's field.
        with(binding.contactList) {
            layoutManager = LinearLayoutManager(context)
            // The adapter starts with an empty list and is filled only through onBindContactLit.
            adapter = BindableAdapter<Variant>({ itemView -> BusinessCardItemViewHolder(itemView) }, R.layout.wm_item_business_card_detail, Variant.newList())
                .apply { this@BusinessCardDetailView.adapter = this }
            clickListener = object : BusinessCardClickListener {
                override fun onWeChatClick(item: Variant.Map) {
                    LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card] : clickWeChat , name=$item", null, "unknown_file", "unknown_method", 0)
                    // The copy happens only when the row allows it, but the click is reported to
                    // the view model either way.
                    if (item.getBoolean("can_copy")) {
                        ClipboardUtil.copyTextToClipboard(this@BusinessCardDetailView.context, item.getString("content"))
                    }
                    this@BusinessCardDetailView.getViewModel().handle(291390, item)
                }

                override fun onLinkedInClick() {
                    LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]:clickLinkedIn", null, "unknown_file", "unknown_method", 0)
                    this@BusinessCardDetailView.getViewModel().handle(1037230)
                }
            }
        }
    }


    /**
     * Links item view holders to the view, so each row can report its click without holding a
     * reference to the view model.
     */
    interface BusinessCardClickListener {
        fun onWeChatClick(item: Variant.Map)

        fun onLinkedInClick()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Registering delivers any pending sticky BusinessCardDetailEvent right away, through
        // onBusinessCardDetailEvent.
        AppEventBus.getDefault().register(this)
        super.onViewModelAttached(vm)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Paired with the register in onViewModelAttached, so the bus drops its reference to this
        // view once it is detached.
        AppEventBus.getDefault().unregister(this)
    }

    override val viewModelType: Int get() = 316820626

    /**
     * Inner so that onBind can reach the outer clickListener.
     */
    inner class BusinessCardItemViewHolder(itemView: View) : BindableViewHolder<Variant>(itemView) {

        private val titleView = itemView.findViewById<TextView>(R.id.tvBusinessCardDetailItemTitle)
        private val contentView = itemView.findViewById<TextView>(R.id.tvBusinessCardDetailItemContent)
        private val iconView = itemView.findViewById<ImageView>(R.id.ivBusinessCardDetailItemIcon)

        override fun onBind(pos: Int, item: Variant) {
            // itemData is the map passed to the WeChat click listener, while map is used to read
            // the fields shown in the row.
            val itemData = item.copy().asMap()
            val map = item.asMap()
            titleView.text = map.getString("title")
            contentView.text = map.getString("content")
            contentView.setTextColor(map.getString("content_color").toColorOrDefault())

            // The row's action value matches the code the listener later sends to the view model.
            // For example, action 291390 with can_copy false hides the copy icon and gives the
            // content a 24dp end margin.
            when (map.getInt("action")) {
                291390 -> {
                    iconView.setImageResource(R.drawable.wm_copy_normal)
                    contentView.setTextColor("#000000".toColorOrDefault())
                    iconView.setVisible(map.getBoolean("can_copy"))
                    iconView.setOnClickListener { clickListener?.onWeChatClick(itemData) }
                    contentView.setOnClickListener(null)
                    // A visible copy icon takes the space at the end; when it is hidden, the 24dp
                    // margin keeps the text off the edge.
                    if (map.getBoolean("can_copy")) {
                        contentView.setMarginEnd(DimenUtil.dp2px(0f))
                    } else {
                        contentView.setMarginEnd(DimenUtil.dp2px(24f))
                    }
                }

                1037230 -> {
                    contentView.setTextColor("#006EFF".toColorOrDefault())
                    iconView.setImageResource(R.drawable.wm_ic_arrow_right)
                    iconView.setVisible(map.getBoolean("arrow_show"))
                    // Here the whole content text is the tap target, not the icon.
                    contentView.setOnClickListener { clickListener?.onLinkedInClick() }
                    iconView.setOnClickListener(null)
                    contentView.setMarginEnd(DimenUtil.dp2px(0f))
                }

                else -> {
                    // Every listener is cleared and the icon hidden, so a recycled holder keeps no
                    // click or icon from a copy or LinkedIn row.
                    contentView.setMarginEnd(DimenUtil.dp2px(24f))
                    contentView.setTextColor("#000000".toColorOrDefault())
                    iconView.setVisible(false)
                    contentView.setOnClickListener(null)
                    iconView.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Sticky, so an event posted before this view registers is still delivered when registration
     * happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onBusinessCardDetailEvent(event: BusinessCardDetailEvent) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: event = ${event.data}", null, "unknown_file", "unknown_method", 0)
        getViewModel().handle(585350, event.data)
        // Removing the sticky event keeps a later registration, such as a new attach, from
        // forwarding the same data a second time.
        AppEventBus.getDefault().removeStickyEvent(event)
    }

    private fun closeFragment() {
        try {
            // The cast throws if the activity is not a BaseBottomSheetFragment.Host; the catch
            // then only logs, and the sheet stays open.
            val act = getActivity() as BaseBottomSheetFragment.Host
            BusinessCardDetailFragment.closeDetail(act)
        } catch (e: Exception) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "[business_card]: close business card detail, e=${e}", null, "unknown_file", "unknown_method", 0)
        }
    }

    private fun updateLayoutByOrientation() {
        // The two header layouts always take opposite visibility, so exactly one is shown at a
        // time.
        binding.basicInfo.layoutPortraitBasic.setVisible(isPortrait())
        binding.basicInfo.layoutLandscapeBasic.setVisible(!isPortrait())
    }

}
