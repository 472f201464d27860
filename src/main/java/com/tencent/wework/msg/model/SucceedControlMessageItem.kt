/*
 * Builds the display text for a succeed-control rich message, naming the new and the previous
 * handling contact, each as a display name, then "@", then a corp name. doRefreshContent sets the
 * view type and builds the text from cached contacts. It then requests both contacts by id and
 * rebuilds the text in the callback. buildContent reads only caches, so it can run any number of
 * times. Fields keep their last values when a contact is missing or invalid, and content and
 * summary are set to the same string.
 */
package com.tencent.wework.msg.model

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.WwRichmessage
import unnamed.AccountInfo
import unnamed.ContactInfo
import unnamed.Logger2
import unnamed.RefreshResult
import unnamed.StringRes2

class SucceedControlMessageItem : MessageItem<WwRichmessage.SucceedControlMsg>() {
    /**
     * Holds the new contact's cached abstract from the last buildContent that found it; null until
     * then.
     */
    var newCustomerServer: ContactInfo? = null
        private set
    /**
     * Starts at -1 and is copied from the new contact only when its corp name is found in the
     * cache.
     */
    private var corpId: Long = -1
    var preCustomerServerDesc = ""
        private set
    var newCustomerServerDesc = ""
        private set
    var newCustomerServerCorpName = ""
        private set

    override fun doRefreshContent(): RefreshResult {
        setViewType(221)
        val result = RefreshResult()

        buildContent()

        // Both ids fall back to 0 when there is no entity. The callback rebuilds the text once
        // user data arrives, so the first pass from cache may show empty names.
        ConversationEngine.getInstance().getUsersByIds(setOf(
                messageEntity?.newCustomer ?: 0L,
                messageEntity?.oldCustomer ?: 0L), UserSceneType(3, 0L)) { _, _ -> buildContent() }

        return result
    }

    private fun buildContent() {
        messageEntity?.let { entity ->
            ConversationEngine.getInstance().getUserAbstractFromCache(entity.newCustomer)?.takeIf { !it.isInvalid() }?.apply {
                newCustomerServer = this
                this.user?.let {
                    val info = it.info
                    if (info != null) {
                        val ticket = entity.ticket
                        if (ticket != null) {
                            Logger2.info("SucceedSystemMessageItem", "buildContent messageID", messageID, "ticket", ticket.size)
                        }
                        info.ticket = ticket
                    }
                    it.info = it.info
                }

                newCustomerServerDesc = getDisplayName(false) ?: ""

                // The corp name is looked up in the cache by the new contact's corpId. On a miss
                // "" is used, so a display name N with no cached corp gives "N@".
                val corpName = AccountInfo.get().getCachedCorpName(this.corpId)?.also {
                    this@SucceedControlMessageItem.newCustomerServerCorpName = it
                    if (this@SucceedControlMessageItem.newCustomerServerCorpName.isEmpty() && this@SucceedControlMessageItem.corpId < 0) {
                        AccountInfo.get().getBriefCorpInfo(this.corpId, false, null)
                    }
                    this@SucceedControlMessageItem.corpId = this.corpId
                } ?: ""
                newCustomerServerDesc += "@${corpName}"

                // The previous contact is read only inside the new contact's block, so a missing
                // or invalid new contact also leaves preCustomerServerDesc unchanged.
                ConversationEngine.getInstance().getUserAbstractFromCache(entity.oldCustomer)?.takeIf { !it.isInvalid() }?.let {
                    val oldUserName = it.getDisplayName(false) ?: ""
                    var oldUserCorpName: String? = AccountInfo.get().getCachedCorpName(it.corpId)
                    oldUserCorpName = oldUserCorpName ?: ""

                    preCustomerServerDesc = "${oldUserName}@${oldUserCorpName}"
                }
            }

            // bIsOnJobSucceed picks between two templates; both take the new contact's description
            // first and the previous one second.
            content = if (entity.bIsOnJobSucceed) {
                WwUtil.formatRes(StringRes2.succeedControlOnJobTip, newCustomerServerDesc, preCustomerServerDesc)
            } else {
                WwUtil.formatRes(StringRes2.succeedControlTip, newCustomerServerDesc, preCustomerServerDesc)
            }
            summary = content
        }
    }

    @Throws(InvalidProtocolBufferNanoException::class)
    override fun parseMessage(originalData: ByteArray?): MessageNano {
        return WwRichmessage.SucceedControlMsg.parseFrom(originalData)
    }

    companion object
}
