package com.tencent.mm.jsapi.permission;

/**
 * Which JS API functions and events a page is allowed, by their index.
 */
public interface PermissionFilter {
    boolean hasPermission(int index);
}
