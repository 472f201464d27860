/*
 * Shows the in-meeting whiteboard editor and keeps it in step with a StatefulViewModel in both
 * directions. User input goes out as numeric events through getViewModel().handle: toolbar taps,
 * the exit and edit buttons, brush colour and thickness, clear and "more" action-sheet choices,
 * and save results. Methods annotated with @VMProperty take values pushed back by the view model
 * and redraw the toolbar, undo/redo state, page turner, dialogs and action sheets. The
 * switch-layout methods record the orientation, but they only restyle children while the view is
 * VISIBLE, so setVisibility, onConfigurationChanged and onBindToolbarCooperationItems call them
 * again. toolbarVisibility and pageTurnerShown carry state from the view model's pushes into later
 * layout and immersive-mode updates, and touch handling is only installed once onViewModelAttached
 * runs.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Environment
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import com.tencent.tmboard.sdk.view.SaveCurBoardCallback
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.getMarginParams
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.mvvm.getBaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetHolder
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetIcon
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetInterface
import com.tencent.wemeet.sdk.event.InMeetingEmptyAreaClickEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingTopCallback
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.util.BarUtil
import com.tencent.wemeet.sdk.util.PackageUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginBottom
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.uikit.widget.alert.WMAlertDialog

import java.io.File

import org.greenrobot.eventbus.EventBus as EventBus2
import unnamed.ImmersiveBarsProvider
import unnamed.InMeetingWhiteBoardViewBinding

@WemeetModule(
    name = "screen_share"
)
/**
 * Serves as the MVVM view, the click listener for its own buttons, the toolbar's item and
 * brush-attribute callback, and the provider of the three immersive bar proxies.
 */
class InMeetingWhiteBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), MVVMView<StatefulViewModel>, View.OnClickListener,
    InMeetingWhiteBoardToolbar.IOnItemClickCallback, ImmersiveBarsProvider {

    override val viewModelType = 299023846
    /**
     * Set by both switch methods even while the view is hidden, so updateStatusBar can still hide
     * the status bar in landscape.
     */
    private var isPortrait = true
    /**
     * The same listener instance is handed to the detector here and registered again as its
     * double-tap listener in onViewModelAttached.
     */
    val gestureListener = EmptyAreaGestureListener()
    private var gestureDetector = GestureDetector(context, gestureListener)

    /**
     * Inflated with this view as the parent, so the layout's children sit directly inside this
     * RelativeLayout.
     */
    private val binding: InMeetingWhiteBoardViewBinding = InMeetingWhiteBoardViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each proxy pairs one component constant with the child view that ImmersiveBarsLayout should
     * measure; the constants 16, 32 and 64 are distinct single-bit values.
     */
    override fun getEditButtonProxy(): ImmersiveBarsLayout.ChildProxy = BarChildProxy(COMPONENT_EXIT_ICON, binding.btnWhiteBoardEdit)
    override fun getExitPortraitProxy(): ImmersiveBarsLayout.ChildProxy = BarChildProxy(COMPONENT_EXIT, binding.clWhiteBoardExitPortraitRect)
    override fun getToolbarProxy(): ImmersiveBarsLayout.ChildProxy = BarChildProxy(COMPONENT_TOOLBAR, binding.toolbar.getToolbarView())
    /**
     * Stays null until setInMeetingTopCallBack runs; every use goes through ?. so a missing
     * callback only skips the meeting-top show or hide.
     */
    private var topCallback: InMeetingTopCallback? = null
    /**
     * 8 is View.GONE, so the toolbar counts as hidden until applyToolbarState stores a real value.
     */
    private var toolbarVisibility = 8
    /**
     * Remembers the view model's last page-turner request, so onUpdateImmersiveState shows the
     * page turner again only if it was asked for.
     */
    private var pageTurnerShown = false

    companion object {
        /**
         * Toolbar item ids shared with the view model; they key BUTTON_CONFIGS, become the tags of
         * the standalone buttons and travel as KEY_ID in click payloads.
         */
        private const val ID_BTN_FOLD = 1
        private const val ID_BTN_BRUSH = 5
        private const val ID_BTN_LIGHT_BRUSH = 6
        private const val ID_BTN_ARROW = 9
        private const val ID_BTN_ERASER = 10
        private const val ID_BTN_BACK = 11
        private const val ID_BTN_FORWARD = 12
        private const val ID_BTN_MORE = 13
        private const val ID_BTN_NEW_BOARD = 20

        private const val COMPONENT_EXIT = 16
        private const val COMPONENT_TOOLBAR = 32
        private const val COMPONENT_EXIT_ICON = 64

        private const val EVENT_BIND_COOPERATION_ITEMS = 410100
        private const val EVENT_MOER_ITEMS_PROP = 410101
        private const val EVENT_SHOW_BRUSH_ATTRIBUTE_ITEMS = 410102
        private const val EVENT_TOOLBAR_UPDATE = 410103
        private const val EVENT_SEL_BRUSH_ITEM = 410104
        private const val EVENT_ITEM_UNDO_ENABLE = 410105
        private const val EVENT_ITEM_REDO_ENABLE = 410106
        private const val EVENT_SAVE_CUR_BOARD = 410108
        private const val EVENT_SHOW_TOOLBAR_CLEAR_ITEMS = 410109
        private const val EVENT_KEY_SAVE_PROP = 410121
        private const val EVENT_SHOW_PAGE_TURNER = 410122
        private const val EVENT_ADD_BOARD_ENABLE = 410123

        private const val EVENT_TOOLBAR_ITEM_CLICK = 608033136
        private const val EVENT_EXIT_BOARDS = 306817177
        private const val EVENT_SHOW_TOOLBAR = 894808693
        private const val EVENT_FOLD_TOOLBAR = 798245385
        private const val EVENT_CLEAR_ONE_ELEMENT_TYPE = 554350290
        private const val EVENT_THICKNESS_SELECTED = 1062345111
        private const val EVENT_COLOR_SELECTED = 30635335
        private const val EVENT_ON_SAVED = 187758377
        private const val EVENT_KEY_SAVE_CUR_BOARD = 921001923

        private const val KEY_SHOW = "show"
        private const val KEY_CLEAR_ITEMS = "clear_type_list"
        private const val KEY_CLEAR_TEXT = "clear_text"
        private const val KEY_CLEAR_TYPE = "clear_type"
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_SELECTED_ITEM_ID = "selected_item_id"
        private const val KEY_UNSELECTED_ITEM_ID = "unselected_item_id"
        private const val KEY_COLOR_LIST = "color_list"
        private const val KEY_THICKNESS_LIST = "thickness_list"
        private const val KEY_CUR_TOOL_BAR_ITEM_ID = "cur_toolbar_item_id"
        private const val KEY_THICKNESS = "thickness"
        private const val KEY_COLOR_INT = "color_int"
        private const val EVENT_TOOLBAR_HAID_KEY = "toolbar_hidden"
        private const val EVENT_ENTRANCE_HAID_KEY = "exit_edit_button_hidden"
        private const val PROP_TITLE = "title"
        private const val PROP_CONTENT = "content"
        private const val PROP_MAIN_ACTION = "all_page_text"
        private const val PROP_SECOND_ACTION = "current_page_text"
        private const val PROP_NEGATIVE_ACTION = "negative_action_text"
        private const val PROP_IS_SHOW_LIMIT_FREE_ICON = "is_show_limit_free_icon"
        private const val PROP_LIMIT_FREE_TIPS = "limit_free_tips"
        private const val PROP_LIMIT_FREE_TIPS_COLOR = "limit_free_tips_color"

        /**
         * Maps each toolbar id to its click event and icon; SparseArray returns null for ids not
         * listed here. Every entry uses EVENT_TOOLBAR_ITEM_CLICK, so the view model can only tell
         * buttons apart by the id in the payload.
         */
        @JvmField
        val BUTTON_CONFIGS = SparseArray<InMeetingWhiteBoardToolbar.ButtonConfig>().apply {
            put(
                ID_BTN_FOLD,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_white_board_fold_default
                )
            )
            put(
                ID_BTN_BRUSH,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_brush
                )
            )
            put(
                ID_BTN_LIGHT_BRUSH,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_light_brush
                )
            )
            put(
                ID_BTN_ERASER,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_eraser
                )
            )
            put(
                ID_BTN_BACK,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_toolbar_cancel
                )
            )
            put(
                ID_BTN_FORWARD,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_toolbar_redo
                )
            )
            put(
                ID_BTN_MORE,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_more
                )
            )
            put(
                ID_BTN_ARROW,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_arrow
                )
            )
            put(
                ID_BTN_NEW_BOARD,
                InMeetingWhiteBoardToolbar.ButtonConfig(
                    EVENT_TOOLBAR_ITEM_CLICK,
                    R.drawable.wm_btn_selector_white_board_toolbar_add_board
                )
            )
        }
    }

    /**
     * The undo, redo and add-board buttons get this listener here, but onClick reads their tag to
     * route them, and that tag is only set in onBindToolbarCooperationItems.
     */
    init {
        setHorizontalScrollBarEnabled(false)
        binding.tvWhiteBoardExitPortrait.setOnClickListener(this)
        binding.btnWhiteBoardExitLandscape.setOnClickListener(this)
        binding.btnWhiteBoardRedo.setOnClickListener(this)
        binding.btnWhiteBoardUndo.setOnClickListener(this)
        binding.btnWhiteBoardAddBoard.setOnClickListener(this)
        binding.btnWhiteBoardEdit.setOnClickListener(this)
        // Toolbar item taps come back through onToolbarItemClick, and colour and thickness picks
        // through onColorSelected and onThicknessSelected.
        binding.toolbar.setOnItemClickCallback(this)
    }

    /**
     * Turns the board widget's input on or off; applyToolbarState calls it with the edit-button
     * state.
     */
    private fun setWbViewEnable(enable: Boolean) {
        binding.whiteBoardViewContainer.binding.wbView.isEnabled = enable
    }

    fun setInMeetingTopCallBack(cb: InMeetingTopCallback) {
        topCallback = cb
    }

    /**
     * The switch-layout methods do nothing while the view is hidden, so the orientation layout is
     * applied again each time the view becomes VISIBLE; the status bar is refreshed for every
     * visibility value.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // 应用 VISIBLE 状态到内层控件使其外在效果与 VISIBLE 状态一致
        binding.whiteBoardViewContainer.binding.wbView.visibility = visibility
        if (visibility == View.VISIBLE) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                switchToLandscapeLayout()
            } else {
                switchToPortraitLayout()
            }
        }
        updateStatusBar()
    }

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both give false. Unlike isShown, this ignores
     * whether the ancestors are visible.
     */
    override fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * The path is relative: the Pictures directory name plus the package name, such as
     * "Pictures/com.example.app". post queues the result on the UI thread before it is reported as
     * EVENT_ON_SAVED.
     */
    fun saveAllBoard() {
        val dirPath = Environment.DIRECTORY_PICTURES + File.separator + context.packageName
        binding.whiteBoardViewContainer.binding.wbView.saveAllBoard(dirPath, object : SaveCurBoardCallback {
            override fun onSavedResult(result: Boolean) {
                post {
                    getViewModel().handle(
                        EVENT_ON_SAVED,
                        Variant.ofBoolean(result)
                    )
                }
            }
        })
    }

    /**
     * Same flow as saveAllBoard, but it saves only the board currently shown; the result goes out
     * under the same EVENT_ON_SAVED event.
     */
    fun saveCurBoard() {
        val dirPath = Environment.DIRECTORY_PICTURES + File.separator + context.packageName
        binding.whiteBoardViewContainer.binding.wbView.saveCurBoard(dirPath, object : SaveCurBoardCallback {
            override fun onSavedResult(result: Boolean) {
                post {
                    getViewModel().handle(
                        EVENT_ON_SAVED,
                        Variant.ofBoolean(result)
                    )
                }
            }
        })
    }

    /**
     * Hides the view first, which through setVisibility also restores the status bar, and then
     * releases the board widget's bitmap.
     */
    fun recycleResources() {
        LoggerHolder.log(
            6,
            LogTag.DEFAULT.name,
            "tmboardKP:InmeetingWhiteBoardView recycle jni resource.",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        setVisibility(View.GONE)
        binding.whiteBoardViewContainer.binding.wbView.recycleBitmap()
    }

    /**
     * Landscape layout: the corner exit button replaces the portrait exit bar, the toolbar shows
     * its back, forward and new-board items, the board loses its top margin, and the page turner
     * moves to the top.
     */
    fun switchToLandscapeLayout() {
        isPortrait = false
        if (isVisible()) {
            binding.clWhiteBoardExitPortraitRect.visibility = View.GONE
            binding.btnWhiteBoardExitLandscape.visibility = View.VISIBLE
            binding.toolbar.findItemButton(ID_BTN_BACK)?.visibility = View.VISIBLE
            binding.toolbar.findItemButton(ID_BTN_FORWARD)?.visibility = View.VISIBLE
            binding.toolbar.findItemButton(ID_BTN_NEW_BOARD)?.visibility = View.VISIBLE
            binding.toolbar.switchToLandscape()
            binding.whiteBoardViewContainer.binding.wbView.setMarginTop(0)
            (
                binding.layoutWhiteBoardPage.layoutParams as RelativeLayout.LayoutParams
                ).apply {
                // The bottom rule is removed before the top rule is added so the two alignments
                // don't clash; assigning layoutParams back makes the change take effect.
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                topMargin = resources.getDimension(R.dimen.wm_white_board_landscape_edit_margin_start).toInt()
                binding.layoutWhiteBoardPage.layoutParams = this
            }
        }
    }

    /**
     * Portrait layout: the exit bar returns, back, forward and new board leave the toolbar, and
     * the board is pushed down by the title bar height.
     */
    fun switchToPortraitLayout() {
        isPortrait = true
        if (isVisible()) {
            binding.clWhiteBoardExitPortraitRect.visibility = View.VISIBLE
            binding.btnWhiteBoardExitLandscape.visibility = View.GONE
            binding.toolbar.findItemButton(ID_BTN_BACK)?.visibility = View.GONE
            binding.toolbar.findItemButton(ID_BTN_FORWARD)?.visibility = View.GONE
            binding.toolbar.findItemButton(ID_BTN_NEW_BOARD)?.visibility = View.GONE
            binding.toolbar.switchToPortrait()
            binding.whiteBoardViewContainer.binding.wbView.setMarginTop(resources.getDimension(R.dimen.wm_white_board_title_bar_height).toInt())

            (
                binding.layoutWhiteBoardPage.layoutParams as RelativeLayout.LayoutParams
                ).apply {
                // The page turner moves to the bottom. Its margin depends on the last
                // applyToolbarState: the larger exit-width gap when the toolbar is visible,
                // otherwise the edit margin.
                removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                if (toolbarVisibility == View.VISIBLE) {
                    bottomMargin = resources.getDimension(R.dimen.wm_white_board_landscape_exit_width).toInt()
                } else {
                    bottomMargin = resources.getDimension(R.dimen.wm_white_board_landscape_edit_margin_start).toInt()
                }
                binding.layoutWhiteBoardPage.layoutParams = this
            }
        }
    }

    /**
     * 批注工具栏按钮点击
     */
    override fun onToolbarItemClick(id: Int) {
        // Ids that are not in BUTTON_CONFIGS are dropped. For example, tapping the undo item with
        // id 11 sends EVENT_TOOLBAR_ITEM_CLICK with the map {"id": 11}.
        BUTTON_CONFIGS[id]?.also {
            getViewModel().handle(it.eventId, Variant.ofMap(KEY_ID to id))
        }
    }

    // 保存到相册
    fun requestStoragePermission(saveAllBoards: Boolean) {
        // The saveAllBoards flag picks which save runs after permission is granted; if permission
        // is denied, nothing happens.
        val appName = PackageUtil.getAppName(getBaseActivity())
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val rationale = getBaseActivity().getString(com.tencent.wemeet.module.base.R.string.wm_permission_storage_rationale, appName)
        val settingsText = getBaseActivity().getString(com.tencent.wemeet.module.base.R.string.wm_permission_storage_settings)

        getBaseActivity().requestPermission(permission, rationale, settingsText) { granted ->
            if (granted) {
                if (saveAllBoards) {
                    saveAllBoard()
                } else {
                    saveCurBoard()
                }
            }
        }
    }

    /**
     * While the view is visible, the status bar icons are set for a dark background and the bar
     * shows only in portrait; once hidden, both settings go back to the in-meeting defaults.
     */
    fun updateStatusBar() {
        if (isVisible()) {
            BarUtil.setStatusBarLightStatus(getActivity(), false)
            BarUtil.setStatusBarVisibility(getActivity(), isPortrait)
        } else {
            BarUtil.setStatusBarLightStatus(getActivity(), true)
            BarUtil.setStatusBarVisibility(getActivity(), true)
        }
    }

    /**
     * Skipped when this view or an ancestor is not shown; setVisibility reapplies the layout
     * later. Any orientation other than portrait, including undefined, gets the landscape layout.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        if (!isShown) return
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switchToPortraitLayout()
        } else {
            switchToLandscapeLayout()
        }
        updateStatusBar()
    }

    /**
     * Both exit controls send the same EVENT_EXIT_BOARDS, and the edit button asks the view model
     * to show the toolbar.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvWhiteBoardExitPortrait, R.id.btnWhiteBoardExitLandscape -> {
                getViewModel().handle(EVENT_EXIT_BOARDS)
            }
            R.id.btnWhiteBoardEdit -> {
                getViewModel().handle(EVENT_SHOW_TOOLBAR)
            }
        }
        // The standalone undo, redo and add-board buttons act like their toolbar twins, using the
        // toolbar id stored in their tag by onBindToolbarCooperationItems.
        v?.also {
            val btns = listOf(
                binding.btnWhiteBoardUndo.id,
                binding.btnWhiteBoardRedo.id,
                binding.btnWhiteBoardAddBoard.id
            )
            if (btns.contains(it.id)) {
                onToolbarItemClick(it.tag as Int)
            }
        }
    }

    /**
     * Only GONE hides the portrait exit bar and the meeting top; any other value, including
     * INVISIBLE, shows both.
     */
    private fun setWhiteBoardExitPortraitVisibility(visibility: Int) {
        if (visibility == View.GONE) {
            binding.clWhiteBoardExitPortraitRect.visibility = View.GONE
            topCallback?.hideMeetingTop()
        } else {
            binding.clWhiteBoardExitPortraitRect.visibility = View.VISIBLE
            topCallback?.showMeetingTop()
        }
    }

    /**
     * 工具栏开关
     */
    @VMProperty(name = EVENT_TOOLBAR_UPDATE)
    fun OnToolbarUpdate(newValue: Variant.Map) {
        // The view model's map says whether the toolbar and the edit entrance are hidden, and
        // applyToolbarState applies both.
        val editEntranceHaid: Boolean = newValue.getBoolean(EVENT_ENTRANCE_HAID_KEY)
        val toolBarHaid: Boolean = newValue.getBoolean(EVENT_TOOLBAR_HAID_KEY)
        applyToolbarState(toolBarHaid, editEntranceHaid)
    }

    /**
     * toolbarVisibility is saved for switchToPortraitLayout and onUpdateImmersiveState. The board
     * accepts input only while the edit button is hidden. The bottom margin set here can later be
     * replaced by switchToPortraitLayout.
     */
    fun applyToolbarState(toolbarHidden: Boolean, exitButtonHidden: Boolean) {
        toolbarVisibility = if (toolbarHidden) View.GONE else View.VISIBLE
        binding.toolbar.visibility = toolbarVisibility
        binding.btnWhiteBoardEdit.visibility = if (exitButtonHidden) View.GONE else View.VISIBLE
        if (exitButtonHidden) {
            binding.layoutWhiteBoardPage.setMarginBottom(resources.getDimension(R.dimen.wm_white_board_landscape_exit_width).toInt())
        } else {
            binding.layoutWhiteBoardPage.setMarginBottom(resources.getDimension(R.dimen.wm_white_board_landscape_edit_margin_start).toInt())
        }
        setWbViewEnable(exitButtonHidden)
    }

    @VMProperty(name = EVENT_SAVE_CUR_BOARD)
    fun OnSaveCurBoard(param: Boolean) {
        requestStoragePermission(false)
    }

    /**
     * 保存白板确认弹窗
     */
    @VMProperty(name = EVENT_KEY_SAVE_PROP)
    fun onSaveItemsProp(data: Variant.Map) {
        // Shows the dialog only while a view model is attached, because the second action calls
        // getViewModel.
        if (isViewModelAttached() && context != null) {
            WMAlertDialog.Builder(context).setTitle(
                data.getString(PROP_TITLE),
                getColor(R.color.wm_black)
            ).setContent(
                data.getString(PROP_CONTENT),
                getColor(R.color.wm_black)
            ).setMainAction(
                data.getString(PROP_MAIN_ACTION),
                getColor(R.color.day_night_color_accent_blue)
            ) { requestStoragePermission(true) }.setSecondAction(
                data.getString(PROP_SECOND_ACTION),
                getColor(R.color.day_night_color_accent_blue)
            ) { getViewModel().handle(EVENT_KEY_SAVE_CUR_BOARD) }.setAlertAction(
                data.getString(PROP_NEGATIVE_ACTION),
                getColor(R.color.day_night_color_chrome_red)
            ).build().show()
        }
    }

    @VMProperty(name = EVENT_SHOW_TOOLBAR_CLEAR_ITEMS)
    fun OnShowToolbarClearItems(variantMap: Variant.Map) {
        // A false "show" dismisses the current unmanaged action sheet. The cast needs the view's
        // context to be an Activity.
        if (!variantMap.get(KEY_SHOW).asBoolean()) {
            ActionSheetHolder.getUnmanaged(context as Activity)?.dismissAnimated()
        } else {
            // Each entry adds one button. For example, {"clear_text": "...", "clear_type": 2}
            // sends EVENT_CLEAR_ONE_ELEMENT_TYPE with {"clear_type": 2} when tapped.
            val clearItems = variantMap.get(KEY_CLEAR_ITEMS).asList()
            ActionSheetHolder.getUnmanaged(context as Activity)?.also { action ->
                for (i in clearItems) {
                    i.asMap().also { item ->
                        val text = item.get(KEY_CLEAR_TEXT).asString()
                        val clearId = item.get(KEY_CLEAR_TYPE).asInt()
                        action.addButton(text, 0) { _, _, _ ->
                            getViewModel().handle(
                                EVENT_CLEAR_ONE_ELEMENT_TYPE,
                                Variant.ofMap(KEY_CLEAR_TYPE to clearId)
                            )
                        }
                    }
                }
                // Any button press, including cancel, closes the sheet after its own handler.
                action.setOnButtonClickListener(ActionSheetInterface.OnButtonClickListener { sheet: ActionSheetInterface, _: Int, _: String ->
                    sheet.dismissAnimated()
                })
                action.addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
                action.showAnimated()
            }
        }
    }

    /**
     * 新增白板入口
     */
    @VMProperty(name = EVENT_ADD_BOARD_ENABLE)
    fun onAddBoardEnable(enable: Boolean) {
    }

    /**
     * The flag is also stored so that immersive-mode changes can restore the page turner only when
     * the view model wants it.
     */
    @VMProperty(name = EVENT_SHOW_PAGE_TURNER)
    fun OnShowPageTurner(show: Boolean) {
        binding.layoutWhiteBoardPage.visibility = if (show) View.VISIBLE else View.GONE
        pageTurnerShown = show
    }

    /**
     * 更多按钮数据源
     */
    @VMProperty(name = EVENT_MOER_ITEMS_PROP)
    fun onMoreItemsProp(newValue: Variant.List) {
        // Each entry is copied so its click handler holds its own map. The limit-free icon and
        // tips appear only when that key is present and true, and the tips colour is parsed only
        // when its key exists, otherwise 0. A tap sends the entry's "id" as the event id and the
        // whole copied map as the payload.
        ActionSheetHolder.getUnmanaged(context as Activity)?.also { unmanagedActionSheet ->
            for (i in 0 until newValue.sizeDeprecated()) {
                val item = newValue[i].asMap().copy()
                val isShowLimitFreeIcon = item.has(PROP_IS_SHOW_LIMIT_FREE_ICON) && item.getBoolean(PROP_IS_SHOW_LIMIT_FREE_ICON)
                val icon = if (isShowLimitFreeIcon) com.tencent.wemeet.module.base.R.drawable.wm_bg_limit_free else 0
                val tips = if (isShowLimitFreeIcon) item.getString(PROP_LIMIT_FREE_TIPS) else ""
                val color = if (item.has(PROP_LIMIT_FREE_TIPS_COLOR)) item.getString(PROP_LIMIT_FREE_TIPS_COLOR).toColorOrDefault() else 0
                unmanagedActionSheet.addButtonWithTextInRightIcon(
                    item.getString(KEY_TITLE),
                    0,
                    0,
                    ActionSheetIcon(icon, tips, color),
                    { _, _, _ ->
                        getViewModel().handle(
                            item.getInt(KEY_ID),
                            item
                        )
                    }
                )
            }
            unmanagedActionSheet.setOnButtonClickListener(ActionSheetInterface.OnButtonClickListener { sheet: ActionSheetInterface, _: Int, _: String ->
                sheet.dismissAnimated()
            })
            unmanagedActionSheet.addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
            unmanagedActionSheet.showAnimated()
        }
    }

    /**
     * Keeps the standalone undo button and its toolbar twin enabled together; the twin may be
     * absent, which the safe call allows.
     */
    @VMProperty(name = EVENT_ITEM_UNDO_ENABLE)
    fun onItemUndoEnable(enable: Boolean) {
        binding.btnWhiteBoardUndo.isEnabled = enable
        binding.toolbar.findItemButton(ID_BTN_BACK)?.isEnabled = enable
    }

    /**
     * Same as undo, for the redo button and the toolbar's forward item.
     */
    @VMProperty(name = EVENT_ITEM_REDO_ENABLE)
    fun onItemRedoEnable(enable: Boolean) {
        binding.btnWhiteBoardRedo.isEnabled = enable
        binding.toolbar.findItemButton(ID_BTN_FORWARD)?.isEnabled = enable
    }

    @VMProperty(name = EVENT_BIND_COOPERATION_ITEMS)
    fun onBindToolbarCooperationItems(itemsConfig: Variant.List) {
        itemsConfig.forEach {
            it.asMap().also { item ->
                val id = item.get(KEY_ID).asInt()
                when (id) {
                    ID_BTN_BACK -> {
                        binding.btnWhiteBoardUndo.also { btn ->
                            btn.tag = id
                            btn.setOnClickListener(this)
                        }
                    }
                    ID_BTN_FORWARD -> {
                        binding.btnWhiteBoardRedo.also { btn ->
                            btn.tag = id
                            btn.setOnClickListener(this)
                        }
                    }
                    ID_BTN_NEW_BOARD -> {
                        binding.btnWhiteBoardAddBoard.also { btn ->
                            btn.tag = id
                            btn.setOnClickListener(this)
                        }
                    }
                    else -> {}
                }
                binding.toolbar.addItem(
                    id,
                    item.get(KEY_TITLE).asString(),
                    BUTTON_CONFIGS[id]
                )
            }
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            switchToLandscapeLayout()
        } else {
            switchToPortraitLayout()
        }
    }

    /**
     * 选中画笔工具
     */
    @VMProperty(name = EVENT_SEL_BRUSH_ITEM)
    fun onSelectedBrushItem(newValue: Variant.Map) {
        newValue.getInt(KEY_SELECTED_ITEM_ID).also { newId ->
            newValue.getInt(KEY_UNSELECTED_ITEM_ID).also { oldId ->
                binding.toolbar.updateSelectedItem(newId, oldId)
            }
        }
    }

    /**
     * 弹出长按菜单,携带笔迹属性
     */
    @VMProperty(name = EVENT_SHOW_BRUSH_ATTRIBUTE_ITEMS)
    fun onBrushAttributeItems(newValue: Variant.Map) {
        val show = newValue.get(KEY_SHOW).asBoolean()
        val colorList = newValue.get(KEY_COLOR_LIST).asList()
        val thicknessList = newValue.get(KEY_THICKNESS_LIST).asList()
        newValue.get(KEY_CUR_TOOL_BAR_ITEM_ID).asInt()
        binding.toolbar.showBrushAttributes(show, colorList, thicknessList)
    }

    /**
     * 选择画笔粗细
     */
    override fun onThicknessSelected(thickness: Int) {
        // A thickness chosen in the toolbar panel goes to the view model as {"thickness": value}.
        getViewModel().handle(EVENT_THICKNESS_SELECTED, Variant.ofMap(KEY_THICKNESS to thickness))
    }

    /**
     * 选择颜色
     */
    override fun onColorSelected(color: Int) {
        // The chosen colour int goes to the view model as {"color_int": value}.
        getViewModel().handle(EVENT_COLOR_SELECTED, Variant.ofMap(KEY_COLOR_INT to color))
    }

    // region immersive
    override fun onUpdateImmersiveState(immersive: Boolean) {
        // Runs only while the toolbar is hidden. Immersive mode shows the edit button, plus the
        // page turner if it was requested; leaving immersive mode hides both.
        if (toolbarVisibility != View.VISIBLE) {
            binding.apply {
                btnWhiteBoardEdit.visibility = if (immersive) View.VISIBLE else View.GONE
                layoutWhiteBoardPage.visibility = if (immersive && pageTurnerShown) View.VISIBLE else View.GONE
            }
        }
    }
    // endregion

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Registered here so double taps are tracked, which delays onSingleTapConfirmed until a
        // tap is known not to be a double tap.
        gestureDetector.setOnDoubleTapListener(gestureListener)
        // Every touch on this layout goes to the gesture detector and is consumed.
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
        // A touch on the board folds the toolbar if it is expanded; the listener returns true,
        // consuming the event.
        binding.whiteBoardViewContainer.binding.wbView.setOnTouchListener { _, _ ->
            if (binding.toolbar.isExpanded()) {
                getViewModel().handle(EVENT_FOLD_TOOLBAR)
            }
            true
        }
    }

    /**
     * 空白区域点击
     */
    class EmptyAreaGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * A confirmed single tap on an empty area is broadcast as InMeetingEmptyAreaClickEvent on
         * EventBus2's default bus.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            EventBus2.getDefault().post(InMeetingEmptyAreaClickEvent())
            return super.onSingleTapConfirmed(e)
        }
    }

    /**
     * Reports one bar child to ImmersiveBarsLayout: its component id, its height including
     * vertical margins, and whether layout can skip it.
     */
    inner class BarChildProxy(
        private val barId: Int,
        private val barView: View
    ) : ImmersiveBarsLayout.ChildProxy {

        override fun onResolveBarId(): Int = barId

        /**
         * aboveIds is ignored. For a 40px bar with topMargin 8 and bottomMargin 4, the result is
         * 52; without margin params it is just the height.
         */
        override fun onResolveLayoutHeight(aboveIds: Int): Int {
            var height = barView.height
            barView.getMarginParams()?.also {
                height += it.topMargin + it.bottomMargin
            }
            return height
        }

        /**
         * Skips relayout while the whiteboard is not VISIBLE or the bar view is not attached to a
         * window.
         */
        override fun onSkipRelayout(): Boolean {
            return !isVisible() || !barView.isAttachedToWindow
        }
    }
}
