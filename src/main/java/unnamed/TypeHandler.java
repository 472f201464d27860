package unnamed;

/** What reads values of one type; a DeserializerLookup finds it by its HandlerKey. */
public interface TypeHandler<T> {
}
