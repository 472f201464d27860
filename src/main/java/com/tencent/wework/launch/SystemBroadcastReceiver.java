/*
 * Turns time-tick, clock-change and Bluetooth A2DP broadcasts into app events or shared state.
 * Unless WwUtil.isAppWeTest is set, registerSystemReceiver builds the filter once and registers a
 * single static instance on the application context. unregisterSystemReceiver removes it and
 * clears instance so that registering again works. Time broadcasts go through a main-looper
 * handler that publishes them on the event_topic_system_time topic, and A2DP connection changes
 * update IssueSettings.bluetoothA2dpConnectionState.
 */
package com.tencent.wework.launch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.pb.adaptation.phone.IssueSettings;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.AppLogger;

public class SystemBroadcastReceiver extends BroadcastReceiver {

  public static SystemBroadcastReceiver instance = null;
  public static IntentFilter intentFilter = null;

  /**
   * Bound to the main looper, so events are published on the main thread, with the message code
   * passed as the event's what value.
   */
  public Handler messageHandler = new Handler(Looper.getMainLooper()) {

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 257: {
          WwUtil.getEventCenter().publish("event_topic_system_time", 257, 0, 0, null);
          break;
        }
        case 256: {
          WwUtil.getEventCenter().publish("event_topic_system_time", 256, 0, 0, null);
          break;
        }
      }
    }
  };

  public static void registerSystemReceiver() {

    if (WwUtil.isAppWeTest) {
      AppLogger.log("SystemBroadcastReceiver", "APP_WETEST: true");
    } else {
      if (intentFilter == null) {
        intentFilter = new IntentFilter("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED");
      }
      // instance acts as the registered flag, so repeated calls register at most once until
      // unregisterSystemReceiver runs.
      if (instance == null) {
        instance = new SystemBroadcastReceiver();
        WwUtil.appContext.registerReceiver(instance, intentFilter);
      }
    }
  }

  public static void unregisterSystemReceiver() {
    if (instance != null) {
      WwUtil.appContext.unregisterReceiver(instance);
      instance = null;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    AppLogger.log("SystemBroadcastReceiver", "SystemBroadcastReceiver onReceive", intent.getAction());
    if (TextUtils.equals(intent.getAction(), "android.intent.action.TIME_TICK")) {
      // Dropping the pending message before posting again debounces bursts. Two ticks within a
      // second publish one event, one second after the last tick.
      messageHandler.removeMessages(256);
      messageHandler.sendEmptyMessageDelayed(256, 1000);
    } else if (TextUtils.equals(intent.getAction(), "android.intent.action.TIME_SET")) {
      messageHandler.removeMessages(257);
      messageHandler.sendEmptyMessageDelayed(257, 1000);
    } else if (TextUtils.equals(intent.getAction(), "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
      // The state defaults to 0 when the extra is missing. Only 2 sets Connected; every other
      // value, including that 0, sets Disconnected.
      int n = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
      AppLogger.log("SystemBroadcastReceiver", "onReceive state", n);
      if (n == 2) {
        IssueSettings.bluetoothA2dpConnectionState = IssueSettings.BluetoothA2dpDeviceConnectionState.Connected;
      } else {
        IssueSettings.bluetoothA2dpConnectionState = IssueSettings.BluetoothA2dpDeviceConnectionState.Disconnected;
      }
    }
  }
}
