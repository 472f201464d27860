/*
 * Decides whether a mail should offer a translation bubble, and posts the mail id with a true or
 * false answer to pendingRetry(). It runs a chain of early exits in this order: an unsupported
 * system language, an empty body, a language already stored for the mail, text that is too short,
 * Chinese text, and finally a server language check. The language it finds is saved with
 * updateMailOriginalLanguage. Any thrown error is only logged, so no value is posted in that case.
 */
package com.tencent.qqmail.readmail.viewmodel

import android.util.Log
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.mail.watcher.QMWatcherCenter
import com.tencent.qqmail.model.uidomain.MailUI
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.ui.QMScaleWebViewController
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.CheckLangRsp
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.LocaleHelper
import unnamed.StringUtil
import unnamed.TranslateUtil

/**
 * @Description 检测邮件正文是否需要显示翻译气泡
 */
suspend fun ReadMailViewModel.checkTranslateBubble(mailData: MailUI, qmScaleWebViewController: QMScaleWebViewController) {
    try {
        val mailId = mailData.information.id
        val accountId = mailData.information.accountId
        val systemLanguage = TranslateUtil.getSystemLanguage()
        QMLog.i("ReadMailViewModel", "checkTranslateBubble = $systemLanguage")
        // If the system language can't be translated into, no bubble is shown whatever the mail
        // language is.
        if (!TranslateUtil.isSupportLanguage(mailData.information.accountId, systemLanguage)) {
            //系统语言不支持
            QMLog.log(Log.INFO, "ReadMailViewModel", "system language not support translate")
            pendingRetry().postValue(mailId to false)
            return
        }
        // An empty body returns without posting anything, unlike the other exits, so observers get
        // no value for this mail.
        val emptyContent = mailData.content?.body ?: ""
        if (StringUtil.isEmpty(emptyContent)) {
            return //内容为空就不弹
        }
        val existTranslate = QMMailManager.sharedInstance().getMailTranslateByMailId(mailData.information.id)
        // A stored language skips text extraction and the server call. Support needs a
        // translatable language that differs from the system language, ignoring case: "en" against
        // "zh_CN" gives true.
        if (existTranslate != null && !StringUtil.isEmpty(existTranslate.language)) {
            //邮件语言存在
            val support = TranslateUtil.isSupportLanguage(accountId, existTranslate.language) && !existTranslate.language.equals(systemLanguage, true)
            QMLog.log(Log.INFO, "ReadMailViewModel", "exist mail language:${existTranslate.language}, system:${LocaleHelper.getLocale().language}, support:$support")
            pendingRetry().postValue(mailId to support) //直接展示
            return
        }
        // Suspends until getTextContent's callback resumes the coroutine with the page text; if
        // the callback never runs, the coroutine stays suspended.
        val textContent = suspendCoroutine<String?> { continuation ->
            qmScaleWebViewController.getTextContent { content -> //获取正文
                continuation.resume(content)
            }
        }
        QMLog.i("ReadMailViewModel", "checkTranslateBubble textContent size = ${textContent?.length}")
        // Trimmed text under 280 characters counts as too short to detect, so 279 characters posts
        // false.
        if (textContent.isNullOrEmpty() || textContent.trim().length < 280) {
            pendingRetry().postValue(mailId to false)
            return
        }
        // Chinese text is stored as "zh_CN" without a server call. The bubble is signalled,
        // through both the watcher and pendingRetry, only when the device locale isn't Chinese.
        if (TranslateUtil.isChineseText(textContent)) {
            val translateLicense = LocaleHelper
            QMLog.log(Log.INFO, "ReadMailViewModel", "chinese mail, system:${translateLicense.getLocale().language}")
            QMMailManager.sharedInstance().updateMailOriginalLanguage(mailId, "zh_CN")
            QMWatcherCenter.triggerShowTranslateBubble(mailId, !translateLicense.isChineseLocale())
            pendingRetry().postValue(mailId to !translateLicense.isChineseLocale())
            return
        }
        // awaitFirst throws if the observable completes without an item, and the catch below logs
        // it.
        val checkLangRsp: CheckLangRsp = QMMailManager.sharedInstance().checkLanguage(accountId, textContent).awaitFirst()

        if (StringUtil.isEmpty(checkLangRsp.lang) || checkLangRsp.percentage == null) {
            pendingRetry().postValue(mailId to false)
            return
        }
        // A confidence of 70 or less is stored as "other": 70 becomes "other" and 71 keeps the
        // detected language. The "> 70" test in support then makes such mails false.
        if (checkLangRsp.percentage!! <= 70) {
            checkLangRsp.lang = "other"
        }

        QMMailManager.sharedInstance().updateMailOriginalLanguage(mailId, checkLangRsp.lang!!)
        val support = TranslateUtil.isSupportLanguage(accountId, checkLangRsp.lang!!) && !checkLangRsp.lang.equals(systemLanguage, true) && checkLangRsp.percentage!! > 70
        QMLog.log(Log.INFO, "ReadMailViewModel", "checkLang: ${checkLangRsp.lang}, percentage: ${checkLangRsp.percentage}, support: $support")
        pendingRetry().postValue(mailId to support)

    } catch (e: Throwable) {
        QMLog.error("ReadMailViewModel", "checkTranslateBubble error =${e.message}")
    }
}
