/*
 * Stand-in for the chat app's stored emoji record (a host that can't be had): the emoji's MD5, its
 * size and the addresses it can be fetched from. Its file lives in the app's files, under
 * emoji/<md5>.
 */
package com.tencent.mm.storage.emotion;

import com.tencent.mm.sdk.platformtools.MMApplicationContext;

import java.io.File;

public class EmojiInfo {
    public String field_md5;
    public int field_width;
    public int field_height;
    public String field_cdnUrl;
    public String field_encrypturl;
    public String field_externUrl;
    public String field_aeskey;
    public String field_tpurl;
    public String field_tpauthkey;

    public EmojiInfo(String md5) {
        this.field_md5 = md5;
    }

    public String getMd5() {
        return field_md5;
    }

    public String getIconPathByMD5() {
        return new File(new File(MMApplicationContext.getContext().getFilesDir(), "emoji"), field_md5).getPath();
    }
}
