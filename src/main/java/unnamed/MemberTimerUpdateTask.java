package unnamed;

final class MemberTimerUpdateTask implements Runnable {

   private TournamentUiListener listener;

   private long memberId;

   private long time;

   MemberTimerUpdateTask(TournamentUiListener listener,
         long memberId, long time) {
      this.listener = listener;
      this.memberId = memberId;
      this.time = time;
   }

   @Override
   public final void run() {
      long msOnTable = time;
      Member member = listener.findMember(memberId);
      // Acts only on a change: a set stack whose value differs, or an unset stack that gets a
      // positive value. An unset stack given 0 is left alone.
      if (member != null &&
            ((member.hasStack && member.stack != msOnTable) ||
            (!member.hasStack && msOnTable > 0))) {

         // A positive value sets the stack; zero or less clears it to 0.
         if (msOnTable > 0) {
            member.setStack(msOnTable);
         } else {
            member.hasStack = false;
            member.stack = 0;
         }

         listener.updateMember(member);
      }
   }
}
