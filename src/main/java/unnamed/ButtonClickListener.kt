/*
 * Callback contract with one handler per numbered button, each getting the clicked View, plus
 * onDismiss, which takes no view.
 */
package unnamed

import android.view.View

interface ButtonClickListener {
    fun onFirstButtonClick(buttonView: View)
    fun onSecondButtonClick(buttonView: View)
    fun onDismiss()
    fun onThirdButtonClick(buttonView: View)
    fun onFourthButtonClick(buttonView: View)
    fun onFifthButtonClick(buttonView: View)
    fun onSixthButtonClick(buttonView: View)
    fun onSeventhButtonClick(buttonView: View)
}
