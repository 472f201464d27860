/*
 * Handles a JavaScript request to pick an external contact. It first checks for an agent
 * configuration when one is required, then starts a login check whose callback carries the request
 * on to the contact picker.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.AgentConfigManager;

public class SelectExternalContactJsApi extends JsApiFunction {

   public String callbackId = "";

   public AgentConfigManager agentConfigManager;

   public SelectExternalContactJsApi(JsApiContext context, String moduleName, AgentConfigManager agentManager) {
      super(context, moduleName);
      this.callbackId = moduleName;
      this.agentConfigManager = agentManager;
   }

   public static String getCallbackId(SelectExternalContactJsApi jsApi) {
      return jsApi.callbackId;
   }

   @Override
   public void run(JsApiContext context, String requestId, Bundle bundle) {
      // agentId stays 0 when no AgentConfigManager was given, which fails the request whenever
      // needAgentConfig is true.
      int agentId = 0;
      if (this.agentConfigManager != null) {
         agentId = this.agentConfigManager.getConfigAgentId();
      }

      if (this.needAgentConfig() && agentId == 0) {
         this.notifyFail(requestId, "need_agent_config");
      } else {
         SaasLoginCallback callback = new SaasLoginCallback(this, requestId, bundle, context);
         SaasLoginManager.getInstance().checkSaasLoginWithSence(WwUtil.appContext, 1000, callback);
      }
   }
}
