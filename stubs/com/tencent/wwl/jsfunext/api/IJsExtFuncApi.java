// Stand-in for the maker's plug-in JS API (com.tencent.wwl.jsfunext): one JS function a plug-in SDK adds to the
// web page's bridge, by its name.
package com.tencent.wwl.jsfunext.api;

public interface IJsExtFuncApi {
    String funcName();
}
