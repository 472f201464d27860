/*
 * Supplies a fixed, in-memory set of ABTestItem records keyed by layer id, reached through one
 * shared instance from getImpl. The constructor registers every record up front, so getByLayerId
 * only reads the map and does no loading. Each record's raw XML is built by XMLBuilder: add calls
 * collect key/value pairs, then build wraps them once.
 */
package com.tencent.mm.ipcinvoker.wx_extension.abtest;

import androidx.annotation.NonNull;

import com.tencent.mm.storage.ABTestItem;
import com.tencent.wework.wxapp.annotation.SdkOverride;
import com.tencent.wework.wxapp.annotation.SdkStub;

import java.util.LinkedHashMap;

@SdkStub
@SdkOverride
public class IPCNewABTest {
    private static final String TAG = "MicroMsg.IPCNewABTest";
    /**
     * Filled only by boxing during construction; a later boxing with the same key would replace
     * the earlier item.
     */
    private final LinkedHashMap<String, ABTestItem> abtest = new LinkedHashMap<>();

    /**
     * The holder class creates the instance on its first access, so the map is filled before any
     * caller can read it.
     */
    public static IPCNewABTest getImpl() {
        return SingletonHolder.instance;
    }

    /**
     * Returns null for any layer id that the constructor did not register.
     */
    public ABTestItem getByLayerId(String id) {
        return abtest.get(id);
    }

    public IPCNewABTest() {
        // Produces <xmlkv><args><arg><key>JsRuntime</key><value>1</value></arg>…</args></xmlkv>,
        // with the second value as Integer.MAX_VALUE's decimal text.
        boxing("100377", new XMLBuilder()
                .add("JsRuntime", 1)
                .add("isolateContextLibVersion", Integer.MAX_VALUE)
                .build());
    }

    private void boxing(String abtestKey, String rawXML) {
        ABTestItem item = new ABTestItem();
        item.field_layerId = abtestKey;
        // A start of 0 and an end of Long.MAX_VALUE give the item a time window spanning the whole
        // non-negative long range.
        item.field_startTime = 0;
        item.field_endTime = Long.MAX_VALUE;
        item.field_rawXML = rawXML;
        abtest.put(abtestKey, item);
    }

    final static class SingletonHolder {
        static IPCNewABTest instance = new IPCNewABTest();

        private SingletonHolder() {}
    }

    static class XMLBuilder {
        private StringBuilder xml = new StringBuilder();

        private XMLBuilder() {
        }

        public XMLBuilder add(@NonNull String key, @NonNull Object value) {
            // Each pair becomes one arg element; the value's toString() is inserted as is, so
            // add("JsRuntime", 1) appends <arg><key>JsRuntime</key><value>1</value></arg>.
            xml.append("<arg><key>{$key}</key><value>{$val}</value></arg>"
                    .replace("{$key}", key)
                    .replace("{$val}", value.toString()));
            return this;
        }

        /**
         * Wraps the buffer itself rather than a copy, so the header and footer are added once per
         * call.
         */
        public String build() {
            xml.insert(0, "<xmlkv><args>");
            xml.append("</args></xmlkv>");
            return xml.toString();
        }
    }
}
