// Stand-in for androidx.work.impl.WorkDatabase (AndroidX WorkManager): only the members the app code names; analytics/background work does nothing.
package androidx.work.impl;

public class WorkDatabase {
    public void beginTransaction() { }
    public void endTransaction() { }
    public androidx.work.impl.WorkDatabase.PreferenceDao preferenceDao() { return null; }
    public void setTransactionSuccessful() { }
    public static class PreferenceDao {
        public Long getLongValue(String p0) { return null; }
        public void insertPreference(unnamed.PreferenceEntry p0) { }
    }
}
