/*
 * Exposes one shared IntentFilter matching a single broadcast action, for registering receivers.
 */
package app.questionnaire;

import android.content.IntentFilter;

public abstract class QuestionnaireActionFilters {
    public static final IntentFilter activateButtonFinishFilter = new IntentFilter("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH");
}
