package com.tencent.wework.contact.api;

/** The options of the corp contacts screen. */
public class EnterpriseContactActivity_Params {
}
