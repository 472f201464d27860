package unnamed;

import com.getkeepsafe.relinker.elf.Elf;
import com.getkeepsafe.relinker.elf.Program32Header;

import java.io.IOException;

/** The program header at index handle, in a 32-bit file: read by ReLinker's 32-bit program header. */
public class SectionHeader32 extends SectionHeader {

    public SectionHeader32(ElfReader reader, Elf.Header header, long handle) throws IOException {
        Elf.ProgramHeader entry = new Program32Header(reader, header, handle);
        type = entry.type;
        offset = entry.offset;
        vaddr = entry.vaddr;
        memsz = entry.memsz;
    }
}
