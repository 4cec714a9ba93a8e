// Stand-in for com.vungle.ads.internal.downloader.AssetDownloadListener (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.downloader;

public class AssetDownloadListener {
    public static class DownloadError {
    }
}
