// Stand-in for an SDK-internal class renamed into unnamed (AndroidX fragment special-effects completion).
package unnamed;

public interface PendingCompletion {
    void complete();
}
