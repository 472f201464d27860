package unnamed;

import com.getkeepsafe.relinker.elf.Elf;

/** An entry of the dynamic section: its tag and value (ReLinker's dynamic structure). */
public abstract class ProgramHeader extends Elf.DynamicStructure {
}
