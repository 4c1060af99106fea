package listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem
import java.io.Serializable

/**
 * The questionnaire screen's arguments: the questionnaire picked in the list, under "questionnaire"
 * (ActionOpenQuestionnaire puts it there).
 */
data class QuestionnaireArgs(val questionnaire: StateQuestionnaireItem) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireArgs {
            bundle.classLoader = QuestionnaireArgs::class.java.classLoader
            if (!bundle.containsKey("questionnaire")) {
                throw IllegalArgumentException("Required argument \"questionnaire\" is missing and does not have an android:defaultValue")
            }
            val questionnaire = if (Parcelable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java) ||
                Serializable::class.java.isAssignableFrom(StateQuestionnaireItem::class.java)) {
                @Suppress("DEPRECATION")
                bundle.get("questionnaire") as StateQuestionnaireItem?
            } else {
                throw UnsupportedOperationException(StateQuestionnaireItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (questionnaire == null) {
                throw IllegalArgumentException("Argument \"questionnaire\" is marked as non-null but was passed a null value.")
            }
            return QuestionnaireArgs(questionnaire)
        }
    }
}
