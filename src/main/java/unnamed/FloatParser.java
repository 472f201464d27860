/*
 * Converts a slice of a string to a float without building a substring. It reads an optional sign,
 * digits with at most one dot and an optional exponent, collects the significant digits in a long
 * together with a decimal exponent, and then scales by a power-of-ten table. Malformed or
 * out-of-range text returns NaN. The position field records where parsing stopped so the caller
 * can continue from there, which means one instance should not be shared across concurrent parses.
 */
package unnamed;

/**
 * This parser efficiently converts a string to a float. It can be
 * used as a substitute to java String to float conversion routines.
 * It is particularly useful if the string being read is part of
 * a larger string or a character array.
 *
 */
public class FloatParser {

    /**
     * Index i holds 10^i for i from 0 to 38.
     */
    public static final float[] POSITIVE_POWERS_OF_TEN =
            {1, 10, 100, 1000, 10000, 100000, 1e06f, 1e07f, 1e08f, 1e09f,
                    1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f,
                    1e16f, 1e17f, 1e18f, 1e19f, 1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f,
                    1e27f, 1e28f, 1e29f, 1e30f, 1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f};
    /**
     * Index i holds 10^-i for i from 0 to 38. Smaller exponents are brought into this range by
     * extra 1e-20 steps.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN =
            {1, .1f, .01f, .001f, .0001f, 1e-05f, 1e-06f, 1e-07f, 1e-08f, 1e-09f,
                    1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f,
                    1e-16f, 1e-17f, 1e-18f, 1e-19f, 1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f,
                    1e-27f, 1e-28f, 1e-29f, 1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f};

    /**
     * After parseFloat this is the index of the first character not consumed, including on most
     * NaN returns.
     */
    public int position;

    public int getPosition() {
        return this.position;
    }


    /**
     * Parses a float from the specified string, starting at {@code position}
     * and stopping before {@code limit}. Afterwards {@link #getPosition()}
     * gives the index where parsing stopped.
     *
     * @param str      the digit string being parsed.
     * @param position the index to the first character in the string.
     * @param limit    the limit has to be greater than the {@code position}
     *                 argument and less than or equal to the length of the string.
     * @return the parsed value, or {@link Float#NaN} if the text is malformed or out of range.
     */
    public float parseFloat(String str, int position, int limit) {
        this.position = position;
        // An empty slice returns NaN with position left at the start index.
        if (position >= limit) {
            return Float.NaN;
        }
        char currentChar = str.charAt(position);
        boolean isNegative;
        switch (currentChar) {
            case '-':
                isNegative = true;
                this.position++;
                break;
            case '+':
                isNegative = false;
                this.position++;
                break;
            default:
                isNegative = false;
                break;
        }

        // The dot index is measured from here, after any sign.
        int intStartIdx = this.position;
        long exponentValue;
        long accumulator = 0;

        // parse integer
        int exponent = 0;
        int zeros = 0;
        int dotIdx = 0;
        int digitsNumber = 0;
        boolean hasDot = false;
        for (; this.position < limit; this.position++) {
            currentChar = str.charAt(this.position);
            if (currentChar == '0') {
                if (digitsNumber == 0) {
                    zeros++;
                } else {
                    exponent++;
                }
            } else if (currentChar >= '1' && currentChar <= '9') {
                digitsNumber += exponent;
                exponentValue = exponent;
                while (exponentValue > 0) {
                    if (accumulator > Long.MAX_VALUE / 10) {
                        return Float.NaN;
                    }
                    accumulator *= 10;
                    exponentValue--;
                }
                if (accumulator > Long.MAX_VALUE / 10) {
                    return Float.NaN;
                }
                exponent = 0;
                accumulator *= 10;
                accumulator += currentChar - '0';
                digitsNumber++;
                if (accumulator < 0) {
                    return Float.NaN;
                }
            } else if (currentChar == '.') {
                if (!hasDot) {
                    dotIdx = this.position - intStartIdx;
                    hasDot = true;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        if (hasDot && this.position - intStartIdx == dotIdx + 1) {
            return Float.NaN;
        }

        // An input made only of zeros, such as "000", parses as 0. An input with no digits, such
        // as "-", returns NaN.
        if (digitsNumber == 0) {
            if (zeros == 0) {
                return Float.NaN;
            }
            digitsNumber = 1;
        }

        // With a dot, the exponent comes from the dot's place. For "120.5" it is 3 - 0 - 4 = -1,
        // giving 1205 × 0.1. For "0.05" it is 1 - 2 - 1 = -2, giving 5 × 0.01. Without a dot,
        // pending trailing zeros are the exponent, so "1200" becomes 12 × 100.
        exponent = hasDot ? (dotIdx - zeros - digitsNumber) : exponent;
        boolean hasExponent = false;
        // parse exponent
        if (this.position < limit) {
            currentChar = str.charAt(this.position);
            // An 'e' at the end of the slice returns NaN. An 'e' followed by anything other than a
            // sign or digit is not consumed: position backs up to it and the value parsed so far
            // is returned, so "2ex" yields 2 with position at 'e'.
            if (currentChar == 'e' || currentChar == 'E') {
                this.position++;
                if (this.position == limit) {
                    return Float.NaN;
                }
                currentChar = str.charAt(this.position);
                boolean skipExponent;
                switch (currentChar) {
                    case '-':
                        // hasExponent is set only for a '-' sign, and it makes the exponent digits
                        // subtract instead of add.
                        hasExponent = true;
                        this.position++;
                        skipExponent = false;
                        break;
                    case '+':
                        this.position++;
                        skipExponent = false;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        skipExponent = false;
                        break;
                    default:
                        skipExponent = true;
                        this.position--;
                }
                if (!skipExponent) {
                    int exponentStartIdx = this.position;
                    int exponentValue_i2 = 0;
                    while (this.position < limit) {
                        currentChar = str.charAt(this.position);
                        if (currentChar >= '0' && currentChar <= '9') {
                            if (exponentValue_i2 >= Integer.MAX_VALUE / 10) {
                                return Float.NaN;
                            }
                            exponentValue_i2 *= 10;
                            exponentValue_i2 += currentChar - '0';
                            this.position++;
                        } else {
                            break;
                        }
                    }
                    // A sign followed by no digits, as in "1e+", returns NaN.
                    if (this.position == exponentStartIdx) {
                        return Float.NaN;
                    }
                    exponentValue = exponentValue_i2;
                    if (hasExponent) {
                        exponent = (int) (exponent - exponentValue);
                    } else {
                        exponent = (int) (exponent + exponentValue);
                    }
                }
            }
        }
        // magnitude is the number of digits before the decimal point in scientific form. Values
        // above 39 or below -44 fall outside float range and return NaN, so "1e39" (1 + 39 = 40)
        // is rejected.
        int magnitude = digitsNumber + exponent;
        if (magnitude > 39 || magnitude < -44) {
            return Float.NaN;
        }

        float result = accumulator;
        if (accumulator != 0) {
            if (exponent > 0) {
                result *= POSITIVE_POWERS_OF_TEN[exponent];
            } else if (exponent < 0) {
                // Below -38 the table would be indexed out of range, so 1e-20 steps are applied
                // first. For an exponent of -40, one step is followed by index 20.
                while (exponent < -38) {
                    result *= 1e-20;
                    exponent += 20;
                }
                result *= NEGATIVE_POWERS_OF_TEN[-exponent];
            }
        }
        // The sign is applied last, so "-0" gives negative zero.
        if (isNegative) {
            result = -result;
        }
        return result;
    }
}
