/*
 * A point with float coordinates in an image, compared by exact coordinate values.
 */
package barcode.decode;

import app.ui3.TextComponents;

import compose.ComposeNodeReconciler;

public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(ResultPoint first, ResultPoint second) {
        return TextComponents.distanceFloat(first.x, first.y, second.x, second.y);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ResultPoint) {
            ResultPoint resultPoint = (ResultPoint) other;
            // This is exact float equality, so 1.0 and 1.0000001 differ, and a point holding NaN
            // is never equal to another.
            return this.x == resultPoint.x && this.y == resultPoint.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the bit patterns as 31 times x plus y, from the same two fields that equals
        // compares.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeReconciler.appendFloatAndChar(new StringBuilder("(").append(this.x).append(','), this.y, ')');
    }
}
