package com.tencent.qqmail.model.qmdomain;

/** A mail address with the name shown for it. */
public class MailContact {
    private final String name;
    private final String address;

    public MailContact(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
