/*
 * Stand-in for the mini-program runtime's API (a host that can't be had here): what the runtime does
 * with a link that a mini-program opens, as the host maps it by scheme and host.
 */
package com.tencent.mm.api;

public interface AppletAction {
}
