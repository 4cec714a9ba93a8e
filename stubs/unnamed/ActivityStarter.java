// Stand-in for an SDK-internal class renamed into unnamed (AndroidX ContextCompat): permission check.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class ActivityStarter {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
