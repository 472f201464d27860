package com.tencent.qqmail.readmail

import android.os.Looper
import android.webkit.WebView
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.MailContent
import com.tencent.qqmail.model.uidomain.MailUI
import com.tencent.qqmail.readmail.viewmodel.ReadMailViewModel
import com.tencent.qqmail.readmail.viewmodel.checkTranslateBubble
import com.tencent.qqmail.utilities.ui.QMScaleWebViewController
import com.tencent.wework.common.utils.WwUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A long Chinese mail read in an English locale offers translation, and its language is kept for the next check. */
@RunWith(RobolectricTestRunner::class)
class TranslateBubbleCheckTest {

    @Test
    fun chineseMailShowsTheBubbleAndKeepsItsLanguage() {
        WwUtil.appContext = RuntimeEnvironment.getApplication()
        val model = ReadMailViewModel()
        val mail = MailUI(Mail().apply { information.id = 9L; content = MailContent().apply { body = "<p>正文</p>" } }, "9.eml")
        val webView = WebView(RuntimeEnvironment.getApplication())
        val controller = QMScaleWebViewController(webView)

        CoroutineScope(Dispatchers.Unconfined).launch { model.checkTranslateBubble(mail, controller) }
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONArray(listOf("中文邮件".repeat(80))).toString().removeSurrounding("[", "]"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Pair(9L, true), model.pendingRetry().value)
        assertEquals("zh_CN", QMMailManager.sharedInstance().getMailTranslateByMailId(9L).language)

        model.pendingRetry().value = null
        CoroutineScope(Dispatchers.Unconfined).launch { model.checkTranslateBubble(mail, controller) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Pair(9L, true), model.pendingRetry().value)
    }
}
