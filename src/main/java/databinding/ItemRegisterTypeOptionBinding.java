/*
 * Keeps the views of one sport-type choice row together with the colour that tints its radio
 * button. bind finds the radio button and the title, failing at the first one missing, and the
 * root itself becomes layoutOption. setPrimaryColor both stores the colour and applies it at once,
 * so after a call the radio's tint and getPrimaryColor agree.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * Binding of item_register_type_option, one choice of the sport-type step: the row (layoutOption), its
 * radio button and title. primaryColor tints the radio button.
 */
public final class ItemRegisterTypeOptionBinding implements ViewBinding {
    public final LinearLayout layoutOption;

    public final RadioButton radioButton;

    public final TextView textTitle;

    /**
     * Reads 0 until setPrimaryColor is first called; until then the radio button keeps the tint
     * its layout gives it.
     */
    private int primaryColor;

    public ItemRegisterTypeOptionBinding(LinearLayout layoutOption, RadioButton radioButton, TextView textTitle) {
        this.layoutOption = layoutOption;
        this.radioButton = radioButton;
        this.textTitle = textTitle;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.layoutOption;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // valueOf builds a list with one colour for every state, so checked and unchecked both
        // show primaryColor.
        this.radioButton.setButtonTintList(ColorStateList.valueOf(primaryColor));
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static ItemRegisterTypeOptionBinding bind(View rootView) {
        RadioButton radioButton = rootView.findViewById(R.id.radio_button);
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: radio_button");
        }
        TextView textTitle = rootView.findViewById(R.id.text_title);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: text_title");
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemRegisterTypeOptionBinding((LinearLayout) rootView, radioButton, textTitle);
    }
}
