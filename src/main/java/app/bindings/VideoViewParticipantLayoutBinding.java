package app.bindings;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * The participant tile binding with its two variables: itemStyle, the colour behind the
 * placeholder, and itemTextColor, the colour of the placeholder's icon. dirtyFlags marks which
 * of them changed (bit 1 itemStyle, bit 2 itemTextColor) until the next binding pass applies them.
 */
public class VideoViewParticipantLayoutBinding extends ParticipantItemBinding {
    public int itemStyle;
    public int itemTextColor;
    public long dirtyFlags = 3L;

    public VideoViewParticipantLayoutBinding(View root) {
        super(root);
    }

    /** Schedules a binding pass that applies the changed variables. */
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
            placeholderView.setBackgroundColor(itemStyle);
        }
        if ((flags & 2L) != 0L) {
            placeholderView.setImageTintList(ColorStateList.valueOf(itemTextColor));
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
            dirtyFlags = 3L;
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
