/*
 * Helpers for a calendar event detail screen: attendee checks that compare vids on a
 * ScheduleDetail, and joining an event through CalendarService. joinEvent and joinWithCallback
 * each pick a span value and pass it to requestJoin. requestJoin serializes the event in a
 * CalOccurrence, calls JoinEvent and turns the asynchronous reply into an error code, a message
 * and a parsed detail for a CalendarDetailCallback. For events that CalendarUtil marks as
 * repeat-times, joinEvent first asks the user to pick one of two options in a dialog. The picked
 * index is kept in DialogUtil2 between the row click and the button press.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.SingleSelectItem
import com.tencent.wework.enterprise.api.IEnterprise
import com.tencent.weworklocal.foundation.logic.ContactService
import com.tencent.wework.foundation.model.pb.CalendarCgi
import com.tencent.wework.foundation.model.pb.CheckDlp
import com.tencent.wework.foundation.model.pb.WwCalendar
import com.tencent.weworklocal.foundation.logic.CalendarService
import com.tencent.weworklocal.foundation.model.User

class CalEventDetailHelper {
    companion object {
        /**
         * Returns true only if the self vid from ScheduleVids appears among the attendee vids; a
         * null event or a null attendee list gives false.
         */
        @JvmStatic
        fun isSelfAttending(event: CalendarCgi.ScheduleDetail?): Boolean {
            if (event == null) {
                return false
            }

            val l: Long = ScheduleVids.selfVid(event)
            if (event.attendees != null) {
                val longs = ArrayList<Long>()
                for (attendees in event.attendees) {
                    longs.add(attendees.vid)
                }
                return longs.contains(l)
            }

            return false
        }

        /**
         * Sends the join request and converts the reply. A null or empty docId uses the JoinEvent
         * overload without a document id; otherwise docId is passed too. Both callbacks handle the
         * reply the same way.
         */
        private fun requestJoin(span: Int, event: CalendarCgi.ScheduleDetail, shareCode: String?, docId: String?, callback: CalendarDetailCallback) {

            val req = WwCalendar.CalOccurrence()
            req.event = event

            if (docId == null || docId.isEmpty()) {
                CalendarService.getService().JoinEvent(MessageNano.toByteArray(req), span, shareCode) { errCode, errMsg, data, rsp ->
                    var detail: CalendarCgi.ScheduleDetail? = null
                    val message: String?
                    if (errCode == 0 && rsp != null) {
                        // A successful reply whose response cannot be parsed still reports errCode
                        // 0 to the callback, but with a null detail.
                        try {
                            detail = CalendarCgi.ScheduleDetail.parseFrom(rsp)
                        } catch (e: InvalidProtocolBufferNanoException) {
                            // detail stays null
                        }
                        message = errMsg
                    } else if (errCode == 110002) {
                        // DLP check failed: report the failure messages
                        message = try {
                            // Each failure message is decoded from bytes and the results are
                            // joined with newlines, so two entries give "a\nb". If data cannot be
                            // parsed, the errMsg from the reply is used instead.
                            val checkFailMsgs = CheckDlp.DLPCalendarResult.parseFrom(data).checkFailMsgs
                            checkFailMsgs.map { StringUtil.bytesToString(it) }.joinToString("\n")
                        } catch (e: Exception) {
                            Logger.log("CalEventDetailHelper", "doJoinEvent Exception.", e)
                            errMsg
                        }
                    } else {
                        // Any other code reports errMsg with a null detail.
                        message = errMsg
                    }
                    Logger.log("CalEventDetailHelper", "doJoinEvent onResult.", errCode, message, errMsg)
                    callback.onResult(errCode, message, detail)
                }
                return
            }

            CalendarService.getService().JoinEvent(MessageNano.toByteArray(req), span, shareCode, docId) { errCode, errMsg, data, rsp ->
                var detail: CalendarCgi.ScheduleDetail? = null
                val message: String?
                if (errCode == 0 && rsp != null) {
                    try {
                        detail = CalendarCgi.ScheduleDetail.parseFrom(rsp)
                    } catch (e: InvalidProtocolBufferNanoException) {
                        // detail stays null
                    }
                    message = errMsg
                } else if (errCode == 110002) {
                    // DLP check failed: report the failure messages
                    message = try {
                        val checkFailMsgs = CheckDlp.DLPCalendarResult.parseFrom(data).checkFailMsgs
                        checkFailMsgs.map { StringUtil.bytesToString(it) }.joinToString("\n")
                    } catch (e: Exception) {
                        Logger.log("CalEventDetailHelper", "doJoinEvent Exception.", e)
                        errMsg
                    }
                } else {
                    message = errMsg
                }
                Logger.log("CalEventDetailHelper", "doJoinEvent onResult.", errCode, message, errMsg)
                callback.onResult(errCode, message, detail)
            }
        }

        /**
         * Forwards results to the enterprise callback; when the wrapped callback is null, the
         * result is dropped.
         */
        private class EnterpriseCallbackAdapter(private val callback: IEnterprise.ScheduleDetailCallback?) : CalendarDetailCallback {
            override fun onResult(errCode: Int, errMsg: String?, detail: CalendarCgi.ScheduleDetail?) {
                callback?.onResult(errCode, errMsg, detail)
            }
        }

        /** The creator is among the attendees. */
        @JvmStatic
        fun isCreatorAttending(event: CalendarCgi.ScheduleDetail?): Boolean {
            // A creator vid of 0, a null event or a null attendee list all yield false.
            val creator = ScheduleInfoHelper.INSTANCE.getCreatorVid(event)
            return creator != 0L && event?.attendees?.any { it.vid == creator } == true
        }

        /** A chat about the event needs someone besides the user: an event only the user attends has none. */
        @JvmStatic
        fun isChatDisabled(event: CalendarCgi.ScheduleDetail?): Boolean {
            return isSoloEvent(event)
        }

        /**
         * 判断是否为仅自己参与的日程
         */
        @JvmStatic
        fun isSoloEvent(event: CalendarCgi.ScheduleDetail?): Boolean {
            if (event == null) {
                return false
            }

            // 先获取日程参与人是否因包含自己去除后此为单人自己的日程
            var att = 0
            // Counts attendees with a non-zero vid. Duplicate vids are each counted, and a null
            // attendee list leaves the count at 0.
            if (event.attendees != null) {
                val trains = ArrayList<CalendarCgi.Attendees>()
                for (train in event.attendees) {
                    if (train.vid != 0L) {
                        trains.add(train)
                    }
                }

                val longs = ArrayList<Long>()
                for (train2 in trains) {
                    longs.add(train2.vid)
                }

                att = longs.size
            }

            // When the user attends, solo means exactly one counted attendee: vids [self, 0] count
            // 1, giving true, while [self, other] count 2, giving false.
            if (isSelfAttending(event)) {
                return att == 1
            }

            // When the user does not attend, solo means no counted attendees, so an event whose
            // attendee list is null or holds only vid 0 is treated as solo.
            return att == 0
        }

        /**
         * Joins the event from the detail screen and shows progress before the request starts.
         */
        @JvmStatic
        fun joinEvent(activity: SuperActivity, event: CalendarCgi.ScheduleDetail, shareCode: String?, docId: String, callback: CalendarDetailCallback) {
            // Repeat-times events need a span chosen in a two-option dialog, with index 0
            // preselected.
            if (CalendarUtil.isRepeatTimesEvent(event)) {
                val items = ArrayList<SingleSelectItem>()
                var item = SingleSelectItem()
                item.setmTitle(WwUtil.getStringRes(StringIds.joinOptionFirst))
                items.add(item)
                item = SingleSelectItem()
                item.setmTitle(WwUtil.getStringRes(StringIds.joinOptionSecond))
                items.add(item)
                DialogUtil2.showSingleSelectDialog(activity, WwUtil.getStringRes(StringIds.joinDialogTitle), items, 0, WwUtil.getStringRes(StringIds.dialogButtonFirst), WwUtil.getStringRes(StringIds.dialogButtonSecond), DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        dialog.dismiss()
                    } else if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Index 0 maps to span 1, and any other selection maps to span 2.
                        val span = if (DialogUtil2.getSelectedIndex() == 0) 1 else 2
                        activity.showProgress("")
                        requestJoin(span, event, shareCode, docId, callback)
                    }
                }, AdapterView.OnItemClickListener { view: AdapterView<*>?, aa: View, i: Int, l: Long ->
                    val radioButton = aa.findViewById<RadioButton>(ViewIds.radioButton)
                    // Toggles the tapped row's radio button and stores its index in DialogUtil2,
                    // where the positive button reads it.
                    if (radioButton != null) {
                        radioButton.isChecked = !radioButton.isChecked
                        DialogUtil2.setSelectedIndex(i)
                    }
                }, null, true)
            } else {
                // All other events join directly with span 0.
                activity.showProgress("")
                requestJoin(0, event, shareCode, docId, callback)
            }
        }

        /**
         * Joins without any dialog. Repeat-times events always use span 2 and others use 0, and
         * the empty docId sends the request through the overload without a document id.
         */
        fun joinWithCallback(activity: Activity?, event: CalendarCgi.ScheduleDetail, shareCode: String?, callback: IEnterprise.ScheduleDetailCallback?) {
            requestJoin(if (CalendarUtil.isRepeatTimesEvent(event)) 2 else 0, event, shareCode, "", EnterpriseCallbackAdapter(callback))
        }


        /**
         * 判断是否为联系人
         */
        @JvmStatic
        fun isContactFriend(user: User?): Boolean {
            // A user in the current corp counts as a contact. Otherwise the remote id must be
            // added as a contact, or the user must be a group or circle corp friend.
            if (user == null) {
                return false
            }
            return if (user.corpId == CorpManager.getInstance().corpId) {
                true
            } else ContactService.getService().IsContactAdded(user.remoteId) || user.isGroupCorpFriend || user.isCircleCorpFriend
        }
    }
}
