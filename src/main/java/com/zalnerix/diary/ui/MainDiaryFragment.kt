/*
 * Builds the diary home screen as a RecyclerView of component controllers, chosen from the
 * center's settings and permissions and from the member's onboarding state. onCreateView binds the
 * layout, onViewCreated registers the broadcast receiver and LiveData observers and consumes any
 * stored push redirect, and onDestroyView undoes those registrations. Loading runs as a chain:
 * checkFacialRecognitionFlow may stop once, then showTutorialOrContent may launch the rewards
 * tutorial once, then loadDiaryContent either fetches polls or calls setupControllers. The
 * controller list lives on MainViewModel and is rebuilt on each setupControllers call, while
 * pendingAction and the one-shot AtomicBoolean flags hold state across these steps.
 */
package com.zalnerix.diary.ui

import adapters.ControllersAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diary.R
import app.ui.DiaryAction
import app.ui.ScreenComposables
import androidx.core.content.ContextCompat
import diary.components.AssistantComponent
import diary.components.ChatComponent
import diary.components.DiaryComponent
import diary.components.DietTodayComponent
import diary.components.HeaderComponent
import diary.components.LastWeightComponent
import diary.components.RewardsComponent
import diary.components.ShopComponent
import diary.components.TrainingPlanComponent
import diary.action.DiaryComponentListener
import contracts.PermissionContract
import filterbinding.DiaryBinding
import app.diary.DietViewModel
import app.diary.nav.DiaryListener as DiaryCallback
import events.DiaryComponentCallback
import app.diary.nav.DiaryEventObserver as DiaryObserver
import app.diary.nav.NavToConversationAction as ToConversationFromDiaryFragment
import fragment.BaseFragment
import java.util.concurrent.atomic.AtomicBoolean
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.diary.nav.DiaryActionHandler
import recycler.RecyclerViewUtils
import app.rewards.RewardsHomeViewModel2
import rewards.tutorial.RewardsTutorialContract
import app.account.usecase.SettingsRepository
import app.ble.UiRunnable
import app.home.AdsViewModel
import app.home.ConversationActiveViewModel
import app.home.CurrentWeightViewModel
import app.home.InductionAssistantViewModel
import app.home.MainViewModel
import app.home.PollsViewModel
import app.home.ScheduleTaskViewModel
import app.home.ShopViewModel
import app.home.WorkoutResumeViewModel
import androidx.viewbinding.ViewBindings

/**
 * Fragment principal del diario: muestra la lista de componentes del diario
 * según los ajustes y permisos del centro.
 */
class MainDiaryFragment : BaseFragment() {

    // --- Componentes de Navegación y UI ---
    lateinit var navController: NavController
    /**
     * Assigned only in onCreateView; because the property is lateinit, any access before that
     * throws.
     */
    lateinit var binding: DiaryBinding
    /**
     * Null until setupControllers builds the list, and reset to null in onViewCreated;
     * resumePendingNavigation treats null as no list to scroll yet.
     */
    var controllersAdapter: ControllersAdapter? = null

    /**
     * Read by setupControllers and resumePendingNavigation; neither of them clears it.
     */
    var pendingAction: DiaryAction? = null

    // --- ViewModels ---
    val diaryViewModel: MainViewModel by viewModel()
    val notificationViewModel: AdsViewModel by viewModel()
    val homeViewModel: PollsViewModel by viewModel()

    // --- Lógica de la UI y Eventos ---
    val shouldShowTutorial = AtomicBoolean(true)
    /**
     * Both flags are consumed with getAndSet(false), so each guarded step runs at most once per
     * fragment instance: the first caller sees true and acts, and every later call sees false.
     */
    val shouldCheckFacialRecognition = AtomicBoolean(true)
    val isVisibleToUser = AtomicBoolean(false)

    // --- Event Observers ---
    val diaryEventObserver = DiaryObserver(this, 0)

    val notificationEventObserver = DiaryObserver(this, 1)

    val diaryComponentCallback = DiaryComponentCallback(this)

    init {
        registerForActivityResult(PermissionContract(), DiaryCallback(this, 1))
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment reaches
     * CREATED, as the Activity Result API requires; it is launched from showTutorialOrContent.
     */
    val rewardsTutorialLauncher =
        registerForActivityResult(RewardsTutorialContract(), DiaryCallback(this, 2))

    /**
     * Registered in onViewCreated for the two actions of its IntentFilter and unregistered in
     * onDestroyView.
     */
    val diaryActionReceiver = DiaryActionHandler(12, this)


    /**
     * Replaces vm.controllers with a new list, so each call rebuilds every component instead of
     * appending to the previous set. HeaderComponent, DiaryComponent and LastWeightComponent are
     * always added, and the rest depend on center flags and onboarding state. A new
     * ControllersAdapter is attached on each call, and any pendingAction is replayed 1300 ms later
     * on the main looper.
     */
    fun setupControllers() {
        val rvDiary = binding.rvDiary
        RecyclerViewUtils.prepare(rvDiary)
        val vm = diaryViewModel
        val nav = navController
        val fm = childFragmentManager

        // Settings are read once per call, so later changes only alter the list on the next
        // setupControllers call.
        val settingsRepository = vm.settingsRepository
        val memberPermissions = settingsRepository.getMemberPermission()
        val centerSettingAndPermission = settingsRepository.getCenterSettingAndPermission()

        vm.controllers = arrayListOf<Any?>()
        vm.controllers.add(HeaderComponent(nav))
        vm.controllers.add(
            DiaryComponent(
                this,
                nav,
                vm.getKoin().get<SettingsRepository>(),
                vm.getKoin().get<ScheduleTaskViewModel>()
            )
        )

        if (centerSettingAndPermission.centerSetting.mustShowTrainingSection) {
            vm.controllers.add(
                TrainingPlanComponent(
                    this,
                    nav,
                    vm.getKoin().get<WorkoutResumeViewModel>()
                )
            )
        }

        vm.controllers.add(
            LastWeightComponent(
                this,
                nav,
                vm.getKoin().get<SettingsRepository>(),
                vm.getKoin().get<CurrentWeightViewModel>(),
                fm
            )
        )

        // The assistant is added only when onboarding is active and answered and the induction
        // assistant is not marked complete; a missing completeKey reads as false, so the assistant
        // is shown.
        if (memberPermissions.isActiveOnBoarding && memberPermissions.isAnsweredOnBoarding) {
            val inductionAssistantPrefs = settingsRepository.inductionAssistantPrefs
            if (!inductionAssistantPrefs.prefs
                    .getBoolean(inductionAssistantPrefs.completeKey, false)
            ) {
                // Inserted at index 1 instead of appended, so it sits right below the header. With
                // training enabled, Header, Diary, TrainingPlan, LastWeight becomes Header,
                // Assistant, Diary, TrainingPlan, LastWeight; Diet, Chat, Shop and Rewards are
                // appended later and still follow it.
                vm.controllers.add(
                    1, // <-- Posición Fija
                    AssistantComponent(
                        this,
                        nav,
                        vm.getKoin().get<InductionAssistantViewModel>()
                    )
                )
            }
        }

        if (centerSettingAndPermission.centerPermission.isActiveDiet) {
            vm.controllers.add(
                DietTodayComponent(
                    this,
                    nav,
                    vm.getKoin().get<DietViewModel>(),
                    vm.getKoin().get<SettingsRepository>()
                )
            )
        }

        if (centerSettingAndPermission.centerPermission.isActiveChat) {
            vm.controllers.add(
                ChatComponent(
                    this,
                    vm.getKoin().get<Context>(),
                    vm.getKoin().get<ConversationActiveViewModel>()
                )
            )
        }

        if (centerSettingAndPermission.centerPermission.isActiveShop) {
            vm.controllers.add(
                ShopComponent(
                    this,
                    nav,
                    vm.getKoin().get<ShopViewModel>()
                )
            )
        }

        if (centerSettingAndPermission.centerPermission.isActiveRewardForMembers) {
            vm.controllers.add(
                RewardsComponent(
                    this,
                    nav,
                    vm.getKoin().get<SettingsRepository>(),
                    vm.getKoin().get<RewardsHomeViewModel2>()
                )
            )
        }

        // removeController later removes entries from vm.controllers and calls
        // notifyDataSetChanged on this adapter.
        val adapter = ControllersAdapter(vm.controllers)
        this.controllersAdapter = adapter
        binding.rvDiary.adapter = adapter
        val action = pendingAction
        if (action != null) {
            // The replay is posted with a fixed 1300 ms delay on the main looper, so it runs only
            // after this method has returned and the adapter is attached.
            Handler(Looper.getMainLooper()).postDelayed(UiRunnable(this, 6, action), 1300L)
        }
    }

    /**
     * Replays the pending section action (a scroll to its component). Before the component list
     * exists there is nothing to scroll; setupControllers replays it once the list is built.
     */
    fun resumePendingNavigation() {
        val action = pendingAction ?: return
        if (controllersAdapter != null) {
            // Posting to rvDiary queues the replay on the UI thread behind the work already
            // pending for that view.
            binding.rvDiary.post(UiRunnable(this, 6, action))
        }
    }

    /**
     * A campaign whose action the diary does not handle: the diary goes on as after a closed ad,
     * with the facial recognition check.
     */
    fun showCampaignAction() {
        checkFacialRecognitionFlow()
    }

    /**
     * Comprueba el reconocimiento facial pendiente antes de continuar con el tutorial.
     */
    fun checkFacialRecognitionFlow() {
        val vm = diaryViewModel
        val settingsRepository = vm.settingsRepository
        // The check applies only when facial recognition is active for the center and the member's
        // personal data has no facial recognition URL; otherwise control goes straight to
        // showTutorialOrContent.
        if (settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveFacialRecognition &&
            settingsRepository.getPersonalData().urlFacialRecognition == null
        ) {
            val statusPrefs = vm.faceRecognitionRepository.statusPrefs
            // Reads -1 when no state was ever stored.
            val status = statusPrefs.prefs.getInt(statusPrefs.stateKey, -1)
            // Mientras el estado guardado no sea 2, la primera comprobación detiene la carga
            if (status != 2) {
                // Example: status -1 and flag true, so getAndSet returns true and the method
                // returns without showing the tutorial or content. A later call finds the flag
                // false and continues, even though the status is still not 2.
                if (shouldCheckFacialRecognition.getAndSet(false)) {
                    return
                }
            }
        }

        showTutorialOrContent()
    }

    /**
     * Elimina un componente de la lista por su tipo y reinicia el estado del adaptador.
     */
    fun removeController(component: DiaryComponentEnum) {
        // Every element of vm.controllers must implement DiaryComponentListener, or the cast
        // throws ClassCastException. Only the first controller whose componentType matches is
        // removed, and the loop breaks right after the removal, so the iterator is not advanced
        // over the changed list. With no match, the list is unchanged but the expanded state is
        // still reset.
        val vm = diaryViewModel
        val iterator = vm.controllers.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val controllerView = iterator.next()
            if ((controllerView as DiaryComponentListener).componentType != component) {
                continue
            }
            vm.controllers.remove(controllerView)
            break // Salimos del bucle una vez encontrado y eliminado
        }

        val adapter = controllersAdapter
        if (adapter != null) {
            // Every expandedItems flag is set to false instead of being shifted to follow the
            // removal, which collapses all items; the whole list is then rebound.
            val expanded = adapter.expandedItems
            var index = 0
            val length = expanded.size
            while (index < length) {
                expanded[index] = false
                index++
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun openWebView(urlVideo: String) {
        // The URL and the app's primary color, as an int, reach WebViewActivity as the URL_CUSTOM
        // and CUSTOM_COLOR extras.
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("URL_CUSTOM", urlVideo)
            putExtra(
                "CUSTOM_COLOR",
                diaryViewModel.settingsRepository.customAppRepository.primaryColorInt()
            )
        }
        // requireContext throws IllegalStateException if the fragment is not attached.
        requireContext().startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated with no parent view; the container parameter is not used.
        val inflate = layoutInflater.inflate(R.layout.diary, null, false)

        // missingId always names the view being looked up next, so when a lookup returns null the
        // nested checks fall through and the exception names that view. For example, if rv_diary
        // is absent, missingId is R.id.rv_diary at the throw.
        var missingId = R.id.frame_popup_layout
        val framePopupLayout =
            ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.frame_popup_layout) as FrameLayout?
        if (framePopupLayout != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.progress) as ProgressBar?
            if (progress != null) {
                missingId = R.id.rv_diary
                val rvDiary = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rv_diary) as RecyclerView?
                if (rvDiary != null) {
                    missingId = R.id.srl_diary
                    val srlDiary =
                        ViewBindings.findChildViewById<SwipeRefreshLayout>(inflate, R.id.srl_diary) as SwipeRefreshLayout?
                    if (srlDiary != null) {
                        // The root must be a CoordinatorLayout; any other root type throws
                        // ClassCastException here.
                        val root = inflate as CoordinatorLayout
                        this.binding = DiaryBinding(
                            0,
                            progress,
                            rvDiary,
                            srlDiary,
                            root,
                            framePopupLayout
                        )
                        return root
                    }
                }
            }
        }
        val resourceName: String = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        // Removes, for each of the seven LiveData sources, the observer added in onViewCreated,
        // before the view is destroyed.
        notificationViewModel.adsEvent.removeObserver(notificationEventObserver)
        diaryViewModel.sessionEvent.removeObserver(diaryEventObserver)

        homeViewModel.nextPollEvent.removeObserver(pollNavigationObserver)
        homeViewModel.answerSentEvent.removeObserver(pollAnswerSentObserver)
        homeViewModel.pollsErrorEvent.removeObserver(pollErrorObserver)
        homeViewModel.pollsLoadedEvent.removeObserver(pollListLoadedObserver)
        homeViewModel.allAnsweredEvent.removeObserver(allAnsweredObserver)

        this.isVisibleToUser.set(false)
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example when activity was null in onViewCreated. The exception is swallowed so that
        // super.onDestroyView still runs.
        try {
            val context: Context? = activity
            if (context != null) {
                context.unregisterReceiver(diaryActionReceiver)
            }
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume hides the list and shows the popup frame; loadDiaryContent hides the frame
        // again only on its path without polls.
        this.binding.rvDiary.visibility = View.GONE
        this.binding.framePopupLayout.visibility = View.VISIBLE
        diaryViewModel.registerDeviceToken()
    }

    override fun onViewCreated(view: View) {
        // The view must be inside a NavHost; otherwise findNavController throws
        // IllegalStateException.
        this.navController = Navigation.findNavController(view)

        val intentFilter = IntentFilter().apply {
            addAction("com.Zaltalin.TgApp.RESET_HOME")
            addAction("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        }
        val activity = activity
        if (activity != null) {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from
            // diaryActionReceiver. Registration is skipped when the fragment has no activity.
            ContextCompat.registerReceiver(
                activity,
                diaryActionReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // --- Registrar Observers ---
        notificationViewModel.adsEvent.observe(
            viewLifecycleOwner,
            notificationEventObserver
        )
        diaryViewModel.sessionEvent.observe(viewLifecycleOwner, diaryEventObserver)
        homeViewModel.nextPollEvent.observe(viewLifecycleOwner, pollNavigationObserver)
        homeViewModel.answerSentEvent.observe(viewLifecycleOwner, pollAnswerSentObserver)
        homeViewModel.pollsErrorEvent.observe(viewLifecycleOwner, pollErrorObserver)
        homeViewModel.pollsLoadedEvent.observe(viewLifecycleOwner, pollListLoadedObserver)
        homeViewModel.allAnsweredEvent.observe(viewLifecycleOwner, allAnsweredObserver)

        val rvDiary = binding.rvDiary
        // Orientation 1 is vertical.
        rvDiary.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvDiary.setHasFixedSize(false)
        // Reset so that resumePendingNavigation does nothing until setupControllers attaches an
        // adapter for this view.
        this.controllersAdapter = null

        val redirectPrefs = diaryViewModel.notificationPushRepository.preferences
        // A stored push redirect is consumed at most once. It is read only when pushKey is true,
        // and these preferences are cleared afterwards whatever the type.
        if (redirectPrefs.prefs.getBoolean(redirectPrefs.pushKey, false)) {
            val typePrefs = diaryViewModel.notificationPushRepository.preferences
            val type: String? = typePrefs.prefs.getString(typePrefs.typeKey, null)
            when (type) {
                "1", "7", "4", "9" -> {
                    val navController = navController
                    val message: String? =
                        diaryViewModel.notificationPushRepository.storedPushToken
                    val idPrefs = diaryViewModel.notificationPushRepository.preferences
                    val id: Int = idPrefs.prefs.getInt(idPrefs.idKey, 0)
                    val bundle = Bundle().apply {
                        putInt("idPush", id)
                        putString("message", message)
                    }

                    // Checking that the destination exists in the parent graph keeps navigate from
                    // throwing IllegalArgumentException for an unknown destination; if the
                    // destination is absent, the redirect is dropped.
                    if (navController.currentDestination?.parent?.findNode(R.id.notificationPushCatalogFragment) != null) {
                        navController.navigate(
                            R.id.notificationPushCatalogFragment,
                            bundle
                        )
                    }
                }

                "2" -> {
                    try {
                        val gson = Gson()
                        // For type 2, storedPushToken holds a ConversationActive as JSON; a parse
                        // or navigation failure is logged and no navigation happens.
                        val jsonConversation: String? =
                            diaryViewModel.notificationPushRepository.storedPushToken
                        val conversationEntities =
                            gson.fromJson(jsonConversation, ConversationActive::class.java)
                        val controller = navController
                        val action = ToConversationFromDiaryFragment(
                            conversationEntities,
                            null
                        )
                        if (controller.currentDestination?.parent?.findNode(R.id.conversationFragment) != null) {
                            controller.navigate(action)
                        }
                    } catch (exception: Exception) {
                        ScreenComposables.logExceptionWithAttributes(exception, null)
                    }
                }
            }

            // clear() removes every key in this preference store, not only pushKey, and apply()
            // writes the change asynchronously.
            diaryViewModel.notificationPushRepository.preferences.prefs
                .edit().clear().apply()
        }
        binding.srlDiary.setOnRefreshListener(DiaryCallback(this, 0))
        binding.srlDiary.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
    }

    /**
     * Carga el contenido principal del diario (encuestas pendientes o controladores).
     */
    fun loadDiaryContent() {
        val pollPrefs = homeViewModel.pollsRepository.settingsPreferences
        // When polls must be loaded (the member's want-polls setting), the loader stays visible
        // and content setup is left to the poll observers; otherwise the loader is hidden and
        // components are built right away.
        if (pollPrefs.prefs.getBoolean(pollPrefs.wantPollsKey, false)) {
            homeViewModel.fetchPollList()
        } else {
            binding.framePopupLayout.visibility = View.GONE // Ocultamos el loader
            setupControllers() // Cargamos los componentes del RecyclerView
        }
    }

    /**
     * Decide si mostrar el tutorial o si continuar a la carga de datos.
     */
    fun showTutorialOrContent() {
        // Solo mostrar el tutorial si el reward está activo
        if (diaryViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission
                .isActiveRewardForMembers
        ) {
            val settingsRepository = diaryViewModel.settingsRepository

            // Verificar si el tutorial no está hecho y si está activo
            if (!settingsRepository.getRewardsSetting().isTutorialDone &&
                settingsRepository.getRewardsSetting().isActiveTutorial
            ) {
                // Example: the tutorial is not done and is active. On the first call getAndSet
                // returns true, the tutorial launches and loadDiaryContent is not called on this
                // path. Any later call skips the tutorial and loads the content.
                if (shouldShowTutorial.getAndSet(false)) {
                    // Lanzar el tutorial
                    rewardsTutorialLauncher.launch(Unit)
                    return
                }
            }
        }

        // Si el tutorial no debe mostrarse (o ya se mostró), cargar el contenido normal.
        loadDiaryContent()
    }

    // --- Observadores de eventos de encuestas ---
    val pollNavigationObserver = DiaryObserver(this, 2)
    val pollAnswerSentObserver = DiaryObserver(this, 3)
    val pollErrorObserver = DiaryObserver(this, 4)
    val pollListLoadedObserver = DiaryObserver(this, 5)
    val allAnsweredObserver = DiaryObserver(this, 6)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
