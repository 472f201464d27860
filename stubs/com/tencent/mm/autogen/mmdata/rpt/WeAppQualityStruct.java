/*
 * Stand-in for the mini-program runtime's generated quality report structs (a host that can't be had here): the
 * fields an app's launch stage or runtime sample sets, which report() hands to the runtime's report service (the
 * host app's reporter). The runtime's report ids can't be had, so every quality struct reports under KV_ID, with its
 * name first and then its fields' values in the order they were first set.
 */
package com.tencent.mm.autogen.mmdata.rpt;

import com.tencent.mm.plugin.report.ReportService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WeAppQualityStruct {
    public static final int KV_ID = 0;

    /** The app's version type (release, development, trial) as the runtime numbers it. */
    public static final class AppStateEnum {
        public final int value;

        private AppStateEnum(int value) {
            this.value = value;
        }

        public static AppStateEnum createEnum(int value) {
            return new AppStateEnum(value);
        }
    }

    /** The app's kind as the runtime numbers it. */
    public static final class AppTypeEnum {
        public final int value;

        private AppTypeEnum(int value) {
            this.value = value;
        }

        public static AppTypeEnum createEnum(int value) {
            return new AppTypeEnum(value);
        }
    }

    private final Map<String, Object> fields = new LinkedHashMap<>();
    private long startTimeStampMs;
    private long endTimeStampMs;

    protected final void set(String name, Object value) {
        fields.put(name, value);
    }

    public void setAppId(String appId) {
        set("AppId", appId);
    }

    public void setInstanceId(String instanceId) {
        set("InstanceId", instanceId);
    }

    public void setAppState(AppStateEnum appState) {
        set("AppState", appState == null ? 0 : appState.value);
    }

    public void setAppType(AppTypeEnum appType) {
        set("AppType", appType == null ? 0 : appType.value);
    }

    public void setAppVersion(int appVersion) {
        set("AppVersion", appVersion);
    }

    public void setScene(int scene) {
        set("Scene", scene);
    }

    public void setIsPreload(long isPreload) {
        set("IsPreload", isPreload);
    }

    public void setStartTimeStampMs(long startTimeStampMs) {
        this.startTimeStampMs = startTimeStampMs;
        set("StartTimeStampMs", startTimeStampMs);
    }

    public long getStartTimeStampMs() {
        return startTimeStampMs;
    }

    public void setEndTimeStampMs(long endTimeStampMs) {
        this.endTimeStampMs = endTimeStampMs;
        set("EndTimeStampMs", endTimeStampMs);
    }

    /** The end is now. */
    public void noteEndTimeStampMs() {
        setEndTimeStampMs(System.currentTimeMillis());
    }

    public long getEndTimeStampMs() {
        return endTimeStampMs;
    }

    public void setCostTimeMs(long costTimeMs) {
        set("CostTimeMs", costTimeMs);
    }

    public void report() {
        List<Object> values = new ArrayList<>();
        values.add(getClass().getSimpleName());
        values.addAll(fields.values());
        ReportService.INSTANCE.kvStat(KV_ID, values.toArray());
    }
}
