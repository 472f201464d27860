package com.tencent.mm.ipcinvoker.wx_extension.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mm.storage.ABTestItem;

import org.junit.Test;

/** The runtime's test switches answer the fixed JS runtime layer and nothing else. */
public class IPCNewABTestTest {

    @Test
    public void answersTheJsRuntimeLayerWithItsSwitchesAsXml() {
        ABTestItem item = IPCNewABTest.getImpl().getByLayerId("100377");
        assertEquals("<xmlkv><args><arg><key>JsRuntime</key><value>1</value></arg>"
                + "<arg><key>isolateContextLibVersion</key><value>2147483647</value></arg></args></xmlkv>", item.field_rawXML);
        assertEquals(0, item.field_startTime);
        assertEquals(Long.MAX_VALUE, item.field_endTime);
        assertNull(IPCNewABTest.getImpl().getByLayerId("100378"));
    }
}
