/*
 * Immutable settings for a rating dialog: the caller supplies the three texts and the button and
 * close handlers, while the constructor fixes the rest. equals, hashCode and toString each cover
 * all twelve fields, so the handler objects count just like the texts.
 */
package rating;

import Af.b0_2;

import app.ui.content.DataClassHelper;
import app.util.ComposeNodeReconciler;
import app.workout.ui2.ActionDispatcher2;
import app.workout.ui2.ActionHandler3;

public final class RatingDialogConfig {
    public final String title;
    public final String subtitle;
    public final String descriptionText;
    public final String additionalMessage;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final oh.c_2 onClickButton1;
    public final oh.a_2 onClickButton2;
    public final boolean isClosable;
    public final oh.a_2 onClickClose;
    public final boolean isBackable;
    public final oh.a_2 onClickBack;

    /**
     * onClickButton1 and onClickButton2 arrive as ActionHandler3 and ActionDispatcher2 and are
     * stored in fields of the wider types oh.c_2 and oh.a_2.
     */
    public RatingDialogConfig(String title, String subtitle, String descriptionText, ActionHandler3 onClickButton1, ActionDispatcher2 onClickButton2, oh.a_2 onClickClose) {
        WorkoutHeaderUi workoutHeaderUi = WorkoutHeaderUi.INSTANCE;
        b0_2.v(title, "title");
        b0_2.v(subtitle, "subtitle");
        b0_2.v(descriptionText, "descriptionText");
        b0_2.v(onClickClose, "onClickClose");
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionText = descriptionText;
        // The remaining values are fixed. The button texts are Sí and No and there is no
        // additional message. The dialog is closable but not backable, and back is wired to the
        // shared WorkoutHeaderUi instance.
        this.additionalMessage = null;
        this.positiveButtonText = "Sí";
        this.negativeButtonText = "No";
        this.onClickButton1 = onClickButton1;
        this.onClickButton2 = onClickButton2;
        this.isClosable = true;
        this.onClickClose = onClickClose;
        this.isBackable = false;
        // WorkoutHeaderUi.INSTANCE is stored as an oh.a_2, so the back handler is the same object
        // in every config and never makes two configs unequal.
        this.onClickBack = workoutHeaderUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingDialogConfig)) {
            return false;
        }
        RatingDialogConfig other = (RatingDialogConfig) obj;
        // Strings and handlers go through b0_2.n and the two booleans through !=; any single
        // mismatch returns false.
        if (!b0_2.n(this.title, other.title) || !b0_2.n(this.subtitle, other.subtitle) || !b0_2.n(this.descriptionText, other.descriptionText) || !b0_2.n(this.additionalMessage, other.additionalMessage) || !b0_2.n(this.positiveButtonText, other.positiveButtonText) || !b0_2.n(this.negativeButtonText, other.negativeButtonText) || !b0_2.n(this.onClickButton1, other.onClickButton1) || !b0_2.n(this.onClickButton2, other.onClickButton2) || this.isClosable != other.isClosable || !b0_2.n(this.onClickClose, other.onClickClose) || this.isBackable != other.isBackable || !b0_2.n(this.onClickBack, other.onClickBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int textsHash = DataClassHelper.hashString(this.descriptionText, DataClassHelper.hashString(this.subtitle, this.title.hashCode() * 31, 31), 31);
        String additional = this.additionalMessage;
        int negativeHash = 0;
        // additionalMessage is always null from the constructor, so it adds 0 and this step is
        // just textsHash * 31.
        int additionalHash = (textsHash + (additional == null ? 0 : additional.hashCode())) * 31;
        String positive = this.positiveButtonText;
        int positiveHash = (additionalHash + (positive == null ? 0 : positive.hashCode())) * 31;
        String negative = this.negativeButtonText;
        if (negative != null) {
            negativeHash = negative.hashCode();
        }
        // title and every handler are dereferenced without null checks, while the three nullable
        // strings above fall back to 0.
        return this.onClickBack.hashCode() + ComposeNodeReconciler.hashBoolean(this.isBackable, (this.onClickClose.hashCode() + ComposeNodeReconciler.hashBoolean(this.isClosable, (this.onClickButton2.hashCode() + ((this.onClickButton1.hashCode() + ((positiveHash + negativeHash) * 31)) * 31)) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The output uses the labels DialogRatingBarConfig, additionalMsg, textButton1 and
        // textButton2 instead of the field names.
        return "DialogRatingBarConfig(title=" + this.title + ", subtitle=" + this.subtitle + ", descriptionText=" + this.descriptionText + ", additionalMsg=" + this.additionalMessage + ", textButton1=" + this.positiveButtonText + ", textButton2=" + this.negativeButtonText + ", onClickButton1=" + this.onClickButton1 + ", onClickButton2=" + this.onClickButton2 + ", isClosable=" + this.isClosable + ", onClickClose=" + this.onClickClose + ", isBackable=" + this.isBackable + ", onClickBack=" + this.onClickBack + ")";
    }
}
