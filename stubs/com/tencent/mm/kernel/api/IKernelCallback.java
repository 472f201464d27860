/*
 * Stand-in for the mini-program runtime's kernel (a host that can't be had here): what the kernel
 * tells of its start-up and exit.
 */
package com.tencent.mm.kernel.api;

public interface IKernelCallback {
    void onStartupDone();

    void onExit(boolean restart);
}
