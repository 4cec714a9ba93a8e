// Stand-in for androidx.datastore.preferences.protobuf.a (AndroidX DataStore): only the members the app code names; analytics/background work does nothing.
package androidx.datastore.preferences.protobuf;

public class a {
}
