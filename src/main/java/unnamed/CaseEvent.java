/*
 * Three case events with the protobuf-micro wire numbers 1 to 3, exposed through getNumber for
 * enum serialization.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum CaseEvent implements Internal.EnumMicro {
   CASE_ACTION_STARTED(1),
   CASE_ACTION_FINISHED(2),
   CASE_OPENED(3);

   public final int number;

   private CaseEvent(int number) {
      this.number = number;
   }

   public final int getNumber() {
      return this.number;
   }
}
