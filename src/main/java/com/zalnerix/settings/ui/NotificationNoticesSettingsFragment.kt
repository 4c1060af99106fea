/*
 * Shows email and push notification switches backed by stored preferences. onViewCreated first
 * registers two observers on the view model. It then sets each switch from its stored preference
 * boolean and only afterwards attaches NotificationNoticesListener instances, so setting the
 * initial isChecked value does not reach those listeners. onDestroyView removes the same observer
 * instances it registered.
 */
package com.zalnerix.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.NotificationNoticesListener
import app.settings.listeners.NotificationNoticesObserver
import databinding.FragmentNotificationNoticesSettingsBinding
import fragment.BaseFragment
import app.toolbar.ToolbarClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.NotificationNoticesViewModel

class NotificationNoticesSettingsFragment : BaseFragment() {

    val viewModel: NotificationNoticesViewModel by viewModel()
    private val emailObserver = NotificationNoticesObserver(this, 0)
    private val pushObserver = NotificationNoticesObserver(this, 1)
    lateinit var binding: FragmentNotificationNoticesSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentNotificationNoticesSettingsBinding.inflate(layoutInflater)
        binding.colorPrimary = viewModel.uiEventHandler.appColors.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.emailSettingObserver.removeObserver(emailObserver)
        viewModel.pushSettingObserver.removeObserver(pushObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        binding.toolbarNotificationSettings.toolbarBinding.toolbarBackIcon.setOnClickListener(ToolbarClickHandler(26, this))

        // The owner here is the fragment rather than viewLifecycleOwner, so the explicit removal
        // in onDestroyView is what detaches these observers when only the view is torn down.
        viewModel.emailSettingObserver.observe(this, emailObserver)
        viewModel.pushSettingObserver.observe(this, pushObserver)

        with(binding) {
            //set notification email
            val emailPreferences = viewModel.pollsRepository.settingsPreferences
            // The email switch reads wantPollsKey from the polls repository's preferences and is
            // off when the key is absent.
            notificationsEmailSwitch.isChecked = emailPreferences.prefs.getBoolean(emailPreferences.wantPollsKey, false)
            //set notification push
            val pushPreferences = viewModel.notificationNoticesSettingsRepository.settingsPreferences
            notificationsPushSwitch.isChecked = pushPreferences.prefs.getBoolean(pushPreferences.wantNotificationsKey, false)
            // Assigning isChecked before calling setOnCheckedChangeListener keeps the initial
            // values from firing these listeners; the two listeners differ only in their integer
            // argument, 0 for email and 1 for push.
            notificationsEmailSwitch.setOnCheckedChangeListener(NotificationNoticesListener(this@NotificationNoticesSettingsFragment, 0))
            notificationsPushSwitch.setOnCheckedChangeListener(NotificationNoticesListener(this@NotificationNoticesSettingsFragment, 1))
        }
    }
}
