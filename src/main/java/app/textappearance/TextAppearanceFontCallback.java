/*
 * Font callback that clears the pending mark on the target's FontState once a typeface it matches
 * arrives; on failure it checks the typeface given at construction instead. Setting suppressed
 * makes both methods do nothing.
 */
package app.textappearance;

import fontstate.FontState;
import fonttarget.TextViewTarget;

import android.graphics.Typeface;

import app.exercise.ui.BookedActivityScreens;

public final class TextAppearanceFontCallback extends BookedActivityScreens {
  public final TextViewTarget textAppearance;
  public final Typeface typeface;
  public boolean suppressed;

  public TextAppearanceFontCallback(TextViewTarget text, Typeface original) {
    this.typeface = original;
    this.textAppearance = text;
  }

  @Override public final void applyFontStyle(Typeface resolved, boolean fakeStyling) {
    if (!suppressed) {
      // The target is cast to FontState, so it must hold one.
      FontState pendingBinding = (FontState) textAppearance.target;
      // A typeface that does not match leaves the state pending.
      if (pendingBinding.matches(resolved)) {
        pendingBinding.setPending(false);
      }
    }
  }

  @Override public final void moveToPosition(int reason) {
    if (!suppressed) {
      // Fall back to the typeface given at construction.
      FontState resourcePendingBindings = (FontState) textAppearance.target;
      if (resourcePendingBindings.matches(typeface)) {
        resourcePendingBindings.setPending(false);
      }
    }
  }
}
