/*
 * Continues one JavaScript request after the login check, keeping the request id, arguments and UI
 * context needed to open the external-contact picker.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

public class SaasLoginCallback implements SaasLoginListener {
   public final SelectExternalContactJsApi jsApi;
   public final String requestId;
   public final Bundle bundle;
   public final JsApiContext context;

   public SaasLoginCallback(SelectExternalContactJsApi jsApi, String requestId, Bundle bundle, JsApiContext context) {
      this.jsApi = jsApi;
      this.requestId = requestId;
      this.bundle = bundle;
      this.context = context;
   }

   @Override
   public void onLoginResult(int errType, int errCode, String errMsg, LoginSaasParm loginParam) {
      // Any non-zero errType fails the request; errCode, errMsg and loginParam are not read.
      if (errType != 0) {
         this.jsApi.notifyFail(this.requestId, "need_saas_login");
      } else {
         // filterType defaults to 0 when the bundle lacks it, and the picker's result comes back
         // through a SelectCallback that holds this object.
         int filterType = BundleUtil.get().getInteger(this.bundle, "filterType", 0);
         ActivityTracker.getInstance().selectExternalContact((Activity) this.context.getUI(), filterType,
               SelectExternalContactJsApi.getCallbackId(this.jsApi), com.tencent.wework.common.utils.StringUtil.formatCorpId(this.jsApi.api.getBind_corpid()),
               new SelectCallback(this), new SelectExternalContactOptions());
      }
   }
}
