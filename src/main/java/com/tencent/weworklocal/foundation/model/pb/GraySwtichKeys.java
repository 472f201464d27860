package com.tencent.weworklocal.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Protobuf-nano messages of the native core and its servers, with the fields the app reads and writes.
 */
public interface GraySwtichKeys {
    /** The switches' values as the core's configuration hands them over, by name. */
    java.util.Map<String, String> VALUES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The file id prefixes of the "filekey" switch (a pattern; "" when it is not set). */
    static String getFilekey() {
        String value = VALUES.get("filekey");
        return value == null ? "" : value;
    }

    /** The "pad_independ_device" switch: a pad signs in as a device of its own, beside the phone. */
    static boolean isPadIndependDevice() {
        return "1".equals(VALUES.get("pad_independ_device"));
    }

    /** The "hide_copyright" switch: the About screen hides its copyright lines. */
    static boolean getHideCopyright() {
        return "1".equals(VALUES.get("hide_copyright"));
    }

    /** The "sxf_vpn_product_enable" switch: the Sangfor VPN product is offered. */
    static boolean isSXFvpnProductEnable() {
        return "1".equals(VALUES.get("sxf_vpn_product_enable"));
    }

    /** The "sxf_vpn_server_switch" switch: the server side of the Sangfor VPN is on. */
    static boolean isSXFvpnServerSwitch() {
        return "1".equals(VALUES.get("sxf_vpn_server_switch"));
    }
}
