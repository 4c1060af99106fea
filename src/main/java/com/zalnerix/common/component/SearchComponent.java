/*
 * A search input built from an inflated layout with a text field, its Material input layout and a
 * legend text. The hint and legend are set from styled attributes, and the layout is added as the
 * frame's child. The three views are held in a CheckRow binding created once in the constructor.
 * Every getter and setter reads through that binding and casts its fields back to the concrete
 * view types. setActionSearch switches the keyboard action to search and sends it to the caller's
 * listener.
 */
package com.zalnerix.common.component;

import com.zalnerix.common.R;

import ui.binding3.CheckRow;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchComponent extends FrameLayout {
    public final CheckRow binding;

    public SearchComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SearchComponent);
        View view = LayoutInflater.from(context).inflate(2131558753, this, false);
        // missingId is moved to the next view's ID before each lookup, so a failed lookup throws
        // with the name of that view.
        int missingId = 2131362445;
        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362445);
        if (editText != null) {
            missingId = 2131362446;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362446);
            if (inputLayout != null) {
                missingId = 2131363722;
                TextView legend = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363722);
                if (legend != null) {
                    // The binding is assigned only here, and every other path throws, so the final
                    // field is never left unset.
                    this.binding = new CheckRow((ConstraintLayout) view, editText, inputLayout, legend, 5);
                    // Attribute index 1 supplies the hint and index 0 the legend; absent
                    // attributes give null.
                    inputLayout.setHint(typedArray.getString(1));
                    legend.setText(typedArray.getString(0));
                    this.addView(this.binding.getRoot());
                    // Recycled only on the success path, after both attribute reads.
                    typedArray.recycle();
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getText() {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        return String.valueOf(((TextInputEditText) this.binding.editText).getText());
    }

    public final void setActionSearch(TextView.OnEditorActionListener listener) {
        TextInputEditText editText = (TextInputEditText) this.binding.editText;
        // The keyboard shows a search action that the
        // listener receives.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(listener);
    }

    public final void setHint(String textHint) {
        ((TextInputLayout) this.binding.inputLayout).setHint(textHint);
    }

    public final void setLegend(String text) {
        ((AppCompatTextView) this.binding.legend).setText(text);
    }

    /**
     * index must lie within the current text length, or EditText throws IndexOutOfBoundsException.
     */
    public final void setSelection(int index) {
        ((TextInputEditText) this.binding.editText).setSelection(index);
    }

    public final void setText(String text) {
        ((TextInputEditText) this.binding.editText).setText(text);
    }
}
