/*
 * Stand-in for the native core's online document service (TcntDocService2's natives), which this build can't have.
 * Under Robolectric it answers the name the corp's document app goes by, as the core holds it from the corp's app
 * settings ("Docs" unless set); its other natives answer their defaults.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.logic.TcntDocService2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(TcntDocService2.class)
public class ShadowTcntDocService2 {
    /** The name the corp's document app goes by. */
    public static String docAppName = "Docs";

    @Resetter
    public static void reset() {
        docAppName = "Docs";
    }

    @Implementation
    protected String nativeGetDocAppName(long handle) {
        return docAppName;
    }
}
