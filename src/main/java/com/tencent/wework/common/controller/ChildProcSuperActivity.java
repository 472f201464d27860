package com.tencent.wework.common.controller;

/**
 * The base of the screens that run in the app's support process (the file preview, the record
 * import). Such a screen has no account of its own to draw the watermark from: it is handed the
 * texts (getTitleArrays).
 */
public class ChildProcSuperActivity extends SuperActivity {
}
