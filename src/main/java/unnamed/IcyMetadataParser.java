/*
 * Turns raw ICY stream metadata into a single IcyStreamInfo entry holding the raw bytes plus the
 * StreamTitle and StreamUrl values. The bytes are decoded as UTF-8, then as ISO-8859-1 on failure,
 * and key='value'; pairs are pulled out with a regex. Undecodable input still yields an entry with
 * the bytes and null fields.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends LoaderUtils {
    /**
     * Flag 32 is DOTALL, so values may span newlines; the lazy groups end each pair at the first
     * "';". "StreamTitle='A';" gives key StreamTitle, value A.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    /**
     * Both decoders are reused across calls, which is why every path resets them.
     */
    public final CharsetDecoder utf8Decoder;
    public final CharsetDecoder latin1Decoder;

    public IcyMetadataParser() {
        this.utf8Decoder = StandardCharsets.UTF_8.newDecoder();
        this.latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    }

    @Override
    public final Metadata2 decodeStreamMetadata(TimestampHolder input, ByteBuffer data) {
        CharsetDecoder latin1 = this.latin1Decoder;
        CharsetDecoder utf8 = this.utf8Decoder;
        String text = null;

        // Falls back to ISO-8859-1 when the metadata is not valid UTF-8.
        try {
            // Decoders from newDecoder report malformed input, so invalid UTF-8 throws here
            // instead of being replaced.
            text = utf8.decode(data).toString();
        } catch (CharacterCodingException e) {
            utf8.reset();
            // Decoding consumed the buffer, so it is rewound before the Latin-1 attempt.
            data.rewind();

            try {
                text = latin1.decode(data).toString();
            } catch (CharacterCodingException e1) {
                text = null;
            } finally {
                latin1.reset();
                data.rewind();
            }
        } finally {
            utf8.reset();
            // Resetting and rewinding on every path leaves the position at 0 for the raw copy
            // below.
            data.rewind();
        }

        // Copies every byte up to the limit, whichever decode succeeded.
        byte[] rawBytes = new byte[data.limit()];
        data.get(rawBytes);

        if (text == null) {
            MetadataEntry[] entries = new MetadataEntry[1];
            entries[0] = new IcyStreamInfo(rawBytes, null, null);
            return new Metadata2(entries);
        } else {
            String title = null;
            String url = null;
            Matcher matcher = METADATA_PATTERN.matcher(text);
            for (int start = 0; matcher.find(start); start = matcher.end()) {
                String key = matcher.group(1);
                String value = matcher.group(2);
                if (key != null) {
                    // Keys match case-insensitively, and a later duplicate key overwrites an
                    // earlier one.
                    String lowerKey = CountryCodes.toLowerCase(key);
                    if (!lowerKey.equals("streamurl")) {
                        if (lowerKey.equals("streamtitle")) {
                            title = value;
                        }
                    } else {
                        url = value;
                    }
                }
            }

            MetadataEntry[] entries = new MetadataEntry[1];
            entries[0] = new IcyStreamInfo(rawBytes, title, url);
            return new Metadata2(entries);
        }
    }
}
