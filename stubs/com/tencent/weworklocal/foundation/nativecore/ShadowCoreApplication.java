/*
 * Stand-in for the native core's application object (foundation Application's natives), which this build can't
 * have: it decodes base64 text (a link's payload) as the core does; text that is no base64 decodes to nothing.
 */
package com.tencent.weworklocal.foundation.nativecore;

import android.util.Base64;

import com.tencent.weworklocal.foundation.logic.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Application.class)
public class ShadowCoreApplication {
    @Implementation
    protected byte[] base64Decode(byte[] data) {
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
