package com.tencent.weworklocal.foundation.model;

/** A reminder as the core's remind service hands it over and takes it back (RemindService); the Java side only passes it on. */
public class Remind {
}
