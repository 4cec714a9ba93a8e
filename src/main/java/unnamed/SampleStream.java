/*
 * Contract for a stream that reads sample data from an input, seeks, reports its formats and
 * releases resources.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface SampleStream {

    boolean canReadAt(InputSource input);

    SampleStream unwrap();

    List getStreamFormats();

    int readData(InputSource input, SeekPosition seekPosition) throws IOException;

    void release();

    void setCallback(OutputSink callback);

    void seek(long position, long time);
}
