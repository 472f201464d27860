/*
 * Abstract contract for writing type ids around JSON values through a JsonGenerator. Callers write
 * a prefix that matches the value's shape (scalar, object, array or custom), then the value, then
 * the matching suffix. forProperty yields a serializer bound to one property, and getTypeInclusion
 * and getPropertyName describe where the id goes.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;

public abstract class TypeSerializer
{
    public abstract TypeSerializer forProperty(BeanProperty prop);

    public abstract JsonTypeInfo.As getTypeInclusion();

    public abstract String getPropertyName();

    public abstract void writeTypePrefixForScalar(Object value, JsonGenerator g, String typeId)
        throws IOException;

    public abstract void writeTypePrefixForObject(Object value, JsonGenerator g, String typeId)
        throws IOException;

    public abstract void writeTypePrefixForArray(Object value, JsonGenerator g, String typeId)
        throws IOException;

    public abstract void writeTypePrefixForCustom(Object value, JsonGenerator g, String typeId)
        throws IOException;

    public abstract void writeTypeSuffixForScalar(Object value, JsonGenerator g) throws IOException;

    /**
     * Object prefix without an explicit type id; JsonObjectNode.serializeWithType pairs it with
     * writeTypeSuffixForObject.
     */
    public abstract void writeObjectTypePrefix(Object value, JsonGenerator g) throws IOException;

    public abstract void writeUntypedValue(Object value, JsonGenerator g) throws IOException;

    /**
     * The default ignores valueClass and delegates to writeUntypedValue, so a subclass that needs
     * the class must override it.
     */
    public void writeUntypedValueWithClass(Object value, JsonGenerator g, Class<?> valueClass) throws IOException
    {
        writeUntypedValue(value, g);
    }

    public abstract void writeTypeSuffixForArray(Object value, JsonGenerator g) throws IOException;

    public abstract void writeTypeSuffixForObject(Object value, JsonGenerator g) throws IOException;

    public abstract void writeTypeSuffixForCustom(Object value, JsonGenerator g) throws IOException;
}
