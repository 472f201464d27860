/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.smtt.export.external.interfaces;

/** The certificate error of a page; the system error is kept for callers that look for it. */
public class SslError {
    public android.net.http.SslError mSslError;

    public SslError(android.net.http.SslError error) {
        this.mSslError = error;
    }

    public String getUrl() {
        return mSslError == null ? null : mSslError.getUrl();
    }

    public android.net.http.SslCertificate getCertificate() {
        return mSslError == null ? null : mSslError.getCertificate();
    }

    public int getPrimaryError() {
        return mSslError == null ? -1 : mSslError.getPrimaryError();
    }
}
