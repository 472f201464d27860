// Stand-in for the maker's plug-in JS API (com.tencent.wwl.jsfunext): the type an SDK's entry class implements;
// the host finds it by ServiceLoader or by class name and calls its initSDK(Map) by reflection.
package com.tencent.wwl.jsfunext.api;

public interface IJsExtFuncRegister {
}
