package com.zalnerix.dalvotix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.compose.ui.platform.h2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.ui.ToolbarComponent

import categories.CategoriesAdapter

import confirmation.ConfirmationDialog
import confirmation.ConfirmationDialogData
import confirmation.ConfirmationDialogListener

import contentobservers.ContentStateObserver

import layoutbinding.ScreenBinding

import searchbinding.SearchBarBinding

import stateobservers.StateObserver

import u3.o_2

import videos.GroupsAdapter
import videos.OnVideoActionListener

import viewlisteners.FinderObserver
import viewlisteners.ToolbarClickListener

import virtualclassesmodel.DalvoTixViewModel

import virtualclassesui.SearchTextWatcher
import virtualclassesui.VideoDetailsDirections

class DalvoTixFragment : Fragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    // ViewModel creado de forma perezosa con la fábrica del scope del fragment
    val viewModel: DalvoTixViewModel by run {
        val koinScope = h2.F(this)
        aa.d_2.k(
            this,
            DalvoTixViewModel::class,
            { viewModelStore },
            { h2.H(this, DalvoTixViewModel::class, null, null, null, koinScope) }
        )
    }

    lateinit var binding: ScreenBinding
    lateinit var navController: o_2
    lateinit var categoriesAdapter: CategoriesAdapter
    lateinit var groupsAdapter: GroupsAdapter

    override fun p1(bundle: Bundle?) {
        super.p1(bundle)
        FirebaseAnalytics.getInstance(M1()).a.c(null, "View_Virtuales_Categories", null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Infla el layout y enlaza las vistas; falla si falta alguna vista requerida
        val view = a1().inflate(R.layout.fragment_virtual_classes, null, false)
        // missingId always names the view looked up last, so the exception below reports exactly
        // the first required view that was not found.
        var missingId = R.id.item_search_virtual_classes
        val searchView = z9.a_2.s<View>(R.id.item_search_virtual_classes, view)
        if (searchView != null) {
            // The search bar's inner views are looked up inside searchView, not the root, so a
            // failure there is reported through missingSearchId.
            var missingSearchId = R.id.et_search_virtual_classes_layout
            if (z9.a_2.s<TextInputLayout>(R.id.et_search_virtual_classes_layout, searchView) != null) {
                missingSearchId = R.id.et_virtual_classes_finder
                val finder = z9.a_2.s<TextInputEditText>(R.id.et_virtual_classes_finder, searchView)
                if (finder != null) {
                    val searchBinding = SearchBarBinding(searchView as ConstraintLayout, finder, 0)
                    missingId = R.id.rv_groups_virtual_classes
                    val groupsList = z9.a_2.s<RecyclerView>(R.id.rv_groups_virtual_classes, view)
                    if (groupsList != null) {
                        missingId = R.id.toolbar_component
                        val toolbar = z9.a_2.s<ToolbarComponent>(R.id.toolbar_component, view)
                        if (toolbar != null) {
                            missingId = R.id.tv_virtual_classes_info_not_content
                            val infoNotContent = z9.a_2.s<TextView>(R.id.tv_virtual_classes_info_not_content, view)
                            if (infoNotContent != null) {
                                missingId = R.id.tv_virtual_classes_label_title
                                val labelTitle = z9.a_2.s<TextView>(R.id.tv_virtual_classes_label_title, view)
                                if (labelTitle != null) {
                                    // Every required view was found; the binding is assigned only
                                    // here, so D1 can rely on it being initialised whenever
                                    // onCreateView returned normally.
                                    binding = ScreenBinding(
                                        view as CoordinatorLayout, searchBinding, groupsList, toolbar,
                                        infoNotContent, labelTitle, 5
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                    // Reached when the search bar bound but a later root view was missing;
                    // missingId then holds that view's ID.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
            // Reached when a view inside the search bar is missing; the name comes from
            // searchView's resources because the ID belongs to that subtree.
            val resourceName = searchView.resources.getResourceName(missingSearchId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Reached only when the search bar itself is absent, so missingId still holds
        // R.id.item_search_virtual_classes.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun D1(view: View) {
        navController = androidx.activity.k_2.g0(view)
        (binding.recyclerView as RecyclerView).setHasFixedSize(true)
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(Z0(), RecyclerView.VERTICAL, false)
        (binding.toolbar as ToolbarComponent).getToolbarBinding().backButton.setOnClickListener(ToolbarClickListener(23, this))
        (binding.searchItem as SearchBarBinding).editText.addTextChangedListener(SearchTextWatcher(this))
        // Observers are registered against g1(), and the loading and content observers are removed
        // by hand in s1.
        viewModel.loadingState.e(g1(), loadingObserver)
        viewModel.contentState.e(g1(), contentObserver)
        viewModel.finderState.e(g1(), FinderObserver(16, this))
        categoriesAdapter = CategoriesAdapter(childFragmentManager)
        categoriesAdapter.setUp()
        // Content is requested only after the observers are registered, so the first state the
        // ViewModel emits reaches them.
        viewModel.loadContent()
    }

    override fun s1() {
        // Only the loading and content observers are removed here; the finder observer is not
        // removed in s1.
        viewModel.loadingState.i(loadingObserver)
        viewModel.contentState.i(contentObserver)
        super.s1()
    }

    val loadingObserver = StateObserver(9, this)

    val contentObserver = ContentStateObserver(17, this)

    val videoActionListener = VideoActionListener(this)

    inner class VideoActionListener(
        private val fragment: DalvoTixFragment
    ) : OnVideoActionListener {

        override fun onVideoInfo(video: Video) {
            Toast.makeText(fragment.Z0(), video.title, Toast.LENGTH_SHORT).show()
        }

        override fun onVideoClick(video: Video) {
            (binding.searchItem as SearchBarBinding).editText.text?.clear()
            val isFreeContent = video.isFree
            val videoUrl = video.url
            // A video that is not free and has a null or empty URL is treated as premium and opens
            // the subscription dialog; a free video, or one with a URL, goes to the details
            // screen.
            if (!isFreeContent && videoUrl.isNullOrEmpty()) {
                val title = getString(R.string.txt_content_premium)
                val message = getString(R.string.txt_content_premium_subscription)
                val dialogData = ConfirmationDialogData(title, message, null, PaymentDialogListener(fragment), 12)
                val dialog = ConfirmationDialog()
                dialog.data = dialogData
                dialog.X1(childFragmentManager, "DialogConfirmation")
            } else {
                val controller = navController
                val action = VideoDetailsDirections(video)
                val destination = controller.e()
                // Navigation goes ahead only if the current destination defines the details
                // action; otherwise the click is ignored, for example on a repeated tap after
                // navigation has already begun.
                if (destination != null && destination.h(R.id.navigate_to_virtual_classes_details) != null) {
                    controller.k(action)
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
         * Builds the payments URL from the R.string.url_base_payments format, filled with the user
         * ID and the center ID converted to Int.
         */
        override fun onConfirm() {
            fragment.navController.apply {
                val bundle = Bundle().apply {
                    putString(
                        "URL_CUSTOM",
                        fragment.M1().getString(
                            R.string.url_base_payments,
                            fragment.viewModel.userId.read(),
                            fragment.viewModel.centerId.read().toInt()
                        )
                    )
                }
                // Solo navega si el destino actual es este fragment
                if (e()?.D == R.id.virtual_classes_fragment) {
                    // Requires the current destination to be virtual_classes_fragment, so a
                    // confirm that arrives after the user has already navigated away does nothing.
                    i(R.id.nav_to_webview, bundle, null)
                }
            }
        }

        /**
         * Cancelling only dismisses the dialog; no state changes.
         */
        override fun onCancel() {
        }
    }
}
