package app.workout.listeners;

/**
 * Adds nothing to SerieEditListener; it only marks implementers by type.
 */
public interface SerieEditAwareListener extends SerieEditListener {
}
