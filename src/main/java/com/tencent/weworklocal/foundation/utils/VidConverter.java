package com.tencent.weworklocal.foundation.utils;

public class VidConverter {
}
