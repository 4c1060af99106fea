/*
 * Value object for a workout's basic data. The mask constructor swaps chosen arguments for
 * defaults and then delegates to the full constructor, which rejects a null name or workoutId.
 * Equals, hashCode and toString walk all six fields in the same order, so two instances match only
 * when every field does.
 */
package app.workout4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Almacena la info sencilla del workout.
 *
 * @property name Nombre del workout
 * @property workoutId Id del workout
 * @property description Descripción del workout
 * @property urlImage Imagen del workout
 * @property isFavorite Indica si está marcado como favorito o no
 * @property idStaff Id del staff
 */
public final class BasicDataWorkout {
    public final String name;
    public final String workoutId;
    public final String description;
    public final String urlImage;
    public final String idStaff;
    /**
     * This is the only non-final field, and equals and hashCode both read it, so flipping it
     * changes the object's equality and its hash.
     */
    public boolean isFavorite;

    // Cada bit de la máscara indica que se usa el valor por defecto del parámetro correspondiente
    public BasicDataWorkout(String name, String workoutId, String description, String urlImage, boolean isFavorite, int mask) {
        // On this path idStaff is always null. Example: mask 63 with all-null arguments, as
        // StateWorkoutUI passes, gives name "", workoutId "", description null, urlImage null and
        // isFavorite false; bit 0x20 is not read here.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : workoutId, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : urlImage, (mask & 0x10) != 0 ? false : isFavorite, null);
    }

    public BasicDataWorkout(String name, String workoutId, String description, String urlImage, boolean isFavorite, String idStaff) {
        // Only name and workoutId must be non-null, and a null one throws here. The masked
        // constructor can therefore take null for them only when bit 1 or bit 2 replaces it.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        this.name = name;
        this.workoutId = workoutId;
        this.description = description;
        this.urlImage = urlImage;
        this.isFavorite = isFavorite;
        this.idStaff = idStaff;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasicDataWorkout)) {
            return false;
        }
        BasicDataWorkout basicDataWorkout = (BasicDataWorkout) other;
        if (!Intrinsics.areEqual(this.name, basicDataWorkout.name) || !Intrinsics.areEqual(this.workoutId, basicDataWorkout.workoutId) || !Intrinsics.areEqual(this.description, basicDataWorkout.description) || !Intrinsics.areEqual(this.urlImage, basicDataWorkout.urlImage) || this.isFavorite != basicDataWorkout.isFavorite || !Intrinsics.areEqual(this.idStaff, basicDataWorkout.idStaff)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order. Name and workoutId are hashed directly
        // because the constructor guarantees they are non-null, while a null nullable field adds
        // 0.
        int nameHash = this.name.hashCode() * 31;
        int workoutIdHash = (nameHash + this.workoutId.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (workoutIdHash + (description == null ? 0 : description.hashCode())) * 31;
        String urlImage = this.urlImage;
        int urlImageHash = (descriptionHash + (urlImage == null ? 0 : urlImage.hashCode())) * 31;
        int favoriteHash = (urlImageHash + Boolean.hashCode(this.isFavorite)) * 31;
        String idStaff = this.idStaff;
        return favoriteHash + (idStaff != null ? idStaff.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean isFavorite = this.isFavorite;
        return androidx.health.platform.client.proto.OutlineHelper.appendAndBuild(new StringBuilder("BasicDataWorkout(name=").append(this.name)
                .append(", workoutId=").append(this.workoutId).append(", description=").append(this.description)
                .append(", urlImage=").append(this.urlImage).append(", isFavorite=").append(isFavorite)
                .append(", idStaff="), this.idStaff, ")");
    }
}
