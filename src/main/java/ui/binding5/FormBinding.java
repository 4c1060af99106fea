/*
 * Declares the view fields of a data-binding form screen: one submit CustomButton, two
 * TextInputLayouts, four TextInputEditTexts, a container FrameLayout, a ProgressBar and a
 * ToolbarComponent. Each view field is final and set once from the constructor by whichever
 * subclass supplies the views. dirtyFlags and oldDirtyFlags are mutable ints with no setter here.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int oldDirtyFlags;
    public int dirtyFlags;
    public final CustomButton submitButton;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;
    public final ToolbarComponent toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBinding(Object obj, View view, CustomButton submitButton, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, FrameLayout frameContainer, ProgressBar progressBar, ToolbarComponent toolbar1) {
        // The 0 passed to ViewDataBinding is its local field count, so this binding observes no
        // observable fields of its own.
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        toolbar = toolbar1;
    }
}
