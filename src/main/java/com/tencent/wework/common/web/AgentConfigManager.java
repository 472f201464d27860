package com.tencent.wework.common.web;

/**
 * The corp app (agent) a web page has configured itself as through the JS-SDK's agentConfig:
 * 0 until the page's agent config is verified.
 */
public class AgentConfigManager {
    private int configAgentId;

    public int getConfigAgentId() {
        return configAgentId;
    }

    public void setConfigAgentId(int agentId) {
        configAgentId = agentId;
    }
}
