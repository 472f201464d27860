package com.tencent.wework.foundation.logic;

public class Application {
}
