/*
 * Hosts a whiteboard cooperation toolbar driven by a view model. View-model properties push item
 * lists, brush attributes, the selected item and undo/redo enablement into the toolbar and into
 * popup action sheets. User taps flow back as handle calls that carry an id, clear type, color or
 * thickness. Undo and redo exist twice: as toolbar items 11 and 12 and as standalone buttons.
 * Screen orientation picks which pair is visible, and that choice is remade when items are bound,
 * when the view becomes visible and on configuration change. Saving the board asks for storage
 * permission, then writes a watermarked bitmap to the media store off the main thread.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.RequiresPermission
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.getViewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.mvvm.baseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetHolder
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetIcon
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetInterface
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.WaterMarkVideoBitmapProvider
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.PackageUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.InMeetingCooperationViewBinding

@WemeetModule(name = "screen_share")
class InMeetingCooperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), MVVMView<StatefulViewModel>, InMeetingWhiteBoardToolbar.BrushAttributeListener,
    View.OnClickListener {

    override val viewModelType: Int = 538187970

    /**
     * Inflating with attachToParent true makes the layout's children children of this
     * RelativeLayout at once, and because this initializer runs before the init block,
     * binding.toolbar already exists when init wires the callback.
     */
    val binding: InMeetingCooperationViewBinding = InMeetingCooperationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the clear-type sheet is kept here, so that a later property update with show false can
     * dismiss it; the sheet built in onMoreItemsProp is not stored.
     */
    private var actionSheet: ActionSheetInterface? = null

    /**
     * Installed on the save coroutine under the CoroutineExceptionHandler key, so any exception
     * thrown while inserting the image or showing a toast ends up here and produces the failure
     * toast, using the owning view's context for the string.
     */
    class SaveImageErrorHandler(key: CoroutineContext.Key<*>, private val view: InMeetingCooperationView) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            WmToast.makeText(
                AppGlobals.getApplication(),
                WmToast.ICON_ERROR,
                view.context.getString(R.string.wm_cooperation_save_img_fail),
                0,
                0
            ).show()
        }
    }

    init {
        // The toolbar reports item taps, color picks and thickness picks back through the listener
        // methods below.
        binding.toolbar.setOnItemClickCallback(this)
    }

    @VMProperty(name = 410109)
    fun OnShowToolbarClearItems(data: Variant.Map) {
        // When show is false, the last stored sheet is dismissed; if none was ever shown, nothing
        // happens.
        if (!data.get("show").asBoolean()) {
            actionSheet?.dismissAnimated()
        } else {
            val items = data.get("clear_type_list").asList()
            // Each show builds a fresh sheet and replaces the stored reference; the cast requires
            // this view's context to be an Activity.
            actionSheet = ActionSheetHolder.getUnmanaged(context as Activity)
            actionSheet?.apply {
                for (item in items.iterator()) {
                    val mapItem = item.asMap()
                    // clearType is read once per entry and captured by that button's lambda, so an
                    // entry with clear_type 2 always sends {"clear_type": 2}, whatever order the
                    // entries come in.
                    val clearType = mapItem.get("clear_type").asInt()
                    addButton(mapItem.get("clear_text").asString(), 0) { _, _, _ ->
                        getViewModel().handle(554350290, Variant.ofMap("clear_type" to clearType))
                    }
                }
                // Any button press also dismisses the sheet, in addition to the per-button
                // handler.
                setOnButtonClickListener { _, _ -> dismissAnimated() }
                addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
                showAnimated()
            }
        }
    }

    @VMProperty(name = 410102)
    fun onBrushAttributeItems(newValue: Variant.Map) {
        val show = newValue.get("show").asBoolean()
        val colorArray = newValue.get("color_list").asList()
        val thicknessArray = newValue.get("thickness_list").asList()
        val curToolbarItemId = newValue.get("cur_toolbar_item_id").asInt()
        // The show flag and both lists are handed to the toolbar as received; the toolbar decides
        // how to render them.
        binding.toolbar.setBrushAttributeSet(show, colorArray, thicknessArray)
    }

    /**
     * Landscape layout: undo/redo appear as toolbar items 11 and 12 and the standalone undo/redo
     * group is hidden. It does nothing while the view is not visible; onVisibilityChanged runs it
     * again when the view becomes visible. The post defers the switch to a later pass of the UI
     * thread, and the safe calls skip items that were never inflated.
     */
    fun postShowUndoRedoItems() {
        if (visibility == View.VISIBLE) {
            post {
                binding.toolbar.switchToLandscape()
                binding.toolbar.getItem(11)?.visibility = VISIBLE
                binding.toolbar.getItem(12)?.visibility = VISIBLE
                binding.undoRedoLayout.visibility = GONE
                binding.redoButton.visibility = GONE
                binding.undoButton.visibility = GONE
            }
        }
    }

    /**
     * Portrait counterpart of postShowUndoRedoItems: toolbar items 11 and 12 are hidden and the
     * standalone undo/redo buttons are shown, again only while this view is visible.
     */
    fun postHideUndoRedoItems() {
        if (visibility == View.VISIBLE) {
            post {
                binding.toolbar.switchToPortrait()
                binding.toolbar.getItem(11)?.visibility = GONE
                binding.toolbar.getItem(12)?.visibility = GONE
                binding.undoRedoLayout.visibility = VISIBLE
                binding.redoButton.visibility = VISIBLE
                binding.undoButton.visibility = VISIBLE
            }
        }
    }

    @VMProperty(name = 410100)
    fun onBindToolbarCooperationItems(itemsConfig: Variant.List) {
        // Every entry must carry "id" and "title"; each is inflated into the toolbar in list
        // order.
        itemsConfig.iterator().forEach {
            val config = it.asMap()
            val id = config.get("id").asInt()
            when (id) {
                // Only redo (12) and undo (11) also drive standalone buttons; the tag stores the
                // id so onClick can route the tap through onToolbarItemClick just like a toolbar
                // item.
                12 -> {
                    binding.redoButton.tag = id
                    binding.redoButton.setOnClickListener(this)
                }
                11 -> {
                    binding.undoButton.tag = id
                    binding.undoButton.setOnClickListener(this)
                }
            }

            val title = config.get("title").asString()
            // Ids missing from buttonConfigs yield null here, and that null is passed on to
            // inflateItems as is.
            val buttonConfig = buttonConfigs.get(id)
            binding.toolbar.inflateItems(id, title, buttonConfig)
        }

        // Once all items exist, the current orientation decides which undo/redo pair is shown.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            postShowUndoRedoItems()
        } else {
            postHideUndoRedoItems()
        }
    }

    @VMProperty(name = 410104)
    fun onSelectedBrushItem(newValue: Variant.Map) {
        val selectedItemId: Int = newValue.getInt("selected_item_id")
        val unselectedItemId: Int = newValue.getInt("unselected_item_id")
        binding.toolbar.changeSelectedBrushItem(selectedItemId, unselectedItemId)
    }

    @VMProperty(name = 410101)
    fun onMoreItemsProp(newValue: Variant.List) {
        // A new sheet is built on every update and is not stored, so it closes only through a
        // button press or cancel.
        val unmanaged = ActionSheetHolder.getUnmanaged(context as Activity)
        unmanaged?.apply {
            val size = newValue.sizeDeprecated()
            for (index in 0 until size) {
                val option: Variant.Map = newValue.get(index).asMap().copy()
                // The limit-free icon is shown only when the key is present and true; for example
                // {"title":"A","id":3,"is_show_limit_free_icon":true,"limit_free_tips":"Free"}
                // gives the limit-free drawable with the text "Free", and a tap sends {"id": 3}.
                // Without the flag, the icon resource is 0 and the tips are empty.
                val isShowIcon: Boolean = option.has("is_show_limit_free_icon") && option.getBoolean("is_show_limit_free_icon")
                val res: Int = if (isShowIcon) {
                    com.tencent.wemeet.module.base.R.drawable.wm_bg_limit_free
                } else 0
                val freeTips: String? = if (isShowIcon) {
                    option.getString("limit_free_tips")
                } else {
                    ""
                }
                // The tips color is read whenever its key is present, independently of the icon
                // flag; otherwise it is 0.
                val tipsColor: Int = if (option.has("limit_free_tips_color")) {
                    option.getString("limit_free_tips_color").toColorOrDefault()
                } else {
                    0
                }

                addButtonWithTextInRightIcon(
                    option.getString("title"), 0, 0,
                    ActionSheetIcon(res, freeTips, tipsColor)
                ) { _, _, _ ->
                    getViewModel().handle(608033136, Variant.ofMap("id" to option.getInt("id")))
                }
            }
            setOnButtonClickListener { _, _ -> dismissAnimated() }
            addCancelButton(com.tencent.wemeet.module.base.R.string.wm_cancel)
            showAnimated()
        }
    }

    @VMProperty(name = 410105)
    fun onItemUndoEnable(enable: Boolean) {
        // Both copies are updated so that whichever pair the orientation reveals already shows the
        // right enabled state.
        binding.undoButton.isEnabled = enable
        binding.toolbar.getItem(11)?.isEnabled = enable
    }

    @VMProperty(name = 410106)
    fun onItemRedoEnable(enable: Boolean) {
        binding.redoButton.isEnabled = enable
        binding.toolbar.getItem(12)?.isEnabled = enable
    }

    override fun onColorSelected(color: Int) {
        // Color and thickness picks from the toolbar go to the view model unchanged under their
        // own keys.
        getViewModel().handle(30635335, Variant.ofMap("color_int" to color))
    }

    override fun onThicknessSelected(thickness: Int) {
        getViewModel().handle(1062345111, Variant.ofMap("thickness" to thickness))
    }

    override fun onToolbarItemClick(id: Int) {
        // Ids without a config are ignored. All configured ids share one handler code, so the view
        // model tells buttons apart by the "id" value alone.
        buttonConfigs.get(id)?.apply {
            getViewModel().handle(handleCode, Variant.ofMap("id" to id))
        }
    }

    override fun onClick(v: View?) {
        // Only the standalone undo and redo buttons are accepted here; their tags were set during
        // item binding.
        val listenerId = intArrayOf(
            binding.redoButton.id,
            binding.undoButton.id
        )
        if (v != null && listenerId.contains(v.id)) {
            onToolbarItemClick(v.tag as Int)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The check on changedView keeps this from reacting when an ancestor changes visibility,
        // since that also reaches this callback with a different view.
        if (changedView == this && visibility == View.VISIBLE) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                postShowUndoRedoItems()
            } else {
                postHideUndoRedoItems()
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (isShown) {
            // Only PORTRAIT selects the portrait layout; any other orientation value takes the
            // landscape path. Nothing changes unless the view is currently shown.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                postHideUndoRedoItems()
            } else {
                postShowUndoRedoItems()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    @RequiresPermission(permission.WRITE_EXTERNAL_STORAGE)
    fun saveVideoBitmap(bitmap: Bitmap, view: View) {
        // The current time in milliseconds becomes the image title. The bitmap is recycled when
        // the coroutine completes, whether it succeeded, threw or was cancelled, so callers must
        // not use it after this call.
        val dateTime = System.currentTimeMillis().toString()
        // 使用异步函数
        getViewModelScope().launch(SaveImageErrorHandler(CoroutineExceptionHandler, this)) {
            withContext(Dispatchers.IO) {
                // A non-null return from insertImage counts as success; a null return gives the
                // failure toast without going through the error handler.
                val result = MediaStore.Images.Media.insertImage(view.context.contentResolver, bitmap, dateTime, null) != null
                // Toasts are shown back on the main dispatcher after the blocking insert has
                // finished on IO.
                withContext(Dispatchers.Main) {
                    if (result) {
                        WmToast.makeText(
                            AppGlobals.getApplication(),
                            WmToast.ICON_SUCCESS,
                            context.getString(R.string.wm_cooperation_save_img_suc),
                            0,
                            0
                        ).show()
                    } else {
                        WmToast.makeText(
                            AppGlobals.getApplication(),
                            WmToast.ICON_ERROR,
                            context.getString(R.string.wm_cooperation_save_img_fail),
                            0,
                            0
                        ).show()
                    }
                }
            }
        }.invokeOnCompletion { bitmap.recycle() }
    }

    fun saveBoardImage() {
        val applicationName: String = PackageUtil.getAppName(baseActivity)
        // The rationale text is formatted with the app name; both strings are handed to
        // requestPermission for its prompts.
        val rationale: String = baseActivity.getString(com.tencent.wemeet.module.base.R.string.wm_permission_storage_rationale, applicationName)
        val settings: String = baseActivity.getString(com.tencent.wemeet.module.base.R.string.wm_permission_storage_settings)
        baseActivity.requestPermission(permission.WRITE_EXTERNAL_STORAGE, rationale, settings,
            object : BaseActivity.PermissionCallback {
                @SuppressLint("MissingPermission")
                override fun onGranted(permission: String) {
                    // The bitmap comes from a provider looked up for the host activity; if it
                    // returns null, nothing is saved and no toast appears.
                    val provider = ProviderRegistry.Query(WaterMarkVideoBitmapProvider::class.java).by(baseActivity)
                    val bitmap = provider.getWaterMarkVideoBitmap() ?: return
                    saveVideoBitmap(bitmap, this@InMeetingCooperationView)
                }

                override fun onDenied(permission: String, ifAskAgain: Boolean) {
                    // A denial is only logged; the user gets no toast.
                    LoggerHolder.log(
                        3,
                        LogTag.DEFAULT.name,
                        "save current board permission onDenied",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                }
            })
    }

    @VMProperty(name = 995057)
    fun updateToolbar(show: Boolean) {
        LoggerHolder.log(
            6,
            LogTag.DEFAULT.name,
            "[Signal Cooperation] updateToolbar:$show",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // The toolbar and its background are always toggled together.
        binding.toolbar.visibility = if (show) VISIBLE else GONE
        binding.toolbarBackground.visibility = if (show) VISIBLE else GONE
    }

    companion object {
        /**
         * Shared by all instances: maps a toolbar item id to its handler code and icon. All eight
         * ids use the same handler code and differ only in drawable, and ids absent from the table
         * get no config.
         */
        val buttonConfigs = SparseArray<InMeetingWhiteBoardToolbar.ToolbarButtonConfig>().apply {
            put(
                17,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_close)
            )

            put(
                5,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_brush)
            )

            put(
                6,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_light_brush)
            )

            put(
                10,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_eraser)
            )

            put(
                11,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_cancel)
            )

            put(
                12,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_redo)
            )

            put(
                13,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_more)
            )

            put(
                9,
                InMeetingWhiteBoardToolbar.ToolbarButtonConfig(608033136, R.drawable.wm_btn_selector_white_board_arrow)
            )
        }
    }
}
