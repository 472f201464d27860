/*
 * Checks a server's X509 certificate chain for a mail host and turns the first problem found into
 * a ValidationError holding a localized title and detail, or returns null when every check passes.
 * validateCertificates runs its checks in a fixed order: presence, hostname match of the first
 * certificate, validity dates of every certificate, chain trust, per-link signatures and then
 * algorithm strength. diagnoseSslError maps an SSLException to the same kind of error.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.mailplugin.R;

import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.internal.tls.OkHostnameVerifier;

public class SslCertificateValidator {

	private static final String TAG = "SSLCertificateValidator";

	/**
	 * Treats certs as ordered from the leaf at index 0 to the root at the end. The hostname check
	 * uses only certs[0], and the root is taken to be the last element.
	 */
	public static ValidationError validateCertificates(X509Certificate[] certs, String host) {
		if (certs == null || certs.length == 0) {
			QMLog.log(Log.ERROR, TAG, "No Certificates!");
			String detail = String.format(WwUtil.appContext.getString(R.string.mailplugin_lack_cert_detail), host);
			return new ValidationError(
					WwUtil.appContext.getString(R.string.mailplugin_lack_cert),
					detail
			);
		}

		if (!OkHostnameVerifier.INSTANCE.verify(host, certs[0])) {
			QMLog.log(Log.ERROR, TAG, "Failed to support request host: " + host + "\n" + certs[0]);
			String detail = String.format(
					WwUtil.appContext.getString(R.string.mailplugin_domain_not_supported_detail),
					host, CertificateUtil.describeCertificate(certs[0], "\n")
			);
			return new ValidationError(
					WwUtil.appContext.getString(R.string.mailplugin_domain_not_supported), detail
			);
		}

		Date today = new Date();
		DateFormat dateFormat;
		// Both date checks use one timestamp taken before the loop, so every certificate is judged
		// against the same moment, and the first certificate outside its window ends the check.
		for (X509Certificate cert : certs) {
			if (today.before(cert.getNotBefore())) {
				QMLog.log(Log.ERROR, TAG, "Certificate not valid yet, notBefore: " + cert.getNotBefore() + ", today: " + today + "\n" + cert);
				dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG);
				String detail = String.format(
						WwUtil.appContext.getString(R.string.mailplugin_server_cert_invalid_detail),
						host, dateFormat.format(cert.getNotBefore()),
						dateFormat.format(today)
				);
				return new ValidationError(WwUtil.appContext.getString(R.string.mailplugin_server_cert_invalid), detail);
			}
			if (today.after(cert.getNotAfter())) {
				QMLog.log(Log.ERROR, TAG, "Certificate is expired, notAfter: " + cert.getNotAfter() + ", today: " + today + "\n" + cert);
				dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG);
				String detail = String.format(
						WwUtil.appContext.getString(R.string.mailplugin_server_cert_obsolete_detail),
						host, dateFormat.format(cert.getNotAfter()),
						dateFormat.format(today)
				);
				return new ValidationError(WwUtil.appContext.getString(R.string.mailplugin_server_cert_obsolete), detail);
			}
		}

		// This is simply the last element. With a single certificate it is the leaf itself.
		X509Certificate trustedRootCert = certs[certs.length - 1];

		// An untrusted chain is split by whether its last certificate signs itself. Both branches
		// share one title and differ only in the detail text, which in the second case also
		// reports the chain length.
		if (!CertificateUtil.isTrustedChain(certs)) {
			if (CertificateUtil.isSelfSigned(trustedRootCert)) {
				String detail = String.format(
						WwUtil.appContext.getString(R.string.mailplugin_server_cert_farfetched_detail),
						host, CertificateUtil.formatIssuerName(trustedRootCert.getIssuerX500Principal().getName())
				);
				return new ValidationError(WwUtil.appContext.getString(R.string.mailplugin_server_cert_farfetched), detail);
			} else {
				String detail = String.format(
						WwUtil.appContext.getString(R.string.mailplugin_cert_auth_by_unknown_org),
						certs.length, host, CertificateUtil.formatIssuerName(trustedRootCert.getIssuerX500Principal().getName())
				);
				return new ValidationError(WwUtil.appContext.getString(R.string.mailplugin_server_cert_farfetched), detail);
			}
		} else {
			if (certs.length >= 2) {
				// Walks from the link just below the last certificate down to the leaf, verifying
				// each certificate with the public key of the element after it. For three
				// certificates it checks index 1 against 2, then 0 against 1. Any exception stops
				// the walk with a verification error, whatever its cause.
				for (int i = certs.length - 2; i >= 0; i--) {
					try {
						certs[i].verify(certs[i + 1].getPublicKey());
					} catch (Exception e) {
						QMLog.log(Log.ERROR, TAG, "Failed to verify public key with issuer: " + certs[i + 1].getIssuerX500Principal().getName() + " at index " + i + ", total: " + certs.length + "\n" + certs[i]);
						String detail = String.format(WwUtil.appContext.getString(R.string.mailplugin_server_verify_cert_failed_detail), host);
						return new ValidationError(WwUtil.appContext.getString(R.string.mailplugin_server_verify_cert_failed), detail);
					}
				}
			}

			// Reached only when the chain is trusted and every signature in it verifies.
			if (!CertificateUtil.hasStrongAlgorithms(certs, host)) {
				QMLog.log(Log.ERROR, TAG, "Failed to accept weak algorithm strength");

				String detail = String.format(WwUtil.appContext.getString(R.string.mailplugin_server_use_waek_cert_detail), host);
				return new ValidationError(WwUtil.appContext.getString(R.string.mailplugin_server_use_weak_algorithm), detail);
			}
		}

		return null;
	}

	@Nullable
	public static ValidationError diagnoseSslError(String host, SSLException e) {
		// Follows getCause to the innermost throwable, so it is the wrapped cause, not the outer
		// exception, that gets classified.
		Throwable rootCause = e;
		while (rootCause.getCause() != null) {
			rootCause = rootCause.getCause();
		}

		String message = rootCause.getMessage();
		if (rootCause instanceof SSLProtocolException) {
			String detail = String.format(WwUtil.appContext.getString(R.string.mailplugin_request_not_supported_detail), host);
			return new ValidationError(
					WwUtil.appContext.getString(R.string.mailplugin_request_not_supported), detail
			);
		} else if (message != null && message.contains("no certificate")) {
			String detail = String.format(WwUtil.appContext.getString(R.string.mailplugin_server_lack_cert_detail), host);
			return new ValidationError(WwUtil.appContext.getString(R.string.mailplugin_server_lack_cert), detail);
		}

		return null;
	}

	/**
	 * Holds the two localized strings shown to the user. toString joins them through a localized
	 * template.
	 */
	public static class ValidationError {
		public String title;
		public String detail;

		public ValidationError(String title, String detail) {
			this.title = title;
			this.detail = detail;
		}

		@Override
		public String toString() {
			return String.format(
					WwUtil.appContext.getString(R.string.mailplugin_ssl_cert_to_string_template),
					title, detail
			);
		}
	}
}
