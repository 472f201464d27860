package com.tencent.qqmail.model.qmdomain;

/** A mail's body (its HTML). */
public class MailContent {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
