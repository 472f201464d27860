/*
 * Gives activities a list of pluggable lifecycle components and forwards the framework callbacks
 * to them, and also handles orientation and window layout. Components come from
 * onCreateLifecycleComponents during onCreate, or from addLifecycleComponent and
 * removeLifecycleComponent at any time, and dispatch walks that shared list in insertion order.
 * Pause, stop, destroy and save-state reach components before super runs, while start, resume and
 * back press reach them after it. The orientation is chosen in onCreate before super.onCreate, and
 * a window layout listener is added in onStart and removed in onStop while the WINDOW_LAYOUT flag
 * is on.
 */
package com.tencent.wework.common.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;

import com.tencent.wework.foundation.annotation.Export;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityWindowHelper;
import unnamed.DefaultOrientation;
import unnamed.FeatureFlags;
import unnamed.LayoutStateChangeCallback;
import unnamed.LifecycleCallback;
import unnamed.Logger2;
import unnamed.SettingsManager;

@Export(types = { "mail", "local" })
public abstract class LifecycleActivity extends AppCompatActivity {    private final String TAG;
    private final List<LifecycleCallback> callbacks;
    private WindowInfoTrackerCallbackAdapter windowInfoTracker;
    private LayoutStateChangeCallback layoutStateChangeCallback;
    public int mSettedOrienttation;

    public LifecycleActivity()
    {
        super();
        this.TAG = getClass().getCanonicalName();
        // A copy-on-write list lets a component add or remove components while a dispatch loop is
        // iterating; the loop keeps walking the snapshot it started with.
        this.callbacks = new CopyOnWriteArrayList();
        // -1 means setRequestedOrientation has not been called through this class, so
        // getOrientation falls back to the framework's value.
        this.mSettedOrienttation = -1;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        Iterator<LifecycleCallback> iterator = this.callbacks.iterator();

        while (iterator.hasNext()) {
            // The first component returning true consumes the result: later components are skipped
            // and super is not called.
            if (iterator.next().onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        for (Object callback : this.callbacks)
            ((LifecycleCallback) callback).onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        updateOrientation();
        // null means no components; these are appended after any component added through
        // addLifecycleComponent before onCreate.
        List components = onCreateLifecycleComponents();
        if (components != null) {
            this.callbacks.addAll(components);
        }
        super.onCreate(savedInstanceState);
        // The tracker and callback exist only if the flag is on here; onStart and onStop read the
        // same flag and use them, so they rely on it still being on.
        if (FeatureFlags.WINDOW_LAYOUT.getValue().booleanValue()) {
            this.layoutStateChangeCallback = new LayoutStateChangeCallback();
            this.windowInfoTracker = new WindowInfoTrackerCallbackAdapter(ActivityWindowHelper.getWindowInfoTracker(this));
        }
    }

    @Override
    public void onDestroy() {
        for (Object callback : this.callbacks)
            ((LifecycleCallback) callback).onActivityDestroyed(this);

        super.onDestroy();
    }

    // Only the first registered component is consulted.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (Object callback : this.callbacks)
            return ((LifecycleCallback) callback).onKeyDown(keyCode, event);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When any component is registered, its result is returned and super never sees the key
        // release.
        for (Object callback : this.callbacks)
            return ((LifecycleCallback) callback).onKeyUp(keyCode, event);

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        for (Object callback : this.callbacks)
            ((LifecycleCallback) callback).onActivityPaused(this);

        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        for (Object component : this.callbacks)
            ((LifecycleCallback) component).onActivityCreated(this, savedInstanceState);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Object callback : this.callbacks)
            ((LifecycleCallback) callback).onActivityResumed(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        for (Object callback : this.callbacks)
            ((LifecycleCallback) callback).onActivitySaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onStart() {
        super.onStart();
        for (Object callback : this.callbacks)
            ((LifecycleCallback) callback).onActivityStarted(this);

        if (FeatureFlags.WINDOW_LAYOUT.getValue().booleanValue()) {
            Logger2.log(2, TAG, "LayoutStateChangeCallback addWindowLayoutInfoListener");
            // Runnable::run as the executor runs each layout update directly on the thread that
            // hands it over, with no extra dispatch.
            this.windowInfoTracker.addWindowLayoutInfoListener(this, Runnable::run, this.layoutStateChangeCallback);
        }
    }

    @Override
    public void onStop() {
        for (Object callback : this.callbacks)
            ((LifecycleCallback) callback).onActivityStopped(this);

        super.onStop();
        if (FeatureFlags.WINDOW_LAYOUT.getValue().booleanValue()) {
            this.windowInfoTracker.removeWindowLayoutInfoListener(this.layoutStateChangeCallback);
        }
    }

    public boolean addLifecycleComponent(LifecycleCallback callback) {
        return this.callbacks.add(callback);
    }

    public boolean canOrientationUser() {
        // User rotation needs both isOrientationUser and the landscape preference, whose default
        // comes from DefaultOrientation when it has never been stored.
        return this.isOrientationUser()
                && SettingsManager.getInstance().getPreferences().getBoolean("landscape", DefaultOrientation.isLandscapeDefault());
    }

    public boolean controlOrientationBySelf() {
        return false;
    }

    public int getOrientation() {
        if (this.mSettedOrienttation == -1) {
            return this.getRequestedOrientation();
        }

        return this.mSettedOrienttation;
    }

    public boolean isAutoRotateOn() {
        // Reads the system auto-rotate setting; a missing value counts as 0, that is off.
        return android.provider.Settings.System.getInt(this.getContentResolver(), "accelerometer_rotation", 0) == 1;
    }

    public boolean isOrientationUser() {
        return true;
    }

    public List<LifecycleCallback> onCreateLifecycleComponents() {
        return null;
    }

    public boolean removeLifecycleComponent(LifecycleCallback callback) {
        return this.callbacks.remove(callback);
    }

    public void setInnerContentView(int id) {
        // Inflates with no parent, so root layout params in the resource are dropped, then hands
        // the view to the overload below, which only logs unless a subclass overrides it.
        this.setInnerContentView(LayoutInflater.from(this).inflate(id, null));
    }

    public void setInnerContentView(View contentView) {
        Logger2.warn(this.TAG, "setInnerContentView not impl");
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        super.setRequestedOrientation(orientation);
        // Recording after super keeps getOrientation returning what was last requested here.
        this.mSettedOrienttation = orientation;
    }

    public void updateOrientation() {
        try {
            if (this.controlOrientationBySelf()) {
                return;
            }

            if (this.canOrientationUser()) {
                // 2 is SCREEN_ORIENTATION_USER and 1 is SCREEN_ORIENTATION_PORTRAIT; when rotation
                // is allowed but auto-rotate is off, nothing is requested and the current
                // orientation stays.
                if (this.isAutoRotateOn()) {
                    this.setRequestedOrientation(2);
                }
            } else {
                this.setRequestedOrientation(1);
            }
        } catch (Throwable e) {
            Logger2.logThrowable(2, TAG, "updateOrientation", e);
        }
    }
}
