/*
 * Reads PUSH_MESSAGES from the owner's cached privacy properties on the thread it is posted to and
 * enables GcmManager only when that level equals ACCEPT_ALL.
 */
package unnamed;

final class PushSettingsRefresher implements Runnable {
    private UserProfileStub owner;
    PushSettingsRefresher(UserProfileStub owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // posted only after the cached privacy properties have been set
        AccessLevel accessLevel = owner.privacyProperties.getPropertyValue(PrivacyOption2.PUSH_MESSAGES);
        // Any other access level, including a null result, turns push off.
        GcmManager.setEnabled(owner.serviceClient.appService.getApplicationContext(),
                              owner, accessLevel == AccessLevel.ACCEPT_ALL);
    }
}
