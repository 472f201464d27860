package unnamed;

import com.getkeepsafe.relinker.elf.Elf;

/** A program header: its type, file offset, address and size in memory (ReLinker's program header). */
public abstract class SectionHeader extends Elf.ProgramHeader {
}
