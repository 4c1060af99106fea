/*
 * Header settings that combine display options, such as icons, wallet flags and colours, with four
 * click callbacks. The constructor first resolves a default mask, then null-checks the resolved
 * callbacks, then assigns every final field. HeaderAssistantClickListener reads the left-icon,
 * right-icon and edit-photo callbacks from an instance each time a click arrives. equals, hashCode
 * and toString each cover all twelve fields.
 */
package ui;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderAssistantConfig {
    public final Integer iconLeft;
    public final Integer iconRight;
    /**
     * isWallet and walletActive are set independently; nothing here forces walletActive to false
     * when isWallet is false.
     */
    public final boolean isWallet;
    public final boolean walletActive;
    public final Color customColor;
    public final Color customTextColor;
    public final boolean isEditPhotoEnabled;
    public final String urlProfilePhoto;
    public final Function0 onClickLeftIcon;
    public final Function0 onClickRightIcon;
    public final Function0 onClickWallet;
    public final Function0 onClickEditPhoto;

    // Each set bit of mask makes the matching argument fall back to its default value.
    public HeaderAssistantConfig(Integer iconLeft, Integer iconRight, boolean isWallet, boolean walletActive,
            Color customColor, Color customTextColor, boolean isEditPhotoEnabled,
            String urlProfilePhoto, Function0 onClickLeftIcon, Function0 onClickRightIcon, Function0 onClickWallet,
            Function0 onClickEditPhoto, int mask) {
        // These two start at null and false and take the arguments only when bits 0x40 and 0x80
        // are clear.
        String profilePhoto = null;
        boolean editPhotoEnabled = false;
        if ((mask & 0x40) == 0) {
            editPhotoEnabled = isEditPhotoEnabled;
        }
        if ((mask & 0x80) == 0) {
            profilePhoto = urlProfilePhoto;
        }
        Function0 rightIconAction;
        // Bits 0x200, 0x400 and 0x800 swap in the shared DefaultClickActions callbacks for the
        // right icon, the wallet and edit photo.
        if ((mask & 0x200) != 0) {
            rightIconAction = DefaultClickActions.ON_CLICK_RIGHT_ICON;
        } else {
            rightIconAction = onClickRightIcon;
        }
        Function0 walletAction;
        if ((mask & 0x400) != 0) {
            walletAction = DefaultClickActions.ON_CLICK_WALLET;
        } else {
            walletAction = onClickWallet;
        }
        Function0 editPhotoAction;
        if ((mask & 0x800) != 0) {
            editPhotoAction = DefaultClickActions.ON_CLICK_EDIT_PHOTO;
        } else {
            editPhotoAction = onClickEditPhoto;
        }
        // The checks run after defaulting, so a null callback passes only when its default bit is
        // set; onClickLeftIcon has no default bit and must always be non-null.
        Intrinsics.checkNotNullParameter(onClickLeftIcon, "onClickLeftIcon");
        Intrinsics.checkNotNullParameter(rightIconAction, "onClickRightIcon");
        Intrinsics.checkNotNullParameter(walletAction, "onClickWallet");
        Intrinsics.checkNotNullParameter(editPhotoAction, "onClickEditPhoto");
        // Bits 2, 4, 8, 0x10 and 0x20 reset iconRight, the two wallet flags and both colours; bits
        // 1 and 0x100 are never read, so iconLeft and onClickLeftIcon are always taken as passed.
        // Example: mask 0x206 keeps iconLeft, clears iconRight, sets isWallet false and uses the
        // default right-icon action.
        Integer rightIcon = (mask & 2) != 0 ? null : iconRight;
        boolean wallet = (mask & 4) != 0 ? false : isWallet;
        boolean walletIsActive = (mask & 8) != 0 ? false : walletActive;
        Color color = (mask & 0x10) != 0 ? null : customColor;
        Color textColor = (mask & 0x20) != 0 ? null : customTextColor;
        this.iconLeft = iconLeft;
        this.iconRight = rightIcon;
        this.isWallet = wallet;
        this.walletActive = walletIsActive;
        this.customColor = color;
        this.customTextColor = textColor;
        this.isEditPhotoEnabled = editPhotoEnabled;
        this.urlProfilePhoto = profilePhoto;
        this.onClickLeftIcon = onClickLeftIcon;
        this.onClickRightIcon = rightIconAction;
        this.onClickWallet = walletAction;
        this.onClickEditPhoto = editPhotoAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderAssistantConfig)) {
            return false;
        }
        HeaderAssistantConfig headerAssistantConfig = (HeaderAssistantConfig) obj;
        // Fields are compared in declaration order and the method returns at the first mismatch;
        // Intrinsics.areEqual makes null equal null.
        if (!Intrinsics.areEqual(this.iconLeft, headerAssistantConfig.iconLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRight, headerAssistantConfig.iconRight)) {
            return false;
        }
        if (this.isWallet != headerAssistantConfig.isWallet) {
            return false;
        }
        if (this.walletActive != headerAssistantConfig.walletActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customColor, headerAssistantConfig.customColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customTextColor, headerAssistantConfig.customTextColor)) {
            return false;
        }
        if (this.isEditPhotoEnabled != headerAssistantConfig.isEditPhotoEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlProfilePhoto, headerAssistantConfig.urlProfilePhoto)) {
            return false;
        }
        // Callbacks compare with their own equals, so configs built with separate lambda objects
        // differ unless those objects define equality.
        if (!Intrinsics.areEqual(this.onClickLeftIcon, headerAssistantConfig.onClickLeftIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickRightIcon, headerAssistantConfig.onClickRightIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickWallet, headerAssistantConfig.onClickWallet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickEditPhoto, headerAssistantConfig.onClickEditPhoto)) {
            return false;
        }
        return true;
    }

    /**
     * Colours hash by their packed value. Null icons, colours and URL count as 0. The callbacks are
     * dereferenced directly, which relies on the constructor's non-null checks.
     */
    @Override
    public final int hashCode() {
        // i is 0 and is the value used for a null urlProfilePhoto. Example: a null iconLeft and an
        // iconRight of 3 give (0*31 + 3)*31 = 93 before isWallet is added.
        int i = 0;
        Integer num = this.iconLeft;
        int i2 = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.iconRight;
        int i3 = (i2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag adds one of those
        // values before the next multiply.
        int j = (i3 + Boolean.hashCode(this.isWallet)) * 31;
        int j2 = (j + Boolean.hashCode(this.walletActive)) * 31;
        Color colorValue = this.customColor;
        int i4 = (j2 + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        Color colorValue2 = this.customTextColor;
        int i5 = (i4 + (colorValue2 == null ? 0 : colorValue2.hashCode())) * 31;
        int j3 = (i5 + Boolean.hashCode(this.isEditPhotoEnabled)) * 31;
        String str = this.urlProfilePhoto;
        int i6 = (j3 + (str != null ? str.hashCode() : i)) * 31;
        int i7 = (this.onClickLeftIcon.hashCode() + i6) * 31;
        int i8 = (this.onClickRightIcon.hashCode() + i7) * 31;
        int i9 = (this.onClickWallet.hashCode() + i8) * 31;
        return this.onClickEditPhoto.hashCode() + i9;
    }

    @Override
    public final String toString() {
        // Prints all twelve fields; callbacks appear through their own toString.
        return "HeaderAssistantConfig(iconLeft=" + this.iconLeft + ", iconRight=" + this.iconRight + ", isWallet="
                + this.isWallet + ", walletActive=" + this.walletActive + ", customColor=" + this.customColor
                + ", customTextColor=" + this.customTextColor + ", isEditPhotoEnabled=" + this.isEditPhotoEnabled
                + ", urlProfilePhoto=" + this.urlProfilePhoto + ", onClickLeftIcon=" + this.onClickLeftIcon
                + ", onClickRightIcon=" + this.onClickRightIcon + ", onClickWallet=" + this.onClickWallet
                + ", onClickEditPhoto=" + this.onClickEditPhoto + ")";
    }
}
