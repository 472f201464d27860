/*
 * Stand-in for the mini-program runtime's process profile (a host that can't be had here): the
 * process it describes, by name.
 */
package com.tencent.mm.kernel.plugin;

public class ProcessProfileImpl {
    private final String processName;

    public ProcessProfileImpl(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return processName;
    }
}
