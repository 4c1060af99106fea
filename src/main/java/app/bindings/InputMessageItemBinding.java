package app.bindings;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * The message row binding with its variable tintColor, the app colour that tints the message
 * bubble. dirtyFlags bit 1 marks it changed until the next binding pass applies it.
 */
public class InputMessageItemBinding extends IncomingMessageItemBinding {
    public int tintColor;
    public long dirtyFlags = 1L;

    public InputMessageItemBinding(View root) {
        super(root);
    }

    /** Schedules a binding pass that applies the changed variable. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            messageText.setBackgroundTintList(ColorStateList.valueOf(tintColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
