/*
 * Builds a custom repeat-rule picker: it reads option lists and the current selection from the
 * hosting activity's intent extras, then shows a step wheel, a frequency wheel, month-type tabs
 * and one RecyclerView that holds either a week list or a 31-day month grid. Each user change
 * updates the local fields and is passed to the view model through handle, while VMProperty
 * methods push back description text, the title and a new step list. restoreArgs must run before
 * initUi, because initUi builds its wheels and tabs from the lists that restoreArgs fills. The
 * Done button sends every current value, plus the checked states for the active frequency.
 */
package com.tencent.wemeet.module.periodmeeting.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.tencent.wemeet.module.periodmeeting.R
import com.tencent.wemeet.module.periodmeeting.view.widget.CheckedTextView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnItemSelectedListener
import com.tencent.wemeet.sdk.view.getPx

import unnamed.ColorResolver
import unnamed.PeriodMeetingCustomRepeatBinding
import unnamed.ShapeItemDecoration
import unnamed.WheelTextAdapter

@WemeetModule(name = "period_meeting")
class PeriodMeetingCustomRepeatView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    MVVMView<StatefulViewModel> {

    /**
     * Decides what the lower content shows: 1 shows the week list, 2 shows month content, and any
     * other value hides all of it.
     */
    private var frequency: Int = 0
    /**
     * 0 shows the day-of-month grid; any other value shows alternateContent instead.
     */
    private var monthType = 0
    /**
     * Position that cannot be toggled in the week list; tapping it only reports this index to the
     * view model.
     */
    private var defaultWeekCheckedIndex: Int = 0
    private var defaultMonthCheckedIndex: Int = 0

    override val viewModelType: Int get() = 395295533

    private val binding: PeriodMeetingCustomRepeatBinding =
        PeriodMeetingCustomRepeatBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Holds a "step" value, not a wheel index; stepIndex maps it to a wheel position.
     */
    private var recurringStep = 1
    /**
     * Each map carries a "step" value and a "content" label; the step wheel lists the labels in
     * this same order.
     */
    private val stepList = ArrayList<Variant.Map>() // Step List
    private val frequencyList = ArrayList<Variant.Map>() // Frequency List
    private val monthTypeList = ArrayList<Variant.Map>() // Month Type List

    private lateinit var stepAdapter: WheelTextAdapter
    private lateinit var frequencyAdapter: WheelTextAdapter
    /**
     * Fixed sizes of 7 and 31: restoreArgs fills at most this many entries and ignores any extras
     * beyond them.
     */
    private val weekChecked = BooleanArray(7) { false }
    private val monthChecked = BooleanArray(31) { false }
    private val weekTexts = ArrayList<String>() // Week Text List


    /**
     * The week list and month grid share one RecyclerView, so this divider is added for the week
     * list and removed for the grid.
     */
    private val itemDecoration = ShapeItemDecoration(context, DividerItemDecoration.VERTICAL)

    /**
     * Built on first access; it reads the fields only when clicked, so it sends the values current
     * at that moment, with rule type fixed at 5.
     */
    private val onCustomFinishClickListener by lazy {
        OnClickListener {
            getViewModel().handle(
                197085, Variant.ofMap(
                    "selected_rule_type" to 5,
                    "recurring_step" to recurringStep,
                    "recurring_frequency" to frequency,
                    "recurring_month_type" to monthType,
                    "recurring_checked_states" to Variant.ofList(checkedList)
                )
            )
        }
    }

    /**
     * Linear scan for the entry whose "frequency" equals the receiver; with frequencies [0, 1, 2]
     * and receiver 2 it returns 2, and with no match it returns 0, the first wheel item.
     */
    fun Int.frequencyIndex(): Int {
        for (index in 0 until frequencyList.size) {
            if (frequencyList[index]["frequency"].asInt() == this) {
                return index
            }
        }
        return 0
    }

    /**
     * Same scan over monthTypeList; an unmatched month type falls back to tab 0.
     */
    fun Int.monthTypeIndex(): Int {
        for (index in 0 until monthTypeList.size) {
            if (this == monthTypeList[index]["month_type"].asInt()) {
                return index
            }
        }

        return 0
    }

    /**
     * Same scan over stepList; an unmatched step falls back to wheel item 0.
     */
    fun Int.stepIndex(): Int {
        for (index in 0 until stepList.size) {
            if (stepList[index]["step"].asInt() == this) {
                return index
            }
        }
        return 0
    }

    /**
     * Only frequency 1 or 2 has checked states; any other frequency sends an empty list on Done.
     */
    private val checkedList: List<Boolean>
        get() {
            return when (frequency) {
                1 -> weekChecked.toList()
                2 -> monthChecked.toList()
                else -> emptyList()
            }
        }

    /**
     * Without extras it returns early and leaves every list empty and every field at its default.
     * Lists are appended to, not cleared, and each map is copied before it is stored.
     */
    fun restoreArgs(intent: Intent?) {
        val bundle = intent?.extras ?: return

        bundle.getParcelableArrayList<Variant>("step_list")?.forEach {
            stepList.add(it.asMap().copy())
        }

        bundle.getParcelableArrayList<Variant>("frequency_list")?.forEach {
            frequencyList.add(it.asMap().copy())
        }

        bundle.getParcelableArrayList<Variant>("custom_month_type_list")?.forEach {
            monthTypeList.add(it.asMap().copy())
        }

        bundle.getStringArrayList("recurring_custom_week_checked_text_list")?.forEach {
            weekTexts.add(it)
        }

        // The safe cast yields null when the extra is missing or not an ArrayList, which skips the
        // loop; each element is cast to Boolean.
        val weekCheckedList = bundle.getSerializable("recurring_custom_week_checked_list") as? ArrayList<*>
        var index = 0
        // index only advances while in range, so a 10-entry list fills the 7 week slots and the
        // remaining 3 entries are dropped.
        weekCheckedList?.forEach {
            if (index < weekChecked.size) {
                weekChecked[index] = it as Boolean
                index++
            }
        }

        val monthCheckedList = bundle.getSerializable("recurring_custom_month_checked_list") as? ArrayList<*>
        index = 0
        monthCheckedList?.forEach {
            if (index < monthChecked.size) {
                monthChecked[index] = it as Boolean
                index++
            }
        }

        // Numbers arrive as Long and are narrowed to Int; a missing key reads as 0.
        defaultWeekCheckedIndex =
            bundle.getLong("default_recurring_custom_week_checked_index").toInt()

        defaultMonthCheckedIndex =
            bundle.getLong("default_recurring_custom_month_checked_index").toInt()

        recurringStep = bundle.getLong("recurring_step").toInt()
        frequency = bundle.getLong("recurring_frequency").toInt()
        val weekTextMessage =
            bundle.getString("recurring_custom_month_week_checked_text")
        monthType = bundle.getLong("recurring_custom_month_type").toInt()

        // A missing string extra shows an empty text instead of null.
        binding.frequencyTitle.text = bundle.getString("frequency_title", "")
        binding.customMonthWeekText.text = bundle.getString("recurring_custom_month_week_checked_text", "")
    }


    /**
     * Labels run "1" to "31" in a 7-column grid, giving 5 rows with 3 cells in the last. Grid
     * position p matches monthChecked[p]. A fresh adapter is built on every call.
     */
    private fun showMonthGrid() {
        val datas = ArrayList<String>()
        for (i in 1..31) {
            datas.add(i.toString())
        }

        val adapter = MonthAdapter(datas)
        // Removes the divider that showWeekList may have added to the shared RecyclerView.
        binding.recyclerView.removeItemDecoration(itemDecoration)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = adapter
    }


    /**
     * Wheel item i shows stepList[i]["content"], so the selection listener and stepIndex can treat
     * wheel indexes as stepList indexes.
     */
    private fun refreshStepWheel() {
        val stepDataList = ArrayList<String>() // Step List
        stepList.forEach {
            stepDataList.add(it["content"].asString())
        }

        stepAdapter = WheelTextAdapter(stepDataList)
        binding.stepWheel.setAdapter(stepAdapter)
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initUi() {
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.wm_shap_item_decoration_period_week, null))

        binding.header.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        binding.header.setLeftClickListener {
            getActivity().finish()
        }
        binding.header.setRightTextSize(getPx(16))
        binding.header.setMiddleTextSize(getPx(16))
        binding.header.setRightText(R.string.wm_done)
        binding.header.setRightTextImage(0)


        // If the link color state list resolves to null, the right text falls back to a single
        // plain color.
        ColorResolver.getColorStateList(
            binding.header.context,
            R.color.wm_link_text_color_list
        )?.let {
            binding.header.setRightTextColor(it)
        } ?: binding.header.setRightTextColor(ColorResolver.getColor(binding.header.context, R.color.wm_b3))
        binding.header.setRightClickListener(onCustomFinishClickListener)

        refreshStepWheel()

        val frequencyDataList = ArrayList<String>() // Frequency List
        frequencyList.forEach {
            frequencyDataList.add(it["content"].asString())
        }

        frequencyAdapter = WheelTextAdapter(frequencyDataList)

        binding.stepWheel.visibility = View.VISIBLE
        binding.stepWheel.setCyclic(false)
        // The position is set before the listener is attached, so restoring the saved step does
        // not send an update to the view model.
        binding.stepWheel.currentItem = recurringStep.stepIndex()
        binding.stepWheel.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Wheel callbacks can fire while no view model is attached; such selections are
                // ignored and not stored.
                if (!isViewModelAttached()) {
                    return
                }
                recurringStep = stepList[index]["step"].asInt()
                getViewModel().handle(
                    422905,
                    Variant.ofInt(recurringStep)
                )
            }
        })


        binding.frequencyWheel.setAdapter(frequencyAdapter)
        binding.frequencyWheel.visibility = View.VISIBLE
        binding.frequencyWheel.setCyclic(false)
        binding.frequencyWheel.currentItem = frequency.frequencyIndex()
        binding.frequencyWheel.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                if (!isViewModelAttached()) {
                    return
                }
                // Converts the wheel index to a frequency value, switches the content and then
                // notifies the view model.
                frequency = frequencyList[index]["frequency"].asInt()
                updateContent(frequency)
                getViewModel().handle(
                    953245,
                    Variant.ofInt(frequency)
                )
            }
        })

        // Tabs are added in monthTypeList order, so tab.position indexes monthTypeList directly.
        val tabLayout = binding.monthTypeTabs
        for (index in monthTypeList.indices) {
            val tab = tabLayout.newTab()
            tab.text = monthTypeList[index]["content"].asString()
            tabLayout.addTab(tab)
        }

        // Selecting the saved tab before the listener is added keeps the view model from getting a
        // change that the user did not make.
        binding.monthTypeTabs.getTabAt(monthType.monthTypeIndex())?.select()
        binding.monthTypeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                monthType = monthTypeList[tab.position]["month_type"].asInt()
                updateMonthContent(monthType)
                getViewModel().handle(
                    796289,
                    Variant.ofInt(monthType)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        // Shows the content that matches the restored frequency once every widget is wired.
        updateContent(frequency)
    }

    @VMProperty(name = 924248)
    fun OnCustomRepeatDescUpdate(desc: Variant) {
        binding.customRepeatDesc.text = desc.asString()
    }

    @VMProperty(name = 573733)
    fun OnFrequencyDescUpdate(desc: Variant) {
        binding.frequencyDesc.text = desc.asString()
    }

    /**
     * Replaces the whole step list with the one from the view model, rebuilds the wheel adapter,
     * then repositions the wheel on the new step, or item 0 if that step is absent.
     */
    @VMProperty(name = 491199)
    fun OnStepInfoUpdate(stepInfo: Variant.Map) {
        recurringStep =
            stepInfo["PeriodCustomRepeatUpdateRecurringStepInfoFields_kRecurringStep"].asInt()
        stepInfo["PeriodCustomRepeatUpdateRecurringStepInfoFields_kStringStepList"].asList().let {
            stepList.clear()
            it.forEach {
                stepList.add(it.asMap().copy())
            }
            refreshStepWheel()
            binding.stepWheel.currentItem = recurringStep.stepIndex()
        }
    }


    /**
     * Takes frequency as a parameter but reads monthType from the field when frequency is 2.
     */
    private fun updateContent(frequency: Int) {
        when (frequency) {
            1 -> {
                showWeekList()
            }

            2 -> {
                updateMonthContent(monthType)
            }

            else -> {
                // Unknown frequencies hide tabs, list and alternate content, leaving only the
                // wheels.
                binding.monthTypeTabs.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.alternateContent.visibility = View.GONE
            }
        }
    }


    /**
     * The tabs stay visible for every month type; only the body under them changes.
     */
    private fun updateMonthContent(monthType: Int) {
        binding.monthTypeTabs.visibility = View.VISIBLE
        when (monthType) {
            0 -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.alternateContent.visibility = View.GONE
                showMonthGrid()
            }

            else -> {
                // alternateContent holds the text that restoreArgs set on customMonthWeekText.
                binding.alternateContent.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }


    /**
     * One row per weekTexts entry; row position indexes weekChecked and is compared with
     * defaultWeekCheckedIndex.
     */
    private fun showWeekList() {

        val adapter = WeekAdapter(weekTexts)
        binding.recyclerView.removeItemDecoration(itemDecoration)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.monthTypeTabs.visibility = View.GONE
        binding.alternateContent.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The arguments come from the activity intent and must be loaded before initUi reads them.
        restoreArgs(getActivity().intent)
        initUi()
    }

    @VMProperty(name = 340826)
    fun onUIDataUpdate(mapVariant: Variant.Map) {
        binding.header.setMiddleText(mapVariant["main_title"].asString())
    }


    /**
     * Cells bind their checked state from monthChecked rather than from the holder, because
     * holders are reused as the grid scrolls.
     */
    inner class MonthAdapter(private val datas: ArrayList<String>) :
        RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            holder.itemView.setOnClickListener {
                // click on default item checked, do not permit to cancel
                if (position == defaultMonthCheckedIndex) {
                    // The default day stays checked: the tap sends 557739 with its index and
                    // changes neither the cell nor monthChecked.
                    getViewModel().handle(
                        557739,
                        Variant.ofInt(defaultMonthCheckedIndex)
                    )
                    return@setOnClickListener
                }

                // Toggles the cell and copies the new state into monthChecked, so Done and later
                // rebinds see it.
                holder.checkedText.checked = !holder.checkedText.checked
                monthChecked[position] = holder.checkedText.checked
                getViewModel().handle(
                    353777,
                    Variant.ofMap(
                        "index" to position,
                        "checked" to monthChecked[position]
                    )
                )
            }

            holder.checkedText.text = datas[position]
            // Recycled holders keep the last state, so each bind resets it from monthChecked.
            holder.checkedText.checked = monthChecked[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wm_item_view_custom_repeat_month, parent, false)
            return MonthViewHolder(view)
        }

        inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val checkedText: CheckedTextView = itemView.findViewById(R.id.tvText)
        }
    }

    /**
     * Same click rules as MonthAdapter, but a row's state is shown by the visibility of a check
     * icon.
     */
    inner class WeekAdapter(private val datas: ArrayList<String>) :
        RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
            holder.itemView.setOnClickListener {
                // click on default week day checked, do not permit to cancel
                if (position == defaultWeekCheckedIndex) {
                    getViewModel().handle(
                        557739,
                        Variant.ofInt(defaultWeekCheckedIndex)
                    )
                    return@setOnClickListener
                }

                // The icon's visibility is treated as the current state: VISIBLE becomes unchecked
                // and GONE becomes checked.
                val currentState = if (holder.checkIcon.visibility == View.VISIBLE) {
                    holder.checkIcon.visibility = View.GONE
                    false
                } else {
                    holder.checkIcon.visibility = View.VISIBLE
                    true
                }

                weekChecked[position] = currentState
                getViewModel().handle(
                    353777,
                    Variant.ofMap(
                        "index" to position,
                        "checked" to currentState
                    )
                )
            }
            holder.title.text = datas[position]
            // Resets the icon from weekChecked on every bind, because holders are reused.
            holder.checkIcon.visibility = if (weekChecked[position]) View.VISIBLE else View.GONE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wm_item_view_custom_repeat_week, parent, false)
            return WeekViewHolder(view)
        }

        inner class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.tvTitle)
            val checkIcon: View = itemView.findViewById(R.id.ivChecked)
        }
    }
}
