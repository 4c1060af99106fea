/*
 * A value object for the terms screen's one-off status: whether work is in progress and whether an
 * LOPD error is shown, with equality and hashing over both fields.
 */
package auth;

public final class TermsAndConditionsEvent {
   public final boolean loading;
   public final boolean errorLOPD;

   // A set bit in defaults replaces the matching argument with false.
   public TermsAndConditionsEvent(boolean loading, boolean errorLOPD, int defaults) {
      // With defaults 3 both fields are false whatever is passed; with 0 both arguments are kept.
      boolean loadingValue = (defaults & 1) != 0 ? false : loading;
      boolean errorValue = (defaults & 2) != 0 ? false : errorLOPD;
      this.loading = loadingValue;
      this.errorLOPD = errorValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TermsAndConditionsEvent)) {
         return false;
      } else {
         TermsAndConditionsEvent event = (TermsAndConditionsEvent) other;
         if (this.loading != event.loading) {
            return false;
         } else {
            return this.errorLOPD == event.errorLOPD;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so (false, false) hashes to 1237
      // * 31 + 1237 = 39584.
      int hash = Boolean.hashCode(this.loading) * 31;
      return Boolean.hashCode(this.errorLOPD) + hash;
   }

   @Override
   public final String toString() {
      return "TermsAnsConditionEvent(loading=" + this.loading + ", errorLOPD=" + this.errorLOPD + ")";
   }
}
