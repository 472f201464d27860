package com.tencent.qqmail.model;

/** A mail folder as its notification setting lists it: its id and its type (1: a folder of a protocol account). */
public class MailBox {
    public int id;
    public int type;
}
