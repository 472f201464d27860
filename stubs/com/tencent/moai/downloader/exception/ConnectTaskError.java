/*
 * Stand-in for the mail downloader library's error of a connect task (the library can't be had
 * here): what a ConnectCallback is told when a task fails.
 */
package com.tencent.moai.downloader.exception;

public class ConnectTaskError extends Exception {
    public ConnectTaskError(String message) {
        super(message);
    }
}
