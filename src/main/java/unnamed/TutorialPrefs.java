/*
 * Holds the application and builds per-group preference keys by appending the group name to a
 * fixed prefix.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

public final class TutorialPrefs {

    public BaseApplication application;

    public TutorialPrefs(BaseApplication application) {
        super();
        this.application = application;
    }

    public static String getTutorialEvaluatedKey(String groupName) {
        return "IS_TUTORIAL_EVAUATED_" + groupName;
    }
}
