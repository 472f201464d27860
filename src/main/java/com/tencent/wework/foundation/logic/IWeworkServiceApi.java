package com.tencent.wework.foundation.logic;

/** The service engine that the native framework calls back into (see IWeworkLocalServiceApi). */
public interface IWeworkServiceApi {
}
