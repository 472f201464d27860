package unnamed;

import com.getkeepsafe.relinker.elf.Elf;
import com.getkeepsafe.relinker.elf.Section32Header;

import java.io.IOException;

/** The id-th section header, in a 32-bit file: read by ReLinker's 32-bit section header. */
public class Section32 extends Section {

    public Section32(ElfReader reader, Elf.Header header, int id) throws IOException {
        info = new Section32Header(reader, header, id).info;
    }
}
