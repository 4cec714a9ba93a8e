/*
 * Acts as one lazy value provider whose mode, fixed at construction, picks which of 24 branches
 * invoke runs against the single source object. Most branches cast source to the type their mode
 * expects and either build a value, format a log message, or run a side effect and return the
 * shared unit value. Mode 15 is the heavy one: it lists the class loader's file-system root
 * directories, then finds each jar on the class path through its manifest URL and indexes that
 * jar's zip central directory. Any throwable from any branch leaves invoke unchecked via
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.webkit.ConsoleMessage;

import io.bidmachine.AdResponseCacheParamsCollector;
import io.bidmachine.nativead.view.MediaView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CachedSupplier extends BaseTask implements Initializer {
    /**
     * Picks the branch invoke runs: values 0 to 22 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int mode;
    /**
     * The one input every branch reads; its required type depends on mode, and a mismatch only
     * surfaces as a ClassCastException when invoke runs.
     */
    public final Object source;

    /**
     * Mode 2 wraps another Initializer; the cast to BaseTask means the argument must also be a
     * BaseTask, or construction fails with ClassCastException.
     */
    public CachedSupplier(Initializer initializer) {
        super(0);
        this.mode = 2;
        this.source = (BaseTask) initializer;
    }

    public CachedSupplier(Object obj, int i) {
        super(0);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        // Catches every Throwable, checked ones included, so that invoke can rethrow them without
        // declaring them.
        try {
            // Returned by the branches that only run a side effect (modes 12, 14 and 21).
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.mode) {
                case 0:
                    return new DispatcherScope(((AdResponseCacheParamsCollector) this.source).ioDispatcher);
                case 1:
                    // Modes 1, 8 and 17 run the same conversion and differ only in where the
                    // context comes from.
                    return ValueConverter2.convert(ContextCombiner.combine(ParcelUtils2.obtain(), ((ContextHolder) this.source).context));
                case 2:
                    try {
                        // An SSLPeerUnverifiedException turns into EmptyValues.INSTANCE instead of
                        // failing; any other exception propagates.
                        return (List) ((Initializer) this.source).invoke();
                    } catch (Exception e) {
                        // The wrapped lambda may throw this checked exception without declaring it.
                        if (e instanceof SSLPeerUnverifiedException) {
                            return EmptyValues.INSTANCE;
                        }
                        throw e;
                    }
                case 3:
                    return ((PolynomialBase) this.source).value;
                case 4:
                    DiskSpace diskSpace = (DiskSpace) this.source;
                    // A null diskSpace does not fail: string concatenation prints the null as
                    // "null" in the message.
                    return "Cleanup is skipped due not existing eviction policy (free space " + (diskSpace != null ? Double.valueOf(diskSpace.freeSpacePercent) : null) + "%)";
                case 5:
                    return "Return from cache: " + ((ValuePair) this.source).second;
                case 6:
                    return "Download and score stat:\n" + CollectionUtils.joinToString((ArrayList) this.source, "\n", null, null, null, 62);
                case 7:
                    return "Unhold holder's media files, holder: " + this.source;
                case 8:
                    return ValueConverter2.convert(ContextCombiner.combine(ParcelUtils2.obtain(), ((ScopeOwner) this.source).provider.getContext()));
                case 9:
                    // The view's context is resolved first and the check runs on the resolved
                    // result.
                    Context context = ((MediaView) this.source).getContext();
                    return ContextChecker.check(ContextUtils.resolve(context));
                case 10:
                    String message = ((ConsoleMessage) this.source).message();
                    // Strips the fixed marker text from the console message before returning it.
                    return StringUtils.replace(message, "AppodealAlert:", "");
                case 11:
                    int i = ((Configuration) this.source).orientation;
                    // Orientation 0 maps to UNDEFINED, 1 to PORTRAIT, 2 to LANDSCAPE and anything
                    // else to UNKNOWN; for example 2 gives "onConfigurationChanged: LANDSCAPE".
                    return "onConfigurationChanged: ".concat(i != 0 ? i != 1 ? i != 2 ? "UNKNOWN" : "LANDSCAPE" : "PORTRAIT" : "UNDEFINED");
                case 12:
                    ((Refreshable) this.source).refresh();
                    return unit;
                case 13:
                    File file = (File) ((DeferredValue) this.source).invoke();
                    // Only the preferences_pb extension is accepted: settings.preferences_pb
                    // yields an absolute path, while settings.pb goes to ErrorUtils.fail.
                    if (FileUtils.getExtension(file).equals("preferences_pb")) {
                        File absoluteFile = file.getAbsoluteFile();
                        return PathFactory.fromFile(absoluteFile);
                    }
                    ErrorUtils.fail(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    return null;
                case 14:
                    ((AppDialog) this.source).dismiss();
                    return unit;
                case 15: {
                    okio.internal.a resourceFs = (okio.internal.a) this.source;
                    ClassLoader classLoader = resourceFs.b;
                    FileAccess fileSystem = resourceFs.c_3;
                    // Asking for the empty resource name lists the loader's root locations; only
                    // file: URLs become (fileSystem, path) pairs, and any other protocol is
                    // skipped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList directoryUrls = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = directoryUrls.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        ValuePair pair = null;
                        if (LangUtils.areEqual(url.getProtocol(), "file")) {
                            pair = new ValuePair(fileSystem, PathFactory.fromFile(new File(url.toURI())));
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // Jars are found through their manifest entries, whose URLs look like
                    // jar:file:/x/app.jar!/META-INF/MANIFEST.MF.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestUrls = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = manifestUrls.iterator();
                    while (it2.hasNext()) {
                        URL url2 = (URL) it2.next();
                        String url3 = url2.toString();
                        ValuePair jarRoot = null;
                        if (StringUtils.startsWith(url3, "jar:file:", false)) {
                            // For jar:file:/x/app.jar!/META-INF/MANIFEST.MF, the "!" sits at index
                            // 19, so substring(4, 19) gives file:/x/app.jar, which becomes a File
                            // through its URI.
                            int separatorIndex = StringSearch.indexOf(6, url3, "!");
                            if (separatorIndex != -1) {
                                FsPath jarPath = PathFactory.fromFile(new File(URI.create(url3.substring(4, separatorIndex))));
                                // The handle is closed on success after indexing, and on failure
                                // by the catch that attaches any close error to the pending
                                // throwable.
                                RandomAccessHandle handle = fileSystem.openReadOnly(jarPath);
                                ZipArchive archive;
                                try {
                                    // Scan backwards from the end of the jar for the end of central directory record.
                                    long scanOffset = handle.size() - 22;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The scan goes back at most 65536 bytes past the last
                                    // possible start, enough for a maximal 16-bit archive comment;
                                    // a 100-byte file starts at offset 78 and stops at 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    BufferedByteSource eocdSource;
                                    int diskNumber;
                                    int centralDirectoryDisk;
                                    long entryCount;
                                    long totalEntryCount;
                                    while (true) {
                                        eocdSource = new BufferedByteSource(handle.sourceAt(scanOffset));
                                        try {
                                            if (eocdSource.readIntLe() == 101010256) {
                                                // Each 16-bit field is masked with 0xffff so it
                                                // reads as unsigned.
                                                diskNumber = eocdSource.readShortLe() & 0xffff;
                                                centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                                                entryCount = eocdSource.readShortLe() & 0xffff;
                                                totalEntryCount = eocdSource.readShortLe() & 0xffff;
                                                break;
                                            }
                                        } catch (Throwable t) {
                                            eocdSource.close();
                                            throw t;
                                        }
                                        // On a miss the source is closed and the scan moves one
                                        // byte earlier; dropping below stopOffset means there is
                                        // no end record, and the jar fails with IOException.
                                        eocdSource.close();
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    EndRecord record;
                                    int commentSize;
                                    try {
                                        // Only single-disk archives pass: both entry counts must
                                        // match and both disk numbers must be zero.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // Skips the 4-byte central directory size and reads the
                                        // directory offset as an unsigned 32-bit value.
                                        eocdSource.skip(4L);
                                        long centralDirectoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                                        commentSize = eocdSource.readShortLe() & 0xffff;
                                        record = new EndRecord(entryCount, centralDirectoryOffset, commentSize);
                                        // The archive comment is read only to consume it; its text
                                        // is discarded.
                                        eocdSource.readUtf8(commentSize);
                                    } catch (Throwable t) {
                                        eocdSource.close();
                                        throw t;
                                    }
                                    eocdSource.close();
                                    // A zip64 locator, when present, points at the record with the real counts and offsets.
                                    long zip64LocatorOffset = scanOffset - 20;
                                    if (zip64LocatorOffset > 0L) {
                                        BufferedByteSource locatorSource = new BufferedByteSource(handle.sourceAt(zip64LocatorOffset));
                                        try {
                                            if (locatorSource.readIntLe() == 117853008) {
                                                int zip64Disk = locatorSource.readIntLe();
                                                long zip64RecordOffset = locatorSource.readLongLe();
                                                // The locator's total-disk count must be 1 and its
                                                // disk 0, or the archive counts as spanned.
                                                if (locatorSource.readIntLe() != 1 || zip64Disk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                BufferedByteSource zip64Source = new BufferedByteSource(handle.sourceAt(zip64RecordOffset));
                                                try {
                                                    int signature = zip64Source.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtils.toHex(101075792) + " but was " + ZipUtils.toHex(signature));
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields to reach the disk numbers and the
                                                    // 64-bit entry counts.
                                                    zip64Source.skip(12L);
                                                    int zip64DiskNumber = zip64Source.readIntLe();
                                                    int zip64CentralDirectoryDisk = zip64Source.readIntLe();
                                                    long zip64EntryCount = zip64Source.readLongLe();
                                                    if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte directory size; the zip64 values
                                                    // replace the end record while keeping its comment
                                                    // size.
                                                    zip64Source.skip(8L);
                                                    long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                                    record = new EndRecord(zip64EntryCount, zip64CentralDirectoryOffset, commentSize);
                                                } catch (Throwable t) {
                                                    LangUtils.closeFinally(zip64Source, t);
                                                    throw t;
                                                }
                                                zip64Source.close();
                                            }
                                        } catch (Throwable t) {
                                            LangUtils.closeFinally(locatorSource, t);
                                            throw t;
                                        }
                                        locatorSource.close();
                                    }
                                    ArrayList entries = new ArrayList();
                                    // Reads entryCount central directory entries one after another
                                    // from the recorded offset.
                                    BufferedByteSource directorySource = new BufferedByteSource(handle.sourceAt(record.centralDirectoryOffset));
                                    try {
                                        for (long index = 0L; index < record.entryCount; index++) {
                                            ZipEntryInfo entry = ZipUtils.readEntry(directorySource);
                                            // A local header at or past the start of the central
                                            // directory means a corrupt archive.
                                            if (entry.offset >= record.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries that PathFilters.keep accepts go into
                                            // the index; the rest are read and dropped.
                                            if (PathFilters.keep(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable t) {
                                        LangUtils.closeFinally(directorySource, t);
                                        throw t;
                                    }
                                    directorySource.close();
                                    archive = new ZipArchive(jarPath, fileSystem, ZipUtils.buildIndex(entries));
                                } catch (Throwable t) {
                                    LangUtils.closeFinally(handle, t);
                                    throw t;
                                }
                                handle.close();
                                // The archive is paired with okio.internal.a.e as the second
                                // element of the jar's entry.
                                jarRoot = new ValuePair(archive, okio.internal.a.e);
                            }
                        }
                        if (jarRoot != null) {
                            arrayList2.add(jarRoot);
                        }
                    }
                    // The jar list is passed first and the directory list second.
                    return CollectionUtils.plus(arrayList2, arrayList);
                }
                case 16:
                    return Assertions.create((StateHolder) this.source);
                case 17:
                    return ValueConverter2.convert(ContextCombiner.combine(ParcelUtils2.obtain(), ((ContextSource) this.source).getContext()));
                case 18:
                    SubscribeCallback vs = (SubscribeCallback) this.source;
                    String str = (String) vs.name;
                    String hexString = Integer.toHexString(vs.hashCode());
                    // For example, name "load" with hash code 255 gives "load @ff".
                    return str + " @" + hexString;
                case 19:
                    return "Check failed: view is completely clipped - " + ((ViewRef) this.source).view;
                case 20:
                    // Runs the holder's initializer and casts its result to SuspendAction.
                    return (SuspendAction) ((Initializer) ((LazyHolder) this.source).initializer).invoke();
                case 21:
                    ((io.bidmachine.rendering.internal.view.privacy.b) this.source).c.invoke();
                    return unit;
                case 22:
                    SessionHost host = (SessionHost) this.source;
                    return new SessionHandle(host, host.config);
                default:
                    // Every mode without its own case lands here, and source must then be a
                    // ModuleOwner.
                    return new SettingsWrapper(((ModuleOwner) this.source).settings);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown unchanged whatever its type.
        throw (T) thrown;
    }
}
