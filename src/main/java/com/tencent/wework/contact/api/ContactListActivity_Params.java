package com.tencent.wework.contact.api;

/** The options of a department's member list screen. */
public class ContactListActivity_Params implements java.io.Serializable {
}
