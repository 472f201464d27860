/*
 * Retargets the settings intent built by the base fragment to DepartmentGroupSettingActivity,
 * keeping its extras; a null intent from the base is returned unchanged.
 */
package com.tencent.wework.msg.controller;

import android.content.Intent;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class DepartmentGroupMessageListFragment extends MessageListFragment {
    @Override
    public Intent buildSettingIntent(Intent settingIntent){
        settingIntent = super.buildSettingIntent(settingIntent);
        if(settingIntent != null){
            settingIntent.setClass(getContext(), DepartmentGroupSettingActivity.class);
        }
        return settingIntent;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
