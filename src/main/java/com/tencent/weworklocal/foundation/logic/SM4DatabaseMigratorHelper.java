/*
 * Gives one shared entry point to native database-migration routines. The only Java-side state is
 * the inProcess flag: a successful initInstance sets it, it stops repeat initialization, and
 * releaseInstance clears it. The other methods pass straight through to native code, logging their
 * results or skipping null observers.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.observer.SM4DatabaseMigratorObserver;

import unnamed.Logger2;

public class SM4DatabaseMigratorHelper {
    private static final String TAG = "SM4DatabaseMigratorHelper";
    /**
     * Declared volatile so the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile SM4DatabaseMigratorHelper mInstance;
    /**
     * True from a successful initInstance until releaseInstance runs.
     */
    private boolean inProcess = false;

    public enum State {
        Init,
        Preparing,
        Migrating,
        Completed,
        NoSpace,
        Failed
    }

    public static SM4DatabaseMigratorHelper getInstance() {
        if (mInstance == null) {
            synchronized (SM4DatabaseMigratorHelper.class) {
                if (mInstance == null) {
                    mInstance = new SM4DatabaseMigratorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Null observers are ignored. Others go straight to native registration, since this class
     * keeps no observer list.
     */
    public void addObserver(SM4DatabaseMigratorObserver sM4DatabaseMigratorObserver) {
        if (sM4DatabaseMigratorObserver != null) {
            Logger2.log(TAG, "addObserver", sM4DatabaseMigratorObserver);
            nativeAddInstanceObserver(sM4DatabaseMigratorObserver);
        }
    }

    /**
     * Sets inProcess before calling native init, and clears it again if init returns false.
     * A repeat call after a successful init returns true without reaching native code until
     * releaseInstance runs.
     */
    public boolean initInstance() {
        if (this.inProcess) {
            Logger2.warn(TAG, "initInstance inProcess\uff0c\u4e0d\u91cd\u590d\u521d\u59cb\u5316");
            return true;
        }
        this.inProcess = true;
        boolean nativeInitInstance = nativeInitInstance();
        this.inProcess = nativeInitInstance;
        Logger2.log(TAG, "initInstance", nativeInitInstance);
        return nativeInitInstance;
    }

    public boolean isInProcess() {
        return this.inProcess;
    }

    public boolean isNeedSm4Migrate() {
        boolean nativeIsNeedSm4Migrate = nativeIsNeedSm4Migrate();
        Logger2.log(TAG, "isNeedSm4Migrate", nativeIsNeedSm4Migrate);
        return nativeIsNeedSm4Migrate;
    }

    /**
     * Clears the flag before the native release, so the next initInstance reaches native code
     * again.
     */
    public void releaseInstance() {
        this.inProcess = false;
        Logger2.log(TAG, "releaseInstance");
        nativeReleaseInstance();
    }

    public void removeObserver(SM4DatabaseMigratorObserver sM4DatabaseMigratorObserver) {
        if (sM4DatabaseMigratorObserver != null) {
            Logger2.log(TAG, "removeObserver", sM4DatabaseMigratorObserver);
            nativeRemoveInstanceObserver(sM4DatabaseMigratorObserver);
        }
    }

    public void setSkipSm4Migrate() {
        Logger2.log(TAG, "setSkipSm4Migrate");
        nativeSetSkipSm4Migrate();
    }

    /**
     * Logs and returns the native result. Neither this method nor isNeedSm4Migrate checks
     * inProcess first.
     */
    public boolean startInstanceMigration() {
        boolean nativeStartInstanceMigration = nativeStartInstanceMigration();
        Logger2.log(TAG, "startInstanceMigration", nativeStartInstanceMigration);
        return nativeStartInstanceMigration;
    }

    private native void nativeAddInstanceObserver(SM4DatabaseMigratorObserver sM4DatabaseMigratorObserver);

    private native boolean nativeInitInstance();

    private native boolean nativeIsNeedSm4Migrate();

    private native void nativeReleaseInstance();

    private native void nativeRemoveInstanceObserver(SM4DatabaseMigratorObserver sM4DatabaseMigratorObserver);

    private native void nativeSetSkipSm4Migrate();

    private native boolean nativeStartInstanceMigration();
}
