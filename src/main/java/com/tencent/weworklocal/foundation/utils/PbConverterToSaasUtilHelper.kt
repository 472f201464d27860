/*
 * Converts local-schema protobuf message content into the saas schema. Most branches pass the
 * serialized bytes and a target class to PbConverterUtil.convertToSaasPb, then store the
 * re-serialized result. The WwMessage.Message overload dispatches on contentType, replaces
 * info.content in place, calls handleExtraContent(true) and returns the same object. Merge-forward
 * content is walked recursively through convertPbToSaasForwardMessages and
 * convertPbToSaasForwardMessage, which pair each message with the one at the same index in a
 * second parse of the same bytes. The Message and Array<Message> overloads return their argument
 * after passing it through doConvertPbToSaasForMessage.
 */
package com.tencent.weworklocal.foundation.utils

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.AdminMessageProto
import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.GrandLogin
import com.tencent.wework.foundation.model.pb.ShareApproveCardProto
import com.tencent.wework.foundation.model.pb.TeamCommon
import com.tencent.wework.foundation.model.pb.WeAppMessageProto
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.model.Message
import com.tencent.weworklocal.foundation.model.ModelConverterUtil
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import kotlin.jvm.JvmStatic
import unnamed.Logger2

/**
 *
 * 将local的pb消息转换为saas的pb消息
 *
 **/
object PbConverterToSaasUtilHelper {
    /**
     * Log tag used by every Logger2.error call in this object.
     */
    private const val TAG = "PbConverterToSaasUtilHelper"

    /**
     * Returns null as is; otherwise returns what doConvertPbToSaasForMessage yields, which is the
     * same Message object.
     */
    @JvmStatic
    fun convertPbToSaasForMessage(
        message: Message?,
    ): Message? {
        if (message == null) {
            return message
        }
        return doConvertPbToSaasForMessage(message)
    }

    /**
     * 存在嵌套[ForwardMessageProto.fORWARDMESSAGES]，[level]为递归结束条件
     */
    private fun convertPbToSaasForwardMessage(
        forwardMessage: ForwardMessageProto.ForwardMessage,
        srcForwardMessage: ForwardMessageProto.ForwardMessage,
        level: Int
    ): ForwardMessageProto.ForwardMessage {

        // The source fILEMESSAGE is serialized and converted into a saas FileMessage. Its
        // qyFileForwardInfo is a byte field holding a serialized QyFileForwardInfo, so it is
        // converted on its own and stored back as bytes before the extension is set on the target.
        srcForwardMessage.getExtension(ForwardMessageProto.fILEMESSAGE)?.let {
            val fileMessage = PbConverterUtil.convertToSaasPb(
                WwRichmessage.FileMessage::class.java,
                MessageNano.toByteArray(it),
            )
            fileMessage.qyFileForwardInfo =
                MessageNano.toByteArray(
                    PbConverterUtil.convertToSaasPb(
                        QyDiskProto.QyFileForwardInfo::class.java, it.qyFileForwardInfo,
                    ),
                )
            forwardMessage.setExtension(ForwardMessageProto.fILEMESSAGE, fileMessage)
        }

        srcForwardMessage.getExtension(ForwardMessageProto.vIDEOMESSAGE)?.let {
            val videoMessage = PbConverterUtil.convertToSaasPb(
                WwRichmessage.VideoMessage::class.java,
                MessageNano.toByteArray(it),
            )
            forwardMessage.setExtension(ForwardMessageProto.vIDEOMESSAGE, videoMessage)
        }

        srcForwardMessage.getExtension(ForwardMessageProto.lINKMESSAGE)?.let {
            // Only the wEAPPMESSAGE inside the link is converted. It is placed on the target's own
            // lINKMESSAGE extension, so when the target carries no link extension nothing is
            // written.
            it.getExtension(LinkMessageProto.wEAPPMESSAGE)?.let { weAppMessageExt ->
                val appMessage = PbConverterUtil.convertToSaasPb(
                    WeAppMessageProto.WeAppMessage::class.java,
                    MessageNano.toByteArray(weAppMessageExt),
                )
                if (appMessage != null) {
                    forwardMessage.getExtension(ForwardMessageProto.lINKMESSAGE)
                        ?.setExtension(
                            com.tencent.wework.foundation.model.pb.LinkMessageProto.wEAPPMESSAGE,
                            appMessage,
                        )
                        ?.run {
                            // setExtension returns the LinkMessage it was called on, and that
                            // message is stored back as the target's lINKMESSAGE extension.
                            forwardMessage.setExtension(ForwardMessageProto.lINKMESSAGE, this)
                        }
                }
            }
        }

        //forward嵌套forward
        if (level > 1) {
            // The nested list is converted one level lower. A fresh ForwardMessages filled by
            // ModelConverterUtil.mergeFrom from the nested value is the one rewritten, while the
            // nested value itself is passed as the source to read from.
            srcForwardMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES)
                ?.let {
                    val srcForwardMessages =
                        ModelConverterUtil.mergeFrom(
                            ForwardMessageProto.ForwardMessages(),
                            it,
                        )
                    val messages =
                        convertPbToSaasForwardMessages(srcForwardMessages, it, level - 1)
                    forwardMessage.setExtension(
                        ForwardMessageProto.fORWARDMESSAGES,
                        messages,
                    )
                }
        } else {
            // Starting from 3 in the caller, top messages run at level 3, their nested ones at 2
            // and the next layer at 1. At level 1 the nested list is cleared, so a fourth layer
            // never reaches the output.
            forwardMessage.setExtension(
                ForwardMessageProto.fORWARDMESSAGES,
                null as ForwardMessageProto.ForwardMessages?,
            )
        }
        return forwardMessage
    }

    /**
     * @param forwardMessages 待转换的saas消息
     * @param srcForwardMessages 对应的local消息
     */
    private fun convertPbToSaasForwardMessages(
        forwardMessages: ForwardMessageProto.ForwardMessages?,
        srcForwardMessages: ForwardMessageProto.ForwardMessages?,
        level: Int
    ): ForwardMessageProto.ForwardMessages? {
        // Each element is paired with the srcForwardMessages element at the same index, rebuilt
        // into a fresh ForwardMessage by ModelConverterUtil.mergeFrom. The converted result
        // replaces the element in forwardMessages.messages. A null list or null messages array
        // skips the loop and is returned as is.
        forwardMessages?.messages?.forEachIndexed { index, forwardMessage ->
            convertPbToSaasForwardMessage(
                forwardMessage,
                ModelConverterUtil.mergeFrom(
                    ForwardMessageProto.ForwardMessage(),
                    srcForwardMessages?.messages?.get(index),
                ),
                level,
            ).let { forwardMessage ->
                forwardMessages.messages[index] = forwardMessage
            }
        }
        return forwardMessages
    }

    /**
     * Returns the same array; an empty array comes back untouched.
     */
    private fun doConvertPbToSaasForMessages(info: Array<Message>): Array<Message> {
        for (message in info) {
            doConvertPbToSaasForMessage(message)
        }
        return info
    }

    /**
     * Saas messages return at once, skipping even the quote handling. Branches inside try log a
     * failure and keep the original bytes, because content is assigned only after a successful
     * conversion. Failures in the 526/531 and 78 branches, and in the first 501 parse, reach the
     * caller.
     */
    @JvmStatic
    @Throws(InvalidProtocolBufferNanoException::class)
    fun convertPbToSaasForMessage(
        info: WwMessage.Message,
        isSaasMessage: Boolean,
    ): WwMessage.Message {
        if (isSaasMessage) {
            return info;
        }
        val contentType = info.contentType
        // Values not listed fall to the empty else and keep their content; handleExtraContent
        // still runs afterwards.
        when (contentType) {
            //视频消息
            5,
            17,
            22,
            23,
            51,
            -> {
                try {
                    val videoMessage = PbConverterUtil.convertToSaasPb(
                        WwRichmessage.VideoMessage::class.java,
                        info.content,
                    ) as WwRichmessage.VideoMessage
                    info.content = MessageNano.toByteArray(videoMessage)
                } catch (e: Exception) {
                    Logger2.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }

            //文件消息，同时转换其中的转发信息
            7,
            8,
            14,
            15,
            19,
            20,
            48,
            49,
            -> {
                kotlin.run {
                    try {
                        val fileMessage = PbConverterUtil.convertToSaasPb(
                            WwRichmessage.FileMessage::class.java,
                            info.content,
                        ) as WwRichmessage.FileMessage
                        // The nested forward-info bytes are converted after the outer FileMessage.
                        // The outer message is serialized only after that, so the rewritten field
                        // is included in content.
                        fileMessage.qyFileForwardInfo =
                            MessageNano.toByteArray(
                                PbConverterUtil.convertToSaasPb(
                                    QyDiskProto.QyFileForwardInfo::class.java,
                                    fileMessage.qyFileForwardInfo
                                )
                            )
                        info.content = MessageNano.toByteArray(fileMessage)
                    } catch (e: Exception) {
                        Logger2.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                    }
                }
            }

            29,
            -> {
                try {
                    val emotionMessage = PbConverterUtil.convertToSaasPb(
                        WwRichmessage.EmotionMessage::class.java,
                        info.content,
                    ) as WwRichmessage.EmotionMessage
                    info.content = MessageNano.toByteArray(emotionMessage)
                } catch (e: Exception) {
                    Logger2.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }

            //合并转发
            4,
            36,
            123,
            669,
            671,
            -> {
                try {
                    // Both parses read the same bytes: fORward is rewritten while srcForward is
                    // only read. Their messages arrays therefore have equal length, so index
                    // pairing in convertPbToSaasForwardMessages lines up.
                    val fORward =
                        ForwardMessageProto.ForwardMessages.parseFrom(info.content)
                    val srcForward =
                        ForwardMessageProto.ForwardMessages.parseFrom(
                            info.content,
                        )
                    // A depth of 3 keeps three layers of nested forwards and clears anything
                    // deeper.
                    info.content =
                        MessageNano.toByteArray(
                            convertPbToSaasForwardMessages(
                                fORward,
                                srcForward,
                                3,
                            ),
                        )
                } catch (e: Exception) {
                    Logger2.error(TAG, "convertVidToLocalForMessage kForward", e)
                }
            }

            //邀请消息
            501 -> {
                // This parse is outside the try, so malformed content throws
                // InvalidProtocolBufferNanoException to the caller. Failures after it are
                // logged and the content keeps its original bytes.
                val messageProto =
                    AdminMessageProto.AdminMessage.parseFrom(info.content)
                val inviteMessage = messageProto.getExtension(AdminMessageProto.iNVITEMESSAGE)
                try {
                    val record = PbConverterUtil.convertToSaasPb(
                        TeamCommon.ApplicationRecord::class.java,
                        inviteMessage.record,
                    ) as TeamCommon.ApplicationRecord
                    // record is a byte field holding an ApplicationRecord, so it is converted and
                    // re-serialized. The invite extension is then set again and the whole
                    // AdminMessage is written into content.
                    inviteMessage.record = MessageNano.toByteArray(record)
                    messageProto.setExtension(
                        AdminMessageProto.iNVITEMESSAGE,
                        inviteMessage,
                    )
                    info.content = MessageNano.toByteArray(messageProto)
                } catch (e: Exception) {
                    Logger2.error(TAG, "convertPbToSaasForMessage kInvite", e)
                }
            }
            502 -> {
                try {
                    val notifyMessage = PbConverterUtil.convertToSaasPb(
                        WwRichmessage.RTXNotifyMessage::class.java,
                        info.content,
                    ) as WwRichmessage.RTXNotifyMessage
                    info.content = MessageNano.toByteArray(notifyMessage)
                } catch (e: Exception) {
                    Logger2.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }
            52 -> {
                try {
                    val recommCorpVidInfo = PbConverterUtil.convertToSaasPb(
                        GrandLogin.VirtualRecommCorpVidInfo::class.java,
                        info.content,
                    ) as GrandLogin.VirtualRecommCorpVidInfo
                    info.content = MessageNano.toByteArray(recommCorpVidInfo)
                } catch (e: Exception) {
                    Logger2.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }
            526,531 -> {
                // Only fileForwardInfo, a byte field holding a QyFileForwardInfo, is converted;
                // the card is re-serialized into content. Nothing here is caught.
                ShareApproveCardProto.ShareApproveCard.parseFrom(info.content)
                    .apply {
                        val saasForwardInfo = PbConverterUtil.convertToSaasPb(
                            QyDiskProto.QyFileForwardInfo::class.java,
                            fileForwardInfo
                        )
                        this.fileForwardInfo = MessageNano.toByteArray(saasForwardInfo)
                    }.also {
                        info.content = MessageNano.toByteArray(it)
                    }
            }
            78 -> {
                // The wEAPPMESSAGE extension is taken from one parse of the LinkMessage and
                // converted. Content is then parsed again, the converted extension is set on that
                // message, and it is serialized back. Errors are not caught.
                val weAppMessage = PbConverterUtil.convertToSaasPb(
                    WeAppMessageProto.WeAppMessage::class.java,
                    MessageNano.toByteArray(
                        LinkMessageProto.LinkMessage.parseFrom(info.content).getExtension(
                            LinkMessageProto.wEAPPMESSAGE
                        )
                    )
                )
                com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage.parseFrom(info.content).apply {
                    setExtension(
                        com.tencent.wework.foundation.model.pb.LinkMessageProto.wEAPPMESSAGE,
                        weAppMessage
                    )
                }.also {
                    info.content=MessageNano.toByteArray(it)
                }
            }
            else -> {
            }
        }

        // Runs for every non-saas message whatever contentType matched, copying a quoted
        // merge-forward list into its saas extension.
        info.handleExtraContent(true)

        return info
    }

    /**
     * Returns null as is; otherwise returns the same array after each element passes through
     * doConvertPbToSaasForMessage.
     */
    @JvmStatic
    fun convertPbToSaasForMessages(
        messages: Array<Message>?,
    ): Array<Message>? {
        if (messages == null) {
            return messages
        }
        return doConvertPbToSaasForMessages(messages)
    }


    /**
     * Returns its argument, so both Message overloads hand back the object they were given.
     */
    private fun doConvertPbToSaasForMessage(info: Message?): Message? {
        info?.info
        return info
    }
}
