package com.tencent.weworklocal.foundation.model;

/** A file transfer station (ftn) download the native core has under way: whether it runs or the user stopped it. */
public class FtnTransmissionJob {
    public boolean isRunning;
    public boolean isManualStopped;
}
