// Stand-in for the certificate SDK's result codes (the cert SDK can't be had here): the two outcomes the login's
// certificate check tells apart, a found certificate and none.
package com.tencent.wework.login.model;

public enum CertResultCodeConstant {
    SAR_OK(0),
    SAR_CERT_NOT_FOUNT(1);

    private final int resultCode;

    CertResultCodeConstant(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
