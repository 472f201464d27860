/*
 * Stand-in for the docs SDK's web page storage manager (the SDK can't be had here): only the kinds of
 * condition a storage query takes.
 */
package com.tencent.tdocsdk.preload;

public class WebNativeStorageEntityManager {

    /** How a query condition matches a key: in or not in a set, above, below or between bounds, or one value. */
    public enum QueryConditionType {
        IN, NOT_IN, LOWER_BOUND, UPPER_BOUND, BOUND, ONLY
    }
}
