package unnamed

import com.tencent.wework.common.utils.WwUtil
import java.util.Locale

/** The locale the app shows its texts in. */
object LocaleHelper {
    fun getLocale(): Locale = WwUtil.appContext?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()

    fun isChineseLocale(): Boolean = getLocale().language == Locale.CHINESE.language
}
