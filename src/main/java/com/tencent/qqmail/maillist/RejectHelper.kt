/*
 * Supports rejecting mail senders: it decides whether mails may be rejected, builds the
 * confirmation dialog, and runs the rejection. showRejectDialog lists the distinct senders, and
 * its confirm callback goes through confirmReject. confirmReject reports two events and then calls
 * rejectMail on the shared companion instance. rejectMail asks MailOperate to reject every mail,
 * filed under the first mail's folder. For a non-external account that has several main accounts,
 * it then adds the mails' addresses to the BLACK name list of each other biz account.
 */
package com.tencent.qqmail.maillist

import android.content.Context
import com.tencent.qqmail.activity.namelist.NameListContact
import com.tencent.qqmail.model.contact.QMContactManager
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.MailStatus
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.qqmail.model.uidomain.MailOperate
import com.tencent.wework.common.utils.WwUtil
import unnamed.AppContext2
import io.reactivex.functions.Consumer
import unnamed.DialogFactory
import unnamed.ExternalAccount
import unnamed.MailDataProvider
import unnamed.MainScheduler
import com.tencent.wework.statistics.SS.StatisticsReporter as ReportHelper
import unnamed.ResourceIds

/**
 * 邮件拒收帮助类
 * 提供邮件拒收的核心功能，包括权限检查、对话框显示等
 */
class RejectHelper {
    companion object {
        val instance = RejectHelper()

        /**
         * 确认拒收：上报埋点并执行拒收
         */
        fun confirmReject(
            accountId: Int,
            mails: List<Mail>,
            mailOperate: MailOperate,
        ) {
            // 确认埋点
            ReportHelper.reportEvent("Mail_reject_confirm")
            // Both events are reported on every confirmation, for one mail or many.
            ReportHelper.reportEvent("multi_reject_confirm")
            // 执行拒收
            instance.rejectMail(accountId, mails, mailOperate)
        }
    }
    /**
     * 检查邮件中是否没有自己发送的非会话邮件，也没有管理员发送的邮件
     * @param mailIds 邮件ID集合
     * @return 没有这样的邮件时返回 true
     */
    fun allMailsFromSelfOrAdmin(mailIds: Collection<Long>): Boolean {
        val mails = QMMailManager.sharedInstance().getMailFromMailIds(mailIds.toLongArray())
        // An empty id list yields true. The first mail that was sent by self outside a
        // conversation, or sent by an admin, makes the result false.
        for (mail in mails) {
            if (!((!QMMailManager.sharedInstance().isMailSendFromSelf(mail) || mail.getStatus().isConversation()) &&
                !QMMailManager.sharedInstance().isMailSendFromAdmin(mail))
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 获取发件人显示名称
     * @param mail 邮件对象
     * @param accountId 账户ID
     * @return 格式化的发件人显示名称
     */
    fun getSenderDisplayName(mail: Mail, accountId: Int): String {
        var name = ""
        // Without sender information the result is the empty string.
        if (mail.getInformation() != null && mail.getInformation().from != null) {
            if (mail.getInformation().from.getName() != null && mail.getInformation().from.getName() != "") {
                name = mail.getInformation().from.getAddress() ?: ""
                val nickName = mail.getInformation().from.getName() ?: ""
                // A named sender is shown as the resolved nickname followed by the address in
                // angle brackets, such as Nick<x@y>. A sender with no name, or an empty one, shows
                // only the address.
                name = QMContactManager.sharedInstance().getPossibleNickname(accountId, name, nickName, mail) +
                        "<" + mail.getInformation().from.getAddress() + ">"
            } else {
                name = mail.getInformation().from.getAddress() ?: ""
            }
        }
        return name
    }

    /**
     * 获取发件人名称列表（用于对话框显示）
     * @param mails 邮件列表
     * @param accountId 账户ID
     * @return 格式化的发件人名称字符串
     */
    fun getSenderNames(mails: List<Mail>, accountId: Int): String {
        // LinkedHashSet drops repeated display names but keeps first-seen order, so two mails from
        // the same sender give one line.
        val senderSet: MutableSet<String?> = LinkedHashSet()
        for (mail in mails) {
            val displayName = getSenderDisplayName(mail, accountId)
            senderSet.add(displayName)
        }
        return senderSet.joinToString("\n")
    }

    fun isProtectedMail(mail: Mail?): Boolean {
        // A null mail is never protected, so canRejectMail relies on its other checks for it.
        if (mail == null) return false
        val status: MailStatus = mail.status
        return status.isSystemMail() || status.isAttrSysSubscribe() || status.isTimeCapsuleMail() ||
                status.isTimeCapsuleMailUnSend()
    }

    /**
     * 执行拒收邮件操作
     * 拒收邮件，并在其他 biz 账号中同步拒收
     * @param accountId 账户ID
     * @param mailData 要拒收的邮件列表
     */
    fun rejectMail(accountId: Int, mailData: List<Mail>, mailOperate: MailOperate) {
        if (mailData.isEmpty()) {
            return
        }
        // All ids are rejected under the folderId of the first mail, so callers pass mails from a
        // single folder.
        val mail = mailData[0]
        val mailIdList: ArrayList<Long> = ArrayList()
        for (m in mailData) {
            mailIdList.add(m.information.id)
        }

        // 执行拒收
        mailOperate.rejectMail(
            accountId,
            mail.information.folderId,
            mailIdList,
            true,
            false
        )

        // 在其他账号中同步拒收
        val accountList = AppContext2.shareInstance().accountList
        // Syncing to other accounts is skipped for external accounts, and when only one main
        // account exists.
        if (accountList.getAccount(accountId) is ExternalAccount) {
            return
        }

        if (!accountList.hasMultiMainAccount()) {
            return
        }

        for (account in accountList.multiMainAccountList) {
            if (account.id != accountId && account.isBizMail) {
                // Each other biz account gets the senders' addresses added to its BLACK name list.
                // Results are delivered on the main scheduler, and both success and error are
                // ignored.
                MailDataProvider.getInstance()
                    .syncMails(
                        account.id,
                        NameListContact.NameListContactType.BLACK.ordinal,
                        QMMailManager.sharedInstance().getMailsAddress(mailIdList.toLongArray()),
                        false
                    )
                    .observeOn(MainScheduler.get())
                    .subscribe(
                        Consumer { },
                        Consumer { })
            }
        }
    }

    /**
     * 检查是否可以执行拒收操作
     * 不可拒收：自己发送的非会话邮件，系统、订阅及时光胶囊邮件
     * @param mail 单个邮件对象
     * @param folder 邮件所在文件夹
     * @return 是否可以拒收
     */
    fun canRejectMail(mail: Mail?, folder: QMFolder): Boolean {
        val folderType = folder.getType()
        // Folders of type 3 or 4 never allow rejection, whatever the mail is.
        if (folderType == 3 || folderType == 4) {
            return false
        }
        if (QMMailManager.sharedInstance().isMailSendFromSelf(mail) && mail?.status?.isConversation() != true) {
            return false
        }
        return !isProtectedMail(mail)
    }

    /**
     * 显示拒收确认对话框
     * @param context 上下文
     * @param accountId 账户ID
     * @param mails 要拒收的邮件列表
     * @param mailOperate 邮件操作接口
     */
    fun showRejectDialog(
        context: Context,
        accountId: Int,
        mails: List<Mail>,
        mailOperate: MailOperate,
        rejectList: ArrayList<String>?,
    ) {
        val positiveText = WwUtil.getStringRes(ResourceIds.mailplugin_mail_reject_title)
        val senderList = getSenderNames(mails, accountId)
        // The sender lines, joined with newlines, fill the format argument of the
        // mailplugin_mail_reject string.
        val message = String.format(WwUtil.getStringRes(ResourceIds.mailplugin_mail_reject), senderList)


        // The first callback confirms and runs the rejection. The second only empties the caller's
        // rejectList, and does nothing when it is null.
        DialogFactory.createConfirmDialog(
            context,
            message,
            positiveText,
            Runnable { confirmReject(accountId, mails, mailOperate) },
            Runnable { clearRejectList(rejectList) }
        ).show()
    }

    private fun clearRejectList(rejectList: ArrayList<String>?) {
        rejectList?.clear()
    }
}
