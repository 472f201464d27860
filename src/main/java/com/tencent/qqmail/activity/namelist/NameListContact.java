package com.tencent.qqmail.activity.namelist;

/** An address on one of a mail account's name lists: the senders it blocks (black) or always lets in (white). */
public class NameListContact {
    public enum NameListContactType {
        WHITE,
        BLACK
    }
}
