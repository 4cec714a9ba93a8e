package unnamed;

/** A factory for creating {@link StreamDataSource}. */
public interface DataSourceFactory {

  /** Creates a new {@link StreamDataSource}. */
  StreamDataSource createDataSource();
}
