/*
 * Member-list events of the tournament service (TournamentNotification.update). No listener is
 * registered with it anywhere in the code, so an event goes to nobody.
 */
package unnamed;

final class MemberEventHandler {
    void dispatchListEvent(ProtoMessage event) {
    }
}
