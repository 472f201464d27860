/*
 * Plain holder for connection and certificate settings, with fields that are all public.
 */
package com.tencent.wework.common.web;

public class CertModel {

    public String ip;
    public String port;
    public String encryptType;
    public String credential;
    public String upgradeType;
    public int keySize;
}
