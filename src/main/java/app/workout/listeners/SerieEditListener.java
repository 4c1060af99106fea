/*
 * Callbacks for opening an edit, saving its EditSerie, and closing it.
 */
package app.workout.listeners;

import com.zalnerix.common.entities.api.training.series.EditSerie;

public interface SerieEditListener {
    void onOpen();

    void onSerieSaved(EditSerie editSerie);

    void onClose();
}
