/*
 * Implements BindingMarker for UploadStatus and declares no members of its own.
 */
package unnamed;

final class UploadStatusHelper implements BindingMarker<UploadStatus> {
}
