package com.tencent.wework.foundation.api.model;

/** The department model as the exported APIs hand it out. */
public interface IDepartment {
}
