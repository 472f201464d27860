/*
 * Listens for the system broadcast sent when system dialogs close, and turns the ones whose reason
 * extra is "homekey" into a HomeKeyListener callback. The constructor registers the receiver on
 * the given context at once, so each instance must later be passed to unregister with that same
 * context to remove it.
 */
package com.tencent.wework.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

import unnamed.Logger2;

public class SystemDialogsHelper {
   public SystemDialogsHelper.SystemDialogsRecevier receiver;

   public SystemDialogsHelper(Context context, SystemDialogsHelper.HomeKeyListener listener) {
      this.receiver = new SystemDialogsHelper.SystemDialogsRecevier();
      this.receiver.setListener(listener);
      IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
      context.registerReceiver(this.receiver, filter);
   }

   public void unregister(Context context) {
      // The platform throws IllegalArgumentException if this receiver is not registered on that
      // context, for example on a second call.
      context.unregisterReceiver(this.receiver);
   }

   /** Notifies the listener when system dialogs are closed because the home key was pressed. */
   public static class SystemDialogsRecevier extends BroadcastReceiver {
      public final String reasonKey = "reason";
      public final String homeKeyValue = "homekey";
      /**
       * Held weakly, so the caller must keep its own strong reference to the listener; once the
       * listener is collected, home-key broadcasts are ignored.
       */
      public WeakReference<SystemDialogsHelper.HomeKeyListener> listenerRef;

      @Override
      public void onReceive(Context context, Intent intent) {
         Logger2.info("SystemDialogsHelper", "SystemDialogsRecevier onReceive start");
         String action = intent.getAction();
         if("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) {
            String reason = intent.getStringExtra("reason");
            // Any other reason value, or a missing extra, leaves the listener uncalled.
            if(reason != null && reason.equals("homekey")) {
               SystemDialogsHelper.HomeKeyListener listener = (SystemDialogsHelper.HomeKeyListener)this.listenerRef.get();
               if(listener != null) {
                  listener.onHomeKeyPressed();
               }
            }
         }

         Logger2.info("SystemDialogsHelper", "SystemDialogsRecevier onReceive end");
      }

      public void setListener(SystemDialogsHelper.HomeKeyListener listener) {
         this.listenerRef = new WeakReference(listener);
      }

      public SystemDialogsRecevier() {}
   }

   public interface HomeKeyListener {
      void onHomeKeyPressed();
   }
}
