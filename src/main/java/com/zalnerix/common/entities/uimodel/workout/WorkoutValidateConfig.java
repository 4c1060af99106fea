package com.zalnerix.common.entities.uimodel.workout;

/**
 * Mutable holder for a workout's validated flag (body of the validation request).
 */
public final class WorkoutValidateConfig {
    private boolean value;

    public WorkoutValidateConfig(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    public final void setValue(boolean value) {
        this.value = value;
    }
}
