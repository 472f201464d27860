/*
 * Caches one j0 per message class in a concurrent map, shared by every caller that uses the
 * DEFAULT instance. On a miss, getSchema has schemaFactory create a value and stores it with
 * putIfAbsent. When two threads race, both end up using whichever value was stored first.
 * mergeFrom looks up the entry for the message's runtime class and calls its a method with the
 * input and extension registry.
 */
package unnamed;

import com.google.wxprotobuf.i0;
import com.google.wxprotobuf.j0;
import com.google.wxprotobuf.l;
import com.google.wxprotobuf.t;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
  public static final SchemaRegistry DEFAULT = new SchemaRegistry();

  public final ConcurrentMap<Class<?>, j0<?>> schemaCache =
      new ConcurrentHashMap<Class<?>, j0<?>>();

  public final ybl schemaFactory;

  public SchemaRegistry() {
    schemaFactory = new ReflectiveSchemaFactory();
  }

  public j0<?> putSchemaIfAbsent(Class<?> messageType, j0<?> schema) {
    t.b(messageType, "messageType");
    t.b(schema, "schema");
    return schemaCache.putIfAbsent(messageType, schema);
  }

  @SuppressWarnings("unchecked")
  public <T> j0<T> getSchema(Class<T> messageType) {
    t.b(messageType, "messageType");
    j0<T> schema = (j0<T>) schemaCache.get(messageType);
    if (schema == null) {
      schema = schemaFactory.createSchema(messageType);
      j0<T> existing = (j0<T>) putSchemaIfAbsent(messageType, schema);
      // putIfAbsent returns null when this value was stored, or else the earlier value, which then
      // wins.
      schema = existing != null ? existing : schema;
    }
    return schema;
  }

  public static SchemaRegistry getInstance() {
    return DEFAULT;
  }

  /** Merges the contents of the input into the message. */
  public <T> void mergeFrom(T message, i0 input, l extensionRegistry) throws IOException {
    j0<T> schema = getSchemaFor(message);
    schema.a(message, input, extensionRegistry);
  }

  /** Gets the schema for the type of the given message. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public <T> j0<T> getSchemaFor(T message) {
    return getSchema((Class) message.getClass());
  }
}
