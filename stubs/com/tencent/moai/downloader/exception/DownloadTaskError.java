/*
 * Stand-in for the mail downloader library's error of a download task (the library can't be had
 * here): the description of the failure that the user is shown.
 */
package com.tencent.moai.downloader.exception;

public class DownloadTaskError extends Exception {
    private final String description;

    public DownloadTaskError(String description) {
        super(description);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
