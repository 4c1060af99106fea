/*
 * Immutable width and height pair with aspect-preserving scaling to cover or fit another size,
 * ordering by area, and value equality.
 */
package imaging;

public final class Size implements Comparable {
   public final int width;
   public final int height;

   public Size(int width, int height) {
      this.width = width;
      this.height = height;
   }

   // Scales this size, keeping its aspect ratio, so that it fully covers the other size
   public final Size fitOutside(Size other) {
      // Comparing cross products compares aspect ratios without division: for 4x3 against 16x9, 36
      // <= 48, so this size is narrower, the width is matched and the result is 16x12, which
      // covers 16x9.
      int thisCross = this.width * other.height;
      int thisHeight = this.height;
      int thisWidth = this.width;
      int otherCross = other.width * thisHeight;
      return thisCross <= otherCross ? new Size(other.width, thisHeight * other.width / thisWidth) : new Size(thisWidth * other.height / thisHeight, other.height);
   }

   // Scales this size, keeping its aspect ratio, so that it fits inside the other size
   public final Size fitInside(Size other) {
      int thisCross = this.width * other.height;
      int thisHeight = this.height;
      int thisWidth = this.width;
      int otherCross = other.width * thisHeight;
      // Same inputs as fitOutside but the opposite choice: for 4x3 against 16x9, 36 >= 48 fails,
      // so the height is matched, giving 12x9; integer division truncates the scaled side.
      return thisCross >= otherCross ? new Size(other.width, thisHeight * other.width / thisWidth) : new Size(thisWidth * other.height / thisHeight, other.height);
   }

   @Override
   public final int compareTo(Object o) {
      Size other = (Size) o;
      // Orders by area alone, so 2x8 and 4x4 compare as 0 even though equals reports them as
      // different.
      int i = this.height * this.width;
      int j = other.height * other.width;
      return j < i ? 1 : (j > i ? -1 : 0);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null) {
         Class otherClass = o.getClass();
         if (Size.class == otherClass) {
            Size other = (Size) o;
            return this.width != other.width ? false : this.height == other.height;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int w = this.width;
      return this.height + w * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.width);
      builder.append('x');
      builder.append(this.height);
      return builder.toString();
   }
}
