/*
 * Rewrites serialized message payloads into the local protobuf form, choosing the payload type
 * from the message's content type. Each branch parses the content bytes, passes the whole payload
 * or selected nested fields to PbConverterUtil.convertToLocalPb, and writes the re-encoded bytes
 * back into the same message object. Forwarded-message bundles go through the two forward methods.
 * They copy the bundle, convert each entry's file, video and WeApp link extensions, and recurse
 * into nested bundles down to a depth limit. Several branches catch and log conversion errors,
 * leaving the content as it was.
 */
package com.tencent.weworklocal.foundation.utils

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.AdminMessageProto
import com.tencent.wework.foundation.model.pb.ForwardMessageProto
import com.tencent.wework.foundation.model.pb.GrandLogin
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.ShareApproveCardProto
import com.tencent.wework.foundation.model.pb.TeamCommon
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.model.ModelConverterUtil
import com.tencent.wework.foundation.model.pb.WeAppMessageProto

import kotlin.jvm.JvmStatic

import unnamed.Logger

object PbConverterToLocalUtilHelper {

    private const val TAG = "PbConverterToLocalUtilHelper"

    /**
     * Converts info in place and returns the same instance. A null argument matches no branch,
     * skips the final step and returns null. Content types not listed leave content untouched.
     */
    @JvmStatic
    fun convertToLocalPbForMessage(info: WwMessage.Message?): WwMessage.Message? {
        when (info?.contentType) {
            // For file-style payloads, the nested forward info is converted first and stored back
            // on the parsed message. Then the whole FileMessage is converted into the bytes that
            // replace content. Any failure is logged and content keeps its earlier value.
            8, 7, 15, 14, 20, 49, 19, 48 -> {
                try {
                    val fileMessage: WwRichmessage.FileMessage =
                        WwRichmessage.FileMessage.parseFrom(info.content)
                    fileMessage.qyFileForwardInfo = PbConverterUtil.convertToLocalPb(
                        QyDiskProto.QyFileForwardInfo::class.java,
                        fileMessage.qyFileForwardInfo
                    )
                    info.content = PbConverterUtil.convertToLocalPb(
                        WwRichmessage.FileMessage::class.java,
                        fileMessage
                    )
                } catch (e: Exception) {
                    Logger.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }

            // In this branch and the next three, the raw bytes go straight to the converter with
            // the target class, without being parsed here, and the result replaces content.
            5, 17, 23, 22, 51 -> {
                try {
                    info.content = PbConverterUtil.convertToLocalPb(
                        WwRichmessage.VideoMessage::class.java,
                        info.content
                    )
                } catch (e: Exception) {
                    Logger.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }

            29 -> {
                try {
                    info.content = PbConverterUtil.convertToLocalPb(
                        WwRichmessage.EmotionMessage::class.java,
                        info.content
                    )
                } catch (e: Exception) {
                    Logger.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }

            502 -> {
                try {
                    info.content = PbConverterUtil.convertToLocalPb(
                        WwRichmessage.RTXNotifyMessage::class.java,
                        info.content
                    )
                } catch (e: Exception) {
                    Logger.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }

            52 -> {
                try {
                    info.content = PbConverterUtil.convertToLocalPb(
                        GrandLogin.VirtualRecommCorpVidInfo::class.java,
                        info.content
                    )
                } catch (e: Exception) {
                    Logger.error(TAG, "convertPbToSaasForMessage kContentFile", e)
                }
            }

            501 -> {
                // Parsing happens before the try, so malformed bytes throw out of this method
                // instead of being logged.
                val adminMessage = AdminMessageProto.AdminMessage.parseFrom(info.content)
                val inviteMessage =
                    adminMessage.getExtension(AdminMessageProto.iNVITEMESSAGE) as WwRichmessage.InviteMessage?
                try {
                    // The !! turns a missing invite extension into an exception that the catch
                    // below logs, leaving content unchanged. Only the application record inside
                    // the invite is converted, and the admin message is then re-encoded with the
                    // updated extension.
                    inviteMessage!!.record = PbConverterUtil.convertToLocalPb(
                        TeamCommon.ApplicationRecord::class.java, inviteMessage.record
                    )
                    adminMessage.setExtension(AdminMessageProto.iNVITEMESSAGE, inviteMessage)
                    info.content = MessageNano.toByteArray(adminMessage)
                } catch (e: Exception) {
                    // 失败不处理
                    Logger.error(TAG, "convertPbToLocalForMessage kInvite", e)
                }
            }

            78 -> {
                // No try guards this branch, so a parse or conversion failure propagates to the
                // caller. The WeApp extension is converted and parsed back into a message. It is
                // then set on a second, freshly parsed LinkMessage whose bytes replace content.
                val msg =
                    LinkMessageProto.LinkMessage.parseFrom(info.content)
                        .getExtension(LinkMessageProto.wEAPPMESSAGE)
                val linkMessage = WeAppMessageProto.WeAppMessage.parseFrom(
                    PbConverterUtil.convertToLocalPb(
                        com.tencent.wework.foundation.model.pb.WeAppMessageProto.WeAppMessage::class.java,
                        msg
                    )
                )
                val infoMsg =
                    com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage.parseFrom(
                        info.content
                    )
                infoMsg.setExtension(
                    com.tencent.wework.foundation.model.pb.LinkMessageProto.wEAPPMESSAGE,
                    linkMessage
                )
                info.content = MessageNano.toByteArray(infoMsg)
            }

            123, 36, 4, 669, 671 -> {
                try {
                    // Level 3 lets nested forward bundles be converted three bundles deep; the
                    // level check in convertPbToLocalForwardMessage applies the limit.
                    info.content = MessageNano.toByteArray(
                        convertPbToLocalForwardMessages(
                            ForwardMessageProto.ForwardMessages.parseFrom(
                                info.content
                            ), 3
                        )
                    )
                } catch (e: Exception) {
                    Logger.error(TAG, "convertVidToLocalForMessage kForward", e)
                }

            }

            531, 526 -> {
                // Like the WeApp branch, this one has no try. Only the file forward info field of
                // the approval card is converted before re-encoding.
                val approvePb = ShareApproveCardProto.ShareApproveCard.parseFrom(info.content)
                approvePb.fileForwardInfo =
                    PbConverterUtil.convertToLocalPb(
                        QyDiskProto.QyFileForwardInfo::class.java,
                        approvePb.fileForwardInfo
                    )
                info.content = MessageNano.toByteArray(approvePb)
            }
        }

        // Runs for every non-null message, whatever its type and whether or not conversion
        // succeeded.
        info?.let { info.handleExtraContent(false) }
        return info
    }

    /**
     * Returns a new ForwardMessages built from a copy of the input, with each entry replaced by a
     * converted copy. Null input gives null. The level argument bounds how many nested bundle
     * layers are kept.
     */
    @Throws(InvalidProtocolBufferNanoException::class)
    fun convertPbToLocalForwardMessages(
        forwardMessages: ForwardMessageProto.ForwardMessages?,
        level: Int
    ): com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessages? {
        if (forwardMessages == null) return null
        // The input is serialized and parsed again, so the merge below reads from a parsed copy
        // rather than the argument object.
        val info =
            ForwardMessageProto.ForwardMessages.parseFrom(MessageNano.toByteArray(forwardMessages))
        val newMessage = ModelConverterUtil.mergeFrom(
            com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessages(),
            info
        )
        for ((index, message) in forwardMessages.messages.withIndex()) {
            val newForwardMessage = ModelConverterUtil.mergeFrom(
                com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessage(),
                forwardMessages.messages[index]
            )
            convertPbToLocalForwardMessage(forwardMessages.messages[index], newForwardMessage, level)
            // Writing by index relies on the merged copy holding an entry at every index of the
            // source array.
            newMessage.messages[index] = newForwardMessage
        }
        return newMessage
    }

    /**
     * Fills destForwardMessage, which already holds a merged copy of forwardMessage, with
     * converted versions of whichever file, video, WeApp link and nested bundle extensions the
     * source carries. Extensions the source lacks are left as merged.
     */
    @Throws(InvalidProtocolBufferNanoException::class)
    fun convertPbToLocalForwardMessage(
        forwardMessage: ForwardMessageProto.ForwardMessage,
        destForwardMessage: com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessage,
        level: Int
    ) {
        val fileMessage: WwRichmessage.FileMessage? =
            forwardMessage.getExtension(ForwardMessageProto.fILEMESSAGE)
        fileMessage?.let {
            // The forward info is converted on the source's file message first. The whole file
            // message is then converted and parsed into the destination's file extension.
            fileMessage.qyFileForwardInfo = PbConverterUtil.convertToLocalPb(
                QyDiskProto.QyFileForwardInfo::class.java,
                fileMessage.qyFileForwardInfo
            )
            destForwardMessage.setExtension(
                com.tencent.wework.foundation.model.pb.ForwardMessageProto.fILEMESSAGE,
                com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage.parseFrom(
                    PbConverterUtil.convertToLocalPb(WwRichmessage.FileMessage::class.java, fileMessage)
                )
            )
        }
        val videoMessage: WwRichmessage.VideoMessage? =
            forwardMessage.getExtension(ForwardMessageProto.vIDEOMESSAGE)
        videoMessage?.let {
            destForwardMessage.setExtension(
                com.tencent.wework.foundation.model.pb.ForwardMessageProto.vIDEOMESSAGE,
                com.tencent.wework.foundation.model.pb.WwRichmessage.VideoMessage.parseFrom(
                    PbConverterUtil.convertToLocalPb(
                        WwRichmessage.VideoMessage::class.java,
                        videoMessage
                    )
                )
            )
        }

        val oldLinkMessage =
            forwardMessage.getExtension(ForwardMessageProto.lINKMESSAGE) as LinkMessageProto.LinkMessage?
        oldLinkMessage?.getExtension(LinkMessageProto.wEAPPMESSAGE)?.let { weAppMessagePb ->
            WeAppMessageProto.WeAppMessage.parseFrom(
                PbConverterUtil.convertToLocalPb(
                    com.tencent.wework.foundation.model.pb.WeAppMessageProto.WeAppMessage::class.java,
                    MessageNano.toByteArray(weAppMessagePb)
                )
            )?.let { newWeAppMessagePb ->
                (destForwardMessage.getExtension(com.tencent.wework.foundation.model.pb.ForwardMessageProto.lINKMESSAGE) as com.tencent.wework.foundation.model.pb.LinkMessageProto.LinkMessage?)?.let { destLinkMessage ->
                    destLinkMessage.setExtension(
                        com.tencent.wework.foundation.model.pb.LinkMessageProto.wEAPPMESSAGE,
                        newWeAppMessagePb
                    )
                    destForwardMessage.setExtension(
                        com.tencent.wework.foundation.model.pb.ForwardMessageProto.lINKMESSAGE,
                        destLinkMessage
                    )
                }
            }
        }

        // With level 3, nested bundles are converted with level 2, and theirs with level 1. At
        // level 1 the nested bundle extension is cleared, so a fourth layer is removed from the
        // result.
        if (level > 1) {
            val forwardMessagesPb =
                forwardMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES)
            forwardMessagesPb
                ?.let {
                    val destForwardMessages = convertPbToLocalForwardMessages(forwardMessagesPb, level - 1)
                    destForwardMessage.setExtension(
                        com.tencent.wework.foundation.model.pb.ForwardMessageProto.fORWARDMESSAGES,
                        destForwardMessages
                    )
                }

        } else {
            destForwardMessage.setExtension(
                com.tencent.wework.foundation.model.pb.ForwardMessageProto.fORWARDMESSAGES,
                null
            )
        }
    }

}
