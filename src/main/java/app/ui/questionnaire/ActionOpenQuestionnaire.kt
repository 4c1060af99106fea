package app.ui.questionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem
import java.io.Serializable

/**
 * Written for IntakeClickHandler (questionnaire list row): the first commit names it and holds no
 * file for it. Opens the picked questionnaire, passed as "questionnaire".
 */
data class ActionOpenQuestionnaire(
    val questionnaire: StateQuestionnaireItem,
) : NavDirections {
    /** The action id the row click checks on the current destination before navigating. */
    override val actionId: Int = 2131361979

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
                result.putParcelable("questionnaire", this.questionnaire as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
                result.putSerializable("questionnaire", this.questionnaire as Serializable)
            } else {
                throw UnsupportedOperationException(
                    StateQuestionnaireItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
