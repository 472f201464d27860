/*
 * Stand-in for the camera effects SDK's (ttpic, not served) item image provider, which the app
 * implements, under the names the SDK's build gives it: a() starts loading the item images, b()
 * stops and clears them, c() releases the provider; a(String)/a(int) give a bitmap by file name or
 * resource id, b(int)/c(int) an ETC1 texture.
 */
package com.tencent.ttpic.c;

import android.graphics.Bitmap;
import android.opengl.ETC1Util;

public interface k {
    void a();

    void b();

    Bitmap a(String namefile);

    Bitmap a(int resId);

    ETC1Util.ETC1Texture b(int resId);

    ETC1Util.ETC1Texture c(int resId);

    void c();
}
