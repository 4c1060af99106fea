package workout.ui;

import android.view.View;

import app.workout.listeners.SerieEditListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several buttons; type picks the action when it is clicked.
 */
public final class ActionsClickListener implements View.OnClickListener {

    public final int type;

    public final SerieEditListener actions;

    public ActionsClickListener(SerieEditListener serieEditListener, int type) {
        this.type = type;
        this.actions = serieEditListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SerieEditListener serieEditListener = this.actions;
        // Types 0 and 1 both close the editor; any other value opens it, which is what type 2
        // relies on.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(serieEditListener, "$actions");
                serieEditListener.onClose();
                return;
            case 1:
                int serieFieldsType = SerieFieldsViewHolder.viewType;
                Intrinsics.checkNotNullParameter(serieEditListener, "$actions");
                serieEditListener.onClose();
                return;
            default:
                int exerciseItemType = ExerciseItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(serieEditListener, "$actions");
                serieEditListener.onOpen();
                return;
        }
    }
}
