package ui.binding4;

import Af.b0_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

import app.media.BindingAdapters;

/**
 * Form binding; color and tintColor are bound with separate dirty bits, so a change to one leaves
 * the other's views untouched.
 */
public final class FormBindingImpl extends FormBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static
  {
    // Views at indices 4 to 14 are found by id and get no bound values.
    sViewsWithIds.put(2131363448, 4);
    sViewsWithIds.put(2131362613, 5);
    sViewsWithIds.put(2131362923, 6);
    sViewsWithIds.put(2131362924, 7);
    sViewsWithIds.put(2131362402, 8);
    sViewsWithIds.put(2131362400, 9);
    sViewsWithIds.put(2131362403, 10);
    sViewsWithIds.put(2131362401, 11);
    sViewsWithIds.put(2131362423, 12);
    sViewsWithIds.put(2131362422, 13);
    sViewsWithIds.put(2131363455, 14);
  }

  /**
   * Indices 1 to 3 carry binding tags. The frame, toolbar and label are only type-checked; a
   * layout change that breaks these casts fails here.
   */
  public FormBindingImpl(View paramView)
  {
    // Views of the layout by index; some are only type-checked here
    Object[] bindings = N1.e_2.I1(paramView, 15, null, sViewsWithIds);
    CustomButton button = (CustomButton) bindings[2];
    TextInputEditText editText1 = (TextInputEditText) bindings[9];
    TextInputEditText editText2 = (TextInputEditText) bindings[11];
    TextInputLayout layout1 = (TextInputLayout) bindings[8];
    TextInputLayout layout2 = (TextInputLayout) bindings[10];
    TextInputEditText editText3 = (TextInputEditText) bindings[13];
    TextInputLayout layout3 = (TextInputLayout) bindings[12];
    HeaderDoubleText headerText = (HeaderDoubleText) bindings[5];
    FrameLayout frame = (FrameLayout) bindings[6];
    LinearLayout linearLayout = (LinearLayout) bindings[7];
    CustomProgressBar bar = (CustomProgressBar) bindings[1];
    ToolbarComponent toolbar = (ToolbarComponent) bindings[4];
    TrainigymLabel label = (TrainigymLabel) bindings[14];
    super(null, paramView, button, editText1, editText2, layout1, layout2, editText3, layout3, headerText,
        linearLayout, bar, (TextView) bindings[3]);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.messageText.setTag(null);
    K1(paramView);
    G1();
  }

  @Override
  public final void B1()
  {
    long l1;
    // Take the flags and clear them atomically, so updates that arrive during binding mark the
    // binding dirty again.
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int i = this.tintColor;
    int j = this.color;
    // Mask 0x6 is the color bit plus the full-rebind bit 4.
    if ((l1 & 0x6) != 0L)
    {
      BindingAdapters.setButtonColor(this.actionButton, j);
      CustomProgressBar localCustomProgressBar = this.progressBar;
      b0_2.v(localCustomProgressBar, "view");
      localCustomProgressBar.setCustomColor(j);
      localCustomProgressBar.updateColors();
      this.messageText.setTextColor(j);
    }
    // Mask 0x5 is the tintColor bit plus bit 4, so a tint change alone leaves color and the
    // progress bar untouched.
    if ((l1 & 0x5) != 0L)
      BindingAdapters.setButtonTint(this.actionButton, i);
  }

  @Override
  public final void G1()
  {
    synchronized (this)
    {
      // flag 4 marks every binding as dirty
      this.dirtyFlags = 4L;
    }
    J1();
  }

  @Override
  public final boolean E1()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      return l != 0L;
    }
  }
}
