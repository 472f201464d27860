// Stand-in for the meeting-room box controller (a device that can't be had here): no box is ever
// under control.
package com.tencent.wework.boxcontroller.api;

public class BoxController implements IBoxController {
    @Override
    public boolean isInBoxControl() {
        return false;
    }
}
