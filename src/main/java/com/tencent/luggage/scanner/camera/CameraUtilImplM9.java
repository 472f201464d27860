/*
 * Opens the camera through CameraOpener and chooses a preview rotation: Flyme builds always get
 * 90, and the M9 model gets it once the build number parsed from Build.DISPLAY reaches a
 * threshold. Other devices keep rotate 0, and any open failure yields null.
 */
package com.tencent.luggage.scanner.camera;

import android.hardware.Camera;
import android.os.Build;

import com.tencent.mm.compatible.deviceinfo.DeviceInfo;

import unnamed.CameraOpener;

class CameraUtilImplM9 implements ScanCameraUtil.IImpl {

    /**
     * Lowest value returned by getM9Version at which openCamera applies a rotation.
     */
    private static final int NEEDSETDISPLAYORIENTATIONVERSION = 7093;

    public CameraUtilImplM9() {}

    @Override
    public OpenCameraRes openCamera(int cameraId, int targetSdkVersion) {
        OpenCameraRes openCameraRes = new OpenCameraRes();
        try {
            openCameraRes.camera = CameraOpener.open();
            openCameraRes.rotate = 0;
        } catch (Exception e) {
            return null;
        }

        if (openCameraRes.camera == null) {
            return null;
        }

        if (Build.DISPLAY.startsWith("Flyme")) {
            openCameraRes.rotate = 90;
            openCameraRes.camera.setDisplayOrientation(90);
        } else { // m9
            // Non-M9 models get -1 here, so they keep rotate 0 and no display orientation call.
            if (getM9Version() >= NEEDSETDISPLAYORIENTATIONVERSION) {
                openCameraRes.rotate = 90;
                openCameraRes.camera.setDisplayOrientation(180);
            }
        }

        return openCameraRes;
    }

    private static int getM9Version() {
        if (!DeviceInfo.getModel().equals("M9")) {
            return -1;
        }

        String display = Build.DISPLAY;
        if (display.substring(0, 0).equals("1")) {
            return -1;
        }
        // For example, a display string "A-7100-B" gives splits[1] "7100", which passes 7093; an
        // unparsable part yields getInt's default 0.
        String[] splits = display.split("-");
        if (splits != null && splits.length >= 2) {
            return ScanUtil.getInt(splits[1], 0);
        }

        return -1;
    }
}
