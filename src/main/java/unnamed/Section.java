package unnamed;

import com.getkeepsafe.relinker.elf.Elf;

/** A section header: its info word (ReLinker's section header). */
public abstract class Section extends Elf.SectionHeader {
}
