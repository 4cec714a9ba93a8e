/*
 * Metadata decoder whose type code picks the format: type 0 walks a bit-packed table of
 * application entries and collects them into a Metadata2, and any other type reads one EventRecord
 * from the buffer. Type 0 yields null when the leading byte is wrong or when no entry carries both
 * strings.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class TextTrackParser extends BufferMetadataDecoder {
    public final int type;

    public TextTrackParser(int i) {
        super();
        this.type = i;
    }

    /**
     * Reads two null-terminated strings and two unsigned ints in order, then copies every byte
     * left between the current position and the limit as the record payload.
     */
    public static EventRecord readSampleRecord(ParsableBytes bytes) {
        String str = bytes.readNullTerminatedString();
        String str2 = bytes.readNullTerminatedString();
        long n = bytes.readUnsignedInt();
        long n2 = bytes.readUnsignedInt();
        byte[] copyOfRange = Arrays.copyOfRange(bytes.data, bytes.position, bytes.limit);
        return new EventRecord(str, str2, n, n2, copyOfRange);
    }

    @Override
    public final Metadata2 decode(TimestampHolder timestampHolder, ByteBuffer byteBuffer) {
        switch (this.type) {
            case 0:
                // Only a first byte of 116 is accepted; any other value returns null without
                // further reading.
                if (byteBuffer.get() != 116) {
                    return null;
                }
                byte[] array = byteBuffer.array();
                int limit = byteBuffer.limit();
                BitReader bits = new BitReader(array, limit, 2, (byte) 0);
                bits.skipBits(12);
                // End of the entry area: the 12-bit length counted from the current byte, less 4
                // trailing bytes that the loop never reads.
                int i = bits.readBits(12) + bits.getBytePosition() - 4;
                bits.skipBits(44);
                bits.skipBytes(bits.readBits(12));
                bits.skipBits(16);
                ArrayList arrayList = new ArrayList();
                // Each entry starts with a value kept as the entry's first field, followed by a
                // 12-bit length that bounds its descriptor list.
                while (bits.getBytePosition() < i) {
                    bits.skipBits(48);
                    int i2 = bits.readBits(8);
                    bits.skipBits(4);
                    int appLength = bits.readBits(12);
                    int appEnd = bits.getBytePosition() + appLength;
                    String str = null;
                    String str2 = null;
                    while (bits.getBytePosition() < appEnd) {
                        int i3 = bits.readBits(8);
                        int i4 = bits.readBits(8);
                        int descriptorEnd = bits.getBytePosition() + i4;
                        // Tag 2 with a 16-bit value of 3 holds length-prefixed ASCII names, of
                        // which the last one wins, each followed by a counted list of
                        // length-prefixed byte strings that are skipped; tag 21 is read whole as
                        // ASCII.
                        if (i3 == 2) {
                            int i5 = bits.readBits(16);
                            bits.skipBits(8);
                            if (i5 == 3) {
                                while (bits.getBytePosition() < descriptorEnd) {
                                    int i6 = bits.readBits(8);
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] nameBytes = new byte[i6];
                                    bits.readBytes(i6, nameBytes);
                                    str = new String(nameBytes, charset);
                                    int i7 = bits.readBits(8);
                                    for (int i8 = 0; i8 < i7; i8++) {
                                        bits.skipBytes(bits.readBits(8));
                                    }
                                }
                            }
                        } else if (i3 == 21) {
                            Charset charset = StandardCharsets.US_ASCII;
                            byte[] urlBytes = new byte[i4];
                            bits.readBytes(i4, urlBytes);
                            str2 = new String(urlBytes, charset);
                        }
                        // Seeking to the recorded end skips unknown tags and any unread remainder,
                        // so a short or oversized read in one descriptor cannot shift where the
                        // next one begins.
                        bits.setPosition(descriptorEnd * 8);
                    }
                    bits.setPosition(appEnd * 8);
                    // Entries lacking either string are dropped; otherwise the two are joined, so
                    // "abc" and "def" become "abcdef".
                    if (str != null && str2 != null) {
                        arrayList.add(new AppInfoEntry(i2, str + str2));
                    }
                }
                if (arrayList.isEmpty()) {
                    return null;
                }
                return new Metadata2(arrayList);
            default: {
                MetadataEntry[] entries = {readSampleRecord(new ParsableBytes(byteBuffer.array(), byteBuffer.limit()))};
                return new Metadata2(entries);
            }
        }
    }
}
