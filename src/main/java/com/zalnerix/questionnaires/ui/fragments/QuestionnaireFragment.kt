/*
 * Shows one questionnaire taken from the navigation arguments, fills its header, wires the buttons
 * and asks the view model to load or submit it. onCreateView builds the binding with colours from
 * the view model's settings, and onViewCreated then reads that binding. onViewCreated also
 * observes the loading, error and success LiveData, starts the request with an edit flag and
 * registers the view model's broadcast receiver. onDestroyView releases the receiver and the three
 * observers.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import databinding.QuestionnaireBinding
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import listeners.QuestionnaireArgs
import listeners.QuestionnaireClickListener
import listeners.QuestionnaireObserver
import app.questionnaire.QuestionnaireActionFilters
import app.questionnaire.submit.QuestionnaireViewModel

class QuestionnaireFragment : Fragment() {
    val viewModel: QuestionnaireViewModel by viewModel()
    val navArgs: QuestionnaireArgs by navArgs()
    lateinit var binding: QuestionnaireBinding
    /**
     * Held in fields so that onDestroyView can pass these same instances to removeObserver. A
     * freshly built observer would not match and would stay attached.
     */
    private val loadingObserver = QuestionnaireObserver(this, 0)
    private val errorObserver = QuestionnaireObserver(this, 2)
    private val successObserver = QuestionnaireObserver(this, 1)
    @JvmField val submitClickListener = QuestionnaireClickListener(this, 3)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and read by onViewCreated, which runs later, so this
        // lateinit property is set before any use.
        binding = QuestionnaireBinding.inflate(layoutInflater).also {
            it.primaryColor = viewModel.appSettings.colors.primaryColor
            it.secondaryColor = viewModel.appSettings.colors.secondaryColor
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. This relies on onViewCreated having registered it with the same activity.
        activity?.unregisterReceiver(viewModel.broadCastReceiver)
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.errorMessage.removeObserver(errorObserver)
        viewModel.successPopUp.removeObserver(successObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.questionnaireHeader.nameTitle.text = navArgs.questionnaire.name
        val description = navArgs.questionnaire.description
        // A null or empty description hides the detail line with GONE, so it takes no space. Only
        // non-empty text is shown as VISIBLE.
        if (description != null) {
            binding.questionnaireHeader.nameDetail.text = description
            binding.questionnaireHeader.nameDetail.visibility =
                if (description.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.questionnaireHeader.nameDetail.visibility = View.GONE
        }


        binding.completeButton.setOnClickListener(QuestionnaireClickListener(this, 0))
        binding.questionnaireHeader.reviewQuestionnaireHeader.toolbarBinding.back.setOnClickListener(
            QuestionnaireClickListener(this, 1)
        )
        binding.questionnaireHeader.reviewQuestionnaireHeader.toolbarBinding.closeButton.setOnClickListener(
            QuestionnaireClickListener(this, 2)
        )
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, errorObserver)
        viewModel.successPopUp.observe(viewLifecycleOwner, successObserver)

        val questionnaireId = navArgs.questionnaire.idQuestionnaire
        val completedOn = navArgs.questionnaire.completedOn
        // A null or empty completedOn means a new answer. Any non-empty value marks an edit of an
        // already completed questionnaire.
        val isQuestionnaireEdit = !completedOn.isNullOrEmpty()

        viewModel.submitQuestionnaireOrFormQuestionnaireForm(isQuestionnaireEdit, questionnaireId)

        // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps. It
        // is registered only when the fragment is attached to an activity.
        activity?.let { ContextCompat.registerReceiver(it, viewModel.broadCastReceiver, QuestionnaireActionFilters.activateButtonFinishFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    companion object {
        /** Read by the listeners as they start, as the compiler's stability field. */
        const val STABILITY = 0
    }
}
