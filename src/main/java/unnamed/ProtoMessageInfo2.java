/*
 * A mutable holder for a protobuf message's schema data: syntax, default instance, message-set
 * wire-format flag, field offsets and field descriptors. The getters return the stored arrays
 * directly, so callers share and can change the same arrays.
 */
package unnamed;

import com.google.wxprotobuf.ProtoSyntax;

public final class ProtoMessageInfo2 implements ProtoMessageInfo {
    public ProtoSyntax syntax;
    public MessageLite defaultInstance;
    public boolean messageSetWireFormat;
    public int[] fieldOffsets;
    public FieldInfo[] fields;

    @Override
    public ProtoSyntax getSyntax() {
        return this.syntax;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return this.messageSetWireFormat;
    }

    @Override
    public MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    public int[] getFieldOffsets() {
        return this.fieldOffsets;
    }

    public FieldInfo[] getFields() {
        return this.fields;
    }
}
