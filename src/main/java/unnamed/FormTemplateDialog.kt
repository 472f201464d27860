/*
 * Shows a bottom-sheet dialog with six option rows and a close button. Each option tap forwards to
 * the ActionListener and then dismisses the dialog. The layout is inflated and the dialog built at
 * construction, but click handlers are bound only in showDialog. Handlers read listener at tap
 * time, so setListener may come before or after showing. The companion's openFormTemplate checks
 * the network, then opens a web page for a document, sheet or form template in a new task.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.qydisk.api.IQyDiskFile
import com.tencent.wework.qydisk.controller.SpaceListFragment

class FormTemplateDialog(private val activity: Activity) {

    /**
     * Inflated with no parent; the dialog below becomes its container.
     */
    private val root: LinearLayout = LayoutInflater.from(activity).inflate(LayoutRes2.dialog_form_template, null) as LinearLayout

    private var fragment: SpaceListFragment? = null
    /**
     * Property initializers run in order, so root must be declared above this line or the dialog
     * would get an uninitialized view.
     */
    private val dialog: Dialog = BottomListDialogs.createDialog(activity, root)

    /**
     * While this is null, an option tap only dismisses the dialog.
     */
    private var listener: ActionListener? = null

    interface ActionListener {
        fun onFirstOption()
        fun onSecondOption()
        fun onThirdOption()
        fun onFourthOption()
        fun onFifthOption()
        fun onSixthOption()
    }

    init {
        BottomListDialogs.adjustDialogWindow(activity, dialog, root)
    }

    /**
     * setOnClickListener replaces earlier handlers, so repeated showDialog calls leave one handler
     * per row.
     */
    fun bindClickListeners() {
        root.findViewById<ConfigurableTextView>(IdRes.sixth_option).setOnClickListener {
            listener?.onSixthOption()
            this.dismissDialog()
        }
        root.findViewById<ConfigurableTextView>(IdRes.second_option).setOnClickListener {
            listener?.onSecondOption()
            this.dismissDialog()
        }
        root.findViewById<ConfigurableTextView>(IdRes.third_option).setOnClickListener {
            listener?.onThirdOption()
            this.dismissDialog()
        }
        root.findViewById<ConfigurableTextView>(IdRes.fourth_option).setOnClickListener {
            listener?.onFourthOption()
            this.dismissDialog()
        }
        root.findViewById<ConfigurableTextView>(IdRes.first_option).setOnClickListener {
            listener?.onFirstOption()
            this.dismissDialog()
        }
        root.findViewById<ConfigurableTextView>(IdRes.fifth_option).setOnClickListener {
            listener?.onFifthOption()
            this.dismissDialog()
        }

        // Close dismisses without calling the listener.
        root.findViewById<ConfigurableTextView>(IdRes.close).setOnClickListener {
            this.dismissDialog()
        }
    }

    fun showDialog(): FormTemplateDialog {
        bindClickListeners()
        dialog.show()
        return this
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    fun setFragment(fragment: SpaceListFragment?) {
        this.fragment = fragment
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun openFormTemplate(
            jumpType: Int, activity: Activity,
            convid: Long, diskItem: IQyDiskFile?
        ) {
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtil.show(StringIds2.network_unavailable, 0)
                return
            }

            val params: JsWebLauncher.Params = JsWebLauncher.Params()
            params.isFormTemplate = true
            params.spaceId = diskItem?.getParentId()
            // fatherId falls back to spaceId when there is no file id. When diskItem is null, both
            // stay null.
            params.fatherId = diskItem?.getFileId() ?: params.spaceId

            // A jumpType other than 0, 1 or 2 launches nothing.
            when (jumpType) {
                TYPE_DOCUMENT -> {
                    params.url = "https://doc.weixin.qq.com/formcol/home?t=template&type=word"
                    // convid is added only when positive. For example, convid 42 gives
                    // "...type=word&convid=42&space_id=…&father_id=…".
                    if (convid > 0) params.url += "&convid=$convid"
                    params.url += "&space_id=" + params.spaceId
                    params.url += "&father_id=" + params.fatherId
                    WwUtil.startActivitySafelyNewTask(activity, JsWebLauncher.createIntent(activity, params))
                }

                // The sheet case launches without setting params.url.
                TYPE_SHEET -> WwUtil.startActivitySafelyNewTask(activity, JsWebLauncher.createIntent(activity, params))
                TYPE_FORM -> {
                    // Only the form URL omits space_id and father_id, though params still carries
                    // them.
                    val url = if (convid > 0) {
                        "https://doc.weixin.qq.com/formcol/home?t=template&type=collect&convid=$convid"
                    } else {
                        "https://doc.weixin.qq.com/formcol/home?t=template&type=collect"
                    }
                    params.url = url
                    WwUtil.startActivitySafelyNewTask(activity, JsWebLauncher.createIntent(activity, params))
                }
            }
        }

        private const val TYPE_DOCUMENT = 0
        private const val TYPE_SHEET = 1
        private const val TYPE_FORM = 2
    }
}
