package unnamed;

/**
 * No-op TournamentEventListener living in this process: TournamentEventsListenerStub registers it
 * under the aidl descriptor, unpacks the binder calls and leaves every callback empty, so subclasses
 * override only the callbacks they need. Keyed (isActive false) on tournament id 0 unless a subclass
 * says otherwise.
 */
public class TournamentListenerAdapter extends TournamentEventsListenerStub {
    public TournamentListenerAdapter() {
    }
}
