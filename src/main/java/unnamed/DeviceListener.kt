/*
 * Callback contract for Cling devices being added or removed; both callbacks accept null.
 */
package unnamed

import org.fourthline.cling.model.meta.Device

interface DeviceListener {
    fun onDeviceAdded(device: Device<*, *, *>?)
    fun onDeviceRemoved(device: Device<*, *, *>?)
}
