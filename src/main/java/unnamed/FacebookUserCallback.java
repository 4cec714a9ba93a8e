package unnamed;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

/**
 * Stores the loaded user in slot 0 of the caller's array. The array needs at least one element.
 */
final class FacebookUserCallback implements Request.GraphUserCallback {

    private GraphUser[] users;

    FacebookUserCallback(GraphUser[] users) {
        this.users = users;
    }

    @Override
    public final void onCompleted(GraphUser user, Response response) {
        users[0] = user;
    }
}
