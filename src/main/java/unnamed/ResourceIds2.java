/*
 * Holds two integer resource id constants.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int PRIMARY_RES_ID = 2131624620;
    public static final int SECONDARY_RES_ID = 2131627288;
}
