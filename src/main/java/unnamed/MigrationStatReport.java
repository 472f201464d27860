package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The data-migration statistics record (DataMigrationUtil.reportMigrationStat): sizes, results and type. */
public final class MigrationStatReport extends MessageNano {
    public long fileSize;
    public long extraBytesA;
    public long extraBytesB;
    public long extraBytesC;
    public long extraBytesD;
    public long compressResult;
    public long decompressResult;
    public int migrationType;

    private long[] longs() {
        return new long[]{fileSize, extraBytesA, extraBytesB, extraBytesC, extraBytesD, compressResult, decompressResult};
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long[] values = longs();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0) {
                output.writeInt64(i + 1, values[i]);
            }
        }
        if (migrationType != 0) {
            output.writeInt32(8, migrationType);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        long[] values = longs();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(i + 1, values[i]);
            }
        }
        if (migrationType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, migrationType);
        }
        return size;
    }

    @Override
    public MigrationStatReport mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: fileSize = input.readInt64(); break;
                case 16: extraBytesA = input.readInt64(); break;
                case 24: extraBytesB = input.readInt64(); break;
                case 32: extraBytesC = input.readInt64(); break;
                case 40: extraBytesD = input.readInt64(); break;
                case 48: compressResult = input.readInt64(); break;
                case 56: decompressResult = input.readInt64(); break;
                case 64: migrationType = input.readInt32(); break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
