/*
 * Runs the center's home screen: a header with the logo, the wallet value and profile and wallet
 * buttons, above a grid of menu options filtered by the center's permissions, with
 * pull-to-refresh. onCreateView inflates the binding. onViewCreated wires the header clicks, the
 * LiveData observers and a notification receiver. onResume starts loading through loadCenterData.
 * View model emissions rebuild the grid, update the wallet and toggle between the loading frame
 * and the content. Header and grid clicks are sent as MainCenterUiEvent values through
 * mainViewModel.uiEvent, and an observer turns them into navigation, broadcasts or activities,
 * mostly via handleMenuOption. onDestroyView removes the observers and unregisters the receiver.
 */
package com.zalnerix.center.ui

import adapters.GridCenterAdapter
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import centerviewmodel.MainCenterViewModel
import com.bumptech.glide.Glide
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.MenuOption
import com.zalnerix.wallet.activity.WalletActivity
import databinding.MainCenterBinding
import dialogs.InfoDialogData
import dialogs.InfoDialogListener
import dialogs.InfoPermissionDialog
import imageoptions.Options
import loyaltyviewmodel.LoyaltyViewModel
import navigation.SpecificNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import rewardsviewmodel.RewardsViewModel
import urlutils.openUrl

class MainCenterFragment : Fragment() {
    companion object {
        const val initialIndex = 0
    }

    /**
     * The three view models come from Koin's viewModel() delegate, so each is created on first
     * access and lives with the fragment, not with its view.
     */
    private val mainViewModel: MainCenterViewModel by viewModel()
    private val rewardsViewModel: RewardsViewModel by viewModel()
    private val loyaltyViewModel: LoyaltyViewModel by viewModel()

    /**
     * Set in onCreateView and used by every other member, so reading it before onCreateView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainCenterBinding
    /**
     * Taken from the view in onViewCreated. The navigation code below checks its current
     * destination before every navigate call.
     */
    private lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        // The right header button gets a listener only when there is no loyalty key, or when new
        // loyalty info is pending. With a key and nothing new, the badge is hidden and no right
        // listener is set here.
        binding.headerAssistant.apply {
            val key = mainViewModel.loyaltyPreferences.getKey()
            if (key.isNullOrBlank()) {
                setOnClickRightListener {
                    mainViewModel.uiEvent.send(
                        MainCenterUiEvent.RedirectToBrightSpotAssociation
                    )
                }
            } else {
                if (mainViewModel.loyaltyPreferences.hasNewFidelizacionInfo()) {
                    setOnClickRightListener {
                        mainViewModel.uiEvent.send(
                            MainCenterUiEvent.RedirectToBrightSpotAssociation
                        )
                    }
                } else {
                    headerAssistantBinding.badge.visibility = View.INVISIBLE
                }
            }
            setOnClickLeftListener {
                mainViewModel.uiEvent.send(
                    MainCenterUiEvent.RedirectToProfile
                )
            }

            setOnClickWalletListener {
                mainViewModel.uiEvent.send(
                    MainCenterUiEvent.RedirectToWallet
                )
            }
        }

        // Event observables
        mainViewModel.menuOptions.observe(viewLifecycleOwner, onMenuOptionsChanged)
        mainViewModel.refreshing.observe(viewLifecycleOwner, onRefreshRequested)
        mainViewModel.error.observe(viewLifecycleOwner, onErrorChanged)
        mainViewModel.wallet.observe(viewLifecycleOwner, onWalletChanged)
        rewardsViewModel.rewards.observe(viewLifecycleOwner, onRewardsChanged)
        mainViewModel.loading.observe(viewLifecycleOwner, onLoadingChanged)

        // Registered here and unregistered in onDestroyView, so the receiver lives only as long as
        // the view. With a null context, neither call happens.
        context?.registerReceiver(
            onNotificationReceived,
            IntentFilter("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION")
        )

        // A pull runs loadAll and then onRefreshed. When refreshing turns false, the refreshing
        // observer below stops the spinner and shows the content.
        binding.swipeMainCenter.setOnRefreshListener {
            mainViewModel.loadAll()
            mainViewModel.onRefreshed()
        }

        binding.swipeMainCenter.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.corporate_color)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent. The returned root is
        // added to the container by the fragment framework.
        binding = MainCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Undoes each observe call from onViewCreated. removeObserver needs the same instances, which
     * is why the observers are kept in fields and not written as inline lambdas.
     */
    override fun onDestroyView() {
        mainViewModel.menuOptions.removeObserver(onMenuOptionsChanged)
        mainViewModel.refreshing.removeObserver(onRefreshRequested)
        mainViewModel.error.removeObserver(onErrorChanged)
        mainViewModel.wallet.removeObserver(onWalletChanged)
        rewardsViewModel.rewards.removeObserver(onRewardsChanged)
        mainViewModel.loading.removeObserver(onLoadingChanged)

        // Pairs with registerReceiver in onViewCreated. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context?.unregisterReceiver(onNotificationReceived)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from screens opened by handleMenuOption. Each
        // time, the loading frame shows and center info and permissions reload.
        loadCenterData()
    }

    /**
     * Changes only the grid's notification marker. The boolean extra, false when absent, is stored
     * in the adapter and the grid is redrawn. If no GridCenterAdapter is set yet because no menu
     * options have arrived, the broadcast has no effect.
     */
    private val onNotificationReceived: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION" -> {
                    val gridAdapter = binding.gridViewMainCenter.adapter
                    if (gridAdapter is GridCenterAdapter) {
                        gridAdapter.hasNotifications.set(
                            intent.getBooleanExtra(
                                "THERE_NOTIFICATIONS",
                                false
                            )
                        )
                        gridAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun loadCenterData() {
        // The content stays hidden behind the loading frame until the refreshing observer or
        // showContent swaps them back.
        binding.frameLoading.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.GONE

        binding.headerAssistant.run {
            // The logo URL comes from the header view's getCenterImageUrl. Binding Glide to the
            // header view ties the request to the lifecycle that owns that view.
            Glide.with(this)
                .load(
                    getCenterImageUrl(context)
                )
                .apply(Options.default())
                .into(headerAssistantBinding.logo)
        }
        // Each loaded flag is set to false right before its own load is started: center info
        // first, then permissions.
        mainViewModel.centerInfoLoaded.set(false)
        mainViewModel.loadCenterInfo()
        mainViewModel.permissionsLoaded.set(false)
        mainViewModel.loadPermissions()
    }

    /**
     * A null wallet is ignored, so the header keeps its previous wallet text.
     */
    private val onWalletChanged = Observer<ComplexWallet?> {
        if (it == null) {
            return@Observer
        }
        binding.headerAssistant.setTvWallet(it.walletValue)
    }

    /**
     * A non-null list, even an empty one, shows the content and asks for navigation to rewards. A
     * null list opens the no-rewards dialog, whose accept shows the content again. Option 8 in
     * handleMenuOption hides the content and reaches this observer through
     * rewardsViewModel.reload.
     */
    private val onRewardsChanged = Observer<ArrayList<Reward>?> {
        if (it != null) {
            showContent(true)
            mainViewModel.uiEvent.send(
                MainCenterUiEvent.RedirectToRewards(SpecificNavigation.REWARDS)
            )
        } else {
            NoRewardDialogData().run {
                showInfoDialog(title, message)
            }
        }
    }

    /**
     * true only starts the spinner. false stops it and also swaps the loading frame for the
     * content, ending the state that loadCenterData and option 8 set up.
     */
    private val onRefreshRequested = Observer<Boolean> {
        if (it) {
            binding.swipeMainCenter.isRefreshing = true
        } else {
            binding.run {
                swipeMainCenter.isRefreshing = false
                frameLoading.isVisible = false
                layoutContent.isVisible = true
            }
        }
    }

    /**
     * When allInAGivenState holds for the list of loading flags, onRefreshed is called. This is
     * the same call the pull listener makes after loadAll.
     */
    private val onLoadingChanged: Observer<List<Boolean>> = Observer {
        if (it.allInAGivenState()) {
            mainViewModel.onRefreshed()
        }
    }

    /**
     * Any non-null error leads to the same onRefreshed call as a completed load.
     */
    private val onErrorChanged = Observer<ErrorManager?> {
        if (it != null) {
            mainViewModel.onRefreshed()
        }
    }

    /**
     * Each non-null list builds a new adapter from scratch. A null list is ignored and the grid
     * keeps its previous adapter.
     */
    private val onMenuOptionsChanged = Observer<ArrayList<MenuOption>?> { m ->
        if (m != null) {
            val maint = mainViewModel.session.center().centerPermission.isCenterMaintenance
            val idsMenu = mainViewModel.centerInfo.getMenuOptionsId()
            val styleMenu = mainViewModel.centerInfo.center().iUStyle.style
            // filterMenuOptions edits m in place, so the adapter and the tap lookups below both
            // use the filtered list. Example: options with ids 1, 3 and 18, idsMenu [3, 18] and
            // member rewards off leave only id 3.
            filterMenuOptions(m, idsMenu)

            val gridCenterAdapter =
                GridCenterAdapter(
                    requireContext(),
                    R.layout.item_main_center,
                    m,
                    mainViewModel.hideProfileOption,
                    maint,
                    styleMenu
                )

            val originalSize = m.size

            // Turns events from the header listeners and grid taps into actions. Menu taps go to
            // handleMenuOption; the other events send the profile broadcast, start WalletActivity
            // or open the rewards destination.
            mainViewModel.uiEvent.asLiveData().observe(viewLifecycleOwner, Observer {
                when (it) {
                    is MainCenterUiEvent.OnMenuOptionClick -> {
                        handleMenuOption(it.option)
                    }
                    // The header's picture and wallet open the profile and the wallet as the other
                    // headers do; loaded rewards open the rewards as option 18 does.
                    is MainCenterUiEvent.RedirectToProfile -> {
                        requireContext().sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
                    }
                    is MainCenterUiEvent.RedirectToWallet -> {
                        startActivity(Intent(requireContext(), WalletActivity::class.java))
                    }
                    is MainCenterUiEvent.RedirectToRewards -> {
                        // Navigates only while main_center is current. NavController throws
                        // IllegalArgumentException when an action cannot be found from the current
                        // destination.
                        if (navController.currentDestination?.id == R.id.main_center) {
                            val bundle = bundleOf("specificNavigation" to SpecificNavigation.REWARDS.value)
                            navController.navigate(R.id.nav_to_rewards, bundle, null)
                        }
                    }
                }
            })

            binding.gridViewMainCenter.apply {
                adapter = gridCenterAdapter
                setOnItemClickListener { _, _, position, _ ->
                    val option = if (!mainViewModel.hideProfileOption) {
                        m[position]

                    } else {
                        m[if (position == 0) 1 else position]
                    }

                    // The chosen option goes out as an event, and the uiEvent observer above
                    // passes it to handleMenuOption.
                    mainViewModel.uiEvent.send(
                        MainCenterUiEvent.OnMenuOptionClick(option)
                    )

                    if (!mainViewModel.session.center().centerPermission.isActiveLoyalty &&
                        10 == m[position].idOption
                    ) {
                        binding.headerAssistant.run {
                            headerAssistantBinding.badge.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on idOption. Each branch that navigates first confirms that the current
     * destination is main_center, or that it holds the action used, so nothing happens once
     * another destination is current. Ids not listed do nothing.
     */
    fun handleMenuOption(option: MenuOption) {
        when (option.idOption) {
            // App externa
            -1 -> {
                option.externalAppEndpoint?.let {
                    mainViewModel.openExternalAppEndpoint(it)
                }
            }

            // Reserva de clases presenciales
            3 -> {
                if (navController.currentDestination?.id == R.id.main_center) {
                    navController.navigate(R.id.nav_to_timetable_booking, null)
                }
            }

            // Reserva de clases virtuales
            1 -> {
                if (navController.currentDestination?.id == R.id.main_center) {
                    navController.navigate(R.id.nav_to_virtual_classes, null)
                }
            }

            // Autoentrenamiento
            2 -> {
                if (navController.currentDestination?.id == R.id.main_center) {
                    navController.navigate(R.id.nav_to_self_training, null)
                }
            }

            // Historial de notificaciones
            5 -> {
                // This branch checks for the action on the current destination rather than for the
                // destination id. It passes idPush -1 and a null message to the notification
                // history.
                if (navController.currentDestination?.getAction(R.id.action_to_nav_to_notification_history) != null) {
                    val bundle = bundleOf("idPush" to -1, "message" to null)
                    navController.navigate(R.id.action_to_nav_to_notification_history, bundle)
                }
            }

            // Pantalla de cuestionarios
            9 -> {
                if (navController.currentDestination?.id == R.id.main_center) {
                    navController.navigate(R.id.nav_to_questionnaries, null)
                }
            }

            // Abrir app de Fidelización
            10 -> {
                loyaltyViewModel.openExternalApp { app ->
                    context?.let { context ->
                        try {
                            val intent =
                                context.packageManager.getLaunchIntentForPackage(app.packageAndroid)
                            if (intent != null) {
                                // We found the activity now start the activity
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            } else {
                                throw Exception()
                            }
                        } catch (e: Exception) {
                            try {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        "market://details?id=${app.packageAndroid}".toUri()
                                    )
                                )
                            } catch (anfe: ActivityNotFoundException) {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        "https://play.google.com/store/apps/details?id=${app.packageAndroid}".toUri()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Reserva externa
            14 -> {
                // Options 14 and 12 open their URL only when the center defines one. With a null
                // URL, the tap does nothing.
                mainViewModel.centerInfo.center().urlExternalBooking?.let {
                    openUrl(
                        requireContext(),
                        it
                    )
                }
            }

            // Reserva externa secundaria
            12 -> {
                mainViewModel.centerInfo.center().urlSecondaryExternalBooking?.let {
                    openUrl(
                        requireContext(),
                        it
                    )
                }
            }

            // Indicador de ocupación del centro
            15 -> {
                openUrl(
                    requireContext(),
                    mainViewModel.centerInfo.settings().centerSetting.publicCapacityUrl
                )
            }

            // Servicios extra
            16 -> {
                // The web view receives URL_CUSTOM: the url_base_payments format filled with
                // paymentsUser and paymentsCenter as an Int, followed by the services query.
                // Option 17 builds the same base with the fee query instead.
                val bundle = Bundle()
                bundle.putString(
                    "URL_CUSTOM",
                    requireContext().getString(
                        R.string.url_base_payments,
                        mainViewModel.paymentsUser.get(),
                        mainViewModel.paymentsCenter.get().toInt()
                    ) +
                            requireContext().getString(R.string.url_base_payments_query_redirect_services)
                )
                if (navController.currentDestination?.id == R.id.main_center) {
                    navController.navigate(R.id.nav_to_webview, bundle, null)
                }
            }

            // Pago de la cuota
            17 -> {
                val bundle = Bundle()
                bundle.putString(
                    "URL_CUSTOM",
                    requireContext().getString(
                        R.string.url_base_payments,
                        mainViewModel.paymentsUser.get(),
                        mainViewModel.paymentsCenter.get().toInt()
                    ) +
                            requireContext().getString(R.string.url_base_payments_query_redirect_fee)
                )
                // As with option 16, the current destination is checked before navigating.
                if (navController.currentDestination?.id == R.id.main_center) {
                    navController.navigate(R.id.nav_to_webview, bundle, null)
                }
            }

            // Cartera de beneficios
            18 -> {
                // Once the tutorial is done, the rewards destination opens directly. Until then,
                // the tutorial opens with openBeforeRewards set to true, and only if the current
                // destination has that action.
                if (mainViewModel.session.current().isTutorialDone) {
                    val bundle = bundleOf("specificNavigation" to SpecificNavigation.REWARDS.value)
                    if (navController.currentDestination?.id == R.id.main_center) {
                        navController.navigate(R.id.nav_to_rewards, bundle, null)
                    }
                } else {
                    if (navController.currentDestination?.getAction(R.id.action_nav_to_tutorial_rewards) != null) {
                        val bundle = bundleOf("openBeforeRewards" to true)
                        navController.navigate(R.id.action_nav_to_tutorial_rewards, bundle)
                    }
                }
            }

            // Acepta recompensas
            8 -> {
                // Hides the content behind the loading frame before the reload. onRewardsChanged
                // shows the content again when rewards arrive, or after its dialog is accepted
                // when the result is null.
                binding.frameLoading.visibility = View.VISIBLE
                binding.layoutContent.visibility = View.INVISIBLE
                rewardsViewModel.reload()
            }

            else -> {
            }
        }
    }

    // Removes the options that are not enabled for the center
    fun filterMenuOptions(
        options: ArrayList<MenuOption>,
        idsMenu: IntArray?
    ) {
        // An explicit iterator lets remove() drop the current element during the loop, which a
        // for-each over the list would reject with ConcurrentModificationException.
        with(options.iterator()) {
            while (hasNext()) {
                val option = next()
                // Any option whose id is not in idsMenu is removed. A null idsMenu removes every
                // option, because the safe call yields null, not true.
                if (idsMenu?.any { it == option.idOption } != true) {
                    remove()
                    continue
                }
                // The later checks drop rewards (18) when member rewards are off, loyalty (10)
                // when loyalty is off, and id 1 when hideProfileOption is set. The continue
                // statements keep remove() to one call per element, since a second call throws
                // IllegalStateException.
                if (!mainViewModel.session.center().centerPermission.isActiveRewardForMembers &&
                    18 == option.idOption
                ) {
                    remove()
                    continue
                }
                if (!mainViewModel.session.center().centerPermission.isActiveLoyalty &&
                    10 == option.idOption
                ) {
                    remove()
                    continue
                }
                if (mainViewModel.hideProfileOption &&
                    1 == option.idOption
                ) {
                    remove()
                }
            }
        }
    }

    /**
     * true shows the content and hides the loading frame; false does the reverse.
     */
    private fun showContent(isVisible: Boolean) {
        binding.run {
            if (isVisible) {
                frameLoading.visibility = View.GONE
                layoutContent.visibility = View.VISIBLE
            } else {
                frameLoading.visibility = View.VISIBLE
                layoutContent.visibility = View.GONE
            }
        }
    }

    /**
     * message must be non-null, because message!! throws NullPointerException otherwise; title may
     * be null.
     */
    fun showInfoDialog(title: String?, message: String?) {
        val infoDialogData = InfoDialogData(
            title,
            message!!,
            getString(R.string.txt_ok),
            object : InfoDialogListener {
                override fun onAccept() {
                    // After the dialog is accepted, the content is shown again 200 ms later on the
                    // main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showContent(true)
                    }, 200)
                }
            }
        )
        val infoPermissionDialog = InfoPermissionDialog()
        infoPermissionDialog.data = infoDialogData
        infoPermissionDialog.show(
            parentFragmentManager,
            "INFO_PERMISSION_DIALOG"
        )
    }
}
