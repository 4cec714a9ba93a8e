package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Opened with a DataSpec, read through DataReader, then closed. open may fail with parse, source,
 * cache-sink or encoding exceptions.
 */
public interface DataSource2 extends DataReader {

	/**
	 * Registers a {@link TransferListener}.
	 *
	 * @param transferListener The listener to register.
	 */
	void addTransferListener(TransferListener transferListener);

	/**
	 * Opens the source to read the specified data.
	 *
	 * @param dataSpec Defines the data to be read.
	 */
	long open(DataSpec dataSpec) throws ParserException, DataSourceException, CacheDataSink$CacheDataSinkException, UnsupportedEncodingException;

	/**
	 * Returns the {@link Uri} from which data is being read.
	 */
	Uri getUri();

	/**
	 * Returns the response headers of the source.
	 */
	Map getResponseHeaders();

	/**
	 * Closes the source.
	 */
	void close();

}
