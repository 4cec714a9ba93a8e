/*
 * Value object describing the running app: its package name, version name, build version, the
 * current process and a list of the app's processes. Equality, hash and text form cover these
 * fields plus the device maker read from Build.MANUFACTURER, which has the same value for every
 * instance in one process, so it never tells two instances apart.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidAppInfo {
    public final String appBuildVersion;
    public final ProcessDetails currentProcess;
    public final ArrayList appProcesses;
    public final String packageName;
    public final String versionName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AndroidAppInfo) {
            AndroidAppInfo androidAppInfo = (AndroidAppInfo) obj;
            // packageName and currentProcess are dereferenced directly, so both must be non-null
            // here, while the two version strings go through ParcelUtils3.areEqual.
            return this.packageName.equals(androidAppInfo.packageName) && ParcelUtils3.areEqual(this.versionName, androidAppInfo.versionName) && ParcelUtils3.areEqual(this.appBuildVersion, androidAppInfo.appBuildVersion) && ParcelUtils3.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) && this.currentProcess.equals(androidAppInfo.currentProcess) && this.appProcesses.equals(androidAppInfo.appProcesses);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields that equals compares in a fixed order with factor 31, so two equal
        // objects give equal hashes.
        return this.appProcesses.hashCode() + ((this.currentProcess.hashCode() + MiscUtils.hashWithString(MiscUtils.hashWithString(MiscUtils.hashWithString(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31);
    }

    @Override
    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcess + ", appProcessDetails=" + this.appProcesses + ")";
    }

    public AndroidAppInfo(String str, String str2, String str3, ProcessDetails processDetails, ArrayList arrayList) {
        com.bytedance.sdk.openadsdk.core.a.b(str2, str3, Build.MANUFACTURER);
        this.packageName = str;
        this.versionName = str2;
        this.appBuildVersion = str3;
        this.currentProcess = processDetails;
        this.appProcesses = arrayList;
    }
}
