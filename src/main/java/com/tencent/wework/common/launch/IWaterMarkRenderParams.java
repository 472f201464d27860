package com.tencent.wework.common.launch;

import android.os.Parcelable;

/** What the custom camera draws as its watermark, carried with its parameters. */
public interface IWaterMarkRenderParams extends Parcelable {
}
