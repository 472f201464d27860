/*
 * Handles a vendor push payload that may ring for an incoming VoIP call. onMessageReceived parses
 * the JSON and drops it unless it comes from huawei or honor with that vendor's switch on and is a
 * ring scene. It then shows a high-priority notification, starts ringing with a wake lock and
 * vibration, and schedules releaseRing fifteen seconds later. startRing and releaseRing share the
 * wakeLock and ringPlayer fields.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import com.google.gson.Gson
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.pushsdk.PushNotificationData
import com.tencent.weworklocal.voip.api.IVoipLocal
import java.text.SimpleDateFormat

class PushNotificationHelper(private val context: Context) {

    /**
     * Held from startRing until releaseRing, and reset to null only after a held lock is released.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    var ringPlayer: RingPlayer? = null

    /**
     * Returns null for empty input or for any exception Gson throws while parsing; the exception
     * is only logged.
     */
    fun parseData(data: String): PushNotificationData? {
        Logger2.info("PushNotificationHelper", "onMessageReceived data is $data")
        if (data.isEmpty()) {
            return null
        }
        var pushData: PushNotificationData? = null
        try {
            pushData = Gson().fromJson(data, PushNotificationData::class.java)
        } catch (e: Exception) {
            Logger2.warn(
                "PushNotificationHelper",
                "onMessageReceived can't get push data", e
            )
        }
        return pushData
    }

    fun onMessageReceived(data: String?, where: String) {
        // A null payload is treated as empty, so it returns here before the config line is logged.
        val pushData = this.parseData(data ?: "") ?: return
        Logger2.info(
            "PushNotificationHelper",
            "onMessageReceived 配置开关: 后台: " + CalendarConfigHelper.getInstance()
                .getSaasConfigOptionBooleanValue("voip_ring_push_forceapns_v3w8_server") +
                    "honor: ${WwUtil.pushConfig.isHonorEnabled()}, huawei: ${WwUtil.pushConfig.isHuaweiEnabled()}"
        )
        // Only pushes from a known vendor channel with its switch enabled may ring
        val isPushConfigEnabled = when (where) {
            "huawei" -> {
                WwUtil.pushConfig.isHuaweiEnabled()
            }
            "honor" -> {
                WwUtil.pushConfig.isHonorEnabled()
            }
            else -> {
                false
            }
        }
        if (!isPushConfigEnabled) {
            Logger2.warn(
                "PushNotificationHelper",
                "onMessageReceived can't ring and from: ",
                where
            )
            return
        }

        if (!pushData.isRingScene()) {
            Logger2.warn(
                "PushNotificationHelper",
                "onMessageReceived sence is $pushData",
            )
            return
        }

        val currentTimestamp = System.currentTimeMillis()
        // pushTime is multiplied by 1000, so it is in seconds while formatTime takes milliseconds.
        Logger2.info(
            "PushNotificationHelper",
            "onMessageReceived push time is ${this.formatTime(pushData.pushTime() * 1000)} and current time is ${
                this.formatTime(currentTimestamp)
            }",
        )
        createNotification(pushData.content())
        startRing()
        // The ring is stopped 15 seconds after it starts, while the notification shows for 10
        // seconds.
        ThreadUtil.postDelayed({ this.releaseRing() }, 15 * 1000L)
    }

    fun createNotification(content: String?) {
        var content2 = content
        // Null or empty content falls back to voip_notification_prefix followed by
        // voip_notification_content.
        if (content2 == null || content2.isEmpty()) {
            content2 = WwUtil.getStringRes(R.string.voip_notification_prefix) + context.getString(R.string.voip_notification_content)
        }
        Logger2.info(
            "PushNotificationHelper",
            "createNotification voip high\uFF0C$content2"
        )
        NotificationService.getInstance().createWwNotification().setContent(content2).setHighPriority()
            .show(10 * 1000) // 10s
    }

    fun startRing() {
        Logger2.info(
            "PushNotificationHelper",
            "startRing ", System.currentTimeMillis()
        )
        // Releasing first stops any ring still playing from an earlier push before a new player
        // and lock replace the fields.
        releaseRing()
        // ACQUIRE_CAUSES_WAKEUP with FULL_WAKE_LOCK turns the screen on; acquire() takes no
        // timeout, so only releaseRing frees it.
        wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.FULL_WAKE_LOCK, "HuaweiHmsMessageService")
            ?.also {
                it.acquire()
            }
        ringPlayer = AudioDeviceConfig.getInstance().createRingPlayer()
        ringPlayer?.play(true, true, true)
        IVoipLocal.getInstance().trackVoipHighRingPlayer(ringPlayer)
        IVoipLocal.getInstance().vibrateInCall()
    }

    fun releaseRing() {
        Logger2.info(
            "PushNotificationHelper",
            "releaseRing ", System.currentTimeMillis()
        )
        IVoipLocal.getInstance().vibrateCancel()
        ringPlayer?.stop()
        // ringPlayer is stopped but kept, and the lock field is cleared only when the lock was
        // still held.
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
                wakeLock = null
            }
        }
    }

    fun stopRing() {
        releaseRing()
    }

    /**
     * Builds a new formatter on each call with the default locale and time zone; the input is
     * epoch milliseconds.
     */
    fun formatTime(time: Long): String =
        SimpleDateFormat("MM-dd-HH:mm:ss").format(time)

    companion object
}
