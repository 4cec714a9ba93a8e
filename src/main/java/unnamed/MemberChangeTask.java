/*
 * Runnable that pushes a changed member record from the event payload through updateMember, which
 * updates the list entry, the snapshot and the activity.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.IMemberInfo;

final class MemberChangeTask implements Runnable {
   private TournamentUiListener listener;
   private IMemberInfo memberInfo;

   MemberChangeTask(TournamentUiListener listener, IMemberInfo memberInfo) {
      this.listener = listener;
      this.memberInfo = memberInfo;
   }

   @Override
   public final void run() {
      listener.updateMember(
         memberInfo.message);
   }
}
