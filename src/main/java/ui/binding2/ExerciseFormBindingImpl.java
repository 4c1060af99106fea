/*
 * Connects the manual weight form layout to ExerciseFormBinding and applies its progress and alpha
 * values to the submit button and progress bar. The constructor maps views into a 24-slot array
 * through idToIndex, passes them to the superclass, clears the binding tags and calls
 * invalidateAll, which marks a full rebind and requests one. executeBindings then takes and clears
 * pendingFlags under the object lock. For each set bit, it applies progress as button color and
 * progress tint, and alpha as button text color.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.media.BindingAdapters;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ScreenComposables;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public final class ExerciseFormBindingImpl extends ExerciseFormBinding {

    /**
     * Slots 0 to 2 are left to tagged views (root, button, progress bar), so id mappings start at
     * 3; the highest index, 23, fits the 24 slots passed to mapBindings.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Dirty bits consumed by executeBindings; the shown reads and writes all hold the object lock,
     * and the constructor's invalidateAll replaces this starting value with the full-rebind bit.
     */
    public long pendingFlags = -1;

    static {
        idToIndex.put(R.id.toolbar, 3);
        idToIndex.put(R.id.nameEditText, 4);
        idToIndex.put(R.id.nameEditTextLayout, 5);
        idToIndex.put(R.id.repetitionsEditTextLayout, 6);
        idToIndex.put(R.id.observationsEditText, 7);
        idToIndex.put(R.id.contentLayout, 8);
        idToIndex.put(R.id.repetitionsEditText, 9);
        idToIndex.put(R.id.weightEditText, 10);
        idToIndex.put(R.id.weightEditTextLayout, 11);
        idToIndex.put(R.id.notesEditText, 12);
        idToIndex.put(R.id.observationsEditTextLayout, 13);
        idToIndex.put(R.id.rpeEditText, 14);
        idToIndex.put(R.id.notesEditTextLayout, 15);
        idToIndex.put(R.id.tempoEditText, 16);
        idToIndex.put(R.id.rpeEditTextLayout, 17);
        idToIndex.put(R.id.restEditText, 18);
        idToIndex.put(R.id.tempoEditTextLayout, 19);
        idToIndex.put(R.id.restEditTextLayout, 20);
        idToIndex.put(R.id.title_text, 21);
        idToIndex.put(R.id.content_frame, 22);
        idToIndex.put(R.id.sticky_save_button, 23);
    }

    public ExerciseFormBindingImpl(View view) {
        // Each cast must match the view type at its slot, or a ClassCastException is thrown at
        // inflation; the slots follow idToIndex, so both must change together.
        this(view, ViewDataBinding.mapBindings((DataBindingComponent) null, view, 24, null, ExerciseFormBindingImpl.idToIndex));
    }

    private ExerciseFormBindingImpl(View view, Object[] objArr) {
        // Each view goes to the field of the same name as its id in idToIndex; slots 1 and 2 are
        // the tagged button and progress bar.
        super(null, view, (CustomButton) objArr[1], (TextInputEditText) objArr[4], (TextInputLayout) objArr[5],
            (TextInputEditText) objArr[10], (TextInputEditText) objArr[9], (TextInputLayout) objArr[11],
            (TextInputLayout) objArr[6], (TextInputLayout) objArr[20], (TextInputEditText) objArr[18],
            (TextInputLayout) objArr[17], (TextInputEditText) objArr[14], (TextInputLayout) objArr[19],
            (TextInputEditText) objArr[16], (TextInputLayout) objArr[15], (TextInputEditText) objArr[12],
            (TextInputLayout) objArr[13], (TextInputEditText) objArr[7], (FrameLayout) objArr[22],
            (LinearLayout) objArr[8], (ProgressBar) objArr[2], (ToolbarComponent) objArr[3], (TextView) objArr[21]);

        // Clears the tags that mapBindings used to find these tagged views.
        submitButton.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        progressBar.setTag(null);

        setRootTag(view);
        // Sets bit 2 so the first executeBindings applies both progress and alpha.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // progress and alpha are set as fields; there is no BR id to set them by.
        return false;
    }

    /**
     * No observable fields are tracked (the superclass passes zero), so nothing here marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {

        // Copying and clearing the flags in one locked step keeps an invalidation that arrives
        // during the view updates for the next pass instead of losing it.
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0L;
        }
        int progress = this.progress;
        int alpha = this.alpha;
        // Bit 0: progress, bit 1: alpha, bit 2: full rebind
        long progressAndAlphaFlags = flag & 0b0110;

        // Mask 0b0101 selects the progress bit or the full-rebind bit. For example, flag 0b0100
        // from invalidateAll passes here and also passes the alpha test below, while flag 0b0001
        // updates only the button color and tint.
        if ((0b0101L & flag) != 0) {
            submitButton.setCustomColor(progress);
            ScreenComposables.setProgressTint(progressBar, progress);
        }
        // Mask 0b0110 selects the alpha bit or the full-rebind bit.
        if (progressAndAlphaFlags != 0) {
            submitButton.setCustomTextColor(alpha);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any leftover bit, including the full-rebind bit set by invalidateAll, reports pending
        // work.
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since the full-rebind bit already triggers both branches
            // in executeBindings.
            pendingFlags = 0x0004L;
        }
        requestRebind();
    }
}
