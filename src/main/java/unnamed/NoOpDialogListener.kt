package unnamed

import android.content.DialogInterface

/** A dialog button listener that does nothing beyond the dismissal every button brings. */
object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
