package com.tencent.qqmail.utilities.validate;

/**
 * Checks of typed email addresses.
 */
public final class ValidateEmail {
    private ValidateEmail() {
    }

    /** The text is not an email address the mail plug-in can take. */
    public static class EmailException extends Exception {
        public EmailException(String email) {
            super("invalid email: " + email);
        }
    }
}
