package com.tencent.qqmail.model.qmdomain;

/** What is known of translating a mail: the language its text was found to be in. */
public class MailTranslate {
    private final String language;

    public MailTranslate(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
