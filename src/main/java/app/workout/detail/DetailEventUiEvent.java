/*
 * An immutable set of one-shot flags that the detail screen reacts to: loading, which dialog to
 * show, and whether a validation or update finished. Continuations build a new value and set it on
 * uiEvent. Value equality and the matching hash let the state flow treat two instances with the
 * same flags as unchanged.
 */
package app.workout.detail;

public final class DetailEventUiEvent {
    public final boolean loading;

    public final boolean showEditDialog;

    public final boolean onValidateSuccess;

    public final boolean onValidateError;

    public final boolean onUpdateSuccess;

    public final boolean onUpdateError;

    public final boolean showEventCancelDialog;

    // Each set bit of defaultsMask resets the matching argument to false.
    public DetailEventUiEvent(boolean loading, boolean showEditDialog, boolean onValidateSuccess, boolean onUpdateSuccess, boolean showEventCancelDialog, int defaultsMask) {
        // The bits map as follows: 1 is loading, 2 is showEditDialog, 4 is onValidateSuccess, 16
        // is onUpdateSuccess and 64 is showEventCancelDialog; bits 8 and 32 change nothing here.
        // For example, mask 125 is 64+32+16+8+4+1, so only showEditDialog keeps its argument.
        loading = (defaultsMask & 1) != 0 ? false : loading;
        showEditDialog = (defaultsMask & 2) != 0 ? false : showEditDialog;
        onValidateSuccess = (defaultsMask & 4) != 0 ? false : onValidateSuccess;
        onUpdateSuccess = (defaultsMask & 16) != 0 ? false : onUpdateSuccess;
        showEventCancelDialog = (defaultsMask & 64) != 0 ? false : showEventCancelDialog;
        this.loading = loading;
        this.showEditDialog = showEditDialog;
        this.onValidateSuccess = onValidateSuccess;
        // onValidateError and onUpdateError have no constructor argument, so they are false in
        // every instance built here.
        this.onValidateError = false;
        this.onUpdateSuccess = onUpdateSuccess;
        this.onUpdateError = false;
        this.showEventCancelDialog = showEventCancelDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailEventUiEvent)) {
            return false;
        }
        DetailEventUiEvent detailEventUiEvent = (DetailEventUiEvent) obj;
        // Compares all seven flags, the same fields that are hashed below, so equal values give
        // equal hashes.
        return this.loading == detailEventUiEvent.loading && this.showEditDialog == detailEventUiEvent.showEditDialog && this.onValidateSuccess == detailEventUiEvent.onValidateSuccess && this.onValidateError == detailEventUiEvent.onValidateError && this.onUpdateSuccess == detailEventUiEvent.onUpdateSuccess && this.onUpdateError == detailEventUiEvent.onUpdateError && this.showEventCancelDialog == detailEventUiEvent.showEventCancelDialog;
    }

    @Override
    public final int hashCode() {
        // Each step adds one flag's hash and multiplies by 31, and the last flag is added
        // unmultiplied.
        int result = Boolean.hashCode(this.loading) * 31;
        result = (result + Boolean.hashCode(this.showEditDialog)) * 31;
        result = (result + Boolean.hashCode(this.onValidateSuccess)) * 31;
        result = (result + Boolean.hashCode(this.onValidateError)) * 31;
        result = (result + Boolean.hashCode(this.onUpdateSuccess)) * 31;
        result = (result + Boolean.hashCode(this.onUpdateError)) * 31;
        return Boolean.hashCode(this.showEventCancelDialog) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailEventUiEvent(loading=");
        sb.append(this.loading);
        sb.append(", showEditDialog=");
        sb.append(this.showEditDialog);
        sb.append(", onValidateSuccess=");
        sb.append(this.onValidateSuccess);
        sb.append(", onValidateError=");
        sb.append(this.onValidateError);
        sb.append(", onUpdateSuccess=");
        sb.append(this.onUpdateSuccess);
        sb.append(", onUpdateError=");
        sb.append(this.onUpdateError);
        sb.append(", showEventCancelDialog=");
        sb.append(this.showEventCancelDialog);
        sb.append(")");
        return sb.toString();
    }
}
