/*
 * Renderer for a metadata track. It reads samples, decodes them with a DecoderFactory decoder,
 * flattens nested entries and holds at most one decoded Metadata2 until playback reaches its time.
 * Ready metadata reaches the owner's player through a Handler on the given looper, or directly
 * when no looper was given. Times are kept relative to presentationOffset, which onStreamChanged
 * sets and onDisabled resets to the unset sentinel.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public final SurfaceListener owner;
    public final Handler handler;
    public final DecoderFactory decoderFactory;
    public final TimestampHolder buffer;
    public long subsampleOffset;
    public Metadata2 pendingMetadata;
    public long presentationOffset;
    public LoaderUtils decoder;
    public boolean inputEnded;
    public boolean outputEnded;

    /**
     * The sentinel -9223372036854775807 marks presentationOffset as unset until onStreamChanged
     * runs; a null looper leaves handler null, which makes delivery synchronous.
     */
    public MetadataRenderer(SurfaceListener owner, Looper looper) {
        super(5);
        this.owner = owner;
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = DecoderFactory.DEFAULT_FACTORY;
        this.buffer = new TimestampHolder(1);
        this.presentationOffset = -9223372036854775807L;
    }

    /**
     * Supported formats pass 4 to formatCapabilities when the format's M field is 0 and 2
     * otherwise; unsupported formats pass 0.
     */
    @Override
    public final int supportsFormat(io.bidmachine.media3.common.b format) {
        if (decoderFactory.supports(format)) {
            return GeneralUtils.formatCapabilities(format.M == 0 ? 4 : 2, 0, 0, 0);
        } else {
            return GeneralUtils.formatCapabilities(0, 0, 0, 0);
        }
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    /**
     * Each pass reads at most one sample, and only while nothing is pending and input has not
     * ended. Pending metadata is delivered once its time is at or before the local position, and
     * the loop then reads again. The loop stops when nothing is pending or the pending item lies
     * ahead.
     */
    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean shouldRender = true;
        while (shouldRender) {
            if (!inputEnded && pendingMetadata == null) {
                buffer.clear();
                FormatHolder formatHolder = this.formatHolder;
                formatHolder.clear();
                int result = readSource(formatHolder, buffer, 0);
                // -4: a sample buffer was read
                if (result == -4) {
                    // Buffer flag 4 is taken as the end of input, and no more samples are read
                    // after it.
                    if (buffer.hasFlag(4)) {
                        inputEnded = true;
                    } else {
                        // Samples before lastResetPositionUs are skipped without decoding.
                        if (buffer.timeUs >= lastResetPositionUs) {
                            buffer.timestamp = subsampleOffset;
                            buffer.flip();
                            LoaderUtils decoder = this.decoder;
                            int sdkInt = DecoderUtils.sdkInt;
                            Metadata2 metadata = decoder.decode(buffer);
                            if (metadata != null) {
                                ArrayList<MetadataEntry> entries = new ArrayList<>(metadata.entries.length);
                                decodeNested(metadata, entries);
                                if (!entries.isEmpty()) {
                                    pendingMetadata = new Metadata2(toLocalTime(buffer.timeUs), entries.toArray(new MetadataEntry[0]));
                                }
                            }
                        }
                    }
                // -5: a format was read
                } else if (result == -5) {
                    io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) formatHolder.format;
                    format.getClass();
                    // The format's s field is kept as subsampleOffset and stamped onto each later
                    // sample buffer before decoding.
                    subsampleOffset = format.s;
                }
            }
            Metadata2 pending = pendingMetadata;
            if (pending == null || pending.presentationTimeUs > toLocalTime(positionUs)) {
                shouldRender = false;
            } else {
                Metadata2 ready = pendingMetadata;
                Handler target = handler;
                if (target != null) {
                    target.obtainMessage(1, ready).sendToTarget();
                } else {
                    dispatchMetadata(ready);
                }
                pendingMetadata = null;
                shouldRender = true;
            }
            // End of output needs both the end of input and an empty pending slot, so the last
            // item is still delivered first.
            if (inputEnded && pendingMetadata == null) {
                outputEnded = true;
            }
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return outputEnded;
    }

    /**
     * Re-bases pending metadata from the old offset to the new one before the offset is
     * overwritten. With old offset 1000, pending time 500 and new offset 1200, the time becomes
     * 1000+500-1200 = 300. The same object is kept when the time does not change.
     */
    @Override
    public final void onStreamChanged(io.bidmachine.media3.common.b[] formats, long startPositionUs, long offsetUs, PeriodId mediaPeriodId) {
        io.bidmachine.media3.common.b format = formats[0];
        decoder = decoderFactory.createDecoder(format);
        Metadata2 previous = pendingMetadata;
        if (previous != null) {
            long previousTimeUs = previous.presentationTimeUs;
            long adjusted = (presentationOffset + previousTimeUs) - offsetUs;
            pendingMetadata = previousTimeUs == adjusted ? previous : new Metadata2(adjusted, previous.entries);
        }
        presentationOffset = offsetUs;
    }

    /**
     * Drops undelivered metadata and clears both end flags so reading restarts from the new
     * position.
     */
    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        pendingMetadata = null;
        inputEnded = false;
        outputEnded = false;
    }

    @Override
    public final void onDisabled() {
        pendingMetadata = null;
        decoder = null;
        presentationOffset = -9223372036854775807L;
    }

    /**
     * Runs on the handler's looper. Message code 1 carries the Metadata2 to dispatch; any other
     * code is reported and left unhandled.
     */
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            dispatchMetadata((Metadata2) message.obj);
            return true;
        }
        MessageUtils.reportUnknownMessage();
        return false;
    }

    /**
     * Depth-first flattening in entry order. An entry whose format the factory supports is decoded
     * by a fresh decoder through the shared buffer, and its result is flattened in its place,
     * adding nothing if the decoder returns null. Other entries are added unchanged.
     */
    public final void decodeNested(Metadata2 metadata, ArrayList<MetadataEntry> entries) {
        int i = 0;
        while (true) {
            MetadataEntry[] allEntries = metadata.entries;
            if (i >= allEntries.length) {
                break;
            }
            MetadataEntry entry = allEntries[i];
            io.bidmachine.media3.common.b format = entry.getFormat();
            DecoderFactory factory;
            if (format != null && (factory = decoderFactory).supports(format)) {
                LoaderUtils nestedDecoder = factory.createDecoder(format);
                byte[] data = entry.getData();
                data.getClass();
                TimestampHolder holder = buffer;
                holder.clear();
                holder.ensureCapacity(data.length);
                holder.data.put(data);
                holder.flip();
                Metadata2 nested = nestedDecoder.decode(holder);
                if (nested != null) {
                    decodeNested(nested, entries);
                }
            } else {
                entries.add(entry);
            }
            i++;
        }
    }

    /**
     * Both the time and presentationOffset must differ from the unset sentinel, as the checks
     * require; for example, 1500 with offset 1000 gives 500.
     */
    public final long toLocalTime(long timeUs) {
        Assertions.checkArgument(timeUs != -9223372036854775807L);
        Assertions.checkArgument(presentationOffset != -9223372036854775807L);
        return timeUs - presentationOffset;
    }

    /**
     * Merges every entry into a builder started from the player's combined metadata and stores the
     * result. Event 14 is queued only when the rebuilt current metadata differs from the stored
     * one, while event 28 with the raw metadata is always queued before flush.
     */
    public final void dispatchMetadata(Metadata2 metadata) {
        SurfaceListener listener = owner;
        PlayerImpl player = listener.player;
        PlaybackException2 playbackMetadata = player.combinedMetadata;
        ConnectionState connectionState = player.connectionState;
        PlaybackException2Builder builder = playbackMetadata.toBuilder();
        int i = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (i >= entries.length) {
                break;
            }
            entries[i].populateMetadata(builder);
            i++;
        }
        player.combinedMetadata = new PlaybackException2(builder);
        PlaybackException2 newMetadata = player.buildMetadata();
        if (!newMetadata.equals(player.currentMetadata)) {
            player.currentMetadata = newMetadata;
            connectionState.queue(14, new BillingListener2(listener, 7));
        }
        connectionState.queue(28, new BillingListener2(metadata, 9));
        connectionState.flush();
    }
}
