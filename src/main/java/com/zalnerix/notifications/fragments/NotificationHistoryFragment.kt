/*
 * Shows a paged history of push notifications and opens a read dialog for a single notification.
 * onViewCreated links four view-model LiveData streams to observers, then either shows the dialog
 * for a message passed in the navigation arguments or loads the first page. The adapter calls back
 * through NotificationHistoryListener to page forward, refetch or reload. Each of those callbacks
 * changes the view model's offset or list, then launches a load in the view model's coroutine
 * scope.
 */
package com.zalnerix.notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.notifications.PushNotification
import historyadapter.NotificationAdapter
import historyadapter.NotificationHistoryListener
import historyadapter.NotificationStatus
import historyargs.NotificationHistoryFragmentArgs
import historybinding.FragmentNotificationHistoryBinding
import historyviewmodel.NotificationHistoryViewModel
import kotlinx.coroutines.launch
import notificationdialog.NotificationDialogData
import notificationdialog.NotificationDialogFragment
import notificationdialog.PushNotificationListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationHistoryFragment :
    Fragment(),
    NotificationHistoryListener,
    PushNotificationListener {

    private lateinit var binding: FragmentNotificationHistoryBinding

    /**
     * Stays null until the first notifications emission, so status updates arriving earlier are
     * dropped by the safe call in statusObserver.
     */
    private var adapter: NotificationAdapter? = null

    private val viewModel: NotificationHistoryViewModel by viewModel()

    private val navArgs: NotificationHistoryFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerNotificationsHistory.layoutManager = LinearLayoutManager(requireContext())
        // Tells the RecyclerView that adapter changes never resize it, so it can skip a full
        // layout pass for them.
        binding.recyclerNotificationsHistory.setHasFixedSize(true)

        // Observers
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
        viewModel.statusLiveData.observe(viewLifecycleOwner, statusObserver)
        viewModel.errorLiveData.observe(viewLifecycleOwner, errorObserver)
        viewModel.notificationsLiveData.observe(viewLifecycleOwner, notificationsObserver)

        // A message in the arguments means the screen was opened for one notification, so only the
        // dialog is shown and no page is loaded here.
        navArgs.message?.let {
            val data = NotificationDialogData(
                title = getString(R.string.txt_sight_exclamation),
                subtitle = getString(R.string.txt_this_may_interest_you),
                message = it,
                idPush = navArgs.idPush,
                isPushNotification = false,
                listener = this
            )

            NotificationDialogFragment().also { dialog ->
                dialog.args = data
                dialog.show(childFragmentManager, "READ_NOTIFICATION")
            }
        } ?: run {
            viewModel.viewModelScope.launch {
                viewModel.loadPage()
            }
        }
    }

    override fun loadNextPage() {
        with(viewModel) {
            // Status is set before the launch so the adapter sees LOADING at once. With pageSize
            // 10 and offset 0, offset becomes 10 before loadPage runs.
            statusLiveData.value = NotificationStatus.LOADING
            offset += pageSize
            viewModelScope.launch {
                loadPage()
            }
        }
    }

    override fun showLoadingAndFetch() {
        // The notifications observer hides this overlay again when data arrives.
        binding.frameLoading.visibility = View.VISIBLE
        viewModel.viewModelScope.launch {
            viewModel.loadInitial()
        }
    }

    override fun showPushNotification(notification: PushNotification) {
        val data = NotificationDialogData(
            title = getString(R.string.txt_sight_exclamation),
            subtitle = getString(R.string.txt_this_may_interest_you),
            message = notification.message,
            idPush = notification.idPush,
            isPushNotification = notification.isRead,
            listener = this
        )

        NotificationDialogFragment().also { dialog ->
            dialog.args = data
            dialog.show(childFragmentManager, "READ_NOTIFICATION")
        }
    }

    override fun onLoadMore() {
        with(viewModel) {
            // Clears the cached list and reloads everything paged so far in one request from the
            // first item. With pageSize 10 and offset 20, catchup is 0 and size is 30; at offset
            // 0, size is just pageSize. Offset itself is left unchanged.
            notificationList.clear()
            val catchup: Int?
            val size: Int?

            if (offset != DEFAULT_OFFSET) {
                catchup = DEFAULT_OFFSET
                size = pageSize + offset
            } else {
                catchup = DEFAULT_OFFSET
                size = pageSize
            }
            viewModel.viewModelScope.launch {
                viewModel.loadPage(true, catchup, size)
            }
        }
    }

    override fun onDestroyView() {
        viewModel.loadingLiveData.removeObserver(loadingObserver)
        viewModel.statusLiveData.removeObserver(statusObserver)
        viewModel.notificationsLiveData.removeObserver(notificationsObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
        super.onDestroyView()
    }

    /**
     * These observers are properties initialised with the fragment, so they already exist when
     * onViewCreated registers them and onDestroyView removes the same instances.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        binding.frameLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private val statusObserver = Observer<NotificationStatus> { status ->
        adapter?.updateStatus(status)
    }

    private val errorObserver = Observer<String?> { message ->
        message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each emission builds a fresh adapter around the list, a null list becomes an empty one, and
     * the loading overlay is hidden either way.
     */
    private val notificationsObserver = Observer<MutableList<PushNotification>?> { notifications ->
        binding.frameLoading.visibility = View.GONE
        adapter = NotificationAdapter(notifications ?: mutableListOf(), this)
        binding.recyclerNotificationsHistory.adapter = adapter
    }

    companion object {
        /**
         * Offset of the first page; onLoadMore compares against it to size its reload.
         */
        const val DEFAULT_OFFSET = 0
    }

    override fun onBackClicked() {
        // The safe call makes this do nothing once the fragment has no activity.
        activity?.onBackPressed()
    }
}
