package com.tencent.weworklocal.foundation.observer;

/** Hears the re-encryption of the databases: its progress (0 to 1) and its state changes. */
public abstract class SM4DatabaseMigratorObserver {
    public abstract void OnMigrationProgress(double progress);

    public abstract void OnMigrationStateChanged(int state);
}
