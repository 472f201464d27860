package com.tencent.wework.contact.controller;

/** The loader of a picker page's data (CommonSelectFragment.dataLoader); the page loads its lists itself while it holds none. */
public class SelectDataLoader {
}
