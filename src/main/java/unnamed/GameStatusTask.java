/*
 * Converts the received number to an OpenCloseState. Only when that state differs from the level
 * stored in the tournament state message does it store the new state and refresh the info view and
 * the registration button, so a repeated value does nothing.
 */
package unnamed;

final class GameStatusTask implements Runnable {

   private int number;

   private TournamentUiListener listener;

   GameStatusTask(TournamentUiListener listener, int number) {
      this.listener = listener;
      this.number = number;
   }

   @Override
   public final void run() {
      OpenCloseState open = OpenCloseState.fromNumber(number);
      if (open != listener.info.message.level) {
         listener.updateTournamentData(listener.info.message.setLevel(open));
         listener.activity.updateRegistrationButton(listener.info);
      }
   }
}
