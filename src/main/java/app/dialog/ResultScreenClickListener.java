package app.dialog;

import android.view.View;

import com.zalnerix.common.entities.uimodel.commons.ResultData;

/**
 * Click on a result screen's button: the screen closes, then the action of that button runs.
 * Kind 0 is the toolbar's close; the others are the buttons ResultScreenFragment wires per type:
 * the first action (2, 3, 4, 5 and 7) runs listener1, the second (1, 6 and 8) listener2, and the
 * third button of the triple layout (9) closes like the toolbar.
 */
public final class ResultScreenClickListener implements View.OnClickListener {
    public final ResultData data;
    public final ResultScreenFragment owner;
    public final int kind;

    public ResultScreenClickListener(ResultData data, ResultScreenFragment owner, int kind) {
        this.data = data;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ResultActionListener action;
        switch (kind) {
            case 1:
            case 6:
            case 8:
                action = data.getListener2();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                action = data.getListener1();
                break;
            default:
                action = data.getCloseAction();
                break;
        }
        owner.dismiss();
        if (action != null) {
            action.onAction();
        }
    }
}
