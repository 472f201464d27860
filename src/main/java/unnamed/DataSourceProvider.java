/*
 * Factory interface whose single method returns a DataSource2 for element type T.
 */
package unnamed;

public interface DataSourceProvider<T> {
    DataSource2<T> createDataSource();
}
