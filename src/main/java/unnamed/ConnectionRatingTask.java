/*
 * Runs one sync pass over the service's remote interface. If the base application's ratingRequired
 * flag is set, it first sends the local profile's properties and calls updateApplicationRated on
 * module 12. Then it requests the user's properties and calls the service's own
 * updateApplicationRated.
 */
package unnamed;

import android.os.RemoteException;

final class ConnectionRatingTask implements Runnable {

    private UserProfileService service;

    ConnectionRatingTask(UserProfileService userProfileService) {
        this.service = userProfileService;
    }

    @Override
    public final void run() {
        // A RemoteException at any step skips every later step and is swallowed, so the task ends
        // without reporting it.
        try {
            if (service.getBaseApplication().ratingRequired) {
                ((UserProfileService2)service.getValue()).updatePrivacyProperties(
                        service.getBaseApplication().getProfile().getProperties());
                service.service.getModule12().updateApplicationRated();
            }
            ((UserProfileService2)service.getValue()).getPrivacyProperties(service.getUserId());
            service.updateApplicationRated();
        } catch (RemoteException e) {
        }
    }

}
