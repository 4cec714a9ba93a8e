/*
 * Applies a tournament status change that arrives as a number. When the new status differs from
 * the current mode, the state message gets the new mode and a start time. The snapshot's start or
 * end time is then recomputed from the elapsed time, and the info view, the member status and the
 * registration button are refreshed.
 */
package unnamed;

final class StateChangeTask implements Runnable {
   private TournamentUiListener listener;

   private int number;
   private long time;

   StateChangeTask(TournamentUiListener listener,
         int number, long time) {
      this.listener = listener;
      this.number = number;
      this.time = time;
   }

   @Override
   public final void run() {
      TournamentStatus status =
         TournamentStatus.fromNumber(number);

      GameState2 state =
         listener.info.message;
      if (status != state.mode) {
         state = state
            .setMode(status)
            .setStartTime(time);

         listener.info.message = state;

         // For a started tournament, the time is also written as the duration and the end time
         // becomes time minus elapsed. Otherwise the start time becomes time plus elapsed; for
         // example, a time of 5000 with 1200 elapsed gives 6200.
         if (status == TournamentStatus.STARTED) {
            listener.info.message.setDuration(time);
            listener.info.endTime =
               time - listener.info.getElapsedTime();
         } else {
            listener.info.message.setStartTime(time);
            listener.info.startTime =
               time + listener.info.getElapsedTime();
         }

         listener.updateTournamentData(state);

         listener.updateStatus(status);
         listener.activity.updateRegistrationButton(listener.info);
      }
   }
}
