package com.tencent.wework.drawer.controller;

/**
 * A screen that lies under the side drawer: a chat opened from it in drawer mode stays in its
 * task, and the tool panel does not move its task to the front.
 */
public interface DrawerBottom {
}
