// Stand-in for the meeting-room box controller's API (the box is a device that can't be had here).
package com.tencent.wework.boxcontroller.api;

import com.tencent.wecomponent.annotation.ImplApi;

@ImplApi(name = "com.tencent.wework.boxcontroller.api.BoxController")
public interface IBoxController {
    /** True while this phone controls a meeting-room box. */
    boolean isInBoxControl();
}
