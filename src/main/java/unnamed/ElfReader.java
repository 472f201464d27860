package unnamed;

import com.getkeepsafe.relinker.elf.ElfParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads an ELF file's fields: ReLinker's parser, its half-word and word reads open to the headers here. */
public class ElfReader extends ElfParser {

    public ElfReader(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public int readHalf(ByteBuffer buffer, long offset) throws IOException {
        return super.readHalf(buffer, offset);
    }

    @Override
    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        return super.readWord(buffer, offset);
    }
}
