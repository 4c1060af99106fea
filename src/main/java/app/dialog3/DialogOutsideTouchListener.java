/*
 * Forwards touches outside a dialog's content area to the dialog itself, so the dialog's own
 * outside-touch handling runs. On each touch the content rectangle is rebuilt from the content
 * view's position plus the left and top insets captured at construction. Touches inside it are not
 * consumed. Outside ones reach Dialog.onTouchEvent as an edited copy, after performClick.
 */
package app.dialog3;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect paddingBounds) {
        this.dialog = dialog;
        insetLeft = paddingBounds.left;
        insetTop = paddingBounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int left = insetLeft + content.getLeft();
        int right = left + content.getWidth();
        int top = insetTop + content.getTop();
        int bottom = top + content.getHeight();
        RectF contentBounds = new RectF(left, top, right, bottom);
        // RectF.contains treats the right and bottom edges as outside. With insetLeft 16 and a
        // 300-wide content at left 0, x = 316 counts as outside.
        if (contentBounds.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The copy is edited instead of the original, so the event the view itself receives keeps
        // its action and position.
        MotionEvent motionEventClone = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            motionEventClone.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before Android P, the copy becomes ACTION_DOWN whatever its action was. It is placed one
        // pixel past the scaled window touch slop beyond the top-left corner.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            motionEventClone.setAction(MotionEvent.ACTION_DOWN);
            motionEventClone.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(motionEventClone);
    }
}
