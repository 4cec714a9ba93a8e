/*
 * Writes the value carried as time into a known member's table id. The member is republished only
 * when that id actually changes, so repeated events cause no refresh, and an unknown member is
 * ignored.
 */
package unnamed;

final class MemberTimeUpdateTask implements Runnable {

   private TournamentUiListener listener;
   private long memberId;
   private long time;

   MemberTimeUpdateTask(TournamentUiListener listener,
         long memberId, long time) {
      this.listener = listener;
      this.memberId = memberId;
      this.time = time;
   }

   @Override
   public final void run() {
      Member member =
         listener.findMember(memberId);

      if (member != null && member.tableId != time) {
         member.setTableId(time);
         listener.updateMember(member);
      }
   }
}
