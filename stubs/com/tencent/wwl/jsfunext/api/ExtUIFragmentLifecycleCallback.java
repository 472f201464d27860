// Stand-in for the maker's plug-in JS API (com.tencent.wwl.jsfunext): a plug-in's listener to the web page's
// fragment lifecycle; no plug-in is loaded here, so none is given.
package com.tencent.wwl.jsfunext.api;

public interface ExtUIFragmentLifecycleCallback {
}
