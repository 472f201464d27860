/*
 * Shows an editable list of card items that a view model drives, and sends the edited values back
 * to that view model. The view model sends header data through onInitData and the item list
 * through onItemList. onItemList also fills commitCardInfo with each item's current content. Each
 * view holder lays out its item by type, adds input filters and reports every text change into
 * commitCardInfo. Tapping or focusing an item forwards that item's map, and the header's right
 * text sends every collected value. onFinishInflate must run before onItemList, because the
 * adapter is created there.
 */
package com.tencent.wemeet.module.account.view.businesscard

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.BindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.KeyboardUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.BaseInputFilter
import com.tencent.wemeet.sdk.view.EmojiInputFilter
import com.tencent.wemeet.sdk.view.MaxBytesInputFilter
import com.tencent.wemeet.sdk.view.MaxCharLengthInputFilter
import com.tencent.wemeet.sdk.view.setVisible
import unnamed.BusinessCardEditBinding
import unnamed.BusinessCardEditItemBinding
import unnamed.ColorResolver
import unnamed.LineBreakInputFilter
import unnamed.TextSanitizer

@WemeetModule(name = "account")
class BusinessCardEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * An id missing from maxLengths, such as 4, skips the length branch in onBind entirely. Id 0
     * maps to Int.MAX_VALUE, which in effect lifts the character limit for that item.
     */
    companion object {
        // Maximum input length per item id
        private val maxLengths = mapOf(
            0 to Int.MAX_VALUE,
            1 to 36,
            2 to 50,
            3 to 50,
            5 to 50,
            6 to 50,
            7 to 20
        )
    }

    /**
     * Inflated during construction with this view as parent, so its children already exist when
     * onFinishInflate reads binding.recyclerView.
     */
    val binding = BusinessCardEditBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned in onFinishInflate; until then it is null and the safe calls in onItemList do
     * nothing.
     */
    private var adapter: BindableAdapter<Variant>? = null
    /**
     * Holds the latest text per item id, so each id keeps one entry. onItemList fills it, each
     * edit overwrites the matching entry, and getInputContent reads it.
     */
    val commitCardInfo = mutableMapOf<Int,String>()

    // Builds a list with one {id: content} map per edited item
    private fun getInputContent(): Variant.List {
        val list = Variant.newList()
        // mapKeys serves only to walk the entries; each entry becomes a one-key map, so {7: "abc"}
        // adds one element keyed 7L. mutableMapOf keeps insertion order, so the list follows the
        // order in which each id was first stored.
        commitCardInfo.mapKeys { list.add(Variant.ofLongMap(it.key.toLong() to it.value)) }
        return list
    }

    /**
     * Both listeners and the adapter are created once here and shared by every view holder the
     * adapter builds.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val clickListener = object : ItemClickListener {
            override fun onItemClick(data: Variant.Map) {
                // Only for item id 0 does the payload also carry the pending edits under
                // new_info_list. data is the holder's copy, so this does not change the adapter's
                // item.
                if (data.getInt("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemId") == 0) {
                    data.set("new_info_list", getInputContent())
                }
                this@BusinessCardEditView.getViewModel().handle(577291, data)
            }
        }

        val inputListener = object : ContentInputListener{
            override fun onContentChanged(itemId: Int, text: String) {
                // The setText in onBind does not reach this, because the holder drops its old
                // watcher before setText and adds the new one after.
                commitCardInfo[itemId] = text
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Starts with an empty list and gets its rows only when onItemList runs.
            adapter = BindableAdapter<Variant>(
                { itemView -> BusinessCardEditViewHolder(itemView, clickListener, inputListener) },
                R.layout.wm_item_business_card_edit,
                Variant.newList()
            ).also { this@BusinessCardEditView.adapter = it }
        }
    }

    @VMProperty(name = 167096)
    fun onInitData(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: data=$data", null, "unknown_file", "unknown_method", 0)
        binding.headerView.apply {
            middleText = (data.getString("BusinessCardEditDataFields_kStringMiddleTitle"))
            rightText = (data.getString("BusinessCardEditDataFields_kStringRightTitle"))
            setRightTextImage(0)
            rightTextSize = DimenUtil.dp2px(R.dimen.wm_schedule_common_text_size)
            rightTextColor = ColorResolver.getColor(context, R.color.wm_b3)
            // Hides the keyboard first, then sends the whole of commitCardInfo, built into a list
            // by getInputContent.
            setRightTextClickLister {
                KeyboardUtil.hideSoftInput(this)
                this@BusinessCardEditView.getViewModel().handle(368628, getInputContent())
            }
        }
    }

    @VMProperty(name = 236238)
    fun onItemList(list: Variant.List) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: list=$list", null, "unknown_file", "unknown_method", 0)
        // The data is replaced before the loop reads adapter.data, so commitCardInfo is filled
        // from the new list. Ids absent from the new list keep their earlier entries.
        adapter?.notifyDataSetChanged(list)
        adapter?.data?.forEach {
            val id = it.asMap().getInteger("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemId")
            val content = it.asMap().getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemContent")
            LoggerHolder.log(6, LogTag.DEFAULT.name, "[business_card]: id=$id, content=$content", null, "unknown_file", "unknown_method", 0)
            // The id comes back as a Long and is narrowed to match the Int keys used by the text
            // watchers.
            commitCardInfo[id.toInt()] = content
        }
    }

    inner class BusinessCardEditViewHolder(itemView: View, private val clickListener: ItemClickListener, private val inputListener: ContentInputListener) : BindableViewHolder<Variant>(itemView) {

        private val binding =BusinessCardEditItemBinding.bind(itemView)

        override fun onBind(pos: Int, item: Variant) {
            // Copied so that the click handler can add keys such as new_info_list without touching
            // the bound item.
            val data = item.asMap().copy()
            item.asMap().apply {
                var content = getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemContent")
                var remark = getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemItemRemark")
                binding.tvBusinessCardEditItemTitle.text = getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemTitle")
                binding.tvBusinessCardHeaderName.text = getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemTitle")
                binding.tvBusinessCardAvatarTips.text = getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemHint")
                val itemId = getInt("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemId");

                // Clicks are throttled, and each click forwards this item's copied map to the
                // shared click listener.
                itemView.setOnThrottleClickListener {
                    this@BusinessCardEditViewHolder.clickListener.onItemClick(data)
                }

                // Type 1 shows only the text editor and makes the row not clickable. Type 0 shows
                // the avatar with its tip in place of the editor. Type 2 shows only the header
                // row.
                when (val itemType = getInt("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemType")) {
                    1 -> {
                        setVisible(binding.layoutTypeItemHeader, false)
                        setVisible(binding.layoutTypeItemContent, true)
                        setVisible(binding.layoutBusinessCardEditAvatar, false)
                        setVisible(binding.editorBusinessCardEditItemContentText, true)
                        setVisible(binding.tvBusinessCardAvatarTips, false)
                        itemView.isClickable = false
                    }
                    0 -> {
                        setVisible(binding.layoutTypeItemHeader, false)
                        setVisible(binding.layoutTypeItemContent, true)
                        setVisible(binding.layoutBusinessCardEditAvatar, true)
                        binding.layoutBusinessCardEditAvatar.setAvatar(content, remark)
                        setVisible(binding.editorBusinessCardEditItemContentText, false)
                        // The avatar tip appears only while the content is empty, so a null or ""
                        // value shows it.
                        setVisible(binding.tvBusinessCardAvatarTips, TextUtils.isEmpty(content))
                    }
                    2 -> {
                        setVisible(binding.layoutTypeItemHeader, true)
                        setVisible(binding.layoutTypeItemContent, false)
                        setVisible(binding.layoutBusinessCardEditAvatar, false)
                        setVisible(binding.editorBusinessCardEditItemContentText, false)
                        setVisible(binding.tvBusinessCardAvatarTips, false)
                    }
                    else -> LoggerHolder.log(3, LogTag.DEFAULT.name, "[business_card]: invalid type = $itemType", null, "unknown_file", "unknown_method", 0)
                }

                // For example, id 2 gets MaxCharLengthInputFilter(50), while id 7 gets a 20-byte
                // limit plus the line-break filter. Each assignment replaces the editor's whole
                // filter array.
                maxLengths.get(itemId)?.let { maxLength ->
                    // Item 7 is limited by bytes and gets an extra filter
                    if (itemId == 7) {
                        binding.editorBusinessCardEditItemContentText.filters = arrayOf<InputFilter>(MaxBytesInputFilter(maxLength), LineBreakInputFilter())
                    } else {
                        binding.editorBusinessCardEditItemContentText.filters = arrayOf<InputFilter>(MaxCharLengthInputFilter(maxLength))
                    }
                }

                val filter: BaseInputFilter = EmojiInputFilter()
                // Added after the length filters, because assigning filters above would otherwise
                // discard it.
                filter.addTo(binding.editorBusinessCardEditItemContentText)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable is reported as an empty string, so commitCardInfo never
                        // stores null text.
                        inputListener.onContentChanged(itemId, s?.toString().orEmpty())
                    }
                }
                // The previous watcher is kept in the tag so a recycled view can drop it
                val lastWatcher = binding.editorBusinessCardEditItemContentText.tag
                if (lastWatcher is TextWatcher) {
                    binding.editorBusinessCardEditItemContentText.removeTextChangedListener(lastWatcher)
                }
                binding.editorBusinessCardEditItemContentText.hint = getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemHint")
                // The sanitized content is set while no watcher from this holder is attached.
                binding.editorBusinessCardEditItemContentText.setText(TextSanitizer.sanitize(content))
                binding.editorBusinessCardEditItemContentText.addTextChangedListener(watcher)
                // Stored in the tag so that the next bind of this recycled view can find and
                // remove the watcher.
                binding.editorBusinessCardEditItemContentText.tag = watcher
                // A new focus listener is set on each bind, so it always carries the current
                // item's copied map.
                binding.editorBusinessCardEditItemContentText.onFocusChangeListener =
                    View.OnFocusChangeListener { v, hasFocus -> onEditFocusChanged(this@BusinessCardEditViewHolder, data, binding.editorBusinessCardEditItemContentText, v, hasFocus) }
            }
        }

        /**
         * Focusing an editor acts like a click on its item. The caret move is posted so that it
         * runs after the focus change has been handled.
         */
        private fun onEditFocusChanged(holder: BusinessCardEditViewHolder, data: Variant.Map, editText: EditText, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                holder.clickListener.onItemClick(data)
                editText.post { moveCursorToEnd(editText) }
            }
        }

        private fun moveCursorToEnd(editText: EditText){
            editText.apply {
                // Putting the selection at text.length places the caret after the last character;
                // for empty text that is position 0.
                setSelection(text.length)
            }
        }
    }

    interface ContentInputListener{
        fun onContentChanged(itemId: Int, text: String)
    }

    interface ItemClickListener {
        fun onItemClick(data: Variant.Map)
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
    }

    /**
     * Returns a fixed number that selects which view model type getViewModel supplies to this
     * view.
     */
    override val viewModelType: Int get() {
        return 511128888
    }
}
