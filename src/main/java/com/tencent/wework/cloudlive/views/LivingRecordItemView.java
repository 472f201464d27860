/*
 * Shows one row of a live-record list as a LinearLayout. Construction inflates
 * item_view_living_record into this view and then bindViews caches its children in public fields.
 * setData fills those fields from a GroupliveCgi.SubscribeItem. It picks one of two layouts: a
 * finished live shows replay, watcher or accumulated count, and duration; any other live shows a
 * state label, appointment count and brief. setData only changes the views it touches, so a reused
 * row keeps whatever an earlier call set on the others.
 */
package com.tencent.wework.cloudlive.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.cloudlive.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import unnamed.ColorResolver;
import unnamed.DateFormatUtil;
import unnamed.ErrorLog;
import unnamed.LiveCategoryHelper;
import unnamed.LiveRoomUtil;
import unnamed.StringUtils;
import unnamed.ViewMarginUtil;

public class LivingRecordItemView extends LinearLayout {

    /**
     * Set by bindViews. setData shows it for an item whose category maps to an icon and hides it
     * for any other item.
     */
    public ImageView categoryIconView;

    /**
     * Checks the item and its liveConfig before it builds the text. setData
     * uses the result for livingTimeView in both the finished and the upcoming branch.
     */
    public final String formatLiveTime(GroupliveCgi.SubscribeItem liveItem) {
        java.util.Objects.requireNonNull(liveItem);
        java.util.Objects.requireNonNull(liveItem.liveConfig);

        return "debug formatLiveTime";
    }

    /**
     * Must run after inflate, because every id is looked up among the children that inflate added.
     * If it ran before, each field would be null.
     */
    public final void bindViews() {
        dateView = findViewById(R.id.dateTxt);
        livingTimeView = findViewById(R.id.livingTimeTxt);
        TextView livingAuthView = findViewById(R.id.livingAuthTxt);
        watchNumberView = findViewById(R.id.livingWatchNumberTxt);
        costView = findViewById(R.id.livingCost);
        titleView = findViewById(R.id.titleTxt);
        playImageView = findViewById(R.id.playImg);
        dividerView = findViewById(R.id.divider);
        hostView = findViewById(R.id.livingHostTxt);
        appointmentCountView = findViewById(R.id.livingAppointmentCountTxt);
        liveStateView = findViewById(R.id.liveStateTxt);
        briefView = findViewById(R.id.livingAppointmentBriefTxt);
        categoryIconView = findViewById(R.id.liveCategoryIcon);
    }

    /**
     * All of these are assigned only in bindViews, which the constructor calls. They stay null
     * until construction has finished.
     */
    public TextView dateView;
    public TextView livingTimeView;
    public TextView watchNumberView;
    public TextView costView;
    public TextView titleView;
    public TextView hostView;
    public TextView appointmentCountView;
    public TextView liveStateView;
    public TextView briefView;
    public ImageView playImageView;
    public View dividerView;

    /**
     * The shorter constructors pass null attrs and a zero style down, so every path inflates and
     * binds the same way.
     */
    public LivingRecordItemView(Context context) {
        this(context, null);
    }

    public LivingRecordItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivingRecordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated layout as children of this row. The
        // findViewById calls in bindViews depend on that.
        inflate(context, R.layout.item_view_living_record, this);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the row fills
        // the list's width.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        bindViews();
    }

    /**
     * A null item returns at once and leaves every view as it was. The code reads item.liveConfig
     * and item.summaryInfo without checking them, so both must be set.
     */
    public void setData(GroupliveCgi.SubscribeItem item, String date) {
        if (item == null) {
            return;
        }

        titleView.setText(StringUtils.fromUtf8Bytes(item.liveConfig.theme));

        // Exactly one of the date header and the divider is visible. For example, date "" shows
        // the divider and hides the header, while a non-empty date does the reverse.
        if (TextUtils.isEmpty(date)) {
            dividerView.setVisibility(View.VISIBLE);
            dateView.setVisibility(GONE);
        } else {
            dateView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(GONE);
        }

        Drawable titleDrawable = null;
        // Categories 1, 2 and 3 each choose a title icon. Any other value leaves titleDrawable
        // null, and the icon view is then hidden.
        switch (item.liveConfig.liveCategory) {
            case 1:
                titleDrawable = ColorResolver.getDrawable(
                        getContext(),
                        R.drawable.cloud_live_small_course_title_icon);
                break;

            case 2:
                titleDrawable = ColorResolver.getDrawable(
                        getContext(),
                        R.drawable.cloud_live_normal_course_title_icon);
                break;

            case 3:
                titleDrawable = ColorResolver.getDrawable(
                        getContext(),
                        R.drawable.cloud_live_class_title_icon);
                break;
        }

        if (titleDrawable != null) {
            categoryIconView.setImageDrawable(titleDrawable);
            categoryIconView.setVisibility(View.VISIBLE);
        } else {
            categoryIconView.setVisibility(View.GONE);
        }

        // The text is set even when the date is empty. In that case the header is already GONE, so
        // nothing shows.
        dateView.setText(date);

        ErrorLog.log("LivingRecordItemView", "setData: ", StringUtils.fromUtf8Bytes(item.liveConfig.theme), item);
        if (LiveRoomUtil.isLiveEnded(item)) {
            playImageView.setVisibility(VISIBLE);
            watchNumberView.setVisibility(VISIBLE);
            costView.setVisibility(VISIBLE);
            hostView.setVisibility(VISIBLE);
            appointmentCountView.setVisibility(GONE);
            liveStateView.setVisibility(GONE);
            livingTimeView.setVisibility(View.VISIBLE);
            briefView.setVisibility(GONE);

            // The play button is hidden only when both the replay address is empty and saveReplay
            // is 0. A non-empty address or any non-zero saveReplay keeps it visible.
            if (TextUtils.isEmpty(StringUtils.fromUtf8Bytes(item.summaryInfo.replyAddr))
                    && item.liveConfig.saveReplay == 0) {
                playImageView.setVisibility(View.GONE);
            } else {
                playImageView.setVisibility(View.VISIBLE);
            }

            // The accumulated count is used only when sales are enabled and salesStatisInfo is
            // present. In every other case the row falls back to watcherCount.
            GroupliveCgi.SalesStatisticsInfo salesStatisticsInfo = LiveRoomUtil.isSalesEnabled(item.liveConfig) ?
                    item.summaryInfo.salesStatisInfo : null;
            if (salesStatisticsInfo != null) {
                watchNumberView.setText(WwUtil.getString(
                        R.string.cloud_live_living_record_list_accumulative_number,
                        salesStatisticsInfo.accumulateCount
                ));
            } else {
                watchNumberView.setText(WwUtil.getString(
                        R.string.cloud_live_living_watch_number,
                        item.summaryInfo.watcherCount
                ));
            }

            if (LiveRoomUtil.isLiveEnded(item)) {
                costView.setVisibility(VISIBLE);
                // Duration is endTime minus startTime. For example, a start of 1000 and an end of
                // 4600 pass 3600 to formatDuration. Training categories wrap that duration in the
                // training string and all others in the plain cost string.
                String costPhrase = LiveCategoryHelper.isTrainCategory(item.liveConfig.liveCategory) ?
                        WwUtil.getString(R.string.cloud_live_view_train_cost, DateFormatUtil.formatDuration(
                                item.summaryInfo.endTime - item.summaryInfo.startTime
                        )) : WwUtil.getString(R.string.cloud_live_view_cost, DateFormatUtil.formatDuration(
                        item.summaryInfo.endTime - item.summaryInfo.startTime));
                costView.setText(costPhrase);
            } else {
                costView.setVisibility(GONE);
            }

            livingTimeView.setText(formatLiveTime(item));

            GroupliveCgi.SubscribeInfo subscribeInfo = item.subscribeInfo;
        } else {
            // An unfinished live hides replay, watcher count and cost. The appointment count stays
            // hidden too, even though its text is filled in below.
            playImageView.setVisibility(GONE);
            livingTimeView.setVisibility(View.VISIBLE);
            watchNumberView.setVisibility(GONE);
            costView.setVisibility(GONE);
            hostView.setVisibility(VISIBLE);
            appointmentCountView.setVisibility(GONE);
            // An in-progress live takes precedence over subscribeStatus. Status 5 shows the ready
            // label, 4 shows the canceled label, each with its own colour, and any other status
            // hides the label. A null subscribeInfo also hides the label.
            if (LiveRoomUtil.isLiving(item)) {
                liveStateView.setText(WwUtil.getString(R.string.cloud_live_appointment_living_is_progress));
                liveStateView.setTextColor(Color.parseColor("#56C158"));
                liveStateView.setVisibility(View.VISIBLE);
            } else if (item.subscribeInfo == null) {
                liveStateView.setVisibility(View.GONE);
            } else {
                switch (item.subscribeInfo.subscribeStatus) {
                    case 5:
                        liveStateView.setText(WwUtil.getString(R.string.cloud_live_appointment_living_is_ready_to_progress));
                        liveStateView.setTextColor(Color.parseColor("#FB8118"));
                        liveStateView.setVisibility(View.VISIBLE);
                        break;

                    case 4:
                        liveStateView.setText(WwUtil.getString(R.string.cloud_live_appointment_live_is_canceled));
                        liveStateView.setTextColor(Color.parseColor("#C4C5C9"));
                        liveStateView.setVisibility(View.VISIBLE);
                        break;

                    default:
                        liveStateView.setVisibility(View.GONE);
                        break;
                }
            }
            GroupliveCgi.SubscribeInfo subscribeInfo = item.subscribeInfo;
            // When subscribeInfo is null, the count, time and brief views keep their earlier text.
            if (subscribeInfo != null) {
                appointmentCountView.setText(WwUtil.getString(
                        R.string.cloud_live_appointment_count_tag,
                        item.subscribeInfo.subscribeUserCnt
                ));
                livingTimeView.setText(formatLiveTime(item));

                briefView.setText(WwUtil.getString(
                        R.string.cloud_live_appointment_brief,
                        StringUtils.fromUtf8Bytes(item.subscribeInfo.liveDesc)
                ));
                // The brief line is shown only when liveDesc decodes to a non-empty string. Its
                // text is set above either way.
                ViewMarginUtil.setViewVisible(briefView, !StringUtils.isNullOrEmpty(StringUtils.fromUtf8Bytes(item.subscribeInfo.liveDesc)));
            }
        }
    }
}
