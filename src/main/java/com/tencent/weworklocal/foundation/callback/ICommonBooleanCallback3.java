package com.tencent.weworklocal.foundation.callback;

/** Hears whether a file may be shared outside. */
public interface ICommonBooleanCallback3 {
}
