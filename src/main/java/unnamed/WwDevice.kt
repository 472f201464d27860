package unnamed

/** The device the app runs on, as the xmail requests describe it: its Android version. */
class WwDevice(val osVersion: String)
