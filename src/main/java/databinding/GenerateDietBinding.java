/*
 * Binds the generate-diet form's views and applies two theme colours through the data-binding
 * rebind cycle instead of writing them immediately. Each setter stores its int and calls
 * invalidateAll, which raises the dirty flag and asks the framework to schedule a rebind.
 * executeBindings then clears the flag and, if it was raised, recolours the generate button, the
 * cancel button's text and the loader together. The flag is shared between the setters and the
 * rebind pass, so it is read and written only under the binding's own lock. setVariable and
 * onFieldChange always return false.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.diet.R;

/**
 * Binding of the generate-diet form (layout fragment_generate_diet): the member's data the diet is
 * computed from, with the height either in centimetres or in feet and inches. orientation is the
 * theme colour of the buttons and the loader, localization the colour of the buttons' text.
 */
public class GenerateDietBinding extends ViewDataBinding {
    public final ToolbarComponent toolbarDietGenerate;
    public final HeaderDoubleText headerDietGenerate;
    public final AutoCompleteTextView actvDietGenerateGender;
    public final TextInputLayout tilDietGenerateBirthdate;
    public final TextInputEditText etDietGenerateBirthdate;
    public final TextInputLayout tilDietGenerateHeightInternacionalInformation;
    public final TextInputEditText etDietGenerateHeightInternacionalInformation;
    /**
     * Groups the feet field and the inches field together. The inches input has no TextInputLayout
     * field of its own in this binding.
     */
    public final LinearLayout layoutDietGenerateHeightFeet;
    public final TextInputLayout tilDietGenerateHeightFeetInformation;
    public final TextInputEditText etDietGenerateHeightFeetInformation;
    public final TextInputEditText etDietGenerateHeightInchesInformation;
    public final TextInputLayout tilDietGenerateWeight;
    public final TextInputEditText etDietGenerateWeight;
    public final AutoCompleteTextView actvDietGenerateActivityLevel;
    public final AutoCompleteTextView actvDietGenerateFitnessGoal;
    public final AutoCompleteTextView actvDietGenerateWorkoutSchedule;
    public final Button btnDietGenerate;
    public final Button btnDietGenerateCancel;
    public final ProgressBar loadingDietGenerate;
    /**
     * Held until the next rebind; changing it does not touch any view directly.
     */
    private int mOrientation;
    private int mLocalization;
    // Set when a colour changed and is not applied yet.
    private boolean mDirty = true;

    protected GenerateDietBinding(View root) {
        // Passes no binding component and zero observable fields to track, which matches
        // onFieldChange never handling any.
        super((Object) null, root, 0);
        // The root carries the binding, as generated bindings tag it: a rebind asked while the view is
        // detached finds the binding through it once the view is attached.
        setRootTag(root);
        // executeBindings writes to btnDietGenerate, btnDietGenerateCancel and loadingDietGenerate
        // without checks. The layout must therefore contain those ids, since unchecked lookups
        // leave absent views null.
        this.toolbarDietGenerate = root.findViewById(R.id.toolbarDietGenerate);
        this.headerDietGenerate = root.findViewById(R.id.headerDietGenerate);
        this.actvDietGenerateGender = root.findViewById(R.id.actvDietGenerateGender);
        this.tilDietGenerateBirthdate = root.findViewById(R.id.tilDietGenerateBirthdate);
        this.etDietGenerateBirthdate = root.findViewById(R.id.etDietGenerateBirthdate);
        this.tilDietGenerateHeightInternacionalInformation = root.findViewById(R.id.tilDietGenerateHeightInternacionalInformation);
        this.etDietGenerateHeightInternacionalInformation = root.findViewById(R.id.etDietGenerateHeightInternacionalInformation);
        this.layoutDietGenerateHeightFeet = root.findViewById(R.id.layoutDietGenerateHeightFeet);
        this.tilDietGenerateHeightFeetInformation = root.findViewById(R.id.tilDietGenerateHeightFeetInformation);
        this.etDietGenerateHeightFeetInformation = root.findViewById(R.id.etDietGenerateHeightFeetInformation);
        this.etDietGenerateHeightInchesInformation = root.findViewById(R.id.etDietGenerateHeightInchesInformation);
        this.tilDietGenerateWeight = root.findViewById(R.id.tilDietGenerateWeight);
        this.etDietGenerateWeight = root.findViewById(R.id.etDietGenerateWeight);
        this.actvDietGenerateActivityLevel = root.findViewById(R.id.actvDietGenerateActivityLevel);
        this.actvDietGenerateFitnessGoal = root.findViewById(R.id.actvDietGenerateFitnessGoal);
        this.actvDietGenerateWorkoutSchedule = root.findViewById(R.id.actvDietGenerateWorkoutSchedule);
        this.btnDietGenerate = root.findViewById(R.id.btnDietGenerate);
        this.btnDietGenerateCancel = root.findViewById(R.id.btnDietGenerateCancel);
        this.loadingDietGenerate = root.findViewById(R.id.loadingDietGenerate);
    }

    public static GenerateDietBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root has no parent layout params and is not attached.
        // The caller adds it to a container.
        return new GenerateDietBinding(inflater.inflate(R.layout.fragment_generate_diet, null, false));
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        this.mOrientation = orientation;
        // Setting both colours back to back raises the flag twice, but
        // ViewDataBinding.requestRebind skips a request while one is already pending, so they
        // share one pass.
        invalidateAll();
    }

    public int getLocalization() {
        return mLocalization;
    }

    public void setLocalization(int localization) {
        this.mLocalization = localization;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            // Reading and clearing the flag in one locked step means a setter that runs during
            // this pass raises it again and gets its own later rebind rather than being lost.
            dirty = mDirty;
            mDirty = false;
        }
        // All four writes happen together whichever colour changed, so one flag is enough. For
        // example, setLocalization(0xFFFFFFFF) alone still reapplies the orientation tint
        // alongside the white button text.
        if (dirty) {
            ColorStateList theme = ColorStateList.valueOf(mOrientation);
            btnDietGenerate.setBackgroundTintList(theme);
            btnDietGenerate.setTextColor(mLocalization);
            // The cancel button takes the orientation colour as text, not as background.
            btnDietGenerateCancel.setTextColor(mOrientation);
            loadingDietGenerate.setIndeterminateTintList(theme);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because mDirty
            // starts true.
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is nothing to
        // react to here.
        return false;
    }
}
