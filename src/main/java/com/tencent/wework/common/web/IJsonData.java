package com.tencent.wework.common.web;

/** Data a web page hands to a JS API call, read back as the call's typed payload. */
public interface IJsonData {
}
