package unnamed

import android.os.Build

/** This device. */
object WwDeviceProvider {
    @JvmStatic
    fun getDevice(): WwDevice = WwDevice(Build.VERSION.RELEASE)
}
