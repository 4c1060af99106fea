/*
 * Concrete binding for the height form. It finds its views by slot through
 * ViewDataBinding.mapBindings, passes them to FormBinding, and then paints the button, progress
 * bar and message text from color and tintColor whenever dirty flags are pending. dirtyFlags is
 * shared by executeBindings, invalidateAll and hasPendingBindings, and is touched only while
 * holding this object's lock.
 */
package ui.binding4;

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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FormBindingImpl extends FormBinding
{
  /**
   * Maps view ids to slots 4 to 14 of the bindings array; slots 0 to 3 are the root and the three
   * views the binding updates.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static
  {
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

  public FormBindingImpl(View paramView)
  {
    // Views of the layout by index; some are only type-checked here
    this(paramView, ViewDataBinding.mapBindings((DataBindingComponent) null, paramView, 15, null, sViewsWithIds));
  }

  private FormBindingImpl(View paramView, Object[] bindings)
  {
    // Slot 9 feeds input1 and slot 8 its layout, slots 11 and 10 the second pair, and slots 13 and
    // 12 the third. Since all three inputs share a type, reordering slots or parameters would swap
    // inputs without any error.
    super(null, paramView, (CustomButton) bindings[2], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11],
        (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (TextInputEditText) bindings[13],
        (TextInputLayout) bindings[12], (HeaderDoubleText) bindings[5], (LinearLayout) bindings[7],
        (CustomProgressBar) bindings[1], (TextView) bindings[3]);
    FrameLayout frame = (FrameLayout) bindings[6];
    ToolbarComponent toolbar = (ToolbarComponent) bindings[4];
    TrainigymLabel label = (TrainigymLabel) bindings[14];
    // Clears the tags on the root and on the three views this binding updates.
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.messageText.setTag(null);
    setRootTag(paramView);
    // Sets the flags so that the first executeBindings paints both colors.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // color and tintColor are set as fields; there is no BR id to set them by.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int i = this.tintColor;
    int j = this.color;
    // Masks 0x6 and 0x5 share only bit 4, so the value invalidateAll sets runs both branches (4 &
    // 6 = 4 and 4 & 5 = 4). A flag of 2 alone would repaint only with color, and a flag of 1 alone
    // only the button text.
    if ((l1 & 0x6) != 0L)
    {
      this.actionButton.setCustomColor(j);
      CustomProgressBar localCustomProgressBar = this.progressBar;
      // Throws if the progress bar is null, before any color is applied to it.
      Intrinsics.checkNotNullParameter(localCustomProgressBar, "view");
      localCustomProgressBar.setCustomColor(j);
      localCustomProgressBar.updateColors();
      this.messageText.setTextColor(j);
    }
    if ((l1 & 0x5) != 0L)
      this.actionButton.setCustomTextColor(i);
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // flag 4 marks every binding as dirty
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Reads under the same lock that executeBindings uses to read and clear the flags, so it
      // never sees a half-finished clear.
      return this.dirtyFlags != 0L;
    }
  }
}
