/*
 * Stand-in for the mini-program runtime's launch cache type (the runtime, a host that can't be had
 * here): a mini-program's last launch answer, kept and read by app id.
 */
package com.tencent.mm.plugin.appbrand.launching;

import com.tencent.mm.protocal.protobuf.LaunchWxaAppResponse;

public interface ILaunchWxaAppContentResolver {
    boolean setLaunchPB(String appId, LaunchWxaAppResponse pb);

    LaunchWxaAppResponse getLaunchPB(String appId);
}
