/*
 * Reads a text appearance style resource once into fields and turns it into paint settings. The
 * typeface is chosen at one of three levels: a font resource loaded or fetched by id, a named
 * family, or a fixed generic family, with textStyle applied to whichever is chosen. fontResolved
 * and typeface are shared cache state; loadTypeface and some paths of fetchFontAsync set the flag,
 * and after that the cached typeface is reused. applyToPaint sets font, text colour and shadow,
 * and applyFontToPaint may restyle the paint later through PaintUpdatingFontCallback.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.exercise.ui.BookedActivityScreens;
import app.media.BookingComponents;
import app.ui3.TextComponents;
import styleables.TextAppearanceAttrs;
import fontfetch.FontFetchCallback;
import fontres.FontCallback;
import fontres.ResourcesFontLoader;

public final class TextAppearance {
  public final float shadowDx;
  public final float shadowDy;
  public final ColorStateList shadowColor;
  public final float shadowRadius;
  public final String fontFamilyName;
  public ColorStateList textColor;
  public final int textStyle;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;
  public float textSize;
  public final int fontFamily;
  public final int fontResourceId;
  public boolean fontResolved;
  public Typeface typeface;

  public TextAppearance(Context context, int resId) {
    super();
    this.fontResolved = false;
    TypedArray a = context.obtainStyledAttributes(resId, TextAppearanceAttrs.TEXT_APPEARANCE);
    // Attributes are read by their index in the styleable array; a missing size leaves 0.
    this.textSize = a.getDimension(0, 0.0F);
    this.textColor = TextComponents.readColorStateList(context, a, 3);
    TextComponents.readColorStateList(context, a, 4);
    TextComponents.readColorStateList(context, a, 5);
    this.textStyle = a.getInt(2, 0);
    this.fontFamily = a.getInt(1, 1);
    int fontResourceIdSlotIndex;
    // Slot 12 wins over slot 10 when it is set; the resource id and the family name are both read
    // from the chosen slot.
    if (a.hasValue(12)) {
      fontResourceIdSlotIndex = 12;
    } else {
      fontResourceIdSlotIndex = 10;
    }
    this.fontResourceId = a.getResourceId(fontResourceIdSlotIndex, 0);
    this.fontFamilyName = a.getString(fontResourceIdSlotIndex);
    a.getBoolean(14, false);
    this.shadowColor = TextComponents.readColorStateList(context, a, 6);
    this.shadowDx = a.getFloat(7, 0.0F);
    this.shadowDy = a.getFloat(8, 0.0F);
    this.shadowRadius = a.getFloat(9, 0.0F);
    a.recycle();
    TypedArray a2 = context.obtainStyledAttributes(resId, TextAppearanceAttrs.LETTER_SPACING);
    // Kept separately so that applyTypefaceToPaint leaves the paint's spacing alone when the style
    // sets none.
    this.hasLetterSpacing = a2.hasValue(0);
    this.letterSpacing = a2.getFloat(0, 0.0F);
    a2.recycle();
  }

  /**
   * Example: with no family name, fontFamily 2 and textStyle 1, the result is
   * Typeface.create(SERIF, 1). A typeface that is already set is left unchanged.
   */
  public final void resolveTypeface() {
    int style = this.textStyle;
    if (this.typeface == null) {
      String familyName = this.fontFamilyName;
      if (familyName != null) {
        this.typeface = Typeface.create(familyName, style);
      }
    }

    if (this.typeface == null) {
      int family = this.fontFamily;
      if (family != 1) {
        Typeface base;
        // Codes: 1 (the default read above) is sans serif, 2 serif, 3 monospace, and anything else
        // the default typeface.
        if (family != 2) {
          if (family != 3) {
            base = Typeface.DEFAULT;
          } else {
            base = Typeface.MONOSPACE;
          }
        } else {
          base = Typeface.SERIF;
        }

        this.typeface = base;
      } else {
        this.typeface = Typeface.SANS_SERIF;
      }

      this.typeface = Typeface.create(this.typeface, style);
    }
  }

  /**
   * Later calls return the cached typeface without loading again. A restricted context or a failed
   * load leaves resolveTypeface to choose a fallback.
   */
  public final Typeface loadTypeface(Context context) {
    if (this.fontResolved) {
      return this.typeface;
    } else {
      if (!context.isRestricted()) {
        try {
          Typeface loaded = ResourcesFontLoader.loadFont(context, this.fontResourceId);
          this.typeface = loaded;
          if (loaded != null) {
            // The loaded font gets textStyle applied, so resolveTypeface below finds it set and
            // keeps it.
            this.typeface = Typeface.create(loaded, this.textStyle);
          }
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
          // Fall back to the family typeface below.
        } catch (Exception e) {
          Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
        }
      }

      this.resolveTypeface();
      this.fontResolved = true;
      return this.typeface;
    }
  }

  /**
   * Calls callback at once when the typeface is already resolved or no font resource is set.
   * Otherwise a fetch starts, with its result going to a FontFetchCallback that wraps callback.
   * Failures give -4 through that font callback for a restricted context, and 1 (missing resource)
   * or -3 (other errors) to callback.
   */
  public final void fetchFontAsync(Context context, BookedActivityScreens callback) {
    if (this.hasFontResource(context)) {
      this.loadTypeface(context);
    } else {
      this.resolveTypeface();
    }

    int fontResourceId = this.fontResourceId;
    // Id 0 means there is no font resource, so the fallback chosen above is final.
    if (fontResourceId == 0) {
      this.fontResolved = true;
    }

    if (this.fontResolved) {
      callback.applyFontStyle(this.typeface, true);
    } else {
      try {
        FontCallback fontCallback = new FontFetchCallback(this, callback);
        if (context.isRestricted()) {
          fontCallback.callbackFailAsync(-4, null);
        } else {
          ResourcesFontLoader.fetchFont(context, fontResourceId, new TypedValue(), 0, fontCallback, false, false);
        }
      } catch (Resources.NotFoundException e) {
        this.fontResolved = true;
        callback.moveToPosition(1);
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
        this.fontResolved = true;
        callback.moveToPosition(-3);
      }
    }
  }

  /**
   * Asks the loader for the font without a callback and without async. It returns true only when a
   * typeface comes back, and false for id 0 or a restricted context.
   */
  public final boolean hasFontResource(Context context) {
    Typeface fetched = null;
    if (this.fontResourceId != 0) {
      FontCallback fontCallback = null;
      boolean async = false;
      boolean retrieveOnly = true;
      if (!context.isRestricted()) {
        fetched = ResourcesFontLoader.fetchFont(context, this.fontResourceId, new TypedValue(), 0, fontCallback, async, retrieveOnly);
      }
    }

    boolean found;
    if (fetched != null) {
      found = true;
    } else {
      found = false;
    }

    return found;
  }

  public final void applyToPaint(Context context, TextPaint textPaint, BookedActivityScreens callback) {
    this.applyFontToPaint(context, textPaint, callback);
    ColorStateList colors = this.textColor;
    int color;
    if (colors != null) {
      int[] state = textPaint.drawableState;
      int defaultColor = colors.getDefaultColor();
      color = colors.getColorForState(state, defaultColor);
    } else {
      // Opaque black (ARGB 0xFF000000) when the style has no text colour.
      color = -16777216;
    }

    textPaint.setColor(color);
    colors = this.shadowColor;
    if (colors != null) {
      int[] shadowState = textPaint.drawableState;
      int defaultShadowColor = colors.getDefaultColor();
      color = colors.getColorForState(shadowState, defaultShadowColor);
    } else {
      // Colour 0 is fully transparent, so no shadow shows.
      color = 0;
    }

    textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
  }

  /**
   * When the font is already available it is applied at once. Otherwise the fallback is applied
   * now, and the fetched font, if any, restyles the same paint later.
   */
  public final void applyFontToPaint(Context context, TextPaint textPaint, BookedActivityScreens onAsyncFontFetched) {
    Typeface loaded;
    if (this.hasFontResource(context)) {
      loaded = this.loadTypeface(context);
      this.applyTypefaceToPaint(context, textPaint, loaded);
    } else {
      this.resolveTypeface();
      this.applyTypefaceToPaint(context, textPaint, this.typeface);
      BookedActivityScreens paintCallback = new PaintUpdatingFontCallback(this, context, textPaint, onAsyncFontFetched);
      this.fetchFontAsync(context, paintCallback);
    }
  }

  public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface original) {
    Resources resources = context.getResources();
    // A null result from the weight adjustment means the original typeface is used.
    Typeface resolved = BookingComponents.createFontWeightAdjustedTypeface(resources.getConfiguration(), original);
    Typeface applied = resolved;
    if (resolved == null) {
      applied = original;
    }

    textPaint.setTypeface(applied);
    // Styles the typeface lacks are faked on the paint.
    int fakeStyle = this.textStyle & ~applied.getStyle();
    boolean fakeBold;
    // Example: textStyle 3 (bold italic) on a bold typeface gives fakeStyle 3 & ~1 = 2, so there
    // is no fake bold but there is a skew of -0.25.
    if ((fakeStyle & 1) != 0) {
      fakeBold = true;
    } else {
      fakeBold = false;
    }

    textPaint.setFakeBoldText(fakeBold);
    float skewX;
    if ((fakeStyle & 2) != 0) {
      skewX = -0.25F;
    } else {
      skewX = 0.0F;
    }

    textPaint.setTextSkewX(skewX);
    textPaint.setTextSize(this.textSize);
    if (this.hasLetterSpacing) {
      textPaint.setLetterSpacing(this.letterSpacing);
    }

  }
}
