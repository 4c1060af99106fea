/*
 * Shows a searchable list of virtual-class videos. onCreateView inflates the layout and wraps the
 * found views in ScreenBinding. onViewCreated sets up the list, the toolbar back button and the
 * search watcher, subscribes observers to the view model's loading, content and finder states, and
 * then asks the view model to load content. VideoActionListener handles video info and click
 * callbacks: a click either opens the details destination or shows a premium dialog, and
 * PaymentDialogListener turns that dialog's primary click into navigation to a payments web view.
 * binding is set in onCreateView and navController in onViewCreated, so neither may be read
 * earlier.
 */
package com.zalnerix.dalvotix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.ui.ToolbarComponent

import categories.CategoriesAdapter

import app.dialog.ConfirmationDialogFragment as ConfirmationDialog
import app.dialog.ConfirmationDialogData
import app.dialog.DialogActionListener as ConfirmationDialogListener

import contentobservers.ContentStateObserver

import layoutbinding.ScreenBinding

import searchbinding.SearchBarBinding

import stateobservers.StateObserver


import videos.GroupsAdapter
import videos.OnVideoActionListener

import viewlisteners.FinderObserver
import viewlisteners.ToolbarClickListener

import app.classes.viewmodel.VideoListViewModel as DalvoTixViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import virtualclassesui.SearchTextWatcher
import virtualclassesui.VideoDetailsDirections

class DalvoTixFragment : Fragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    // ViewModel creado de forma perezosa con la fábrica del scope del fragment
    val viewModel: DalvoTixViewModel by viewModel()

    /**
     * Assigned only on the success path of onCreateView; every failure path throws first, so any
     * later read can rely on all its views being present.
     */
    lateinit var binding: ScreenBinding
    /**
     * Set in onViewCreated from the fragment's view; both click handlers read it when the user
     * acts, which is after that point.
     */
    lateinit var navController: NavController
    lateinit var categoriesAdapter: CategoriesAdapter
    lateinit var groupsAdapter: GroupsAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs in onCreate, so the event is logged once per fragment instance, including
        // recreation after a configuration change, but not when only the view is rebuilt on return
        // from the back stack.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Virtuales_Categories", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Infla el layout y enlaza las vistas; falla si falta alguna vista requerida
        val view = layoutInflater.inflate(R.layout.fragment_virtual_classes, null, false)
        // missingId names the view to report if a lookup fails and is moved forward just before
        // each top-level lookup; for example, if the toolbar is absent it still holds
        // toolbar_component when the throw after the nested checks runs.
        var missingId = R.id.item_search_virtual_classes
        val searchView = ViewBindings.findChildViewById<View>(view, R.id.item_search_virtual_classes)
        if (searchView != null) {
            // Views inside the search bar are tracked separately and resolved through searchView's
            // resources; if the layout wrapper exists but the edit text does not, the message
            // names et_virtual_classes_finder.
            var missingSearchId = R.id.et_search_virtual_classes_layout
            if (ViewBindings.findChildViewById<TextInputLayout>(searchView, R.id.et_search_virtual_classes_layout) != null) {
                missingSearchId = R.id.et_virtual_classes_finder
                val finder = ViewBindings.findChildViewById<TextInputEditText>(searchView, R.id.et_virtual_classes_finder)
                if (finder != null) {
                    val searchBinding = SearchBarBinding(searchView as ConstraintLayout, finder, 0)
                    missingId = R.id.rv_groups_virtual_classes
                    val groupsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_groups_virtual_classes)
                    if (groupsList != null) {
                        missingId = R.id.toolbar_component
                        val toolbar = ViewBindings.findChildViewById<ToolbarComponent>(view, R.id.toolbar_component)
                        if (toolbar != null) {
                            missingId = R.id.tv_virtual_classes_info_not_content
                            val infoNotContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_virtual_classes_info_not_content)
                            if (infoNotContent != null) {
                                missingId = R.id.tv_virtual_classes_label_title
                                val labelTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_virtual_classes_label_title)
                                if (labelTitle != null) {
                                    binding = ScreenBinding(
                                        view as CoordinatorLayout, searchBinding, groupsList, toolbar,
                                        infoNotContent, labelTitle, 5
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                    // Reached when the whole search bar was found but a later top-level view
                    // (list, toolbar or one of the two texts) is missing.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
            val resourceName = searchView.resources.getResourceName(missingSearchId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Reached only when item_search_virtual_classes itself is absent, since missingId still
        // holds its initial value here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.toolbar.getToolbarBinding().backButton.setOnClickListener(ToolbarClickListener(23, this))
        binding.searchItem.editText.addTextChangedListener(SearchTextWatcher(this))
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; the loading and
        // content observers are also removed by hand in onDestroyView.
        viewModel.loadingState.observe(viewLifecycleOwner, loadingObserver)
        viewModel.contentState.observe(viewLifecycleOwner, contentObserver)
        viewModel.finderState.observe(viewLifecycleOwner, FinderObserver(16, this))
        categoriesAdapter = CategoriesAdapter(childFragmentManager)
        categoriesAdapter.setUp()
        // Runs on every view creation, so content is requested again whenever the view is rebuilt,
        // such as on return from the back stack.
        viewModel.loadContent()
    }

    override fun onDestroyView() {
        viewModel.loadingState.removeObserver(loadingObserver)
        viewModel.contentState.removeObserver(contentObserver)
        super.onDestroyView()
    }

    /**
     * Created with the fragment instance, so the same object is reused across view rebuilds, and
     * onDestroyView removes exactly the instance registered in onViewCreated.
     */
    val loadingObserver = StateObserver(9, this)

    val contentObserver = ContentStateObserver(17, this)

    val videoActionListener = VideoActionListener(this)

    /**
     * Inner class so it can reach binding, navController and childFragmentManager of the enclosing
     * fragment; the fragment parameter supplies the Toast context and the dialog listener.
     */
    inner class VideoActionListener(
        private val fragment: DalvoTixFragment
    ) : OnVideoActionListener {

        override fun onVideoInfo(video: Video) {
            Toast.makeText(fragment.context, video.title, Toast.LENGTH_SHORT).show()
        }

        override fun onVideoClick(video: Video) {
            // Clearing the text is itself a text change, so the SearchTextWatcher added in
            // onViewCreated is notified before the dialog or navigation.
            binding.searchItem.editText.text?.clear()
            val isFreeContent = video.isFree
            val videoUrl = video.url
            // The dialog needs both conditions: isFree=false with url="" or null shows it, while
            // isFree=false with a non-empty URL, or any free video, goes to details.
            if (!isFreeContent && videoUrl.isNullOrEmpty()) {
                val title = getString(R.string.txt_content_premium)
                val message = getString(R.string.txt_content_premium_subscription)
                val dialogData = ConfirmationDialogData(title, message, null, null, PaymentDialogListener(fragment), ContextCompat.getColor(requireContext(), R.color.primary))
                val dialog = ConfirmationDialog()
                dialog.data = dialogData
                dialog.show(childFragmentManager, "DialogConfirmation")
            } else {
                val controller = navController
                val action = VideoDetailsDirections(video)
                val destination = controller.currentDestination
                // Navigates only when the current destination owns the details action; otherwise
                // navigate would throw IllegalArgumentException, as on a second tap after
                // navigation has already left this screen.
                if (destination != null && destination.getAction(R.id.navigate_to_virtual_classes_details) != null) {
                    controller.navigate(action)
                }
            }
        }
    }

    /**
     * Listener para el dialog del pago de la suscripción
     */
    class PaymentDialogListener(private val fragment: DalvoTixFragment) :
        ConfirmationDialogListener {

        /**
         * Formats url_base_payments with the user id and the center id passed through toInt(), and
         * hands the result to the web view destination under the URL_CUSTOM key.
         */
        override fun onPrimaryClick() {
            fragment.navController.apply {
                val bundle = Bundle().apply {
                    putString(
                        "URL_CUSTOM",
                        fragment.requireContext().getString(
                            R.string.url_base_payments,
                            fragment.viewModel.userId.read(),
                            fragment.viewModel.centerId.read().toInt()
                        )
                    )
                }
                // Solo navega si el destino actual es este fragment
                if (currentDestination?.id == R.id.virtual_classes_fragment) {
                    navigate(R.id.nav_to_webview, bundle, null)
                }
            }
        }

        override fun onSecondaryClick() {
        }
    }
}
