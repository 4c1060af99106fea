package mappers;

import app.dialog.ObligationDialogData;
import app.dialog.ObligationDialogFragment;

/**
 * Factory of the sign-up screens' dialogs. kind picks the role the shared instance plays (28: the
 * dialog factory of RegisterDialogs); the dialogs themselves come from the static builder.
 */
public final class DiaryActionMapper {
    public final int kind;
    public final int arg;

    public DiaryActionMapper(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * A dialog the member must acknowledge, showing data, tinted with color.
     */
    public static ObligationDialogFragment newObligationDialog(ObligationDialogData data, int color) {
        ObligationDialogFragment dialog = new ObligationDialogFragment();
        dialog.data = data;
        dialog.color = color;
        return dialog;
    }
}
