/*
 * Stand-in for the runtime's short-video start task (a host that can't be had here): there is no
 * video engine to start.
 */
package com.tencent.mm.plugin.boot;

import com.tencent.mm.kernel.plugin.ProcessProfileImpl;

public class SightInitTask {
    public void execute(ProcessProfileImpl process) {
    }
}
