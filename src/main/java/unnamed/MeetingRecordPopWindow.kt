/*
 * Shows a popup listing a meeting's recordings, with one row per MeetingMediaItem, and opens a
 * recording's media URL when a finished row is tapped. createPopupWindow fixes the width, installs
 * a header row with a close button, then hands off to BaseCellPopWindow. buildCells turns
 * mediaItems into rows numbered from 1. Rows for items that are not waiting carry a
 * RecordClickListener that calls back into onRecordClick. That method launches the web page,
 * dismisses the window a second later and reports the tap according to fromScene.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import com.tencent.wework.common.list.datalist.celldata.CustomViewCellData
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.R
import com.tencent.wework.statistics.SS
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 会议录制回放列表弹窗
 */
public class MeetingRecordPopWindow(activity: Activity, public val mediaItems: Array<TencentMeetingProtocol.MeetingMediaItem>?, public val fromScene: Int) : BaseCellPopWindow(activity) {
    public companion object {
        private const val TAG = "MeetingDetailRecordPopWindow"
    }

    public override fun createPopupWindow(): PopupWindow {
        // The width is given in dp and converted to pixels, so the popup is 356dp wide whatever
        // the screen density.
        this.setWidth(WwUtil.dip2px(356.0f))
        var topView = this.createTopItemView()
        var topCell = CustomViewCellData(topView)
        // Tapping the close layout dismisses the popup; because of the ?. calls, a header missing
        // either id is left without that handler or drawable rather than failing.
        topCell.getContentView()?.findViewById<LinearLayout>(R.id.meeting_detail_record_close_layout)?.setOnClickListener { this.dismiss() }
        topCell.getContentView()?.findViewById<ImageView>(R.id.meeting_detail_record_close)?.setBackground(WwUtil.getDrawable(R.drawable.meeting_detail_record_down))
        // Only the header is passed to setCells here; the recording rows come from buildCells.
        this.setCells(arrayListOf<CellData>(topCell as CellData))
        this.setOutsideTouchable(true)
        return super.createPopupWindow()
    }

    /**
     * Returns an empty list when mediaItems is null or empty; otherwise it returns one cell per
     * item, in array order.
     */
    public override fun buildCells(): List<CellData> {
        var cells = ArrayList<CellData>()
        if (mediaItems != null) {
            var index = 0
            for (mediaItem in mediaItems) {
                // index is raised before it is used, so the first item gets title number 1 and
                // click index 0.
                index++
                var parentLayout = LinearLayout(this.getActivity())
                var params = LinearLayout.LayoutParams(-1, -2)
                parentLayout.layoutParams = params
                // Inflating with a root attaches the layout to parentLayout and returns
                // parentLayout itself, so view is the wrapper sized MATCH_PARENT (-1) by
                // WRAP_CONTENT (-2).
                var view: View = LayoutInflater.from(this.getActivity()).inflate(R.layout.meeting_detail_record_pop_item_layout, parentLayout)
                var layoutParams = view.layoutParams
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.width = -1
                    layoutParams.height = -2
                    view.layoutParams = layoutParams
                }
                var cell = CustomViewCellData(view)
                cell.getContentView()?.findViewById<ConfigurableTextView>(R.id.record_title)?.setText(WwUtil.getString(R.string.meeting_detail_record_title_number, index))
                // Status 1 shows a spinner, the default cover and a waiting label, and gets no
                // click listener, so tapping it does nothing; every other status is treated as
                // playable.
                if (mediaItem.status == 1) { // 等待中
                    cell.getContentView()?.findViewById<ImageView>(R.id.record_state_img)?.setVisibility(View.GONE)
                    cell.getContentView()?.findViewById<ProgressBar>(R.id.record_state_process)?.setVisibility(View.VISIBLE)
                    cell.getContentView()?.findViewById<PhotoImageView>(R.id.record_img)?.setImageDrawable(WwUtil.getDrawable(R.drawable.meeting_detail_record_img_defulat_bg))
                    cell.getContentView()?.findViewById<ConfigurableTextView>(R.id.record_bottom_title)?.setText(WwUtil.getString(R.string.meeting_detail_record_waiting))
                } else {
                    cell.getContentView()?.findViewById<ImageView>(R.id.record_state_img)?.setVisibility(View.VISIBLE)
                    cell.getContentView()?.findViewById<ProgressBar>(R.id.record_state_process)?.setVisibility(View.GONE)
                    cell.getContentView()?.findViewById<ImageView>(R.id.record_state_img)?.setBackground(WwUtil.getDrawable(R.drawable.meeting_detail_record_play))
                    cell.getContentView()?.findViewById<ConfigurableTextView>(R.id.record_video_info)?.setText(DateFormatUtil.formatLongDuration(mediaItem.mediaDuration))
                    // 点击时的序号从 0 开始
                    var onClickListener = RecordClickListener(index - 1, mediaItem, this@MeetingRecordPopWindow)
                    cell.getContentView()?.findViewById<LinearLayout>(R.id.meeting_detail_main_layout)?.setOnClickListener(onClickListener)
                    val mediaCover = mediaItem.mediaCover?.toString(Charsets.UTF_8)
                    // A null or blank cover URL falls back to the default background drawable
                    // instead of loading an image.
                    if (!mediaCover.isNullOrBlank()) {
                        cell.getContentView()?.findViewById<PhotoImageView>(R.id.record_img)?.setImage(mediaCover, R.drawable.meeting_detail_record_img_defulat_bg)
                    } else {
                        cell.getContentView()?.findViewById<PhotoImageView>(R.id.record_img)?.setBackground(WwUtil.getDrawable(R.drawable.meeting_detail_record_img_defulat_bg))
                    }
                    var recordTiem = mediaItem.startRecordTime
                    var format = "HH:mm"
                    var sdf = SimpleDateFormat(format)
                    // startRecordTime is treated as seconds: 3600 becomes Date(3600000), which
                    // HH:mm renders as 01:00 in UTC, shifted to the device's default time zone
                    // elsewhere.
                    cell.getContentView()?.findViewById<ConfigurableTextView>(R.id.record_bottom_title)?.setText(WwUtil.getString(R.string.meeting_detail_record_start_date, sdf.format(Date(1000L * recordTiem))))
                }
                cells.add(cell)
            }
        }
        return cells
    }

    public fun createTopItemView(): View {
        var parentLayout = LinearLayout(this.getActivity())
        var params = LinearLayout.LayoutParams(-1, -2)
        parentLayout.layoutParams = params
        var view: View = LayoutInflater.from(this.getActivity()).inflate(R.layout.meeting_detail_record_pop_top_item_layout, parentLayout)
        var layoutParams = view.layoutParams
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.width = -1
            layoutParams.height = -2
            view.layoutParams = layoutParams
        }
        return view
    }

    /**
     * A null item or a blank URL only shows a failure toast and logs an error, with no launch,
     * dismiss or report.
     */
    public fun onRecordClick(context: Context, mediaItem: TencentMeetingProtocol.MeetingMediaItem?) {
        val url = mediaItem?.mediaUrl
        if (!url.isNullOrBlank()) {
            Logger3.info(TAG, "onRecordClick", "url:${url}")
            var launcher = JsWebLauncher.Param()
            launcher.url = url
            WebLauncher.launch(context, launcher)
            // Dismissal is posted to the main thread one second later rather than done now, so the
            // popup stays up while the page launches.
            MainHandler.postDelayed({ -> this@MeetingRecordPopWindow.dismiss() }, 1000L)
            // Scene 0 reports 2, scene 1 reports 4 and scene 2 reports 3; any other fromScene
            // sends no report, though the page still opens.
            when(this@MeetingRecordPopWindow.fromScene) {
                0 -> {
                    SS.report(79506198, "nmeeting_record_detail_click", 2)
                }
                1 -> {
                    SS.report(79506198, "nmeeting_record_detail_click", 4)
                }
                2 -> {
                    SS.report(79506198, "nmeeting_record_detail_click", 3)
                }
            }
        } else {
            var tips = WwUtil.getString(R.string.meeting_detail_record_jump_fail)
            ToastUtil.show(tips)
            Logger3.error(TAG, "onRecordClick", "mediaItem or url is null!")
        }
    }
}
