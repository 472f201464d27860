/*
 * Parses the characters from start up to end as an unsigned 64-bit number in the given radix, with
 * an optional leading plus, and returns the bits in a signed long.
 */
package unnamed;

public final class UnsignedParser {

    /**
     * 将start ~ end 之间的字符解析为无符号long
     */
    public static long parseUnsignedLong(CharSequence input, int start, int end, int radix) {
        int len = end - start;

        if (len == 0) {
            throw new NumberFormatException("empty string");
        }

        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new NumberFormatException("illegal radix: " + radix);
        }

        // For radix 10 this is 1844674407370955161 and the remainder below is 5, so
        // 18446744073709551615 parses while 18446744073709551616 throws.
        long maxValueDivRadix = Long.divideUnsigned(-1L, radix);

        // A lone plus is kept so that it fails as a non-digit; a minus sign always fails as a
        // non-digit.
        if (input.charAt(start) == '+' && len > 1) {
            start++;
        }

        long result = 0;
        for (; start < end; start++) {
            int digit = Character.digit(input.charAt(start), radix);
            if (digit == -1) {
                throw new NumberFormatException(input.toString());
            }
            // reject values that would exceed the unsigned 64-bit range
            if (
                    result < 0
                            || result > maxValueDivRadix
                            || (result == maxValueDivRadix
                            && digit > (int) Long.remainderUnsigned(-1L, radix))
            ) {
                // result < 0 catches values already at or past 2^63, which the signed comparison
                // with maxValueDivRadix would miss.
                throw new NumberFormatException(
                        "Too large for unsigned long: " + input.toString());
            }

            // A result of 2^63 or more comes back as a negative long with the same bits.
            result = result * radix + digit;
        }

        return result;
    }
}
