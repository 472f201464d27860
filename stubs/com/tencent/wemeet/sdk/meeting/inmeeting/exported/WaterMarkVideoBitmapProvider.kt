/* Stand-in for the meeting engine's provider type (com.tencent.wemeet.sdk layer, not available): the meeting's shared
 * video frame with its watermark, or null when there is none. */
package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import android.graphics.Bitmap

interface WaterMarkVideoBitmapProvider {
    fun getWaterMarkVideoBitmap(): Bitmap?
}
