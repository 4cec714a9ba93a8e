/*
 * Removes a member by id from the member list adapter and from the snapshot's member map, then
 * notifies the activity. An id that findMember does not resolve does nothing.
 */
package unnamed;

final class MemberRemoveTask implements Runnable {

   private TournamentUiListener listener;

   private long memberId;

   MemberRemoveTask(TournamentUiListener listener, long memberId) {
      this.listener = listener;
      this.memberId = memberId;
   }

   @Override
   public final void run() {
      Member member =
         listener.findMember(memberId);

      if (member != null) {
         // A new item that wraps the found member is passed to remove; it needs no tournament
         // info.
         listener.memberAdapter.remove(
            new TournamentMemberItem(member, null));
         listener.info.members.remove(member.id);
         listener.activity.onMembersChanged();
      }
   }
}
