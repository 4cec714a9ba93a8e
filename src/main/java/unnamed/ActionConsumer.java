/*
 * Groups static helpers that build an error message, often with a presized StringBuilder, and then
 * throw, together with three unchecked casts and an instance whose behaviour depends on the
 * integer kind given to its constructor. Each throwing helper always ends in an exception and
 * never returns normally. The instance implements three interfaces. accept casts its item and
 * picks one of four pk0 calls by kind. a returns a label with a fallback. fromBundle forwards the
 * bundle.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.media.AudioDescriptor;
import android.media.AudioFocusRequest;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfkt;
import com.google.android.gms.internal.ads.zzief;
import com.google.android.gms.internal.ads.zzieg;
import com.google.android.gms.internal.measurement.zzmr;
import com.google.android.gms.internal.play_billing.zzfq;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class ActionConsumer implements yads.yr, yads.iz, yads.wq {
    /**
     * Fixed at construction and the only instance state. accept reads it, while a and fromBundle
     * ignore it.
     */
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * These casts are unchecked at compile time; a value of another runtime type throws
     * ClassCastException here rather than at the caller's later use.
     */
    public static ApkChecksum toApkChecksum(Object value) {
        return (ApkChecksum) value;
    }

    public static AudioDescriptor toAudioDescriptor(Object value) {
        return (AudioDescriptor) value;
    }

    public static AudioFocusRequest toAudioFocusRequest(Object value) {
        return (AudioFocusRequest) value;
    }

    public static void preventInstantiation() {
        throw new AssertionError();
    }

    /**
     * capacity only presizes the builder and does not cap the message length. A negative capacity
     * makes the StringBuilder constructor throw NegativeArraySizeException before any text is
     * built.
     */
    public static void throwLengthTooLarge(int capacity, int length, int limit) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Length too large: ");
        sb.append(length);
        sb.append(limit);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * A null source is appended as the text "null", because StringBuilder.append(Object) goes
     * through String.valueOf, so this variant still reaches the IllegalStateException.
     */
    public static void throwSubfieldNull(int capacity, int index, Object source) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Source subfield ");
        sb.append(index);
        sb.append(" is present but null: ");
        sb.append(source);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * source must be non-null: toString() is called on it directly, so a null source raises
     * NullPointerException instead of the intended IllegalStateException.
     */
    public static void throwSourceSubfieldNull(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    /**
     * prefix seeds the builder and value follows with no separator; prefix "x=" and value 5 give
     * "x=5". null, true and 1 are passed to the pc2 constructor exactly as given.
     */
    public static void throwParseException(int value, String prefix) throws yads.pc2 {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new yads.pc2(sb.toString(), null, true, 1);
    }

    /**
     * Wraps the checked RemoteException in the unchecked RuntimeRemoteException, so callers need
     * no throws clause and the original stays reachable as the cause.
     */
    public static void throwAsRuntimeRemote(RemoteException remoteException) {
        throw new RuntimeRemoteException(remoteException);
    }

    public static void throwIllegalArgument(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * With className Foo and methodName bar the message reads: Generated message class "Foo"
     * missing method "bar". The cause is kept on the RuntimeException.
     */
    public static void throwMissingMethod(Object className, Object methodName, Throwable cause) {
        StringBuilder sb = new StringBuilder("Generated message class \"");
        sb.append(className);
        sb.append("\" missing method \"");
        sb.append(methodName);
        sb.append("\".");
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwMessageError(String message) throws zzfq {
        throw new zzfq(message);
    }

    public static void wrapAsFailure(Throwable cause) throws zzfkt {
        throw new zzfkt(cause);
    }

    public static void throwInvalidWireType() throws zzief {
        throw new zzief("Protocol message tag had invalid wire type.");
    }

    /**
     * id follows "Field with id=" and suffix is appended right after it, so the caller's suffix
     * supplies the rest of the sentence, including any leading space.
     */
    public static void throwInvalidFieldId(int capacity, int id, Object suffix) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Field with id=");
        sb.append(id);
        sb.append(suffix);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwInvalidInput(String message) throws zzieg {
        throw new zzieg(message);
    }

    public static void throwRemoteException() throws RemoteException {
        throw new RemoteException();
    }

    public static void throwRuntimeFailure(String message) throws zzmr {
        throw new zzmr(message);
    }

    /**
     * Returns source.h whenever it is non-null, even an empty string, and otherwise uses the
     * string form of source.a.
     */
    public final String a(yads.u30 source) {
        String label = source.h;
        if (label != null) {
            return label;
        }
        return source.a.toString();
    }

    /**
     * Every branch casts item to pk0, so an item of any other type throws ClassCastException. Kind
     * 6 passes 3 and the item to zc0.a, 7 calls b(), 8 calls a(), and all other kinds call c().
     */
    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 6:
                yads.zc0.a(3, (yads.pk0) item);
                return;
            case 7:
                ((yads.pk0) item).b();
                return;
            case 8:
                ((yads.pk0) item).a();
                return;
            default:
                ((yads.pk0) item).c();
                return;
        }
    }

    /**
     * Ignores kind and returns zm1.a's result for the bundle unchanged.
     */
    @Override
    public final yads.xq fromBundle(Bundle bundle) {
        return yads.zm1.a(bundle);
    }
}
