/*
 * Shows the details of one cloud live broadcast, taken from a Param parcelled in the launching
 * Intent under the "data" extra. initData unpacks that Param and registers topicListener for the
 * replay-deleted topic, and onDestroy unregisters the same listener and topics. initView reads the
 * stored param to fill the title, times, host, permission, watcher count, duration and replay
 * entry. Tapping the replay entry opens its address in a web page, and a later replay-deleted
 * event for this live resets the entry to the "none" text.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.crec.wxwork.R
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import unnamed.DebugLog
import unnamed.DateFormatUtil
import unnamed.ParcelUtils
import unnamed.ResUtil
import unnamed.StringUtils
import unnamed.TpfEventListener

open class CloudLiveDetailActivity : SuperActivity(), TopBarView.OnButtonClickedListener {

	/**
	 * Stays null when the Intent has no "data" extra, and then initView fills nothing but the top
	 * bar.
	 */
	private var param: Param? = null

	/**
	 * Button 1 is the back icon set up in initTopBar, so it finishes the activity; id 8 goes to
	 * onExtraButtonClicked and every other id is ignored.
	 */
	override fun onTopBarViewButtonClicked(topBarView: View?, buttonId: Int) {
		when (buttonId) {
			1 -> closeActivity()
			8 -> onExtraButtonClicked()
			else -> {}
		}
	}

	/**
	 * The layout is set here with setContentView, and null is returned instead of a view.
	 */
	override fun initLayout(inflater: LayoutInflater?): View? {
		setContentView(R.layout.activity_live_detail)
		return null
	}

    override fun initData(context: Context?, attributeSet: AttributeSet?) {
        super.initData(context, attributeSet)
        param = Param.getParamFromIntent(intent)
		// onDestroy passes the same topics array to unregister, so both calls must keep using this
		// field.
		ResUtil.getEventCenter().register(this.topicListener, topics)
    }

	override fun onDestroy() {
		super.onDestroy()
		ResUtil.getEventCenter().unregister(this.topicListener, topics)
	}

	override fun initView() {
		super.initView()
		initTopBar()

		DebugLog.log(TAG, "liveLog ", param?.subscribeItem)
		// Everything below needs the item, so without one the screen keeps only the top bar.
		val item = param?.subscribeItem ?: return
		findViewById<ConfigurableTextView>(R.id.live_title).text = StringUtils.utf8String(item.liveConfig.theme)
		// Times in summaryInfo are seconds and are multiplied by 1000 for the millisecond
		// formatter; a startTime of 1,700,000,000 becomes 1,700,000,000,000.
		findViewById<ConfigurableTextView>(R.id.live_time).text = DateFormatUtil.formatTime(
			ResUtil.getString(R.string.group_meeting_date_format),
			item.summaryInfo.startTime * 1000L
		)
		findViewById<ConfigurableTextView>(R.id.live_time_start).text = DateFormatUtil.formatTime(
			ResUtil.getString(R.string.group_meeting_hour_format),
			item.summaryInfo.startTime * 1000L
		)
		// When start and end fall on the same day, only the end hour is shown; otherwise a fixed
		// pattern that also includes the month and day is used.
		if (DateFormatUtil.isSameDay(item.summaryInfo.startTime * 1000L, item.summaryInfo.endTime * 1000L)) {
			findViewById<ConfigurableTextView>(R.id.live_time_end).text = DateFormatUtil.formatTime(
				ResUtil.getString(R.string.group_meeting_hour_format),
				item.summaryInfo.endTime * 1000L
			)
		} else {
			findViewById<ConfigurableTextView>(R.id.live_time_end).text = DateFormatUtil.formatTime(
				"MM月dd日 HH:mm",
				item.summaryInfo.endTime * 1000L
			)
		}
		val accountAuthService = IAccount.get()
		// The host name comes from the logged-in user, not from the item.
		findViewById<ConfigurableTextView>(R.id.live_host).text = accountAuthService.loginUser.displayName
		// The permission row is hidden in personal-mode corps. The label reads public when notopen
		// is 0 and corp-only for any other value.
		findViewById<LinearLayout>(R.id.live_perm_warp).visibility = if (IEnterpriseMgr.get().isCurrentPersonalModeCorp) View.GONE else View.VISIBLE
		findViewById<ConfigurableTextView>(R.id.live_perm).text = if (item.liveConfig.notopen == 0) ResUtil.getString(R.string.cloud_live_authority_corp_public_label) else ResUtil.getString(R.string.cloud_live_authority_corp_only_label)
		findViewById<ConfigurableTextView>(R.id.live_watch_num).text = ResUtil.getString(R.string.cloud_live_watch_number, *arrayOf(item.summaryInfo.watcherCount.toString()))

		// Duration is shown only when subscribeStatus is 2; it is endTime minus startTime in
		// seconds, so 5400 - 1800 passes 3600 to formatDuration.
		if (item.subscribeInfo.subscribeStatus == 2) {
			findViewById<LinearLayout>(R.id.liveDurationLayout).visibility = View.VISIBLE
			findViewById<ConfigurableTextView>(R.id.live_cost).text = DateFormatUtil.formatDuration(item.summaryInfo.endTime - item.summaryInfo.startTime)
		} else {
			findViewById<LinearLayout>(R.id.liveDurationLayout).visibility = View.GONE
		}

		// The row is only made visible here and never hidden, so its default visibility comes from
		// the layout.
		if (item.liveConfig.groupId != 0L) {
			findViewById<LinearLayout>(R.id.live_group_name_layout).visibility = View.VISIBLE
		}

		// No replay address and replay not saved: nothing to show
		if ((item.summaryInfo.replyAddr == null || item.summaryInfo.replyAddr.isEmpty())
			&& (item.liveConfig.saveReplay == 0)) {
			findViewById<ConfigurableTextView>(R.id.live_relpy).text = ResUtil.getString(R.string.common_none)
		} else if (!(item.summaryInfo.replyAddr == null || item.summaryInfo.replyAddr.isEmpty())) {
			findViewById<ConfigurableTextView>(R.id.live_relpy).text = ResUtil.getString(R.string.cloud_live_view_reply)
			findViewById<ConfigurableTextView>(R.id.live_relpy).setTextColor(ResUtil.getColor(R.color.BU03))
			val drawable: Drawable = ResUtil.getDrawable(R.drawable.cloud_live_reply)
			// setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
			// used.
			drawable.setBounds(
				0,
				0,
				drawable.minimumWidth,
				drawable.minimumHeight
			)
			findViewById<ConfigurableTextView>(R.id.live_relpy).setCompoundDrawables(null, null, drawable, null)
			findViewById<ConfigurableTextView>(R.id.live_relpy).compoundDrawablePadding = ResUtil.dp2px(4f)
			// url and roomId are read now, so the click handler opens the values of this item.
			val url = StringUtils.utf8String(item.summaryInfo.replyAddr)
			DebugLog.d(TAG, "reply addr ", url)
			val roomId = item.liveConfig.livingId

			findViewById<ConfigurableTextView>(R.id.live_relpy).setOnClickListener(
				object : View.OnClickListener {
					override fun onClick(v: View?) {
						val openParam = JsWebLauncher.OpenParam()
						openParam.showMenu = false
						openParam.roomId = roomId.toString()
						openParam.url = url
						openParam.isLiveReplay = true
						val intent = JsWebLauncher.createIntent(this@CloudLiveDetailActivity, openParam)
						ResUtil.startActivity(this@CloudLiveDetailActivity, intent)
					}
				}
			)
		} else if (item.liveConfig.saveReplay == 1 && item.summaryInfo.replyAddr.isEmpty()) {
			// Replay is saved but its address is not ready yet
			findViewById<ConfigurableTextView>(R.id.live_relpy).text = ResUtil.getString(R.string.cloud_live_reply_generating)
			findViewById<ConfigurableTextView>(R.id.live_relpy).setTextColor(ResUtil.getColor(R.color.BU03))
			findViewById<ConfigurableTextView>(R.id.live_relpy).alpha = 0.4f
		}
	}

	private fun initTopBar() {
		// Button 1 is the back icon handled in onTopBarViewButtonClicked, and button 2 carries the
		// title text.
		findViewById<TopBarView>(R.id.top_bar).setButton(1, R.drawable.top_bar_back_normal, 0)
		findViewById<TopBarView>(R.id.top_bar).setButton(2, 0, R.string.cloud_live_detail)
		findViewById<TopBarView>(R.id.top_bar).setOnButtonClickedListener(this)
	}

	private fun closeActivity() {
		finish()
	}

	private fun onExtraButtonClicked() {

	}

	private var topics: Array<String> = arrayOf(
		replyDeletedTopic
	)

	// Clears the replay entry once the replay of this live is deleted
	private val topicListener: TpfEventListener = object : TpfEventListener {
		override fun onTPFEvent(topic: String?, arg1: Int, arg2: Int, arg3: Int, data: Any?) {
			DebugLog.d(TAG, "onTPFEvent()", topic, data)
			// A payload that is not a Long, or a livingId other than the shown live's, leaves the
			// entry unchanged.
			if (topic == replyDeletedTopic) {
				if (data is Long) {
					if (data == param?.subscribeItem?.liveConfig?.livingId) {
						findViewById<ConfigurableTextView>(R.id.live_relpy).text = ResUtil.getString(R.string.common_none)
						findViewById<ConfigurableTextView>(R.id.live_relpy).setTextColor(ResUtil.getColor(R.color.text_black))
						findViewById<ConfigurableTextView>(R.id.live_relpy).setCompoundDrawables(null, null, null, null)
						findViewById<ConfigurableTextView>(R.id.live_relpy).setOnClickListener(null)
					}
				}
			}
		}
	}

	companion object {
		private const val TAG = "CloudLiveDetailActivity"
		private val replayUrl = "https://replay.example/admin/liveroom/v2/replay?ref=app&roomid="
		/**
		 * Public, so code outside this class can use the same topic string this listener checks.
		 */
		val replyDeletedTopic = "EVENT_TOPIC_REPLY_DELETED"
	}

	/**
	 * Wraps the item so it can travel in an Intent extra. writeToParcel writes the message through
	 * ParcelUtils, and the Parcel constructor reads it back as the only field.
	 */
	class Param(liveLog: GroupliveCgi.SubscribeItem?) : Parcelable {
		val subscribeItem: GroupliveCgi.SubscribeItem? = liveLog

		constructor(source: Parcel) : this(
			ParcelUtils.readProto(
				source,
				GroupliveCgi.SubscribeItem::class.java
			)
		)

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			ParcelUtils.writeProto(dest, subscribeItem)
		}

		companion object {
			@JvmStatic
			fun getParamFromIntent(data: Intent): Param? {
				// Reads the extra stored under the key "data", which is the key callers must use
				// when building the Intent.
				return data.getParcelableExtra("data")
			}

			@JvmField
			val CREATOR: Parcelable.Creator<Param> = object : Parcelable.Creator<Param> {
				override fun createFromParcel(source: Parcel): Param {
					return Param(source)
				}

				override fun newArray(size: Int): Array<Param?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
}
