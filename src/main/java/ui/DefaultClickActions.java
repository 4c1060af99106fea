package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callbacks the toolbar and header configs fall back to when the caller gives none: each one
 * does nothing.
 */
public final class DefaultClickActions {
    public static final Function0<Unit> ON_CLICK_BACK = () -> Unit.INSTANCE;
    public static final Function0<Unit> ON_CLICK_CLOSE = () -> Unit.INSTANCE;
    public static final Function0<Unit> ON_CLICK_RIGHT_ICON = () -> Unit.INSTANCE;
    public static final Function0<Unit> ON_CLICK_WALLET = () -> Unit.INSTANCE;
    public static final Function0<Unit> ON_CLICK_EDIT_PHOTO = () -> Unit.INSTANCE;

    private DefaultClickActions() {
    }
}
