/*
 * Reads one 4-byte value for the entry at the given index into value, using the byte order the
 * table header specifies.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetIntEntry extends BaseEntry {
    public OffsetIntEntry(DataSource2 dataSource, TableHeader header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The position is dataOffset plus index times entrySize plus 28. For example, dataOffset
        // 100, entrySize 32 and index 2 give 100 + 64 + 28 = 192. The index times entrySize
        // product is computed in int before it is widened to long.
        this.value = dataSource.read(buffer, header.dataOffset + index * header.entrySize + 28L);
    }
}
