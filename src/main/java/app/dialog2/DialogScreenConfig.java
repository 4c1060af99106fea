/*
 * Immutable description of a dialog screen: title and body texts, up to three button labels with
 * click handlers, and close and back settings. The constructor fills omitted values from a
 * bitmask, while equals compares all fourteen fields, hashCode folds them in the same order, and
 * toString prints every field by name.
 */
package app.dialog2;

import app.ui.content.DataClassHelper;

import java.util.Objects;

public final class DialogScreenConfig {
    public final String title;
    public final String subtitle;
    public final String descriptionText;
    public final String additionalMsg;
    public final String textButton1;
    public final String textButton2;
    public final String textButton3;
    public final oh.a_2 onClickButton1;
    public final oh.a_2 onClickButton2;
    public final oh.a_2 onClickButton3;
    public final boolean isClosable;
    public final oh.a_2 onClickClose;
    /**
     * No constructor parameter sets isBackable or onClickBack; every instance gets false and
     * DialogDefaultActions.defaultBack.
     */
    public final boolean isBackable;
    public final oh.a_2 onClickBack;

    // Bits of defaults pick the default value for the matching parameter.
    public DialogScreenConfig(String title, String subtitle, String descriptionText, String additionalMsg,
            String textButton1, String textButton2, String textButton3, oh.a_2 onClickButton1,
            oh.a_2 onClickButton2, oh.a_2 onClickButton3, boolean isClosable, oh.a_2 onClickClose, int defaults) {
        // Only bits 0x8, 0x20, 0x40, 0x100, 0x200, 0x400 and 0x800 change a value; any other bit,
        // such as 0x1 or 0x80, leaves its parameter as passed. For example defaults 0x60 nulls
        // both textButton2 and textButton3 and keeps everything else.
        if ((defaults & 8) != 0) {
            additionalMsg = null;
        }
        if ((defaults & 0x20) != 0) {
            textButton2 = null;
        }
        if ((defaults & 0x40) != 0) {
            textButton3 = null;
        }
        if ((defaults & 0x100) != 0) {
            // Defaulted handlers are shared DialogDefaultActions instances, so two configs
            // defaulted the same way compare equal on these fields.
            onClickButton2 = DialogDefaultActions.defaultButton2;
        }
        if ((defaults & 0x200) != 0) {
            onClickButton3 = DialogDefaultActions.defaultButton3;
        }
        if ((defaults & 0x400) != 0) {
            // With bit 0x400 the dialog is not closable whatever value was passed.
            isClosable = false;
        }
        if ((defaults & 0x800) != 0) {
            onClickClose = DialogDefaultActions.defaultClose;
        }
        // defaultBack is read after all default bits are handled and is stored regardless of
        // defaults.
        DialogDefaultActions back = DialogDefaultActions.defaultBack;
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionText = descriptionText;
        this.additionalMsg = additionalMsg;
        this.textButton1 = textButton1;
        this.textButton2 = textButton2;
        this.textButton3 = textButton3;
        this.onClickButton1 = onClickButton1;
        this.onClickButton2 = onClickButton2;
        this.onClickButton3 = onClickButton3;
        this.isClosable = isClosable;
        this.onClickClose = onClickClose;
        isBackable = false;
        onClickBack = back;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogScreenConfig)) {
            return false;
        }
        DialogScreenConfig config = (DialogScreenConfig) other;
        if (!Objects.equals(title, config.title)) {
            return false;
        }
        if (!Objects.equals(subtitle, config.subtitle)) {
            return false;
        }
        if (!Objects.equals(descriptionText, config.descriptionText)) {
            return false;
        }
        if (!Objects.equals(additionalMsg, config.additionalMsg)) {
            return false;
        }
        if (!Objects.equals(textButton1, config.textButton1)) {
            return false;
        }
        if (!Objects.equals(textButton2, config.textButton2)) {
            return false;
        }
        if (!Objects.equals(textButton3, config.textButton3)) {
            return false;
        }
        // Handlers are compared with their own equals; for a handler class that does not override
        // equals this is reference identity.
        if (!Objects.equals(onClickButton1, config.onClickButton1)) {
            return false;
        }
        if (!Objects.equals(onClickButton2, config.onClickButton2)) {
            return false;
        }
        if (!Objects.equals(onClickButton3, config.onClickButton3)) {
            return false;
        }
        if (isClosable != config.isClosable) {
            return false;
        }
        if (!Objects.equals(onClickClose, config.onClickClose)) {
            return false;
        }
        // isBackable and onClickBack are compared too, though the constructor always sets them to
        // the same values.
        if (isBackable != config.isBackable) {
            return false;
        }
        if (!Objects.equals(onClickBack, config.onClickBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, as are the four click handlers and onClickBack below, so
        // hashing needs them non-null; nullable strings such as additionalMsg add 0 instead.
        int result = title.hashCode() * 31;
        int withSubtitle = DataClassHelper.combineHash(subtitle, result, 31);
        int withDescription = DataClassHelper.combineHash(descriptionText, withSubtitle, 31);
        String additionalMsg = this.additionalMsg;
        // Each explicit step computes (accumulator + fieldHash) * 31; the last field, onClickBack,
        // is added without a final multiply.
        int withMsg = (withDescription + (additionalMsg == null ? 0 : additionalMsg.hashCode())) * 31;
        String textButton1 = this.textButton1;
        int withText1 = (withMsg + (textButton1 == null ? 0 : textButton1.hashCode())) * 31;
        String textButton2 = this.textButton2;
        int withText2 = (withText1 + (textButton2 == null ? 0 : textButton2.hashCode())) * 31;
        String textButton3 = this.textButton3;
        int withText3 = (withText2 + (textButton3 != null ? textButton3.hashCode() : 0)) * 31;
        int withClick1 = (onClickButton1.hashCode() + withText3) * 31;
        int withClick2 = (onClickButton2.hashCode() + withClick1) * 31;
        int withClick3 = (onClickButton3.hashCode() + withClick2) * 31;
        int withClosable = i1.a_2.j(isClosable, withClick3, 31);
        int withClose = (onClickClose.hashCode() + withClosable) * 31;
        int withBackable = i1.a_2.j(isBackable, withClose, 31);
        return onClickBack.hashCode() + withBackable;
    }

    @Override
    public final String toString() {
        // Handlers are printed through their own toString, so their text depends on the handler
        // objects.
        return "DialogScreenConfig(title=" + title + ", subtitle=" + subtitle + ", descriptionText=" + descriptionText
                + ", additionalMsg=" + additionalMsg + ", textButton1=" + textButton1 + ", textButton2=" + textButton2
                + ", textButton3=" + textButton3 + ", onClickButton1=" + onClickButton1 + ", onClickButton2="
                + onClickButton2 + ", onClickButton3=" + onClickButton3 + ", isClosable=" + isClosable
                + ", onClickClose=" + onClickClose + ", isBackable=" + isBackable + ", onClickBack=" + onClickBack
                + ")";
    }
}
