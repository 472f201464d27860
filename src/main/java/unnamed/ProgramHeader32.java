package unnamed;

import com.getkeepsafe.relinker.elf.Dynamic32Structure;
import com.getkeepsafe.relinker.elf.Elf;

import java.io.IOException;

/** The id-th dynamic entry from handle, in a 32-bit file: read by ReLinker's 32-bit structure. */
public class ProgramHeader32 extends ProgramHeader {

    public ProgramHeader32(ElfReader reader, Elf.Header header, long handle, int id) throws IOException {
        Elf.DynamicStructure entry = new Dynamic32Structure(reader, header, handle, id);
        tag = entry.tag;
        val = entry.val;
    }
}
