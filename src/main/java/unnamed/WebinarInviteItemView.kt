/*
 * An invite entry at the top of the webinar attendee list: it keeps the entry's map and shows the
 * entry's title.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.wemeet.sdk.appcommon.Variant

class WebinarInviteItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var userInfoMap: Variant.Map? = null

    fun updateUserInfo(info: Variant.Map) {
        text = info.getString("title")
    }
}
