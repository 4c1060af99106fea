/*
 * Wraps another font callback so that a font arriving later is first applied to a stored text
 * paint, using the stored appearance and context, and only then passed on. A failed fetch is
 * passed on unchanged.
 */
package app.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.exercise.ui.BookedActivityScreens;

public final class PaintUpdatingFontCallback extends BookedActivityScreens {
  public final BookedActivityScreens delegate;
  public final Context context;
  public final TextPaint paint;
  public final TextAppearance textAppearance;

  public PaintUpdatingFontCallback(TextAppearance textAppearance, Context context, TextPaint paint, BookedActivityScreens onAsyncFetched) {
    this.textAppearance = textAppearance;
    this.context = context;
    this.paint = paint;
    this.delegate = onAsyncFetched;
  }

  @Override public final void applyFontStyle(Typeface typeface, boolean synthesizedStyle) {
    TextAppearance appearance = this.textAppearance;
    TextPaint textPaint = this.paint;
    // The paint is updated before the delegate runs, so the delegate sees it already restyled.
    appearance.applyTypefaceToPaint(this.context, textPaint, typeface);
    this.delegate.applyFontStyle(typeface, synthesizedStyle);
  }

  @Override public final void moveToPosition(int reason) {
    this.delegate.moveToPosition(reason);
  }
}
