package unnamed

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.utils.CommonDialogUtil
import com.tencent.wework.msg.R

/**
 * The forward dialog's document permission panel: the shared document's title and whether its recipients may
 * edit it (its highest share permission) or only get its lowest one. The choice goes into the document's
 * forward params, where the permission apply after OK reads it.
 */
class DocPermissionBinder {
    companion object {
        @JvmStatic
        fun bind(contentView: View, param: CommonDialogUtil.Param?, activity: Activity) {
            val layout = contentView.findViewById<LinearLayout>(R.id.doc_permission_forward_layout) ?: return
            layout.removeAllViews()
            val doc = param?.docForwardParams
            if (param == null || !param.isDocPermissionMsg || doc == null) {
                return
            }
            val title = TextView(activity)
            title.text = doc.docTitle ?: ""
            layout.addView(title)
            val edit = CheckBox(activity)
            edit.setText(R.string.doc_forward_permission_edit)
            edit.isChecked = doc.authType >= doc.maxAuth && doc.maxAuth > doc.minAuth
            edit.isEnabled = doc.hasAuthAbility && doc.maxAuth > doc.minAuth
            edit.setOnCheckedChangeListener { _, checked -> doc.authType = if (checked) doc.maxAuth else doc.minAuth }
            layout.addView(edit)
        }
    }
}
