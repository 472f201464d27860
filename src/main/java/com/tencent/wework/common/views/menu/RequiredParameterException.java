package com.tencent.wework.common.views.menu;

/** A menu action was started without a parameter it cannot run without. */
public class RequiredParameterException extends RuntimeException {
    public RequiredParameterException(String message) {
        super(message);
    }
}
