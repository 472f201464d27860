package unnamed

import java.util.Locale

/**
 * The languages a mail can be translated from and into, named as the mail server's language check
 * names them ("zh_CN" for Chinese, else the language code).
 */
object TranslateUtil {
    private val SUPPORTED = setOf("zh_CN", "en", "ja", "ko", "fr", "de", "es", "ru", "pt", "it")

    @JvmStatic
    fun getSystemLanguage(): String = languageName(LocaleHelper.getLocale())

    @JvmStatic
    fun isSupportLanguage(accountId: Int, language: String): Boolean = SUPPORTED.any { it.equals(language, true) }

    /** Whether most of the text's letters are Chinese characters. */
    @JvmStatic
    fun isChineseText(text: String): Boolean {
        val letters = text.filter { Character.isLetter(it) }
        val han = letters.count { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }
        return letters.isNotEmpty() && han * 2 > letters.length
    }

    private fun languageName(locale: Locale): String =
        if (locale.language == Locale.CHINESE.language) "zh_CN" else locale.language
}
