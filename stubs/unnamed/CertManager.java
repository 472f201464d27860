// Stand-in for the certificate SDK's manager (the cert SDK and its certificate store can't be had here): it
// starts at once, and as no certificate can be installed on this device, a query for one answers that none is found.
package unnamed;

import android.content.Context;

import com.tencent.wework.login.model.CertResultCodeConstant;

public class CertManager {
    private static final CertManager INSTANCE = new CertManager();

    /** Hears the answer of one call. */
    public interface Callback {
        void onResult(CertResultWrapper result);
    }

    public static CertManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for the app. */
    public void init(Context context, Callback callback) {
        callback.onResult(new CertResultWrapper(CertResultCodeConstant.SAR_OK.getResultCode()));
    }

    /** Looks for the account's certificate of the corp in the container. */
    public void queryCert(String container, String corpId, String accountName, Context context, int sdkType, Callback callback) {
        callback.onResult(new CertResultWrapper(CertResultCodeConstant.SAR_CERT_NOT_FOUNT.getResultCode()));
    }
}
