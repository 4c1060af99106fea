/*
 * An immutable snapshot of a terms screen: for notifications, LOPD and biometrics it holds whether
 * the consent is on and whether its switch is visible, plus whether saving is enabled. View models
 * replace it through copy, which can change only the three consents and the save flag, while the
 * visibility flags always carry over from the given state. equals compares all seven fields and
 * hashCode folds them in declaration order, so equal states hash alike.
 */
package auth;

import tvi.webrtc.OutlinedCode;

public final class TermsAndConditionsState {
   public final boolean isNotificationActive;
   public final boolean isVisibleNotifications;
   public final boolean isLOPDActive;
   public final boolean isVisibleLOPD;
   public final boolean isBiometricActive;
   public final boolean isVisibleBiometry;
   public final boolean enableSaveButton;

   public TermsAndConditionsState(boolean isNotificationActive, boolean isVisibleNotifications, boolean isLOPDActive, boolean isVisibleLOPD, boolean isBiometricActive, boolean isVisibleBiometry, boolean enableSaveButton) {
      this.isNotificationActive = isNotificationActive;
      this.isVisibleNotifications = isVisibleNotifications;
      this.isLOPDActive = isLOPDActive;
      this.isVisibleLOPD = isVisibleLOPD;
      this.isBiometricActive = isBiometricActive;
      this.isVisibleBiometry = isVisibleBiometry;
      this.enableSaveButton = enableSaveButton;
   }

   // A set bit in mask keeps the current value of that position instead of the given one.
   public static TermsAndConditionsState copy(TermsAndConditionsState state, boolean isNotificationActive, boolean isLOPDActive, boolean isBiometricActive, boolean enableSaveButton, int mask) {
      // Bits in use are 1 (notification), 4 (LOPD), 0x10 (biometric) and 0x40 (save); any other
      // bit is ignored. Example: mask 0x51 keeps notification, biometric and save, and takes
      // isLOPDActive from the argument.
      boolean notificationActive = (mask & 1) != 0 ? state.isNotificationActive : isNotificationActive;
      // Visibility is never changed by copy, whatever the mask.
      boolean visibleNotifications = state.isVisibleNotifications;
      boolean lopdActive = (mask & 4) != 0 ? state.isLOPDActive : isLOPDActive;
      boolean visibleLOPD = state.isVisibleLOPD;
      boolean biometricActive = (mask & 0x10) != 0 ? state.isBiometricActive : isBiometricActive;
      boolean visibleBiometry = state.isVisibleBiometry;
      boolean saveButton = (mask & 0x40) != 0 ? state.enableSaveButton : enableSaveButton;
      return new TermsAndConditionsState(notificationActive, visibleNotifications, lopdActive, visibleLOPD, biometricActive, visibleBiometry, saveButton);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal without reading any field; other types, and null, are not
      // equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof TermsAndConditionsState)) {
         return false;
      } else {
         TermsAndConditionsState state = (TermsAndConditionsState) other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (this.isNotificationActive != state.isNotificationActive) {
            return false;
         } else if (this.isVisibleNotifications != state.isVisibleNotifications) {
            return false;
         } else if (this.isLOPDActive != state.isLOPDActive) {
            return false;
         } else if (this.isVisibleLOPD != state.isVisibleLOPD) {
            return false;
         } else if (this.isBiometricActive != state.isBiometricActive) {
            return false;
         } else if (this.isVisibleBiometry != state.isVisibleBiometry) {
            return false;
         } else {
            return this.enableSaveButton == state.enableSaveButton;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the first field times 31; each middle field is combined through
      // OutlinedCode.addHashCode with 31, and the last field's hash is added at the end.
      int hash = Boolean.hashCode(this.isNotificationActive) * 31;
      hash = OutlinedCode.addHashCode(this.isVisibleNotifications, hash, 31);
      hash = OutlinedCode.addHashCode(this.isLOPDActive, hash, 31);
      hash = OutlinedCode.addHashCode(this.isVisibleLOPD, hash, 31);
      hash = OutlinedCode.addHashCode(this.isBiometricActive, hash, 31);
      hash = OutlinedCode.addHashCode(this.isVisibleBiometry, hash, 31);
      return Boolean.hashCode(this.enableSaveButton) + hash;
   }

   @Override
   public final String toString() {
      // Lists every field by name in declaration order, ending with enableSaveButton and a closing
      // parenthesis.
      return new StringBuilder("TermsAndConditionsState(isNotificationActive=")
            .append(this.isNotificationActive).append(", isVisibleNotifications=").append(this.isVisibleNotifications)
            .append(", isLOPDActive=").append(this.isLOPDActive).append(", isVisibleLOPD=").append(this.isVisibleLOPD)
            .append(", isBiometricActive=").append(this.isBiometricActive).append(", isVisibleBiometry=").append(this.isVisibleBiometry)
            .append(", enableSaveButton=").append(this.enableSaveButton).append(")").toString();
   }
}
