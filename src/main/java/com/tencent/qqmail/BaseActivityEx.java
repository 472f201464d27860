package com.tencent.qqmail;

import android.os.Bundle;

import com.tencent.qqmail.fragment.base.BaseFragmentActivity;

/**
 * The mail plug-in's screen in steps: on create it reads its extras (initDataSource), sets its
 * layout (initUI), registers its events and finds and wires its views (initDom); each resume
 * refreshes its data and renders it; on destroy it unregisters the events and releases itself.
 */
public abstract class BaseActivityEx extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataSource();
        initUI();
        onBindEvent(true);
        initDom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
        render();
    }

    @Override
    protected void onDestroy() {
        onBindEvent(false);
        onRelease();
        super.onDestroy();
    }

    public abstract void initDataSource();

    public abstract void initUI();

    public abstract void initDom();

    public abstract void onBindEvent(boolean register);

    public abstract void refreshData();

    public abstract void render();

    public abstract void onRelease();
}
