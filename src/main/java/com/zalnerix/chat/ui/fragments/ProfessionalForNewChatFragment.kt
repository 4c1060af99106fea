/*
 * Lists professionals for a category chosen while starting a new chat. The view model is built
 * from the category in the navigation arguments, and the adapter gets that category, this fragment
 * as SearchDelegate and the primary colour. Three view-model streams are observed for the view's
 * lifetime. A category and subcategory pick shows the loading indicator, records both ids and
 * starts a load. A failed load can open a retry dialog that hides the indicator first.
 */
package com.zalnerix.chat.ui.fragments

import app.video.NewChatViewModel
import app.dialog.ResultScreenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.bindings.ProfessionalForNewChatBinding
import app.ui.adapters.ProfessionalsAdapter
import app.chat.ui.DiaryObserver
import app.chat.ui.EventObserver
import app.chat.ui.ProfessionalCategoryArgs
import app.chat.ui.ProfessionalNavigationHandler
import app.chat.ui.TryAgainDialogAction
import search.SearchDelegate

class ProfessionalForNewChatFragment : Fragment(), SearchDelegate {

    var adapter: ProfessionalsAdapter? = null

    private var binding: ProfessionalForNewChatBinding? = null

    /**
     * Null until the first call to getProfessionalsByCategory, which is the only place that sets
     * it.
     */
    var selectedCategoryId: Int? = null
        private set

    var selectedSubcategoryId: Int? = null
        private set

    private val args: ProfessionalCategoryArgs by navArgs()

    lateinit var navController: NavController

    /**
     * args is read when the view model is first touched, which is in onCreateView, so navigation
     * arguments must already be present.
     */
    val viewModel: NewChatViewModel by viewModel { parametersOf(args.category) }
    /**
     * Held as a field so onDestroyView can remove the same instance that onViewCreated attached.
     */
    private val stateObserver = DiaryObserver(0, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfessionalForNewChatBinding.inflate(inflater, container, false).apply {
            mainColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        with(viewModel) {
            // Only stateObserver is removed here. The two EventObserver instances are created
            // inline and are detached only through viewLifecycleOwner.
            professionalsState.removeObserver(stateObserver)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // A new adapter is built on each view creation, so the list after a back-stack return
        // starts from this adapter's initial state.
        adapter = ProfessionalsAdapter(args.category, this, viewModel.settingsRepository.customAppRepository.primaryColorInt())
        binding!!.recyclerProfessionals.adapter = adapter
        with(viewModel) {
            professionalsState.observe(viewLifecycleOwner, stateObserver)
            // The two ProfessionalNavigationHandler instances differ only by their code, 0 for
            // selection events and 1 for professionals events.
            selectedEvents.observe(
                viewLifecycleOwner,
                EventObserver(0, ProfessionalNavigationHandler(this@ProfessionalForNewChatFragment, 0))
            )
            professionalsEvents.observe(
                viewLifecycleOwner,
                EventObserver(0, ProfessionalNavigationHandler(this@ProfessionalForNewChatFragment, 1))
            )
        }

    }

    fun getProfessionalsByCategory(categoryId: Int, subcategoryId: Int) {
        // The indicator is shown before the request so it covers the whole load.
        // showTryAgainDialog hides it again on failure.
        binding!!.loading.visibility = View.VISIBLE
        selectedCategoryId = categoryId
        selectedSubcategoryId = subcategoryId
        // Only categoryId is passed to the view model. subcategoryId is kept in the field alone.
        viewModel.load(categoryId)
    }

    fun showTryAgainDialog() {
        with(binding!!) {
            loading.visibility = View.GONE
        }
        val cancelButtonText: String = getString(R.string.btn_reward_claim)
        val data = ResultData(
            title = getString(R.string.chat_new_message_error_download_chats_title),
            subtitle = getString(R.string.chat_new_message_error_download_chats_body),
            textButton1 = getString(R.string.all_retry_again),
            textButton2 = cancelButtonText,
            cancelable = true,
            type = TypeResultScreen.DOUBLE_TEXT,
            level = LevelResultScreen.ERROR
        )
        // Code 0 is attached to the first button and code 1 to closing the dialog, which
        // cancelable = true also allows by dismissing it.
        data.listener1 = TryAgainDialogAction(this, 0)
        data.closeAction = TryAgainDialogAction(this, 1)
        val dialog = ResultScreenFragment()
        dialog.resultData = data
        // Shown on childFragmentManager so the dialog belongs to this fragment. TAG names it
        // within that manager.
        dialog.show(childFragmentManager, TAG)
    }

    companion object {
        const val TAG = "TRY_AGAIN_DIALOG"
    }
}
