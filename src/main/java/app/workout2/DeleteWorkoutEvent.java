/*
 * Immutable pair of delete-result flags with value equality. equals and hashCode both compare
 * exactly the two booleans, so two events built with the same flags are interchangeable wherever
 * states are compared.
 */
package app.workout2;

public final class DeleteWorkoutEvent {
   public final boolean deleteMyWorkoutSuccess;
   public final boolean deleteResponseError;

   /**
    * Bit 1 resets deleteMyWorkoutSuccess and bit 2 resets deleteResponseError; e.g. (true, true,
    * 2) yields success true and error false.
    */
   public DeleteWorkoutEvent(boolean deleteMyWorkoutSuccess, boolean deleteResponseError, int defaults) {
      // each set bit in defaults resets the matching flag to false
      this.deleteMyWorkoutSuccess = (defaults & 1) != 0 ? false : deleteMyWorkoutSuccess;
      this.deleteResponseError = (defaults & 2) != 0 ? false : deleteResponseError;
   }

   public String toString() {
      return "PreviewSelfAssignedWorkoutEventUI(deleteMyWorkoutSuccess=" + this.deleteMyWorkoutSuccess + ", deleteResponseError=" + this.deleteResponseError + ')';
   }

   public int hashCode() {
      int result = Boolean.hashCode(this.deleteMyWorkoutSuccess);
      // Combines the flags with the usual 31 multiplier over the same two fields equals compares,
      // so equal events always hash alike.
      return result * 31 + Boolean.hashCode(this.deleteResponseError);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteWorkoutEvent)) {
         return false;
      } else {
         DeleteWorkoutEvent that = (DeleteWorkoutEvent)other;
         if (this.deleteMyWorkoutSuccess != that.deleteMyWorkoutSuccess) {
            return false;
         } else {
            return this.deleteResponseError == that.deleteResponseError;
         }
      }
   }
}
