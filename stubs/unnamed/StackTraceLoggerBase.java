// Stand-in for the analytics SDK's exception description parser (renamed into unnamed).
package unnamed;

import android.content.Context;

import java.util.Collection;

public class StackTraceLoggerBase {
    public StackTraceLoggerBase(Context context, Collection<String> additionalPackages) {
    }

    public String getDescription(String threadName, Throwable throwable) {
        return String.valueOf(throwable);
    }
}
