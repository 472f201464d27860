/*
 * Reuses the base group-manager intent but retargets it to DepartmentGroupManagerActivity, keeping
 * its extras; a null intent from the base is returned unchanged.
 */
package com.tencent.wework.msg.controller;

import android.content.Intent;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class DepartmentGroupSettingActivity extends GroupSettingActivity {

    @Override
    public Intent buildManagerIntent(){
        Intent intent = super.buildManagerIntent();
        if(intent != null) {
            intent.setClass(this, DepartmentGroupManagerActivity.class);
        }
        return intent;
    }
    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

}
