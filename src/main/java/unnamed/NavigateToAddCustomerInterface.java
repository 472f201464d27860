/*
 * Handles a page's request to open the add-contact menu. If the handler was built with an
 * AgentConfigManager, it first checks the agent configuration. It then requires a completed login,
 * starts the menu activity and reports success to the callback. Each failed check reports a named
 * error to callbackId and stops.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.AgentConfigManager;
import com.tencent.wework.common.web.R;
import com.tencent.wework.common.web.api.FusionJsInterface;
import com.tencent.wework.friends.api.FriendAddMenu3rdActivity_Params;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

public class NavigateToAddCustomerInterface extends FusionJsInterface {
    public boolean hasAgentConfig = false;
    public AgentConfigManager agentConfigManager;

    @Override
    public boolean backgroundRunnable() {
        return true;
    }

    @Override
    public void invoke(JsApiContext jsApiContext, String callbackId, Bundle bundle) {
        // Stays 0 when no manager is set, which fails the call whenever needAgentConfig() is true.
        int i = 0;
        if (this.hasAgentConfig) {
            AgentConfigManager agentConfigManager = this.agentConfigManager;
            if (agentConfigManager != null) {
                i = agentConfigManager.getConfigAgentId();
            }
            if (needAgentConfig() && i == 0) {
                notifyFail(callbackId, "need_agent_config");
                return;
            }
        }
        if (!SaasLoginManager.get().isSaasRealLogin()) {
            // Starts the login check from the current UI, but this call still fails.
            SaasLoginManager.get().checkSaasLoginWithSence(api.getUI(), 1600, null);
            notifyFail(callbackId, "need_saas_login");
            return;
        }
        FriendAddMenu3rdActivity_Params friendAddMenu3rdActivity_Params = new FriendAddMenu3rdActivity_Params();
        friendAddMenu3rdActivity_Params.fromType = 0;
        // A stat of 2 selects the customer title; any other value uses the default menu title.
        if (CustomerServiceToolService.getService().GetMyCustomerStat() == 2) {
            friendAddMenu3rdActivity_Params.pageTitle = ResourceUtil.getString(R.string.customer_add_customer);
        } else {
            friendAddMenu3rdActivity_Params.pageTitle = WwUtil.getString(R.string.friends_add_menu_page_title);
        }
        Intent obtainIntent_FriendAddMenu3rdActivity = FriendManager.get().obtainIntent_FriendAddMenu3rdActivity(api.getUI(), friendAddMenu3rdActivity_Params);
        api.getUI().startActivity(obtainIntent_FriendAddMenu3rdActivity);
        // Success is reported as soon as the activity is started, not when the user finishes
        // there.
        notifySuccess(callbackId, null);
    }

    /**
     * This constructor leaves hasAgentConfig false, so invoke skips the agent check.
     */
    public NavigateToAddCustomerInterface(JsApiContext jsApiContext, String name) {
        super(jsApiContext, name);
    }

    public NavigateToAddCustomerInterface(JsApiContext jsApiContext, AgentConfigManager agentConfigManager) {
        this(jsApiContext, "navigateToAddCustomer");
        this.agentConfigManager = agentConfigManager;
        this.hasAgentConfig = true;
    }
}
