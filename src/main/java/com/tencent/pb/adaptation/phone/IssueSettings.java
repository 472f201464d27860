package com.tencent.pb.adaptation.phone;

/**
 * Work-arounds for device models with known issues, and the state the system reports that they
 * depend on. No device issue applies to this build's devices.
 */
public final class IssueSettings {
    /** The connection state of a Bluetooth headset, as the system broadcasts it. */
    public enum BluetoothA2dpDeviceConnectionState {
        Unknown, Connected, Disconnected
    }

    public static volatile BluetoothA2dpDeviceConnectionState bluetoothA2dpConnectionState =
            BluetoothA2dpDeviceConnectionState.Unknown;
    public static boolean modeSwitchIssue = false;
    public static boolean isRestrictedEnv = false;
    public static boolean isIsolatedEnv = false;
    public static boolean skipRingtoneUri = false;

    private IssueSettings() {
    }

    public static boolean needSpecialFaceAngle() {
        return false;
    }
}
