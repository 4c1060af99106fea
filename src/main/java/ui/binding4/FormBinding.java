/*
 * Abstract data binding for the height form. It holds the form's button, three text inputs with
 * their layouts, header, container, progress bar and message text, plus two color fields the
 * implementation paints with. inflate builds the view tree and returns a FormBindingImpl over it.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding
{
  public static final int DEFAULT_FLAG = 0;
  public final CustomButton actionButton;
  public final LinearLayout container;
  public final HeaderDoubleText header;
  /**
   * Color that FormBindingImpl applies to the button, progress bar and message text; tintColor is
   * used only for the button's text.
   */
  public int color;
  public final TextInputEditText input1;
  public final TextInputEditText input2;
  public final TextInputEditText input3;
  public final TextInputLayout inputLayout1;
  public final TextInputLayout inputLayout2;
  public final TextInputLayout inputLayout3;
  public final CustomProgressBar progressBar;
  public int tintColor;

  public final TextView messageText;
  /**
   * The height step's names for the inputs (StepsHeightClickListener): feet and inches are the first
   * two, centimetres the third.
   */
  public final TextInputEditText feetInput;
  public final TextInputEditText inchesInput;
  public final TextInputEditText centimetersInput;
  public final TextInputLayout feetLayout;
  public final TextInputLayout inchesLayout;
  public final TextInputLayout centimetersLayout;

  /**
   * Parameter order is not field order: the layouts of the first two inputs come before the third
   * input, so callers must keep this exact sequence.
   */
  public FormBinding(Object paramObject, View paramView, CustomButton paramCustomButton, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout1, TextInputLayout paramTextInputLayout2, TextInputEditText paramTextInputEditText3, TextInputLayout paramTextInputLayout3, HeaderDoubleText paramHeaderDoubleText, LinearLayout paramLinearLayout, CustomProgressBar paramCustomProgressBar, TextView paramTextView)
  {
    // The last argument is the count of observed fields, and this binding observes none.
    super(paramObject, paramView, 0);
    this.actionButton = paramCustomButton;
    this.input1 = paramTextInputEditText1;
    this.input2 = paramTextInputEditText2;
    this.inputLayout1 = paramTextInputLayout1;
    this.inputLayout2 = paramTextInputLayout2;
    this.input3 = paramTextInputEditText3;
    this.inputLayout3 = paramTextInputLayout3;
    this.header = paramHeaderDoubleText;
    this.container = paramLinearLayout;
    this.progressBar = paramCustomProgressBar;
    this.messageText = paramTextView;
    // The named fields hold the same objects as input1 to input3 and inputLayout1 to inputLayout3,
    // so both names reach the same view.
    this.feetInput = paramTextInputEditText1;
    this.inchesInput = paramTextInputEditText2;
    this.centimetersInput = paramTextInputEditText3;
    this.feetLayout = paramTextInputLayout1;
    this.inchesLayout = paramTextInputLayout2;
    this.centimetersLayout = paramTextInputLayout3;
  }

  /**
   * The form of the sign-up's height step (fragment_steps_height), bound by FormBindingImpl.
   */
  public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // Inflates without attaching so the view can be added by hand. When attachToRoot is true, root
    // must not be null, because addView is called on it.
    View view = inflater.inflate(com.zalnerix.login.R.layout.fragment_steps_height, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // FormBindingImpl looks up its views inside the new tree as soon as it is built.
    return new FormBindingImpl(view);
  }
}
