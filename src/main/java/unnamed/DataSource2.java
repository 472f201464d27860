/*
 * A source of elements of type T, as a DataSourceProvider creates it.
 */
package unnamed;

public interface DataSource2<T> {
}
