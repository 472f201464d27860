package unnamed;

import com.getkeepsafe.relinker.elf.Elf;

import java.io.IOException;

/** An ELF header (ReLinker's): its fields, and the entries it finds, each read at the given offset or index. */
public abstract class ElfHeaderBase extends Elf.Header {

    public abstract ProgramHeader getProgramHeader(long handle, int id) throws IOException;

    public abstract SectionHeader getSectionHeader(long handle) throws IOException;

    public abstract Section getSectionAt(int id) throws IOException;

    @Override
    public Elf.DynamicStructure getDynamicStructure(long baseOffset, int index) throws IOException {
        return getProgramHeader(baseOffset, index);
    }

    @Override
    public Elf.ProgramHeader getProgramHeader(long index) throws IOException {
        return getSectionHeader(index);
    }

    @Override
    public Elf.SectionHeader getSectionHeader(int index) throws IOException {
        return getSectionAt(index);
    }
}
