/*
 * Value object for a slider's value range plus an optional description and color. Equality,
 * hashing and toString cover all three fields, so two instances with equal parts behave as the
 * same key.
 */
package callbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderRange {

    public final Integer description;

    public final Integer color;

    public final ClosedFloatingPointRange valueRange;

    public SliderRange(Integer description, Integer color, ClosedFloatingPointRange valueRange) {

        this.description = description;

        this.color = color;

        this.valueRange = valueRange;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SliderRange)) {
            return false;
        }
        SliderRange sliderRange = (SliderRange) object;
        if (!Intrinsics.areEqual(this.description, sliderRange.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, sliderRange.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueRange, sliderRange.valueRange)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer descriptionValue = this.description;
        // A null description or color contributes 0. valueRange is used directly, so it must not
        // be null when hashing.
        int descriptionHash = (descriptionValue == null ? 0 : descriptionValue.hashCode()) * 31;
        Integer colorValue = this.color;
        int partialHash = (descriptionHash + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        // For example, a null description, color 5 and range hash h give (0 * 31 + 5) * 31 + h =
        // 155 + h.
        return partialHash + this.valueRange.hashCode();
    }

    public final String toString() {
        return "SliderRange(description=" + this.description + ", color=" + this.color + ", valueRange=" + this.valueRange + ")";
    }
}
