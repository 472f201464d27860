package unnamed;

/**
 * Phone numbers as the phone-contact lists compare them: cleaned of spaces and signs, the country
 * code of a mainland mobile number taken off, and parsed (a number or nothing).
 */
public final class PhoneUtil {
    private PhoneUtil() {
    }

    /** The digits of the number, with a leading "+" kept; "" for null. */
    public static String cleanPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        return phone.trim().startsWith("+") ? "+" + digits : digits;
    }

    /** A mainland mobile number written with its country code (+86, 0086, 86) loses it; others stay. */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return "";
        }
        for (String prefix : new String[]{"+86", "0086", "86"}) {
            String rest = phone.startsWith(prefix) ? phone.substring(prefix.length()) : null;
            if (rest != null && rest.length() == 11 && rest.startsWith("1")) {
                return rest;
            }
        }
        return phone;
    }

    /** The number cleaned and normalized, or null when the text is no phone number (3 to 20 digits). */
    public static String parsePhone(String phone) {
        String cleaned = normalizePhone(cleanPhone(phone));
        String digits = cleaned.startsWith("+") ? cleaned.substring(1) : cleaned;
        return digits.length() >= 3 && digits.length() <= 20 ? cleaned : null;
    }
}
