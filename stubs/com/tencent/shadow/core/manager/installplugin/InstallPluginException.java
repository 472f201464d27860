// Stand-in for the Shadow plug-in framework (com.tencent.shadow): a plug-in's files could not be extracted.
package com.tencent.shadow.core.manager.installplugin;

public class InstallPluginException extends Exception {
    public InstallPluginException(String message, Throwable cause) {
        super(message, cause);
    }
}
