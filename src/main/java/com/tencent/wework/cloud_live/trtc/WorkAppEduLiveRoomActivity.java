/*
 * Specialises the new live-room screen for class-style live sessions. It switches the engine into
 * edu mode around the base creation, adds a class-party row and a 20-character title limit, and
 * routes both guide and invite taps to the same invite panel with the selected party ids. The
 * selected parties decide whether the invite guide appears in living mode, and which start
 * statistic is reported when the class begins.
 */
package com.tencent.wework.cloud_live.trtc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.crec.wxwork.R;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.statistics.SS;

import unnamed.CloudLivePrefs;
import unnamed.LiveVideoEngine;
import unnamed.Logger;
import unnamed.ResUtil;
import unnamed.StringUtils;

public class WorkAppEduLiveRoomActivity extends LiveRoomNewActivity {

    private TextView partyIdsEt;
    private RelativeLayout partyIdsLayout;

    @Override
    public void initViews() {
        // When the title is cleared the hint is restored. Every change checks the trimmed text
        // against a 20-character limit, so leading and trailing spaces are not counted.
        super.initViews();

        updateTitleHint();
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    updateTitleHint();
                }
                checkTitleLength(s.toString().trim(), 20);
            }
        });
        startLiveBtn.setText(R.string.cloud_live_start_edu_live);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set both before and after super.onCreate, so edu mode is on while the base class creates
        // and is still on when this method continues.
        LiveVideoEngine.getInstance().setEduMode(true);
        super.onCreate(savedInstanceState);
        LiveVideoEngine.getInstance().setEduMode(true);
        backupVideoLabel.setText(ResUtil.getString(R.string.cloud_live_backup_video_edu));
        partyIdsEt = findViewById(R.id.livePartysEt);
        partyIdsLayout = findViewById(R.id.livePartysEtLayout);
        // Guide and invite taps both open the same invite panel, using the engine's current living
        // config and partyIds.
        bottomBar.setGuideShareClick(this::onGuideShareClick);
        bottomBar.setInviteClick(this::onInviteShareClick);
        // Party ids start from the intent extra. A non-empty saved party preference triggers
        // restoreSelectedParties. Every branch shows the party row, and only when neither the
        // preference nor the extra holds parties is its text set to the none string.
        partyIds = getIntent().getLongArrayExtra("party_ids");
        if (!CloudLivePrefs.getInstance().getPrefs().getString("KEY_IS_CLOUD_LIVE_SELECTED_PARTYIDS").isEmpty()) {
            loadPartyIds();
            partyIdsLayout.setVisibility(View.VISIBLE);
        } else if(partyIds != null && partyIds.length > 0) {
            partyIdsLayout.setVisibility(View.VISIBLE);
        } else {
            partyIdsLayout.setVisibility(View.VISIBLE);
            partyIdsEt.setText(ResUtil.getString(R.string.common_none));
        }

        partyIdsLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // Zero resources turn off the activity transition animation.
        overridePendingTransition(0, 0);
    }

    private void onGuideShareClick(View view) {
        inviteUser();
    }

    private void onInviteShareClick(View view) {
        inviteUser();
    }

    @Override
    protected void resetLiveState() {
        super.resetLiveState();
    }

    @Override
    protected void onLiveEnded() {
        super.onLiveEnded();
        refreshLiveControls();
    }

    @Override
    protected void onLiveStarted() {
        super.onLiveStarted();
        refreshLiveControls();
    }

    /**
     * Hides the invite guide after a live starts or ends, then redraws the panel.
     */
    private void refreshLiveControls() {
        bottomBar.setGuideVisible(false);
        updateNormalBarFlag();
    }

    @Override
    protected void setupLivingMode() {
        super.setupLivingMode();
        // The guide shows only for a non-null empty array; null and non-empty arrays both hide it.
        // Example: {} shows the guide, while {5} or null hides it.
        if (partyIds != null && partyIds.length == 0) {
            bottomBar.setGuideVisible(true);
        } else {
            bottomBar.setGuideVisible(false);
        }

        updateNormalBarFlag();
    }

    @Override
    protected void createLiving() {
        super.createLiving();
        if (liveCategory != 2) {
            int category = liveCategory;
        }
    }

    @Override
    public void onLivingRoomCreated2(long livingid, GroupliveCgi.LivingConfig config) {
        super.onLivingRoomCreated2(livingid, config);
        // The begin click is always counted. A class with 3 selected parties then logs
        // choose_class_live_begin with 3, while a null or empty selection logs quick_class_live
        // with 1.
        SS.g(79505712, "click_class_begin", 1);
        Logger.debug("WorkAppEduLiveRoomActivity", "partyIds ", partyIds);
        if (partyIds != null && partyIds.length > 0) {
            SS.g(79505712, "choose_class_live_begin", partyIds.length);
        } else {
            SS.g(79505712, "quick_class_live", 1);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

}
