/*
 * Keeps an audio processor's configured formats, a reusable direct output buffer and an
 * end-of-stream flag, and leaves the format decision and the hooks to subclasses. configure asks
 * onConfigure for the output format, and a NOT_SET result leaves the processor inactive.
 * Subclasses fill output through replaceOutputBuffer, and callers drain it with getOutput. flush
 * drops pending output, while reset also releases the buffer and formats.
 */
package unnamed;

import io.bidmachine.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    /**
     * Backing storage that is reused across calls; outputBuffer points at it while output is
     * pending.
     */
    public ByteBuffer buffer;
    public boolean inputEnded;
    public AudioFormat2 inputAudioFormat;
    public AudioFormat2 outputAudioFormat;
    /**
     * flush sets these to the configured formats and reset clears them; this class never reads
     * them.
     */
    public AudioFormat2 pendingInputAudioFormat;
    public AudioFormat2 pendingOutputAudioFormat;
    public ByteBuffer outputBuffer;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
        AudioFormat2 audioFormat = AudioFormat2.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingInputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = audioFormat;
    }

    @Override // unnamed.AudioProcessor
    public final AudioFormat2 configure(AudioFormat2 audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = onConfigure(audioFormat);
        return isActive() ? this.outputAudioFormat : AudioFormat2.NOT_SET;
    }

    public final ByteBuffer replaceOutputBuffer(int outputSize) {
        // The buffer only grows when it is too small. With capacity 4096, a request for 1024
        // reuses and clears it, and its limit stays 4096. A request for 8192 allocates a new
        // native-order direct buffer.
        if (this.buffer.capacity() < outputSize) {
            this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    @Override // unnamed.AudioProcessor
    public final void flush() {
        // Pending output is discarded, but buffer keeps its allocation for reuse.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.pendingInputAudioFormat = this.inputAudioFormat;
        this.pendingOutputAudioFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override // unnamed.AudioProcessor
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Output is handed over once; a second call returns EMPTY_BUFFER until the subclass calls
        // replaceOutputBuffer again.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override // unnamed.AudioProcessor
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat2.NOT_SET;
    }

    @Override // unnamed.AudioProcessor
    public boolean isEnded() {
        // This is a reference comparison, so output counts as drained only after getOutput or
        // flush has put EMPTY_BUFFER back.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override // unnamed.AudioProcessor
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override // unnamed.AudioProcessor
    public final void reset() {
        // flush runs first, so onFlush fires before the formats are cleared and before onReset.
        flush();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat2 audioFormat = AudioFormat2.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingInputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = audioFormat;
        onReset();
    }

    /**
     * Returns the output format for this input, or NOT_SET to stay inactive; every configure call
     * runs it.
     */
    public abstract AudioFormat2 onConfigure(AudioFormat2 inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException;

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }
}
