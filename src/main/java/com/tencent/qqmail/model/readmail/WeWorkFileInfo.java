package com.tencent.qqmail.model.readmail;

/** A file kept on the chat app's file service (a mail card's cover image): its file id, size, md5 and whether it is a safe file. */
public class WeWorkFileInfo {
    public String fileid;
    public int filesize;
    public String md5;
    public boolean wwsafefile;

    public boolean is_wwsafefile() {
        return wwsafefile;
    }
}
