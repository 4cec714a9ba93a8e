/*
 * DataStore serializer that keeps session data as JSON text. readFrom reads the whole stream into
 * a string and decodes it into oj4 with the shared nn2.d instance. Any failure there becomes a
 * CorruptionException. writeTo encodes the value to a string, converts it with charset ia0.a and
 * writes the bytes to the FileOutputStream wrapped by the given stream. The default value is a new
 * oj4 built from the provider's value for null.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SessionDataSerializer
        implements ej4 {

    public final yj4 defaultProvider;

    public SessionDataSerializer(yj4 provider) {
        provider.getClass();
        this.defaultProvider = provider;
    }

    @Override
    public final Object getDefaultValue() {
        return new oj4(this.defaultProvider.a(null), null, null);
    }

    @Override
    public final Object readFrom(InputStream inputStream, vm0 continuation) throws CorruptionException {
        try {
            nn2 json = nn2.d;
            String text = ut4.o0(ft4.I(inputStream));
            json.getClass();
            return (oj4) json.a(oj4.Companion.serializer(), text);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session data", e);
        }
    }

    @Override
    public final Object writeTo(Object obj, OutputStream outputStream, vm0 continuation) throws IOException {
        byte[] bytes = nn2.d.b(oj4.Companion.serializer(), (oj4) obj).getBytes(ia0.a);
        bytes.getClass();
        ((FileOutputStream) ((z00) outputStream).c).write(bytes);
        return rd5.a;
    }
}
