/*
 * Toolbar settings that pair back and close flags with their callbacks, alongside an optional
 * title, colours and a composable right icon. The constructor resolves a default mask, null-checks
 * both callbacks and stores the results in final fields. equals, hashCode and toString then cover
 * all eight fields.
 */
package ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarConfig {
    public final String titleText;
    /**
     * The callbacks are kept even when isBack or isClose is false.
     */
    public final boolean isBack;
    public final Function0 onClickBack;
    public final boolean isClose;
    public final Function0 onClickClose;
    public final Color colorComponent;
    public final Integer colorIcons;
    public final Function2 iconRight;

    // Each set bit of mask makes the matching argument fall back to its default value.
    public ToolbarConfig(String titleText, boolean isBack, Function0 onClickBack, boolean isClose, Function0 onClickClose,
            Color colorComponent, Integer colorIcons, ComposableLambda iconRight, int mask) {
        // The parameters are reassigned in place, so the later steps see the defaulted values.
        if ((mask & 1) != 0) {
            titleText = null;
        }
        if ((mask & 2) != 0) {
            isBack = false;
        }
        if ((mask & 4) != 0) {
            // Bits 4 and 0x10 swap in the shared DefaultClickActions entries, so callers may leave
            // these callbacks out.
            onClickBack = DefaultClickActions.ON_CLICK_BACK;
        }
        if ((mask & 8) != 0) {
            isClose = false;
        }
        if ((mask & 0x10) != 0) {
            onClickClose = DefaultClickActions.ON_CLICK_CLOSE;
        }
        // This runs after defaulting, so a null callback is rejected unless its default bit is
        // set.
        Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
        Intrinsics.checkNotNullParameter(onClickClose, "onClickClose");
        // Bits 0x20, 0x40 and 0x80 null out the colours and the icon. Example: mask 0x18 keeps the
        // title, the back flag and the back callback, sets isClose false and uses the default
        // close action.
        Color componentColor = (mask & 0x20) != 0 ? null : colorComponent;
        Integer iconsColor = (mask & 0x40) != 0 ? null : colorIcons;
        ComposableLambda rightIcon = (mask & 0x80) != 0 ? null : iconRight;
        this.titleText = titleText;
        this.isBack = isBack;
        this.onClickBack = onClickBack;
        this.isClose = isClose;
        this.onClickClose = onClickClose;
        this.colorComponent = componentColor;
        this.colorIcons = iconsColor;
        this.iconRight = rightIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarConfig)) {
            return false;
        }
        ToolbarConfig toolbarConfig = (ToolbarConfig) obj;
        if (!Intrinsics.areEqual(this.titleText, toolbarConfig.titleText)) {
            return false;
        }
        if (this.isBack != toolbarConfig.isBack) {
            return false;
        }
        // Callbacks and the icon lambda compare with their own equals, so separately created
        // lambdas make configs unequal unless those lambdas define equality.
        if (!Intrinsics.areEqual(this.onClickBack, toolbarConfig.onClickBack)) {
            return false;
        }
        if (this.isClose != toolbarConfig.isClose) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickClose, toolbarConfig.onClickClose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorComponent, toolbarConfig.colorComponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorIcons, toolbarConfig.colorIcons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRight, toolbarConfig.iconRight)) {
            return false;
        }
        return true;
    }

    /**
     * The colour hashes by its packed value. Null title, colours and icon count as 0.
     */
    @Override
    public final int hashCode() {
        // Both callbacks are dereferenced directly, which relies on the constructor checks.
        // Example: a null title and a false isBack give (0 + 1237)*31 before the back callback's
        // hash is added.
        String str = this.titleText;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        int j = (i + Boolean.hashCode(this.isBack)) * 31;
        int i2 = (this.onClickBack.hashCode() + j) * 31;
        int j2 = (i2 + Boolean.hashCode(this.isClose)) * 31;
        int i3 = (this.onClickClose.hashCode() + j2) * 31;
        Color colorValue = this.colorComponent;
        int i4 = (i3 + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        Integer num = this.colorIcons;
        int i5 = (i4 + (num == null ? 0 : num.hashCode())) * 31;
        Function2 function2 = this.iconRight;
        return i5 + (function2 != null ? function2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Callbacks and the icon print through their own toString.
        return "ToolbarConfig(titleText=" + this.titleText + ", isBack=" + this.isBack + ", onClickBack="
                + this.onClickBack + ", isClose=" + this.isClose + ", onClickClose=" + this.onClickClose
                + ", colorComponent=" + this.colorComponent + ", colorIcons=" + this.colorIcons + ", iconRight="
                + this.iconRight + ")";
    }
}
