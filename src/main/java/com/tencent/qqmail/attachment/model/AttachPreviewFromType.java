package com.tencent.qqmail.attachment.model;

/** Which screen asks for an attachment's preview. */
public enum AttachPreviewFromType {
    ATTACH_PREVIEW_FROM_TYPE_IMAGE
}
