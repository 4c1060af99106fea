package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The OptionButtonBinding of item_option_button_only_text_custom, with its one variable: the
 * position of the row it belongs to (set by the exercise holders, which mark the binding dirty
 * and rebind). The layout binds no view to it, so a rebind only clears the dirty flags.
 */
public class ItemOptionButtonOnlyTextCustomBinding extends OptionButtonBinding {
    public int position;
    public long dirtyFlags = 1L;

    public ItemOptionButtonOnlyTextCustomBinding(View root, TextView tvTooltipChange) {
        super(null, root, tvTooltipChange);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
