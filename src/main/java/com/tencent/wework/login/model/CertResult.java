package com.tencent.wework.login.model;

/** What a call of the certificate SDK (CertSdk) answers. */
public class CertResult {
}
