/*
 * Hosts the timetable booking screen as tab pages. onCreateView inflates the binding, then
 * onViewCreated builds the tab fragments and hands each the same listener, which owns the single
 * loading dialog. The timetable tab is always present and gets the action from navigation
 * arguments. The bookings tab is added only when the view model's user booking allows booking;
 * otherwise its tab header is hidden. Swiping between pages is off, and tab changes go through
 * TimetableTabListener.
 */
package com.zalnerix.timetablebooking.ui.fragment

import adapter.TimetableTabsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.k_2
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.MainTimetableBookingBinding
import dialog.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timetable.BookingsFragment
import timetable.TimetableBookingFragmentArgs
import timetable.TimetableFragment
import timetable.TimetableTabListener
import viewmodel.MainTimetableViewModel

private const val DEFAULT_TAB_POSITION = 0

class MainTimetableBookingFragment : Fragment() {
    /**
     * At most one dialog is held: showLoading dismisses any existing one before creating the next.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Assigned in onCreateView, which runs before onViewCreated uses it.
     */
    private lateinit var binding: MainTimetableBookingBinding
    private lateinit var listTabs: ArrayList<Fragment>

    private val timetableViewModel: MainTimetableViewModel by viewModel()

    private val argsDelegate = navArgs<TimetableBookingFragmentArgs>()

    private val loadingListener: LoadingDialog.LoadingListener = object : LoadingDialog.LoadingListener {
        override fun showLoading() {
            if (loadingDialog != null) {
                hideLoading()
            }
            loadingDialog = LoadingDialog()
            loadingDialog?.show(Y0(), "DialogLoadingMessage")
        }

        override fun hideLoading() {
            loadingDialog?.dismiss()
            loadingDialog = null
        }

        override fun setLoadingMessage(message: String) {
            // With no dialog showing the message is dropped, so showLoading must come first.
            loadingDialog?.let { it.binding.textMessage.text = message }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        k_2.g0(view)
        binding.toolbarComponent.toolbarBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        listTabs = arrayListOf(
            TimetableFragment().apply {
                // The navigation arguments are read here, when the tab is built, not at
                // construction.
                action = argsDelegate.value.action
                loadingListener = this@MainTimetableBookingFragment.loadingListener
            }
        )

        // canBook is read once, at view creation; a later change neither adds nor removes the
        // bookings tab.
        if (timetableViewModel.userBooking.value.canBook) {
            listTabs.add(BookingsFragment().apply {
                loadingListener = this@MainTimetableBookingFragment.loadingListener
            })
        } else {
            // Index 1 is the layout's second tab. Making it invisible rather than gone keeps its
            // space in the tab row.
            val tabBookings = binding.tabLayout.getTabAt(1)
            tabBookings?.view?.isInvisible = true
        }

        binding.viewPager.adapter = TimetableTabsAdapter(this, listTabs)
        // With swiping disabled, pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false
        // Selecting tab 0 happens before the listener is attached, so this initial selection never
        // reaches TimetableTabListener.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(DEFAULT_TAB_POSITION))
        binding.tabLayout.addOnTabSelectedListener(TimetableTabListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainTimetableBookingBinding.inflate(layoutInflater)
        return binding.root
    }
}
