/*
 * JSON object node that keeps its properties in a LinkedHashMap. Iteration, toString and
 * serialization therefore follow insertion order, and putting an existing key again keeps its
 * original position. Mutators store children through putChild or the null-mapping variants, and
 * most return this for chaining. Equality and hash code depend only on the children map. Both
 * serialize methods walk the same entries and differ only in how the object is opened and closed.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObjectNode extends ContainerNode<JsonObjectNode>
{
    public final Map<String, JsonNode> children;

    public JsonObjectNode(JsonNodeFactory nc) {
        super(nc);
        children = new LinkedHashMap<String, JsonNode>();
    }

    @Override
    public JsonNodeType getNodeType() {
        return JsonNodeType.OBJECT;
    }

    @Override
    public JsonToken asToken() {
        return JsonToken.START_OBJECT;
    }

    @Override
    public int size() { return children.size(); }

    @Override
    public Iterator<JsonNode> elements() {
        return children.values().iterator();
    }

    /**
     * An object has no indexed children, so index lookups always give null.
     */
    @Override
    public JsonNode get(int index) { return null; }

    @Override
    public JsonNode get(String propertyName) {
        // An absent property gives Java null, which differs from a stored null node.
        return children.get(propertyName);
    }

    @Override
    public Iterator<Map.Entry<String, JsonNode>> fields() {
        return children.entrySet().iterator();
    }

    @Override
    public Iterator<String> fieldNames() {
        return children.keySet().iterator();
    }

    /*
    ******************************************************************
    ** Extended API, mutators, for managing contents
    ******************************************************************
     */

    public JsonObjectNode putObject(String propertyName)
    {
        JsonObjectNode n = objectNode();
        putChild(propertyName, n);
        return n;
    }

    public JsonObjectNode putString(String propertyName, String v)
    {
        // A null string becomes a null node, which keeps every child non-null; toString and
        // serialize rely on that because they call methods on each value.
        putChild(propertyName, (v == null) ? nullNode() : textNode(v));
        return this;
    }

    public JsonObjectNode putBigDecimal(String propertyName, BigDecimal bd)
    {
        // Same null mapping as putString; putChild already returns this, so its result is returned
        // directly.
        return putChild(propertyName, (bd == null) ? nullNode() : decimalNode(bd));
    }

    /**
     * Method for adding specified property in this node, replacing previous entry (if any)
     */
    public JsonNode replaceChild(String propertyName, JsonNode node) {
        if (node == null) {
            node = nullNode();
        }
        // Returns the previous child for the name, or null if there was none.
        return children.put(propertyName, node);
    }

    public JsonObjectNode putInt(String propertyName, int v) {
        putChild(propertyName, intNode(v));
        return this;
    }

    public JsonObjectNode putLong(String propertyName, long v) {
        putChild(propertyName, longNode(v));
        return this;
    }

    public JsonObjectNode putFloat(String propertyName, float v) {
        putChild(propertyName, floatNode(v));
        return this;
    }

    public JsonObjectNode putDouble(String propertyName, double v) {
        return putChild(propertyName, doubleNode(v));
    }

    public JsonObjectNode putBoolean(String propertyName, boolean v) {
        return putChild(propertyName, booleanNode(v));
    }

    /**
     * Sets the given property, storing a null node for a null value, and returns this node
     */
    public JsonNode setChild(String propertyName, JsonNode value)
    {
        if (value == null) {
            value = nullNode();
        }
        children.put(propertyName, value);
        // Unlike replaceChild, this returns the node itself rather than the previous child.
        return this;
    }

    public JsonObjectNode putChild(String propertyName, JsonNode value)
    {
        // Stores the value as given with no null mapping, so callers must pass a non-null node for
        // toString and serialize to work.
        children.put(propertyName, value);
        return this;
    }

    @Override
    public boolean isEmpty(SerializationContext serializationContext) {
        return children.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Any other node type compares unequal; subclasses of JsonObjectNode pass the instanceof
        // check and are compared by children.
        if (o instanceof JsonObjectNode) {
            return childrenEqual((JsonObjectNode) o);
        }
        return false;
    }

    @Override
    public int hashCode() { return children.hashCode(); }

    public boolean childrenEqual(JsonObjectNode other) {
        return children.equals(other.children);
    }

    @Override
    public String toString()
    {
        // Initial capacity allows 16 characters per child plus 32; 3 children give 80.
        StringBuilder sb = new StringBuilder(32 + (size() << 4));
        sb.append("{");
        int count = 0;

        for (Map.Entry<String,JsonNode> en : children.entrySet()) {
            // A comma goes before every entry but the first, giving {"a":1,"b":2}.
            if (count > 0) {
                sb.append(",");
            }
            ++count;
            JsonStringUtils.appendQuoted(sb, en.getKey());
            sb.append(':');
            sb.append(en.getValue().toString());
        }
        sb.append("}");
        return sb.toString();
    }

    /*
    ******************************************************************
    ** Serialization
    ******************************************************************
     */

    @Override
    public void serialize(JsonGenerator gen, SerializationContext serializers) throws IOException, JsonProcessingException
    {
        gen.writeStartObject();
        // Each child is cast to JsonValueNode to be serialized, so a child of any other kind
        // throws ClassCastException.
        for (Map.Entry<String, JsonNode> en : children.entrySet()) {
            gen.writeFieldName(en.getKey());
            ((JsonValueNode) en.getValue()).serialize(gen, serializers);
        }
        gen.writeEndObject();
    }

    @Override
    public void serializeWithType(JsonGenerator gen, SerializationContext serializers,
                                        TypeSerializer typeSer) throws IOException, JsonProcessingException
    {
        // The type prefix and suffix take the place of writeStartObject and writeEndObject;
        // children are written plainly, without type info of their own.
        typeSer.writeObjectTypePrefix(this, gen);
        for (Map.Entry<String, JsonNode> en : children.entrySet()) {
            gen.writeFieldName(en.getKey());
            ((JsonValueNode) en.getValue()).serialize(gen, serializers);
        }
        typeSer.writeTypeSuffixForObject(this, gen);
    }
}
