package feedback;

import app.dialog.SatisfactionListener;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

/**
 * The concrete handler behind ResultData's satisfaction listener: the result screen calls it with
 * the face the member tapped.
 */
public interface SatisfactionHandler extends SatisfactionListener {
    void onSatisfactionSelected(Satisfaction satisfaction);
}
