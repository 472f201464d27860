package com.tencent.wework.foundation.api.model;

/** The user model as the exported (mail and local) APIs hand it out. */
public interface IUser {
}
