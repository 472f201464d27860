/*
 * Reads the fixed header fields of a 32-bit ELF file through an ElfReader in the byte order the
 * caller gives, storing them in the inherited fields. The factory methods build the 32-bit program
 * header, section header and section readers, each given this header and the same reader.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends ElfHeaderBase {

    public final ElfReader reader;

    public ElfHeader(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Four bytes hold the widest field read here; the one buffer is reused, so its order is
        // set once before any read.
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = reader.readHalf(buf, 16);  // e_type, 2 bytes
        phoff = reader.readWord(buf, 28);  // e_phoff, 4 bytes
        shoff = reader.readWord(buf, 32);  // e_shoff, 4 bytes
        phentsize = reader.readHalf(buf, 42);  // e_phentsize, 2 bytes
        phnum = reader.readHalf(buf, 44);  // e_phnum, 2 bytes
        shentsize = reader.readHalf(buf, 46);  // e_shentsize, 2 bytes
        shnum = reader.readHalf(buf, 48);  // e_shnum, 2 bytes
        shstrndx = reader.readHalf(buf, 50);  // e_shstrndx, 2 bytes
    }

    @Override
    public ProgramHeader getProgramHeader(long handle, int id) throws IOException {
        return new ProgramHeader32(reader, this, handle, id);
    }

    @Override
    public SectionHeader getSectionHeader(long handle) throws IOException {
        return new SectionHeader32(reader, this, handle);
    }

    @Override
    public Section getSectionAt(int id) throws IOException {
        return new Section32(reader, this, id);
    }
}
