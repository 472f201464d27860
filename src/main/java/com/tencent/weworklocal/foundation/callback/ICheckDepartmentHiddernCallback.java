package com.tencent.weworklocal.foundation.callback;

/** Handed to the native core by DepartmentService, which answers through it; nothing in the app calls or implements its answer yet. */
public interface ICheckDepartmentHiddernCallback {
}
