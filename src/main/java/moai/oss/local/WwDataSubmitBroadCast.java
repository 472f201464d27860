/*
 * On any broadcast, asks the ReportManager singleton to submit its data, logging start and end
 * around the call; the intent and context are never read.
 */
package moai.oss.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLogger;
import unnamed.ReportManager;

public class WwDataSubmitBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.v("WwDataSubmitBroadCast", "WwDataSubmitBroadCast onReceive start");

        AppLogger.d("WwDataSubmitBroadCast", "submit data");

        ReportManager.getInstance().submitData();

        AppLogger.v("WwDataSubmitBroadCast", "WwDataSubmitBroadCast onReceive end");
    }
}
