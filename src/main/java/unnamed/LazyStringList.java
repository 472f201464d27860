/*
 * String list whose elements may be raw ByteString values, with raw access and an unmodifiable
 * view.
 */
package unnamed;

import com.google.wxprotobuf.ByteString;

import java.util.List;

public interface LazyStringList extends List {

    Object getRaw(int index);

    void appendBytes(ByteString bytes);

    List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();
}
