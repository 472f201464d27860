/*
 * Groups integer constants into families whose values count up from 0 within each family, and
 * holds int arrays of attribute ids. A value means something only inside its own family, so equal
 * constants from different families are not interchangeable.
 */
package unnamed;

public final class ResourceIds5 {

    public static final int typeDefault = 0;

    public static final int typeAlt = 1;

    public static final int sizeSmall = 0;

    public static final int gravityStart = 0;

    public static final int gravityCenter = 1;

    public static final int gravityEnd = 2;

    public static final int shapeNone = 0;

    public static final int shapeRound = 1;

    public static final int shapeSquare = 2;

    public static final int shapeOval = 3;

    public static final int shapeRing = 4;

    public static final int shapeArc = 5;

    public static final int shapeStar = 6;

    public static final int modeNone = 0;


    public static final int modeSingle = 1;


    public static final int modeDouble = 2;


    public static final int modeTriple = 3;


    public static final int modeQuad = 4;


    /**
     * Each array lists its ids in ascending order.
     */
    public static final int[] themeAttrs = {
            2130968669,
            2130968671,
    };

    public static final int[] colorAttrs = {
            2130968689,
    };

    public static final int[] shapeAttrs = {
            2130970240,
            2130970648,
            2130970649,
    };

    public static final int[] layoutAttrs = {
            2130968974,
            2130969503,
            2130969504,
            2130970779,
            2130970780,
            2130970781,
            2130970782,
    };

    public static final int[] motionAttrs = {
            2130970201,
            2130970779,
            2130970780,
            2130970781,
            2130970782,
    };
}
