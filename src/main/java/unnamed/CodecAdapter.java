/*
 * Wraps one MediaCodec behind CodecInterface and forwards each call to it synchronously. Input and
 * output buffers are polled without blocking, and output-buffers-changed notices are absorbed. An
 * optional observer hears of creation and release only when HandlerFactory.SDK_INT is at least 35.
 * release has to be the last call, because it frees the codec and MediaCodec rejects further use.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class CodecAdapter implements CodecInterface {
    public final MediaCodec codec;
    public final CodecObserver codecObserver;

    public CodecAdapter(MediaCodec codec, CodecObserver codecObserver) {
        this.codec = codec;
        this.codecObserver = codecObserver;
        // The same SDK-and-null condition guards onCodecReleased in release, so the observer gets
        // created and released calls in pairs.
        if (HandlerFactory.SDK_INT >= 35 && codecObserver != null) {
            codecObserver.onCodecCreated(codec);
        }
    }

    @Override
    public final void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public final void queueInputBuffer(
            int index, int size, int flags, long presentationTimeUs) {
        // Arguments are reordered into MediaCodec's order, and the offset is always 0, so the data
        // has to start at the beginning of the input buffer.
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void releaseOutputBuffer(int index, long renderTimestampNs) {
        codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public final int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // A zero timeout makes each call a poll. INFO_OUTPUT_BUFFERS_CHANGED is swallowed by
        // polling again, so callers only ever see an index, INFO_TRY_AGAIN_LATER or
        // INFO_OUTPUT_FORMAT_CHANGED.
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, /* timeoutUs= */ 0);
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
        return index;
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public final void flush() {
        codec.flush();
    }

    @Override
    public final void queueSecureInputBuffer(
            int index,
            CryptoInfoHolder info,
            long presentationTimeUs,
            int flags) {
        // The offset is fixed at 0, as for clear input; info.info is the MediaCodec.CryptoInfo
        // carried by the holder.
        codec.queueSecureInputBuffer(index, 0, info.info, presentationTimeUs, flags);
    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public final int dequeueInputBuffer() {
        // Returns at once, giving INFO_TRY_AGAIN_LATER when no input buffer is free.
        return codec.dequeueInputBuffer(/* timeoutUs= */ 0);
    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public final void dropOutputBuffer(int index) {
        // Releasing with render false hands the buffer back without showing the frame.
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public final void detachOutputSurface() {
        codec.detachOutputSurface();
    }

    @Override
    public final boolean supportsFormat(ClientMessenger mediaFormat) {
        // Reports every format as unsupported, whatever the argument.
        return false;
    }

    @Override
    public final void release() {
        try {
            // The codec is stopped before release only on SDK levels 30 to 32.
            if (HandlerFactory.SDK_INT >= 30 && HandlerFactory.SDK_INT < 33) {
                codec.stop();
            }
        } finally {
            // Because this runs in finally, the observer is notified and the codec released even
            // if stop throws.
            CodecObserver codecObserver = this.codecObserver;
            MediaCodec codec = this.codec;
            if (HandlerFactory.SDK_INT >= 35 && codecObserver != null) {
                codecObserver.onCodecReleased(codec);
            }
            codec.release();
        }
    }

    @Override
    public final void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        // The lambda passes this adapter rather than the raw MediaCodec, so listeners only ever
        // see the CodecInterface.
        codec.setOnFrameRenderedListener(
                (mediaCodec, presentationTimeUs, nanoTime) ->
                        listener.onFrameRendered(
                                CodecAdapter.this, presentationTimeUs, nanoTime),
                handler);
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        codec.setVideoScalingMode(scalingMode);
    }
}
