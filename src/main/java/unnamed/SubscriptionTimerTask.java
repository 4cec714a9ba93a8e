/*
 * Keeps the score field of the tournament state in line with an incoming value. A positive value
 * is stored when no score is held or the held score differs; zero or less clears a score that is
 * present.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

final class SubscriptionTimerTask implements Runnable {

   private TournamentUiListener listener;
   private long score;

   SubscriptionTimerTask(TournamentUiListener listener, long score) {
      this.listener = listener;
      this.score = score;
   }

   @Override
   public final void run() {
      ITournamentInfo info = listener.info;
      GameState2 gameState = info.message;
      boolean updated = false;

      if (score > 0) {
         if (!gameState.hasScore || gameState.score != score) {
            updated = true;
            gameState.setScore(score);
         }
      } else {
         if (gameState.hasScore) {
            updated = true;
            gameState.clearScore();
         }
      }

      // Only a real change republishes the state and refreshes the registration button, so
      // duplicate values cause no redraw. For example, a score of 0 with no score stored does
      // nothing.
      if (updated) {
         listener.updateTournamentData(gameState);
         listener.activity.updateRegistrationButton(info);
      }
   }
}
