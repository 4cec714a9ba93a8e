/*
 * Runnable that takes the member record carried by a show event and passes it to updateMember,
 * which adds or replaces the member's list entry.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.IMemberInfo;

final class MemberAddTask implements Runnable {

   private TournamentUiListener listener;
   private IMemberInfo memberInfo;

   MemberAddTask(TournamentUiListener listener, IMemberInfo memberInfo) {
      this.listener = listener;
      this.memberInfo = memberInfo;
   }

   @Override
   public final void run() {
      Member member =
         memberInfo.message;

      listener.updateMember(member);
   }
}
