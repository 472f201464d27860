package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.tencent.wework.common.utils.FileUtil;

import java.io.File;

/** Writes a loaded file into Glide's disk cache: a copy of the file. */
public class FileLoader implements Encoder<File> {

    @Override
    public boolean encode(File data, File file, Options options) {
        return FileUtil.copyFile(data.getAbsolutePath(), file.getAbsolutePath());
    }
}
