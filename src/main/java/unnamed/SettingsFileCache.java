/*
 * Locates the cached Crashlytics settings JSON under a root directory, reads it back as a
 * JSONObject and reports total and free bytes for that file's filesystem. Both reads return null
 * instead of throwing.
 */
package unnamed;

import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

// Reads the cached Crashlytics settings file and reports disk space where it lives.
public final class SettingsFileCache
{
    public final File settingsFile;

    public SettingsFileCache(File f)
    {
        this.settingsFile = f;
    }

    public SettingsFileCache(CacheDirHolder holder)
    {
        // The file name is fixed, so every instance built from a holder points at the same file
        // under its root.
        this(new File((File) holder.rootDir, "com.crashlytics.settings.json"));
    }

    /** @Nullable */
    public DiskSpace getDiskSpace()
    {
        try
        {
            StatFs sf = new StatFs(settingsFile.getAbsolutePath());
            return new DiskSpace(sf.getTotalBytes(), sf.getAvailableBytes());
        }
        catch (Throwable ignored)
        {
            // Any failure, such as a missing path, yields null rather than an exception.
            return null;
        }
    }

    /** @Nullable */
    public JSONObject readCachedSettings()
    {
        FileInputStream fis = null;
        try
        {
            if (!settingsFile.exists())
            {
                return null;
            }
            fis = new FileInputStream(settingsFile);
            String json = IoUtils.readStreamAsString(fis);
            return new JSONObject(json);
        }
        catch (Exception e)
        {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        }
        finally
        {
            // Runs on every path, including the early return, where the stream is still null.
            IoUtils.closeQuietly(fis, "Error while closing settings cache file.");
        }
    }
}
