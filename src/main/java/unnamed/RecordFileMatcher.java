package unnamed;

/**
 * Narrows RecordFileFilter's selection: asked after the store has read the candidate record file.
 */
public interface RecordFileMatcher {
    boolean accept();
}
