/*
 * Holds one static helper that overwrites every element of a short array with 1024, in place.
 */
package unnamed;

import java.util.Arrays;

public abstract class FixedPointDefaults {
    /**
     * Fills the given array with the value 1024.
     * @param interleaved the short[] vector to be modified
     */
    public static final void fillUnity(short interleaved[]){
        Arrays.fill(interleaved, (short) 1024);
    }
}
