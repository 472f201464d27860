/*
 * One chat image as the preview screen receives it in its intent: who sent it, the thumbnail and
 * the original (size, local path, url, md5), and its download state (ChatImageUtil.STATE_*).
 */
package com.tencent.wemeet.module.chat.view.im

import java.io.Serializable

data class ImageInfo(
    val isSelf: Boolean,
    val msgId: String,
    val senderId: String,
    val senderName: String,
    val thumbWidth: Int,
    val thumbHeight: Int,
    val thumbPath: String,
    val thumbSize: Int,
    val thumbUrl: String,
    val thumbMd5: String,
    val origWidth: Int,
    val origHeight: Int,
    val origPath: String,
    val state: Int,
    val origUrl: String,
    val origMd5: String,
    val origSize: Int,
    val progress: Int,
    val fileName: String,
    val sendTime: Int,
    val extra: String,
) : Serializable
