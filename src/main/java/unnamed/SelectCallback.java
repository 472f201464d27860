/*
 * Reports the picker's outcome for the request held by its SaasLoginCallback: the result map on
 * completion, and a failure without a reason on either cancel or error.
 */
package unnamed;

import java.util.Map;

public class SelectCallback implements SelectCallbackListener {
   public final SaasLoginCallback saasLoginCallback;

   public SelectCallback(SaasLoginCallback saasLoginCallback) {
      this.saasLoginCallback = saasLoginCallback;
   }

   @Override
   public void onCancel() {
      this.saasLoginCallback.jsApi.notifyFail(this.saasLoginCallback.requestId);
   }

   @Override
   public void onDone(Map<String, Object> resultMap) {
      this.saasLoginCallback.jsApi.notifySuccess(this.saasLoginCallback.requestId, resultMap);
   }

   @Override
   public void onFail() {
      this.saasLoginCallback.jsApi.notifyFail(this.saasLoginCallback.requestId);
   }
}
