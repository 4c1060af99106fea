/*
 * Holds one mutable boolean, set at construction and changed through setValue.
 */
package com.zalnerix.common.entities.uimodel.workout;

public final class WorkoutFavoriteConfig {
    public static final int $stable = 8;
    private boolean value;

    public WorkoutFavoriteConfig(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    public final void setValue(boolean value) {
        this.value = value;
    }
}
