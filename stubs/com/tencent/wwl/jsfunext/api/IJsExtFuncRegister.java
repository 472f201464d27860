// Stand-in for the maker's plug-in JS API (com.tencent.wwl.jsfunext): the type an SDK's entry class implements;
// the host finds it by ServiceLoader or by class name and calls its initSDK(Map) by reflection; it names the JS
// functions the SDK adds and the prefix they are all named under.
package com.tencent.wwl.jsfunext.api;

import java.util.List;

public interface IJsExtFuncRegister {
    List<IJsExtFuncApi> registerJsFunc();

    String supplierPrefix();
}
