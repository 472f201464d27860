package com.tencent.wework.api;

/** A service of the app that {@link API} hands out by the interface it implements. */
public interface Service {
}
