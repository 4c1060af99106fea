package listeners

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem

/**
 * The questionnaire screen's arguments: the questionnaire picked in the list, under "questionnaire"
 * (ActionOpenQuestionnaire puts it there).
 */
data class QuestionnaireArgs(val questionnaire: StateQuestionnaireItem) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireArgs {
            bundle.classLoader = QuestionnaireArgs::class.java.classLoader
            // StateQuestionnaireItem is Parcelable; ActionOpenQuestionnaire puts it as one.
            @Suppress("DEPRECATION")
            val questionnaire = bundle.getParcelable<StateQuestionnaireItem>("questionnaire")
                ?: throw IllegalArgumentException("Required argument \"questionnaire\" is missing or null")
            return QuestionnaireArgs(questionnaire)
        }
    }
}
