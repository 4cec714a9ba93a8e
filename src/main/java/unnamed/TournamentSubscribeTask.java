/*
 * Runs one tournament subscription step off the main thread while a progress dialog is shown.
 * onPreExecute picks a message for the target category and shows the dialog. doInBackground calls
 * the tournament service. onPostExecute then dismisses the dialog and calls onSubscriptionDone on
 * the activity's handler. The UI steps skip their work when the activity is finishing.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentSubscribeTask extends AsyncTask<Category, Integer, Void> {

   private TournamentInfoActivity activity;
   private ProgressMessageDialog progressDialog;
   private Category target;

   public TournamentSubscribeTask(TournamentInfoActivity activity, Category target) {
      this.activity = activity;
      this.target = target;
   }

   @Override
   protected void onPreExecute() {
      if (!activity.isFinishing()) {
         progressDialog = new ProgressMessageDialog(activity);
         // A null target, like any category other than members, tables or prizes, selects the
         // general info message.
         progressDialog.setMessage(
            activity.getResources().getText(
               target == Category.MEMBERS ? R.string.progress_subscribe_to_tournament_members_list_info :
                  (target == Category.TABLES ? R.string.progress_subscribe_to_tournament_tables_list_info :
                  (target == Category.PRIZES ? R.string.progress_subscribe_to_tournament_prizes_list_info :
                  R.string.progress_subscribe_to_tournament_info))));
         progressDialog.show();
      }
   }

   @Override
   protected Void doInBackground(Category... params) {
      return subscribeToParts(params);
   }

   @Override
   protected void onPostExecute(Void dummy) {
      if (!activity.isFinishing()) {
         // The dialog is null when the activity was already finishing at pre-execute, so it is
         // checked before dismissal.
         if (progressDialog != null) {
            progressDialog.dismiss();
         }

         // Completion is reported even when no service was bound or the remote call failed,
         // because doInBackground returns normally in both cases.
         activity.handler.onSubscriptionDone();
      }
   }

   private Void subscribeToParts(Category... parts) {
      try {
         AppService2 serviceProvider = activity.appService;
         // Without a bound service nothing is sent, but onPostExecute still runs afterwards.
         if (serviceProvider != null) {
            // Only the first category is used. A null category subscribes to the general
            // tournament events with the activity's state; any other category is sent as a
            // tournament action with its enum number and two zero arguments.
            if (parts[0] == null) {
               serviceProvider.getTournamentService().subscribeTournamentEvents(
                  activity.state);
            } else {
               serviceProvider.getTournamentService().sendTournamentAction(
                  activity.tournamentId, AppUtils.getEnumNumber(parts[0]), 0, 0);
            }
            publishProgress(2);
         }
      } catch (RemoteException e) {
         // A remote failure ends the step quietly, and onPostExecute still runs.
         return null;
      }
      
      return null;
   }
}
