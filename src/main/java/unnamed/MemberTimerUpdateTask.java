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
      // Acts only on a change: a running timer whose value differs, or a stopped timer that gets a
      // positive value. A stopped timer given 0 is left alone.
      if (member != null &&
            ((member.timerActive && member.timerValue != msOnTable) ||
            (!member.timerActive && msOnTable > 0))) {

         // A positive value restarts the timer; zero or less stops it and resets it to 0.
         if (msOnTable > 0) {
            member.startTimer(msOnTable);
         } else {
            member.timerActive = false;
            member.timerValue = 0;
         }

         listener.updateMember(member);
      }
   }
}
