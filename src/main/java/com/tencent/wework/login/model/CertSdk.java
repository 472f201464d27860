/*
 * Declares the operations of a certificate SDK: setup with app credentials, environment and
 * context, and lookup of the local certificate. It also covers creating, updating, signing with
 * and deleting certificates, an expiry check by id, listing, and authorization from a link and a
 * QR code. Every operation returns a CertResult, and most take a Context. NPC and MCTK are the int
 * constants 0 and 1.
 */
package com.tencent.wework.login.model;

import android.content.Context;

import com.tencent.wework.common.web.CertModel;

public interface CertSdk {
    public static final int NPC = 0;
    public static final int MCTK = 1;

    /**
     * 初始化sdk接口
     */
    CertResult initConfig(String appid, String appsecret, String envtype, Context context);
    /**
     * 查询本地证书信息
     */
    CertResult getLocalCert(Context context);
    /**
     * 产生证书请求
     */
    CertResult requestToCreateCert(String p10, String pin, CertModel certModel, Context context);
    /**
     * 更新证书请求
     */
    CertResult updateCert(String p10, String pin, CertModel certModel, Context context);
    /**
     * 证书签名
     */
    CertResult certSign(String cert, String pin, String p10, Context context);
    /**
     * 删除证书
     */
    CertResult deleteCert(String p10, String pin, Context context);
    /**
     * 证书到期验证
     */
    CertResult checkCertExpired(String certId);
    /**
     * 获取证书列表
     */
    CertResult getCertList(Context context);
    /**
     * 证书授权
     */
    CertResult authWithCert(String certLink, String qrCode);
}
