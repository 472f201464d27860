/*
 * Adapts the raw native callbacks for cloud-disk loading and changes into the typed
 * ICloudDiskLogicServiceObserver overloads that subclasses implement. Each final method decodes
 * byte arrays into protobuf nano objects and turns int flags into booleans, where only the value 1
 * counts as true. On bad input, each handler either returns without notifying or passes nulls.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.observer.ICloudDiskLogicServiceObserver;

import java.util.Arrays;

import unnamed.CloudObjectEntry;
import unnamed.LoadProgressProto;
import unnamed.Logger2;
import unnamed.PackageUtil;

abstract class CloudDiskLogicServiceObserverInternal extends NativeHandleHolder
        implements ICloudDiskLogicServiceObserver {

    public CloudDiskLogicServiceObserverInternal() {}

    public final void onChange(final byte[] params) {
        // Null params are dropped silently, and the typed onChange is never called.
        if (null == params) {
            return;
        }
        onChange(PackageUtil.parse(params));
    }

    public final void onDelete(final String[] objectIds) {
        // The object ids are only logged; the subclass hook takes no arguments and never sees
        // them.
        Logger2.log("CloudDiskService", "onDelete objectIds=", Arrays.toString(objectIds));
        onDelete();
    }

    public final void onLoadEnd(final byte[] entryBytes, final int isFinish, final byte[] otherEntryBytes,
            final int isFail) {
        try {
            onLoadEnd(CloudObjectEntry.parseFrom(entryBytes), 1 == isFinish,
                    CloudObjectEntry.parseFrom(otherEntryBytes), 1 == isFail);
        } catch (final InvalidProtocolBufferNanoException e) {
            // If either entry fails to parse, both entries become null and finish is reported as
            // false, but the fail flag is still passed on.
            onLoadEnd(null, false, null, 1 == isFail);
        }
    }

    public final void onLoadProgress(final byte[] params, final long current, final long total, final int isFail) {
        if (null == params) {
            return;
        }

        LoadProgressProto.Progress progress = null;
        try {
            progress = LoadProgressProto.Progress.parseFrom(params);
        } catch (final com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            return;
        }

        // The 1f factor forces float division: current 50 and total 200 give 0.25, where integer
        // division would give 0. A total of 0 yields Infinity or NaN rather than an exception.
        onLoadProgress(progress.objectId, progress.loadState, 1f * current / total, current, total, 1 == isFail);
    }

    public final void onLoadStart(final byte[] entryBytes, final long maxSize, final int isResume) {
        try {
            onLoadStart(CloudObjectEntry.parseFrom(entryBytes), maxSize, 1 == isResume);
        } catch (final InvalidProtocolBufferNanoException e) {
            // A parse failure still notifies start, with a null entry and the original maxSize and
            // resume flag.
            onLoadStart(null, maxSize, 1 == isResume);
        }
    }
}
