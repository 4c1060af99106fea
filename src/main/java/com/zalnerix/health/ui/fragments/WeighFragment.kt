package com.zalnerix.health.ui.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_ADVERTISE
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import com.zalnerix.health.R
import java.util.concurrent.atomic.AtomicBoolean
import app.dialog.ConfirmationDialogFragment
import app.dialog.ConfirmationDialogData
import ui.binding2.HeaderToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ScreenComposables.yearsBetween as parseBirthYears
import app.ui.ChartDefaults.primaryRange
import app.weight.weigh.BasculeViewModel
import app.weight.weigh.BasculeConnectionViewModel

class WeighFragment : Fragment() {
    private lateinit var binding: HeaderToolbarBinding
    private val scaleViewModel: BasculeConnectionViewModel by viewModel()
    private val basculeViewModel: BasculeViewModel by viewModel()
    private val requiredPermissions = arrayListOf(ACCESS_FINE_LOCATION)
    private lateinit var navController: NavController
    /**
     * Set to true when the info dialog is accepted; while it is true, onResume re-runs checkPermissions once and
     * clears it first, so a second resume does not trigger another request.
     */
    private val pendingPermissionCheck = AtomicBoolean(false)
    /**
     * Counts returns from the scale setup and location settings; the first invalid configuration
     * navigates to setup, later ones show a dialog, and after the third location settings return
     * an extra dialog is shown.
     */
    private var navAttempts: Int = 0
    private val bluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    private val accentColor by lazy { getAccentColor() }
    private var infoDialog: ConfirmationDialogFragment? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::handlePermissionResult)

    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleBluetoothResult)

    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),::handleLocationSettingResult)

    /**
     * The Bluetooth runtime permissions exist only from Android 12 (API 31); on older versions
     * only fine location is requested, so asking for them there would never be granted.
     */
    init {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requiredPermissions.add(BLUETOOTH_CONNECT)
            requiredPermissions.add(BLUETOOTH_SCAN)
            requiredPermissions.add(BLUETOOTH_ADVERTISE)
        }
    }

    /**
     * Inflates the view for the fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderToolbarBinding.inflate(layoutInflater)
        binding.currentValue = accentColor
        return binding.root
    }

    /**
     * Called when the view is destroyed. Removes the observers and releases the scale connection.
     */
    override fun onDestroyView() {
        // Observers are removed and the connection released before the view goes away, so no
        // callback touches the binding of a destroyed view.
        scaleViewModel.scaleObserver.removeObserver(scaleObserver)
        basculeViewModel.eventChannel.removeObserver(basculeObserver)
        scaleViewModel.disconnectDevice()
        basculeViewModel.releaseBleResources(requireActivity().application)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (pendingPermissionCheck.get()) {
            pendingPermissionCheck.set(false)
            checkPermissions()
        }
        basculeViewModel.getCurrentMeasure()
    }

    /**
     * Called when the view is created. Sets up the toolbar, the header texts and the observers,
     * then checks the permissions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            navController.popBackStack()
        }
        binding.header.headerDoubleTextBinding.title.text = getString(R.string.weigh_title)
        binding.header.headerDoubleTextBinding.subtitle.text = getString(R.string.be_scale_intruction)

        scaleViewModel.scaleObserver.observe(viewLifecycleOwner, scaleObserver)
        basculeViewModel.eventChannel.observe(viewLifecycleOwner, basculeObserver)
        checkPermissions()
    }

    /**
     * Observer for the bascule viewModel measurements.
     */
    private val basculeObserver = Observer { event: Event<BasculeMeasurement?> ->
        when (val action = event.getContentIfNotHandled()) {
            is BasculeMeasurement.WeightScanState -> when (action.state) {
                // Scan state 0 hides the progress and opens the scan screen, -1 only hides it, and
                // any other value shows the progress bar.
                0 -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    navController.navigate(R.id.weightScanFragment)
                }

                -1 -> {
                    binding.progressBar.visibility = View.INVISIBLE
                }

                else -> binding.progressBar.visibility = View.VISIBLE
            }

            is BasculeMeasurement.SearchFail -> {
                binding.progressBar.visibility = View.GONE
                navController.navigate(R.id.weightScanFailFragment)
            }

            BasculeMeasurement.ResultProcess -> {
                binding.progressBar.visibility = View.GONE
                basculeViewModel.javaClass
            }

            else -> {

            }
        }
    }

    private val scaleObserver: Observer<BasculeState> = Observer {
        when (it) {
            BasculeState.Connected -> {
                // Pro scale configurations go to the pro details screen, every other configuration
                // to the standard one.
                navController.navigate((if (basculeViewModel.typeBascule.value is BasculeConfig.Pro) R.id.action_weighFragment_to_weightDetailsProFragment else R.id.action_weighFragment_to_weightDetailsFragment))
            }

            BasculeState.Disconnected -> {

            }

            BasculeState.ErrorConnection -> {
                showConnectionError()
            }

            BasculeState.Connecting -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            BasculeState.Scanning -> {

            }
        }
    }

    //region Permissions
    /**
     * Checks the permissions needed for the scale. If all of them are granted (or there is no context),
     * the scan starts; otherwise the permissions are requested.
     */
    private fun checkPermissions() {
        // Clearing the reference lets showInfoDialog show a new dialog on this pass; otherwise a
        // dialog shown earlier would block every later message.
        infoDialog = null

        val context = context
        if (requiredPermissions.all {
                // With no context attached the check counts as granted and startScan runs, which
                // then skips the BLE start because activity is null.
                context == null || ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            startScan()
        } else {
            // The same full set is requested again even if only some are missing; granted ones
            // come back true, so the result handler sees all of them.
            permissionLauncher.launch(requiredPermissions.toTypedArray())
        }
    }

    /**
     * Handles the return from the location settings screen.
     *
     * After repeated attempts an informational dialog is shown; the permissions are then checked again.
     */
    private fun handleLocationSettingResult(result: ActivityResult) {
        // Post-increment compares the old value: with navAttempts at 0 or 1 no dialog appears,
        // from 2 onward every return shows it (once startScan has already counted a setup
        // navigation, the second return already qualifies).
        if (navAttempts++ > 1) {
            showInfoDialog(R.string.massive_failure)
        }

        checkPermissions()
    }

    /**
     * Handles the result of the Bluetooth permission request.
     * If all permissions were granted, the permissions are checked again; otherwise an informational dialog is shown.
     * @param results Map of permission names to a Boolean indicating if the permission was granted (true) or denied (false).*/
    private fun handlePermissionResult(results: Map<String, @JvmSuppressWildcards Boolean>) {
        // An empty result map also counts as all granted and loops back into checkPermissions.
        if (results.all { it.value }) {
            checkPermissions()
        } else {
            showInfoDialog(R.string.need_permissions)
        }
    }

    /**
     * Handle the result of the Bluetooth enable request. If the Bluetooth is enabled, proceed with the scanning process
     * for BLE devices. If the Bluetooth is not enabled, show an informational dialog.
     * @param result The result from the Bluetooth enable request containing the result code.
     */
    private fun handleBluetoothResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            checkPermissions()
        } else {
            showInfoDialog(R.string.need_permissions)
        }
    }

    private fun showInfoDialog(messageRes: Int) {
        // Only one info dialog at a time: while infoDialog is set, further messages are dropped
        // until checkPermissions clears it.
        if (infoDialog == null) {
            val data = ConfirmationDialogData(
                title = getString(R.string.massive_failure_title),
                body = getString(messageRes),
                cancelText = null,
                acceptText = getString(R.string.accept),
                onAccept = {
                    pendingPermissionCheck.set(true)
                },
                colorButtonAccept = accentColor,
            )
            infoDialog =
                ConfirmationDialogFragment()
                    .also {
                        it.data = data
                    }
            infoDialog?.show(childFragmentManager, "")
        }
    }
    //endregion

    /**
     * Checks the scale configuration, location services and Bluetooth, then starts the scale connection.
     * With an invalid configuration it navigates to the scale setup the first time and shows a dialog afterwards.
     */
    private fun startScan() {
        with(scaleViewModel.settingsRepository) {
            val height = buildBasculeConfig().height
            val age = parseBirthYears(buildBasculeConfig().birthdate, "yyyy-MM-dd")
            // All three must hold: the stored config flag, an age of at least 5 years from the
            // yyyy-MM-dd birthdate, and a height inside primaryRange; otherwise the user is sent
            // to configure the scale.
            if (basculeConfigPreferences.getResponse() && age >= 5 && height in primaryRange) {
                val locationManager =
                    activity?.let { it.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
                // A null location manager (no activity) counts as disabled and opens the location
                // settings; the result handler then re-checks everything from the start.
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) {
                    locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    return
                }

                // Checked after location so each settings screen is handled in its own round trip;
                // returning early keeps the scan from starting with Bluetooth off.
                if (!bluetoothAdapter.isEnabled) {
                    bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    return
                }

                binding.progressBar.visibility = View.VISIBLE
                // BLE is initialised before the scan starts, and nothing starts if the fragment is
                // detached.
                activity?.let {
                    scaleViewModel.initBle(it)
                    scaleViewModel.startBleScan()
                    basculeViewModel.initBleResources(it.application)
                }
            } else {
                try {
                    if (navAttempts == 0) {
                        val bundle = Bundle()
                        // Only navigate when the current destination offers the action
                        if (navController.currentDestination?.getAction(R.id.action_weighFragment_to_scaleConfigFragment) != null) {
                            navController.navigate(R.id.action_weighFragment_to_scaleConfigFragment, bundle)
                        }
                        // Counted even when navigation was skipped, so the next invalid pass shows
                        // the dialog instead of retrying navigation.
                        navAttempts++
                    } else {
                        val data = ConfirmationDialogData(
                            title = getString(R.string.scale_config_required_title),
                            body = getString(R.string.scale_config_required_message),
                            cancelText = null,
                            acceptText = getString(R.string.scale_config_required_accept),
                            onAccept = {
                                navController.popBackStack()
                            },
                            colorButtonAccept = accentColor,
                        )
                        ConfirmationDialogFragment()
                            .also {
                                it.data = data
                            }
                            .show(childFragmentManager, "INFO_PERMISSION_DIALOG")
                    }
                } catch (e: IllegalArgumentException) {
                    showInfoDialog(R.string.scale_config_invalid)
                }
            }
        }
    }

    /**
     * BLE resources are released before the dialog so a retry starts from a clean state.
     */
    private fun showConnectionError() {
        binding.progressBar.visibility = View.INVISIBLE
        basculeViewModel.releaseBleResources(requireActivity().application)
        showInfoDialog(R.string.error_connecting_text)
    }
}
