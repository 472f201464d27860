package com.tencent.wework.common.model;

import java.io.Serializable;

/** The keys of one encrypted picture of an image pager's list (the pager is handed none for plain addresses). */
public class ImageEncryptPack implements Serializable {
}
