/*
 * Captures a target, an exception and a mode, then on invoke forwards both with the result to a
 * kb0 method chosen by mode.
 */
package unnamed;

import yads.af;
import yads.kb0;
import yads.ng1;
import yads.ye;

public final class FailureCallback implements ng1 {
   public final int mode;
   public final ye target;
   public final Exception error;

   public FailureCallback(ye target, Exception error, int mode) {
      this.mode = mode;
      this.target = target;
      this.error = error;
   }

   @Override
   public final void invoke(Object result) {
    // 0, 1 and 2 pick d, c and a; any other mode, negative included, goes to b.
    switch (this.mode) {
        case 0:
            kb0.d(this.target, this.error, (af) result);
            break;
        case 1:
            kb0.c(this.target, this.error, (af) result);
            break;
        case 2:
            kb0.a(this.target, this.error, (af) result);
            break;
        default:
            kb0.b(this.target, this.error, (af) result);
            break;
    }
}
}
