package app.workout4;

import java.util.List;

/**
 * Muestra los elementos necesarios para controlar el ui del workout.
 *
 * @property loading Indica si se está cargando el workout
 * @property favoriteIsError Indica si ha habido un error al marcar el workout como favorito
 * @property basicDataWorkout Información básica del workout
 * @property workoutItems Lista de ejercicios y superseries
 * @property isFavorite Indica si el workout está marcado como favorito
 * @property isEditAvailable Indica si el workout se puede editar o no
 * @property isWorkoutValidate Indica si el workout está validado
 * @property currentSessionActive Indica si hay una sesión activa
 * @property responseError Indica si ha habido un error en la respuesta
 * @property errorInitWorkout Indica si ha habido un error al inicializar el workout
 * @property errorMessage Mensaje de error
 */
public final class StateWorkoutUI {
    public final boolean loading;
    public final boolean favoriteIsError;
    public final BasicDataWorkout basicDataWorkout;
    /**
     * Never null; a default empty list is used when bit 8 is set.
     */
    public final List workoutItems;
    public final boolean isFavorite;
    public final boolean isEditAvailable;
    public final boolean isWorkoutValidate;
    public final boolean currentSessionActive;
    public final boolean responseError;
    public final boolean errorInitWorkout;
    /**
     * Always null: the constructor never assigns a passed value to it.
     */
    public final String errorMessage;

    // Cada bit de la máscara indica que se usa el valor por defecto del campo correspondiente
    public StateWorkoutUI(boolean loading, boolean favoriteIsError, BasicDataWorkout basicDataWorkout, List workoutItems, boolean isFavorite, boolean isEditAvailable, boolean isWorkoutValidate, boolean currentSessionActive, boolean responseError, boolean errorInitWorkout, int mask) {
        BasicDataWorkout basicData;
        if ((mask & 4) != 0) {
            // Mask 63 builds a placeholder with name and workoutId set to "" and every other field
            // at its default, so the null check below passes.
            basicData = new BasicDataWorkout(null, null, null, null, false, 63);
        } else {
            basicData = basicDataWorkout;
        }
        List items;
        if ((mask & 8) != 0) {
            items = kotlin.collections.CollectionsKt.emptyList();
        } else {
            items = workoutItems;
        }
        // Only the resolved values are checked; a null basicDataWorkout or workoutItems is
        // accepted only when its mask bit is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basicData, "basicDataWorkout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "workoutItems");
        this.loading = (mask & 1) != 0 ? false : loading;
        this.favoriteIsError = (mask & 2) != 0 ? false : favoriteIsError;
        this.basicDataWorkout = basicData;
        this.workoutItems = items;
        this.isFavorite = (mask & 0x10) != 0 ? false : isFavorite;
        // isEditAvailable is the only field that defaults to true; all the other booleans default
        // to false.
        this.isEditAvailable = (mask & 0x20) != 0 ? true : isEditAvailable;
        this.isWorkoutValidate = (mask & 0x40) != 0 ? false : isWorkoutValidate;
        this.currentSessionActive = (mask & 0x80) != 0 ? false : currentSessionActive;
        this.responseError = (mask & 0x100) != 0 ? false : responseError;
        // Bit 0x200 forces false; the condition is inverted compared with the other lines but has
        // the same effect.
        this.errorInitWorkout = (mask & 0x200) == 0 ? errorInitWorkout : false;
        this.errorMessage = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateWorkoutUI)) {
            return false;
        }
        StateWorkoutUI stateWorkoutUI = (StateWorkoutUI) other;
        // Includes basicDataWorkout, whose mutable isFavorite can change equality after this state
        // has been built.
        if (this.loading != stateWorkoutUI.loading || this.favoriteIsError != stateWorkoutUI.favoriteIsError || !kotlin.jvm.internal.Intrinsics.areEqual(this.basicDataWorkout, stateWorkoutUI.basicDataWorkout) || !kotlin.jvm.internal.Intrinsics.areEqual(this.workoutItems, stateWorkoutUI.workoutItems) || this.isFavorite != stateWorkoutUI.isFavorite || this.isEditAvailable != stateWorkoutUI.isEditAvailable || this.isWorkoutValidate != stateWorkoutUI.isWorkoutValidate || this.currentSessionActive != stateWorkoutUI.currentSessionActive || this.responseError != stateWorkoutUI.responseError || this.errorInitWorkout != stateWorkoutUI.errorInitWorkout || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, stateWorkoutUI.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        int favoriteIsErrorHash = (Boolean.hashCode(this.favoriteIsError) + loadingHash) * 31;
        // Calls basicDataWorkout.hashCode() directly, relying on the constructor having rejected
        // null.
        int basicDataHash = (this.basicDataWorkout.hashCode() + favoriteIsErrorHash) * 31;
        int itemsHash = (this.workoutItems.hashCode() + basicDataHash) * 31;
        int isFavoriteHash = (Boolean.hashCode(this.isFavorite) + itemsHash) * 31;
        int editAvailableHash = (Boolean.hashCode(this.isEditAvailable) + isFavoriteHash) * 31;
        int workoutValidateHash = (Boolean.hashCode(this.isWorkoutValidate) + editAvailableHash) * 31;
        int sessionActiveHash = (Boolean.hashCode(this.currentSessionActive) + workoutValidateHash) * 31;
        int responseErrorHash = (Boolean.hashCode(this.responseError) + sessionActiveHash) * 31;
        int errorInitHash = (Boolean.hashCode(this.errorInitWorkout) + responseErrorHash) * 31;
        String errorMessage = this.errorMessage;
        return errorInitHash + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("StateWorkoutUI(loading=").append(this.loading)
                .append(", favoriteIsError=").append(this.favoriteIsError).append(", basicDataWorkout=").append(this.basicDataWorkout)
                .append(", workoutItems=").append(this.workoutItems).append(", isFavorite=").append(this.isFavorite)
                .append(", isEditAvailable=").append(this.isEditAvailable).append(", isWorkoutValidate=")
                .append(this.isWorkoutValidate).append(", currentSessionActive=").append(this.currentSessionActive)
                .append(", responseError=").append(this.responseError).append(", errorInitWorkout=")
                .append(this.errorInitWorkout).append(", errorMessage=").append(this.errorMessage).append(")").toString();
    }
}
