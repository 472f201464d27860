package unnamed;

import android.text.TextUtils;

/**
 * Whether a phone number can be sent a code: digits only; a mainland China (+86) mobile number has 11 digits
 * and starts with 1, any other at most 15 digits (the international numbering's limit) and at least 5.
 */
public final class PhoneNumberValidator {
    private PhoneNumberValidator() {
    }

    public static boolean isValid(String countryCode, String number) {
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) {
            return false;
        }
        if ("+86".equals(countryCode)) {
            return number.length() == 11 && number.charAt(0) == '1';
        }
        return number.length() >= 5 && number.length() <= 15;
    }
}
