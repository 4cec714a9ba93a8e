/*
 * Removes a contact by jid from the RosterCache. Because of the short-circuit &&, bothEntries is
 * touched only if entriesByName held the key. onlineEntries is cleared and counts are reported
 * only when both removals found it.
 */
package unnamed;

final class RosterRemoveTask implements Runnable {
    private RosterCache owner;
    private String key;

    RosterRemoveTask(RosterCache owner, String jid){
        this.owner = owner;
        this.key = jid;
    }

    @Override
    public void run() {
        if ((owner.entriesByName.remove(key) != null) && (owner.bothEntries.remove(key) != null)) {
            owner.onlineEntries.remove(key);
            owner.notifyCounts();
        }
    }
}
