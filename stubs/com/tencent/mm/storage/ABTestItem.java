/*
 * Stand-in for the mini-program runtime's AB-test record (a host that can't be had): a layer id,
 * its time window and the raw XML of its arguments.
 */
package com.tencent.mm.storage;

public class ABTestItem {
    public String field_layerId;
    public long field_startTime;
    public long field_endTime;
    public String field_rawXML;
}
