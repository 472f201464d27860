package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tencent.wework.common.encript.FileEncryptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads an EncryptedUrl's image from the plain copy of its stored file (FileEncryptor). */
public class EncryptedUrlLoader implements ModelLoader<EncryptedUrl, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(EncryptedUrl model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model.path), new Fetcher(model.path));
    }

    @Override
    public boolean handles(EncryptedUrl model) {
        return model.path != null && !model.path.isEmpty();
    }

    private static class Fetcher implements DataFetcher<InputStream> {
        private final String path;
        private InputStream stream;

        Fetcher(String path) {
            this.path = path;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                stream = new FileInputStream(FileEncryptor.decryptFile(path, FileEncryptor.getDecryptedPath(path, null)));
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class Factory implements ModelLoaderFactory<EncryptedUrl, InputStream> {
        @Override
        public ModelLoader<EncryptedUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new EncryptedUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
