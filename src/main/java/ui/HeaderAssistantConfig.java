package ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the header's icons, wallet flags, colours, photo URL and click callbacks. All four
 * callbacks are non-null once constructed.
 */
public final class HeaderAssistantConfig {
    public final Integer iconLeft;
    public final Integer iconRight;
    public final boolean isWallet;
    public final boolean walletActive;
    public final o0.w_2 customColor;
    public final o0.w_2 customTextColor;
    public final boolean isEditPhotoEnabled;
    public final String urlProfilePhoto;
    public final oh.a_2 onClickLeftIcon;
    public final oh.a_2 onClickRightIcon;
    public final oh.a_2 onClickWallet;
    public final oh.a_2 onClickEditPhoto;

    // Each set bit of mask makes the matching argument fall back to its default value.
    public HeaderAssistantConfig(Integer iconLeft, Integer iconRight, boolean isWallet, boolean walletActive,
            o0.w_2 customColor, o0.w_2 customTextColor, boolean isEditPhotoEnabled,
            String urlProfilePhoto, oh.a_2 onClickLeftIcon, oh.a_2 onClickRightIcon, oh.a_2 onClickWallet,
            oh.a_2 onClickEditPhoto, int mask) {
        String profilePhoto = null;
        boolean editPhotoEnabled = false;
        if ((mask & 0x40) == 0) {
            editPhotoEnabled = isEditPhotoEnabled;
        }
        if ((mask & 0x80) == 0) {
            profilePhoto = urlProfilePhoto;
        }
        oh.a_2 rightIconAction;
        if ((mask & 0x200) != 0) {
            rightIconAction = DefaultClickActions.ON_CLICK_RIGHT_ICON;
        } else {
            rightIconAction = onClickRightIcon;
        }
        oh.a_2 walletAction;
        if ((mask & 0x400) != 0) {
            walletAction = DefaultClickActions.ON_CLICK_WALLET;
        } else {
            walletAction = onClickWallet;
        }
        oh.a_2 editPhotoAction;
        if ((mask & 0x800) != 0) {
            editPhotoAction = DefaultClickActions.ON_CLICK_EDIT_PHOTO;
        } else {
            editPhotoAction = onClickEditPhoto;
        }
        // The non-null checks run after the defaults are substituted, so a defaulted callback
        // passes even if null was passed for it.
        Intrinsics.checkNotNullParameter(onClickLeftIcon, "onClickLeftIcon");
        Intrinsics.checkNotNullParameter(rightIconAction, "onClickRightIcon");
        Intrinsics.checkNotNullParameter(walletAction, "onClickWallet");
        Intrinsics.checkNotNullParameter(editPhotoAction, "onClickEditPhoto");
        Integer rightIcon = (mask & 2) != 0 ? null : iconRight;
        boolean wallet = (mask & 4) != 0 ? false : isWallet;
        boolean walletIsActive = (mask & 8) != 0 ? false : walletActive;
        o0.w_2 color = (mask & 0x10) != 0 ? null : customColor;
        o0.w_2 textColor = (mask & 0x20) != 0 ? null : customTextColor;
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

    /**
     * Callbacks are compared with their own equals, so two configs with equal data but different
     * lambda instances are usually unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderAssistantConfig)) {
            return false;
        }
        HeaderAssistantConfig headerAssistantConfig = (HeaderAssistantConfig) obj;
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
     * Colours hash by their field a. Null icons, colours and URL count as 0. The callbacks are
     * dereferenced directly, which relies on the constructor's non-null checks.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        Integer num = this.iconLeft;
        int i2 = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.iconRight;
        int i3 = (i2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        int j = i1.a_2.j(this.isWallet, i3, 31);
        int j2 = i1.a_2.j(this.walletActive, j, 31);
        o0.w_2 colorValue = this.customColor;
        int i4 = (j2 + (colorValue == null ? 0 : Long.hashCode(colorValue.a))) * 31;
        o0.w_2 colorValue2 = this.customTextColor;
        int i5 = (i4 + (colorValue2 == null ? 0 : Long.hashCode(colorValue2.a))) * 31;
        int j3 = i1.a_2.j(this.isEditPhotoEnabled, i5, 31);
        String str = this.urlProfilePhoto;
        int i6 = (j3 + (str != null ? str.hashCode() : i)) * 31;
        int i7 = (this.onClickLeftIcon.hashCode() + i6) * 31;
        int i8 = (this.onClickRightIcon.hashCode() + i7) * 31;
        int i9 = (this.onClickWallet.hashCode() + i8) * 31;
        return this.onClickEditPhoto.hashCode() + i9;
    }

    @Override
    public final String toString() {
        return "HeaderAssistantConfig(iconLeft=" + this.iconLeft + ", iconRight=" + this.iconRight + ", isWallet="
                + this.isWallet + ", walletActive=" + this.walletActive + ", customColor=" + this.customColor
                + ", customTextColor=" + this.customTextColor + ", isEditPhotoEnabled=" + this.isEditPhotoEnabled
                + ", urlProfilePhoto=" + this.urlProfilePhoto + ", onClickLeftIcon=" + this.onClickLeftIcon
                + ", onClickRightIcon=" + this.onClickRightIcon + ", onClickWallet=" + this.onClickWallet
                + ", onClickEditPhoto=" + this.onClickEditPhoto + ")";
    }
}
