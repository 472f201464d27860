/*
 * Contract for a major.minor.patch version that can be ordered against other versions.
 */
package unnamed;

public interface Version extends Comparable<Version> {
    int getMajor();

    int getMinor();

    int getPatch();
}
