/*
 * Lists questionnaires in a RecyclerView whose adapter is set by an observer of the view model's
 * list, with toolbar buttons for going back and for closing the activity. onViewCreated takes the
 * NavController, wires the toolbar, prepares the list and starts observing. It then launches the
 * view model's state collection. The observer is removed in onDestroyView and the scroll
 * controller, if any, is destroyed in onDestroy.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SelectQuestionnairesBinding
import kotlinx.coroutines.launch
import app.chat.ui.DiaryObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compose.scroll.ScrollController
import app.questionnaire.submit.LoginQuestionnaireViewModel

class SelectQuestionnairesFragment : Fragment() {
    lateinit var binding: SelectQuestionnairesBinding
    private val viewModel: LoginQuestionnaireViewModel by viewModel()
    lateinit var navController: NavController
    private var scrollController: ScrollController? = null
    /** The list's adapter, rebuilt by listObserver for each list of questionnaires. */
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Kept in a field so that onDestroyView removes the same instance it registered.
     */
    private val listObserver = DiaryObserver(28, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectQuestionnairesBinding.inflate(layoutInflater).also {
            it.primaryColor = viewModel.appSettings.colors.primaryColor
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.listQuestionnaire.removeObserver(listObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips this when no scroll controller was ever set.
        scrollController?.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navController is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        navController = view.findNavController()
        binding.toolbar.setOnClickLeftListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar.setOnClickRightListener {
            requireActivity().finish()
        }
        binding.rvQuestionnairesList.layoutManager = LinearLayoutManager(requireActivity())
        // This tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on item updates.
        binding.rvQuestionnairesList.setHasFixedSize(true)
        viewModel.listQuestionnaire.observe(viewLifecycleOwner, listObserver)
        // This runs in the view model's scope, not the view's, so it lasts until the view model is
        // cleared. Each call of onViewCreated launches one more collection.
        viewModel.viewModelScope.launch {
            viewModel.collectState()
        }
    }
}
