/*
 * Data binding for a card layout. It collects the layout's views by array index, hands them to
 * CardBinding, and repaints the icons, progress bar and texts with one color when its dirty flags
 * call for it. B1 does the repainting, G1 marks everything dirty, and E1 reports whether work is
 * pending; all three touch dirtyFlags only while holding this object's lock.
 */
package ui.binding4;

import Af.b0_2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomProgressBar;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.common.ui.TrainigymLabel;

public final class CardBindingImpl extends CardBinding
{
  /**
   * Maps view ids to binding-array slots 7 to 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static
  {
    sViewsWithIds.put(2131363448, 7);
    sViewsWithIds.put(2131362613, 8);
    sViewsWithIds.put(2131362134, 9);
    sViewsWithIds.put(2131362133, 10);
    sViewsWithIds.put(2131363455, 11);
  }

  public CardBindingImpl(View view)
  {
    // Views of the layout by index; some are only type-checked here
    this(view, N1.e_2.I1(view, 12, null, sViewsWithIds));
  }

  private CardBindingImpl(View view, Object[] bindings)
  {
    // The order of array slots here must match CardBinding's constructor parameters, and a view of
    // the wrong type fails its cast immediately.
    super(null, view, (CardView) bindings[10], (CardView) bindings[9], (HeaderDoubleText) bindings[8], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[2], (CustomProgressBar) bindings[1], (ToolbarComponent) bindings[7], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[6]);
    CardView card1 = (CardView) bindings[10];
    CardView card2 = (CardView) bindings[9];
    HeaderDoubleText header = (HeaderDoubleText) bindings[8];
    AppCompatImageView image1 = (AppCompatImageView) bindings[4];
    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
    CustomProgressBar bar = (CustomProgressBar) bindings[1];
    ToolbarComponent toolbar = (ToolbarComponent) bindings[7];
    TrainigymLabel label = (TrainigymLabel) bindings[11];
    // Clears the tags on the root (slot 0) and on slots 1 to 6, which are the views this binding
    // updates.
    this.icon1.setTag(null);
    this.icon2.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.text1.setTag(null);
    this.text2.setTag(null);
    this.text3.setTag(null);
    K1(view);
    G1();
  }

  @Override
  public final void B1()
  {
    long l2;
    synchronized (this)
    {
      // Reads and clears the flags in one locked step, so a G1 on another thread between the read
      // and the clear cannot be lost.
      l2 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int i = this.color;
    // Mask 0x5 includes the value 4 that G1 sets (4 & 5 = 4), so after G1 every colored view is
    // repainted.
    if ((l2 & 0x5) != 0L)
    {
      // Image tints are set only when this check passes; the progress bar and texts are colored
      // either way.
      if (N1.e_2.l >= 21)
      {
        this.icon1.setImageTintList(ColorStateList.valueOf(i));
        this.icon2.setImageTintList(ColorStateList.valueOf(i));
      }
      CustomProgressBar localCustomProgressBar = this.progressBar;
      b0_2.v(localCustomProgressBar, "view");
      localCustomProgressBar.setCustomColor(i);
      localCustomProgressBar.updateColors();
      this.text1.setTextColor(i);
      this.text2.setTextColor(i);
      this.text3.setTextColor(i);
    }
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
