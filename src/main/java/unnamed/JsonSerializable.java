/*
 * Contract for objects that write themselves to a Jackson JsonGenerator, either plainly or with
 * type information through a TypeSerializer. AbstractJsonSerializer adds isEmpty, which always
 * reports non-empty.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public interface JsonSerializable {

    abstract class AbstractJsonSerializer implements JsonSerializable {
        public boolean isEmpty(SerializerProvider serializationContext) {
            return false;
        }
    }

    void serialize(JsonGenerator jsonGenerator, SerializerProvider serializationContext) throws IOException;

    void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider serializationContext, TypeSerializer typeSerializer) throws IOException;
}
