package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Test;

/** A 32-bit ELF file's header and the entries it finds, read through the header's own reader. */
public class ElfHeaderTest {
    @Test
    public void readsThe32BitHeaderAndItsEntries() throws Exception {
        ByteBuffer elf = ByteBuffer.allocate(124).order(ByteOrder.LITTLE_ENDIAN);
        elf.put(new byte[] {0x7f, 'E', 'L', 'F', 1, 1, 1});
        elf.putShort(16, (short) 3).putInt(28, 52).putInt(32, 84);
        elf.putShort(42, (short) 32).putShort(44, (short) 1).putShort(46, (short) 40).putShort(48, (short) 1);
        elf.putInt(52, 2).putInt(56, 100).putInt(60, 0x1000).putInt(72, 64); // a PT_DYNAMIC program header
        elf.putInt(84 + 28, 7); // the section header's info word
        File file = File.createTempFile("lib", ".so");
        file.deleteOnExit();
        Files.write(file.toPath(), elf.array());

        ElfReader reader = new ElfReader(file);
        ElfHeader header = new ElfHeader(false, reader);
        assertEquals(3, header.type);
        assertEquals(52, header.phoff);
        assertEquals(84, header.shoff);
        assertEquals(1, header.shnum);
        SectionHeader program = header.getSectionHeader(0L);
        assertEquals(2, program.type);
        assertEquals(100, program.offset);
        assertEquals(64, program.memsz);
        assertEquals(7, header.getSectionAt(0).info);
        reader.close();
    }
}
