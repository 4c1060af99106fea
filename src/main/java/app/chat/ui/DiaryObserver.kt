/*
 * Routes LiveData emissions to per-screen handlers. The integer kind, fixed at construction, picks
 * the handler, and owner is the screen, dialog or diary component it updates. Each branch casts
 * owner and the emitted value to the types it expects, so a kind paired with the wrong owner or
 * payload throws ClassCastException on the first emission. Many diary handlers first detach the
 * component's own observer from its event, then either fill the card or ask MainDiaryFragment to
 * drop the component. Most health test handlers hide the loader and then install a header plus
 * adapter. Measurements and strength keep their adapter and update it in place.
 */
package app.chat.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import com.zalnerix.common.entities.api.home.AssistantProgressData
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingType
import com.zalnerix.commonfunctions.ui.EditImageActivity
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.healthtest.ui.fragments.VO2.VO2TestFragment
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
import com.zalnerix.healthtest.ui.fragments.flexibility.FlexibilityTestFragment
import com.zalnerix.healthtest.ui.fragments.measurements.MeasurementsFragment
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment
import com.zalnerix.healthtest.ui.fragments.parq.ParQFragment
import com.zalnerix.healthtest.ui.fragments.rockport.RockportTestFragment
import com.zalnerix.healthtest.ui.fragments.strength.StrengthTestFragment
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment
import com.zalnerix.settings.ui.AssistantConfigFragment
import diary.components.AssistantComponent
import diary.components.ChatComponent
import diary.components.DiaryComponent
import diary.components.DietTodayComponent
import diary.components.LastWeightComponent
import diary.components.ShopComponent
import diary.components.TrainingPlanComponent
import app.dialog.ResultActionListener
import app.home.WorkoutResumeEmpty
import app.home.WorkoutResumeState
import app.home.WorkoutResumeSuccess
import app.home.WorkoutV2ResumeSuccess
import app.home.WorkoutResumeHandler
import app.ui.ScreenComposables.formatDecimals
import app.ui.screens3.ActionToNavToHealthTestActivity
import health.adapters.BloodPressureAdapter
import health.adapters.CooperTestAdapter
import health.adapters.FlexibilityTestAdapter
import health.adapters.HealthTestAdapter
import health.adapters.MeasurementsAdapter
import health.adapters.RockportTestAdapter
import health.adapters.StrengthTestAdapter
import health.adapters.Vo2TestAdapter
import health.adapters.DownloadTestAdapter
import healthtestheaders.TableHeaderItem
import headers.HeaderData
import headers.StrengthHeaderData
import health.models.BloodPressureHeaderData
import app.zalvevex.BloodPressureTestCompleteData
import app.zalvevex.CooperTestCompleteData
import app.zalvevex.FlexibilityTestCompleteData
import app.zalvevex.MeasurementsCompleteData
import app.zalvevex.RockportTestChartData
import app.zalvevex.StrengthTestCompleteData
import app.zalvevex.VO2TestCompleteData
import app.zalvevex.HealthTestSettings
import Cc.WorkoutHeaderUi
import listeners.NavigationListener
import navigation.ReturnableScreen
import ui.dispatch.ActionDispatcher
import kotlinx.coroutines.launch
import kotlin.math.ceil
import loginactions.VerifyAccessAction
import app.ui.questionnaire.QuestionnaireListAdapter
import registeradapters.CountryPhoneCodeAdapter
import registerdialogs.CentersDialog
import registerdialogs.CountryPhoneCodeDialog
import app.dialog.ResultScreenFragment
import app.ui.click.ProductsAdapter
import viewutils.runLayoutAnimation

/**
 * One instance serves one screen: kind selects the branch in onChanged and owner is cast to that
 * branch's screen type. Kinds 0 to 28 have their own handlers, and any other value is treated as
 * the assistant settings screen.
 */
class DiaryObserver(
    val kind: Int,
    val owner: Any
) : Observer<Any?> {
    /**
     * Dispatches purely on kind, so the emitted value's runtime type is never checked before the
     * chosen handler casts it.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> updateChatList(value)
            1 -> onVideoCallEnded(value)
            2 -> handleEditedImage(value)
            3 -> {
                val comp = owner as ChatComponent
                // A non-Boolean or null payload throws here, before the observer is detached.
                val isActive = value as Boolean
                // Detaches this observer after the first emission, so later changes to
                // conversationEvent never update the banner again.
                comp.accessChatViewModel.conversationEvent.removeObserver(comp.chatObserver)
                comp.binding.linearChatNotAvailable.apply {
                    // true shows the not-available banner; false removes it from layout entirely
                    // (GONE) rather than leaving blank space.
                    visibility = if (isActive) View.VISIBLE else View.GONE
                }
            }
            4 -> bindDietToday(value)
            5 -> bindCurrentWeight(value)
            6 -> bindRecommendedProducts(value)
            7 -> bindWorkoutResume(value)
            8 -> bindAssistantProgress(value)
            9 -> bindDiaryActivity(value)
            10 -> onManualWeightSaved(value)
            11 -> showHealthTestInfo(value)
            12 -> bindVO2Test(value)
            13 -> bindBloodPressureTest(value)
            14 -> bindCooperTest(value)
            15 -> bindFlexibilityTest(value)
            16 -> bindMeasurements(value)
            17 -> bindMicrofit(value)
            18 -> bindNutritionalAnalysis(value)
            19 -> bindParQ(value)
            20 -> bindRockportTest(value)
            21 -> bindStrengthTest(value)
            22 -> bindTracing(value)
            23 -> notifyNewMessage(value)
            24 -> bindCountryPhoneCodes(value)
            25 -> bindCenters(value)
            26 -> onVerifyAccessAction(value)
            27 -> onSoltaNixConnected(value)
            28 -> bindQuestionnaires(value)
            else -> {
                // Any kind outside 0 to 28, negatives included, lands here, so owner must be an
                // AssistantConfigFragment and value the Boolean result of saving the onboarding
                // switch.
                val fragment = owner as AssistantConfigFragment
                val successUpdate = value as Boolean
                fragment.binding.apply {
                    // The spinner is hidden for both outcomes before the switch is reconciled.
                    circularProgress.visibility = View.GONE
                    if (successUpdate) {
                        // On success the switch is set from the stored permission rather than left
                        // as tapped, so it matches what the repository now holds.
                        fragment.binding.animateClickComponent.isChecked =
                            fragment.viewModel.settingsRepository.getMemberPermission().isActiveOnBoarding
                    } else {
                        // On failure the switch is flipped back, undoing the user's tap, and a
                        // long toast shows a fixed string resource.
                        fragment.binding.animateClickComponent.let { it.isChecked = !it.isChecked }
                        Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateChatList(value: Any?) {
        val fragment = owner as ProfessionalForNewChatFragment
        // The cast is unchecked, so element types are only checked when the adapter later reads
        // the items.
        val list = value as List<Nothing>
        // With no adapter yet the emission is dropped; otherwise the adapter's own staffList is
        // cleared and refilled in place, so the adapter keeps the same list object, followed by a
        // full redraw.
        fragment.adapter?.let { adapter ->
            val professionals = adapter.staffList
            professionals.clear()
            professionals.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onVideoCallEnded(value: Any?) {
        val fragment = owner as VideoCallFragment
        // The payload must be a Boolean or the cast throws, but its value is not read: the hosting
        // activity is finished either way, and a detached fragment (null activity) does nothing.
        value as Boolean
        fragment.activity?.finish()
    }

    private fun handleEditedImage(value: Any?) {
        val activity = owner as EditImageActivity
        // A null path means editing produced no file.
        val filePath = value as String?
        activity.binding.llEditingView.visibility = View.INVISIBLE
        // A non-null path is handed back to the caller as the result Intent's data Uri with
        // RESULT_OK; null returns RESULT_CANCELED. Both branches finish the activity after hiding
        // the editing overlay.
        if (filePath != null) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply { data = Uri.parse(filePath) }
            )
            activity.finish()
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    /**
     * Picks one of three looks for the diet card from codeError: code 6006 shows a fixed
     * empty-state card, codes 6004 and 6005 use the component's placeholder, and any other code
     * shows today's calories. A null payload also gets the placeholder. Every path except the
     * calorie view then configures the generate-diet button.
     */
    private fun bindDietToday(value: Any?) {
        val component = owner as DietTodayComponent
        val dietData = value as DietTodayData?

        // Resetear observer
        component.dietTodayViewModel.dietClickEvent.removeObserver(component.observer)

        // Read once so the placeholder and the button below agree on the same permission value.
        val canMemberCreateDiet = component.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
        var showButton = false
        // Only the 6006 branch sets this; it switches the button to its first variant below.
        var noDietAssigned = false

        if (dietData != null) {
            when (dietData.codeError) {
                6006 -> {
                    component.binding.apply {
                        progressLoading.visibility = View.GONE
                        dietContent.root.visibility = View.GONE
                        secondaryLayout.visibility = View.GONE
                        (emptyState.tvDiaryItemBasicDiaryTitle as TextView).text = rootLayout.context.getString(2131952378)
                        (emptyState.tvDiaryItemBasicDiaryDescription as TextView).text = rootLayout.context.getString(2131953600)
                        (emptyState.ivDiaryItemBasicDiaryImage as ImageView).let { Glide.with(it).load(2131230824).into(it) }
                        emptyState.cvDiaryItemBasicDiary.isVisible = true
                    }
                    noDietAssigned = true
                    // Both non-content cases need the button; the calorie view never sets
                    // showButton, so this method leaves the button as it was in that case.
                    showButton = true
                }
                6004, 6005 -> {
                    component.setupForEmptyDietPlaceholder(canMemberCreateDiet)
                    showButton = true
                }
                // Resto de situaciones
                else -> {
                    component.binding.apply {
                        progressLoading.visibility = View.GONE
                        emptyState.cvDiaryItemBasicDiary.isVisible = false
                        dietContent.tvCaloriesConsumed.text = dietData.kcalsCompleted.toString()
                        dietContent.progressCalories.progress =
                            ceil(dietData.kcalsCompleted.toFloat() / dietData.kcalsObjetive * 100).toInt()
                        // The listener captures this emission's dietData, so a later emission must
                        // re-register it to pass newer data.
                        root.setOnClickListener { component.onDietClick(dietData) }
                        dietContent.root.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Sin datos
            component.setupForEmptyDietPlaceholder(canMemberCreateDiet)
            showButton = true
        }

        // Configurar botón según estado
        if (showButton) {
            // Copied into a val so the click lambdas capture the value fixed at this point.
            val noDiet = noDietAssigned
            component.binding.apply {
                // Three exclusive button setups: no diet assigned wins, otherwise the create
                // permission decides between creating a diet and contacting a professional; the
                // button is shown in every case.
                if (noDiet) {
                    btnDiaryGenerateDiet.textButton.text = root.context.getString(2131951783)
                    btnDiaryGenerateDiet.root.setOnClickListener {
                        component.onDietButtonClick(noDiet, canMemberCreateDiet)
                    }
                } else if (canMemberCreateDiet) {
                    btnDiaryGenerateDiet.textButton.text = root.context.getString(2131952881)
                    btnDiaryGenerateDiet.root.setOnClickListener {
                        component.onCreateDietClick(noDiet, canMemberCreateDiet)
                    }
                } else {
                    btnDiaryGenerateDiet.textButton.text = root.context.getString(2131951710)
                    btnDiaryGenerateDiet.root.setOnClickListener { component.dietTodayOnContactProfessionalClick() }
                }
                btnDiaryGenerateDiet.root.isVisible = true
            }
        }
    }

    private fun bindCurrentWeight(data: Any?) {
        val component = owner as LastWeightComponent
        // Weights of 0 or below count as no data: a payload with weight 0.0 becomes null here and
        // takes the empty branch.
        val weightData = (data as CurrentWeightData?)?.takeIf { it.weight > 0 }

        // Resetear observer
        component.legacyLastWeightViewModel.weightEvent.removeObserver(component.weightObserver)
        val prefs = component.settingsRepository

        if (weightData != null) {
            // Hay datos de peso
            component.binding.apply {
                progressLoading.visibility = View.GONE
                weightData.let { w ->
                    this.weightData.tvWeight.text = formatDecimals(1, w.weight)
                    this.weightData.tvFatMass.text = formatDecimals(1, w.massFat)
                    this.weightData.tvMuscleMass.text = formatDecimals(1, w.massMuscle)
                }
            }
            // The scale shortcut is only turned on here, never hidden, so it stays as the layout
            // left it when the permission is off.
            if (prefs.getCenterSettingAndPermission().centerPermission.isActiveBtScale) {
                component.binding.scaleAccess.root.visibility = View.VISIBLE
            }
            component.binding.apply {
                // The weight block is shown only after its three values are filled.
                this.weightData.container.visibility = View.VISIBLE
            }
        } else {
            // No hay datos de peso
            component.binding.apply {
                progressLoading.visibility = View.GONE
                this.weightData.container.visibility = View.GONE
            }

            // Se muestra el botón si hay báscula activa; si no, se oculta el componente
            if (prefs.getCenterSettingAndPermission().centerPermission.isActiveBtScale) {
                component.binding.scaleAccess.root.visibility = View.VISIBLE
            } else {
                (component.lifecycle as MainDiaryFragment).removeController(DiaryComponentEnum.WEIGHT)
            }
        }
    }

    // RECOMMENDED
    private fun bindRecommendedProducts(data: Any?) {
        val component = owner as ShopComponent
        val recommend = data as ProductsRecomended?

        // Resetear observer
        component.shopDiaryViewModel.errorEvent.removeObserver(component.observer)

        if (recommend != null) {
            component.binding.apply {
                loading.visibility = View.GONE
                emptyState.cvDiaryItemBasicDiary.isVisible = false
                // Clears any listener left on the card from an earlier state so the product grid
                // is not also a click target.
                root.setOnClickListener(null)
                recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = GridLayoutManager(
                        root.context,
                        if (recommend.productsRecommended?.size!! >= 3) 2 else 1,
                        GridLayoutManager.HORIZONTAL,
                        false
                    )
                    // A fresh adapter is built on each emission, with the component passed
                    // alongside the products.
                    adapter = ProductsAdapter(recommend.productsRecommended, component)
                }
                recyclerView.isVisible = true
            }
        } else {
            // Datos vacíos
            component.binding.apply {
                loading.visibility = View.GONE
                recyclerView.isVisible = false
                (emptyState.tvDiaryItemBasicDiaryTitle as TextView).text = root.context.getString(2131953079)
                (emptyState.tvDiaryItemBasicDiaryDescription as TextView).text = root.context.getString(2131953078)
                (emptyState.ivDiaryItemBasicDiaryImage as ImageView).let { Glide.with(it).load(2131231377).into(it) }
                emptyState.cvDiaryItemBasicDiary.isVisible = true
            }
        }
    }

    /**
     * Renders the training card for one WorkoutResumeState and may start loading the resume data
     * if none is held yet. The view-workout button is wired first for every state, then the card
     * is filled by variant; only WorkoutResumeEmpty.empty removes the TRAINING component.
     */
    private fun bindWorkoutResume(data : Any?){
        val component = owner as TrainingPlanComponent
        val state = data as WorkoutResumeState

        // Cargar el último entrenamiento si todavía no hay ninguno
        component.trainingPlanViewModel.run {
            // Only when resumeLiveData holds no value is the handler launched; launch returns at
            // once, so the rendering below uses the state passed in, not the result of this load.
            if (resumeLiveData.value == null) {
                viewModelScope.launch {
                    // this@run is trainingPlanViewModel, and the coroutine lives in its
                    // viewModelScope, so it is cancelled when that ViewModel is cleared.
                    WorkoutResumeHandler(this@run).handle()
                }
            }
            // This removes the card's own observer from resumeLiveData, not this observer from
            // the resume state.
            resumeLiveData.removeObserver(component.observer)
        }

        // Wired and shown before the state is inspected, so the button appears even for the
        // ignored states in the final else branch.
        component.binding.viewButton.run {
            buttonCard.setOnClickListener{
                component.onViewWorkoutClick()
            }
            root.visibility = View.VISIBLE
            textButton.text = component.binding.root.context.getString(2131951779)
        }

        when (state) {
            is WorkoutResumeSuccess -> {
                component.binding.apply {
                    header.tvTitle.text = root.context.getString(2131953147)
                    loading.visibility = View.GONE
                    emptyState.cvDiaryItemBasicDiary.isVisible = false
                    viewPlanCard.apply {
                        tvPlanName.text = state.resumeData.nameWorkout
                        tvGoal.text = component.binding.root.context.getString(2131953237, state.resumeData.goal)
                        tvProgress.text = component.binding.root.context.getString(
                            2131953508,
                            state.resumeData.countValidatedSessions,
                            state.resumeData.countTotalSessions
                        )
                        // Truncated percentage, unlike the rounded-up diet bar: 7 of 9 sessions
                        // gives 77.7 and so 77. A total of 0 divides by zero in floating point
                        // rather than throwing.
                        linearProgress.progress = (state.resumeData.countValidatedSessions.toFloat() / state.resumeData.countTotalSessions * 100).toInt()
                    }
                    root.setOnClickListener { component.onWorkoutClick() }
                    val image = viewPlanCard.ivDiaryItemInfoScorePercentage
                    (Glide.with(image).load(state.resumeData.urlImageGoal)
                        .error(Glide.with(image).load(state.resumeData.urlImageGoalBackground))
                        .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>).into(image)
                    viewPlanCard.root.visibility = View.VISIBLE
                }
            }
            is WorkoutV2ResumeSuccess -> {
                component.binding.apply {
                    loading.visibility = View.GONE
                    emptyState.cvDiaryItemBasicDiary.isVisible = false
                    viewPlanCard.apply {
                        tvPlanName.text = state.resumeData.name
                        // V2 plans show fixed goal and type strings; progress is a total-exercise
                        // count, so the bar is hidden but still takes up its space (INVISIBLE).
                        tvGoal.text = component.binding.root.context.getString(2131953793)
                        tvPlanType.text = component.binding.root.context.getString(2131951778)
                        tvProgress.text = component.binding.root.context.getString(2131953685, state.resumeData.totalExercises)
                        linearProgress.visibility = View.INVISIBLE
                    }
                    root.setOnClickListener {
                        // Tapping a V2 plan card calls markAsDone, which opens that workout to be
                        // done, instead of the training as the first variant does.
                        component.markAsDone(state)
                    }

                    val imageUrl = state.resumeData.imageUrl
                    // A null URL hides the image entirely. A non-null URL that fails to load falls
                    // back to the request passed to error.
                    if (imageUrl != null) {
                        viewPlanCard.ivDiaryItemInfoScorePercentage.visibility = View.VISIBLE
                        val image = viewPlanCard.ivDiaryItemInfoScorePercentage
                        (Glide.with(image).load(imageUrl)
                            .error(Glide.with(image).load("https://cdn.example/tasks/no-photo.jpg"))
                            .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>).into(image)
                    } else {
                        viewPlanCard.ivDiaryItemInfoScorePercentage.visibility = View.GONE
                    }
                    viewPlanCard.root.visibility = View.VISIBLE
                }
            }
            // Shows the empty-state card; its description depends on whether the member may assign
            // a workout themselves.
            WorkoutResumeEmpty.loading -> {
                val canMemberAssignWorkout = component.trainingPlanViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout

                component.binding.apply {
                    loading.visibility = View.GONE
                    viewPlanCard.root.visibility = View.GONE
                    (emptyState.tvDiaryItemBasicDiaryTitle as TextView).text = root.context.getString(2131953601)
                    (emptyState.tvDiaryItemBasicDiaryDescription as TextView).text =
                        root.context.getString(if (canMemberAssignWorkout) 2131952636 else 2131953400)
                    (emptyState.ivDiaryItemBasicDiaryImage as ImageView).let { Glide.with(it).load(2131230827).into(it) }
                    emptyState.cvDiaryItemBasicDiary.isVisible = true
                }
            }
            // Removes the whole TRAINING component from the diary instead of showing an empty
            // card.
            WorkoutResumeEmpty.empty -> {
                (component.lifecycle as MainDiaryFragment).removeController(DiaryComponentEnum.TRAINING)
            }
            else -> Unit
        }
    }

    /**
     * Null progress removes the ASSISTANT component; otherwise the same percentage drives both the
     * text and the bar, so 40 shows "40%" and a bar at 40.
     */
    private fun bindAssistantProgress(data : Any?){
        val component = owner as AssistantComponent
        val progress = data as AssistantProgressData?

        // Resetear observer
        component.yourAssistantViewModel.progressEvent.removeObserver(component.observer)

        if (progress != null) {
            component.binding.apply {
                loading.visibility = View.GONE
                viewProgress.apply {
                    textPercentage.text = progress.percentageProgress.toString() + "%"
                    // Formats a string resource with completed and total task counts, in that
                    // order.
                    textReminders.text = component.binding.root.context.getString(
                        2131952477,
                        progress.completedTasks,
                        progress.totalTasks
                    )
                    linearProgressDiet.progress = progress.percentageProgress
                }
                // The whole card becomes clickable only once progress has arrived.
                root.setOnClickListener { component.onAssistantClick() }
                viewProgress.root.visibility = View.VISIBLE
            }
        } else {
            (component.lifecycle as MainDiaryFragment).removeController(DiaryComponentEnum.ASSISTANT)
        }
    }

    /**
     * Chooses between showing the schedule, an empty booking prompt, or removing the DIARY
     * component. Centers with the matching booking type show all entries and a booking button when
     * the member can book; other centers hide entries whose action is ACTIVITY. Null data always
     * removes the component.
     */
    private fun bindDiaryActivity(data: Any?) {
        val component: DiaryComponent = owner as DiaryComponent
        val activity: DiaryActivityData? = data as DiaryActivityData?

        component.legacyYourDiaryViewModel.scheduleEvent.removeObserver(component.observer)
        // Later cast to MainDiaryFragment in each removal branch, so the component's
        // lifecycleOwner must be that fragment.
        val diaryFragment = component.lifecycleOwner

        if (activity != null) {
            val prefs = component.settingsRepository
            // Centers using this BookingType id run their own bookings, so the booking button and
            // the full list apply.
            if (prefs.getCenterSettingAndPermission().centerSetting.bookingType == BookingType.ZALNERIX.id) {
                if (prefs.getMemberPermission().canBook) {
                    component.binding.header.apply {
                        val button: View = itemButtonWithIcon
                        button.setOnClickListener(component.clickListener)
                        // The label is looked up by raw view id inside the button layout; the !!
                        // throws if that view is missing.
                        button.findViewById<TextView>(2131363784)!!.text =
                            component.binding.root.context.getString(2131953410)
                        root.visibility = View.VISIBLE
                    }
                }

                if (activity.isNotEmpty()) {
                    component.binding.root.isVisible = true
                    component.showDiaryActivities(activity)
                } else if (prefs.getMemberPermission().canBook) {
                    component.binding.apply {
                        root.isVisible = true
                        loading.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                        (emptyState.tvDiaryItemBasicDiaryTitle as TextView).text = root.context.getString(2131952633)
                        (emptyState.tvDiaryItemBasicDiaryDescription as TextView).text = root.context.getString(2131953612)
                        (emptyState.ivDiaryItemBasicDiaryImage as ImageView).let {
                            Glide.with(it).load(2131230822).into(it)
                        }
                        emptyState.cvDiaryItemBasicDiary.isVisible = true
                    }
                } else {
                    (diaryFragment as MainDiaryFragment).removeController(DiaryComponentEnum.DIARY)
                }
            } else {
                // Sin reservas propias se ocultan las actividades
                val filteredActivity = DiaryActivityData().apply {
                    addAll(activity.filter { it.action != DiaryActivityActions.ACTIVITY.id })
                }
                if (filteredActivity.isNotEmpty()) {
                    component.binding.root.isVisible = true
                    component.showDiaryActivities(filteredActivity)
                } else {
                    (diaryFragment as MainDiaryFragment).removeController(DiaryComponentEnum.DIARY)
                }
            }
        } else {
            (diaryFragment as MainDiaryFragment).removeController(DiaryComponentEnum.DIARY)
        }
    }

    private fun onManualWeightSaved(value: Any?) {
        val fragment = owner as ManualRegisterWeightFragment
        val saved = value as Boolean
        if (saved) {
            // viewHelper is used as the navigation controller here.
            val navController = fragment.viewHelper
            val type = ProfileTabCustomizationType.WEIGING_HISTORY
            val directions = ActionToNavToHealthTestActivity(HealthTestArguments(typeHealthTest = type))
            // navigate with directions throws IllegalArgumentException when the current
            // destination lacks the action, so navigation is skipped in that case; the activity is
            // finished either way.
            if (navController.currentDestination?.getAction(2131361973) != null) {
                navController.navigate(directions)
            }
            fragment.activity?.finish()
        } else {
            // A failed save opens an error result screen with a title, subtitle, two text lines
            // and one button whose action calls back into the fragment.
            val data = ResultData()
            data.title = fragment.getString(2131953245)
            data.subtitle = fragment.getString(2131953561)
            data.text1 = fragment.getString(2131952259)
            data.text2 = fragment.getString(2131952262)
            data.textButton1 = fragment.getString(2131951785)
            data.type = TypeResultScreen.DOUBLE_TEXT
            data.level = LevelResultScreen.ERROR
            data.listener1 = ResultActionListener { fragment.onErrorDialogAccepted() }
            val dialog = ResultScreenFragment()
            dialog.resultData = data
            dialog.show(fragment.childFragmentManager, "RESULT_ERROR_MANUAL_WEIGHT")
            // The form behind the dialog is hidden, so the error screen is the only content shown.
            fragment.binding.contentFrame.visibility = View.GONE
        }
    }

    /**
     * Only a true payload does anything: it colours and wires the info overlay, sets the title and
     * description for the current test type, then animates it in. false leaves the overlay
     * untouched.
     */
    private fun showHealthTestInfo(value: Any?) {
        val activity = owner as HealthTestActivity
        val isReady = value as Boolean
        if (isReady) {
            activity.binding.layoutInfo.setPrimaryColor(HealthTestSettings(activity.healthViewModel.settingsRepository).appColors.primaryColor())
            activity.binding.layoutInfo.setSecondaryColor(HealthTestSettings(activity.healthViewModel.settingsRepository).appColors.secondaryColor())
            activity.binding.layoutInfo.btnStartTest.setOnClickListener { activity.onStartTestClick() }
            activity.binding.layoutInfo.btnSkip.setOnClickListener { activity.onSkipInfoClick() }
            activity.binding.layoutInfo.btnClose.setOnClickListener { activity.onCloseInfoClick() }

            // Título y descripción según el tipo de test
            when (activity.testViewModel.state.typeHealthTest) {
                ProfileTabCustomizationType.MEASUREMENTS -> {
                    activity.binding.layoutInfo.tvTitle.text = activity.getString(2131953085)
                    val description = activity.testViewModel.state.description
                    activity.binding.layoutInfo.tvDescription.text = description ?: activity.getString(2131952824)
                }
                ProfileTabCustomizationType.ROCKPORT_TEST -> {
                    activity.binding.layoutInfo.tvTitle.text = activity.getString(2131953439)
                    val description = activity.testViewModel.state.description
                    activity.binding.layoutInfo.tvDescription.text = description ?: activity.getString(2131952825)
                }
                ProfileTabCustomizationType.COOPER_TEST -> {
                    activity.binding.layoutInfo.tvTitle.text = activity.getString(2131952678)
                    val description = activity.testViewModel.state.description
                    activity.binding.layoutInfo.tvDescription.text = description ?: activity.getString(2131952822)
                }
                ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
                    activity.binding.layoutInfo.tvTitle.text = activity.getString(2131952866)
                    val description = activity.testViewModel.state.description
                    activity.binding.layoutInfo.tvDescription.text = description ?: activity.getString(2131952823)
                }
                ProfileTabCustomizationType.VO2_MAX_TEST -> {
                    activity.binding.layoutInfo.tvTitle.text = activity.getString(2131953744)
                    val description = activity.testViewModel.state.description
                    activity.binding.layoutInfo.tvDescription.text = description ?: activity.getString(2131952827)
                }
                ProfileTabCustomizationType.ONE_RM_TEST -> {
                    activity.binding.layoutInfo.tvTitle.text = activity.getString(2131953617)
                    val description = activity.testViewModel.state.description
                    activity.binding.layoutInfo.tvDescription.text = description ?: activity.getString(2131952826)
                }
                ProfileTabCustomizationType.BLOOD_PRESSURE -> {
                    activity.binding.layoutInfo.tvTitle.text = activity.getString(2131952526)
                    val description = activity.testViewModel.state.description
                    activity.binding.layoutInfo.tvDescription.text = description ?: activity.getString(2131952821)
                }
                else -> Unit
            }
            val root = activity.binding.layoutInfo.root
            // The animation starts before the view is made visible, so the first visible frame is
            // already animated.
            root.startAnimation(AnimationUtils.loadAnimation(root.context, com.Zaltalin.TgApp.R.anim.n2130771981))
            root.visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern as the other test screens: the loader is hidden for both outcomes, null data
     * shows a long error toast, and data gets a new header plus adapter followed by the layout
     * animation.
     */
    private fun bindVO2Test(value: Any?) {
        val fragment = owner as VO2TestFragment
        val state = value as VO2TestCompleteData?
        fragment.binding.progressLoading.visibility = View.GONE
        if (state != null) {
            val testData = state.vo2TestData
            // The empty flag comes from the test list, so the header can show its empty state
            // while the chart data is still passed.
            val header = HeaderData(fragment.args.title, fragment, testData.isEmpty(), state.lineChartData)
            fragment.binding.recyclerView.adapter = Vo2TestAdapter(header, testData)
            runLayoutAnimation(fragment.binding.recyclerView)
        } else {
            Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_LONG).show()
        }
    }

    private fun bindBloodPressureTest(value: Any?) {
        val fragment = owner as BloodPressureTestFragment
        val state = value as BloodPressureTestCompleteData?
        fragment.binding.progressLoading.visibility = View.GONE
        if (state != null) {
            val info = state.info
            val header = BloodPressureHeaderData(fragment.args.title, fragment, info.values.isEmpty(), state.lineChartData)
            fragment.binding.recyclerView.adapter = BloodPressureAdapter(header, info)
            runLayoutAnimation(fragment.binding.recyclerView)
        } else {
            Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_LONG).show()
        }
    }

    private fun bindCooperTest(value: Any?) {
        val fragment = owner as CooperTestFragment
        val state = value as CooperTestCompleteData?
        fragment.binding.progressLoading.visibility = View.GONE
        if (state != null) {
            val testData = state.cooperTestData
            val header = HeaderData(fragment.args.title, fragment, testData.tests.isEmpty(), state.lineChartData)
            fragment.binding.recyclerView.adapter = CooperTestAdapter(
                header,
                testData,
                fragment.viewModel.usesMiles(),
                fragment.viewModel.distanceUnit
            )
            runLayoutAnimation(fragment.binding.recyclerView)
        } else {
            Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_LONG).show()
        }
    }

    private fun bindFlexibilityTest(value: Any?) {
        val fragment = owner as FlexibilityTestFragment
        val state = value as FlexibilityTestCompleteData?
        fragment.binding.progressLoading.visibility = View.GONE
        if (state != null) {
            val header = HeaderData(fragment.hcViewModel.title, fragment, state.flexibilityTestData.tests.isEmpty(), state.lineChartData)
            val centimetersText = fragment.viewModel.settings.regionalSettings().centimetersText
            val gender = fragment.viewModel.settings.user().gender
            // Any centimetre label other than exactly "cm" counts as imperial: "in" gives true,
            // "cm" gives false.
            val isImperial = fragment.viewModel.settings.regionalSettings().centimetersText != "cm"
            fragment.binding.recyclerViewHealthTest.adapter =
                FlexibilityTestAdapter(centimetersText, gender, isImperial, header, state.flexibilityTestData)
            runLayoutAnimation(fragment.binding.recyclerViewHealthTest)
        } else {
            Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_LONG).show()
        }
    }

    private fun bindMeasurements(value: Any?) {
        val fragment = owner as MeasurementsFragment
        val state = value as MeasurementsCompleteData?
        val settings = fragment.sessionViewModel.settings.regionalSettings()
        val args = fragment.hcViewModel
        // Null state, or state without data, counts as empty.
        val isEmpty = state?.data?.isEmpty() ?: true
        // The header is built every time but only handed to a new adapter; in-place updates keep
        // the header created at first load.
        val header = TableHeaderItem(args.title, fragment, isEmpty, state?.lineData)
        // sessionHelper holds the adapter between emissions.
        val adapter = fragment.sessionHelper
        // The adapter is created once it holds data. Later emissions update its state in place so
        // the RecyclerView keeps its scroll position.
        if (adapter == null || adapter.measurementsData == null) {
            // Primera carga: se crea el adaptador
            val centimetersText = settings.centimetersText
            val isImperial = settings.centimetersText != "cm"
            val newAdapter = MeasurementsAdapter(centimetersText, isImperial, header, state, fragment.binding.primaryColor)
            fragment.sessionHelper = newAdapter
            fragment.binding.recyclerViewHealthTest.adapter = newAdapter
            // The loader is hidden only on the creation path; in-place updates assume it is
            // already hidden.
            fragment.binding.progressLoading.visibility = View.GONE
            runLayoutAnimation(fragment.binding.recyclerViewHealthTest)
        } else if (state != null) {
            val current = adapter.measurementsData
            // An adapter created with a null state is rebuilt above, so current holds data here.
            current.data?.clear()
            // Fields are copied into the existing data object instead of replacing it, so the
            // adapter keeps the reference it was built with before the full redraw.
            current.data?.addAll(state.data)
            current.keys = state.keys
            current.type = state.type
            current.lineData = state.lineData
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Unlike the chart tests there is no error toast: a null list is passed to the adapter as-is,
     * with only the header's empty flag marking it, and the adapter is rebuilt on every emission.
     */
    private fun bindMicrofit(value: Any?) {
        val fragment = owner as MicrofitFragment
        val list = value as DownloadTestData?
        fragment.binding.progressLoading.visibility = View.GONE
        val isEmpty = list == null || list.isEmpty()
        val header = HeaderData(fragment.hcViewModel.title, fragment, isEmpty, null)
        // Dispatcher kind 0 opens a row's file from the Microfit screen.
        fragment.binding.recyclerViewHealthTest.adapter =
            DownloadTestAdapter(header, list, ActionDispatcher(0, fragment), fragment.binding.primaryColor)
        runLayoutAnimation(fragment.binding.recyclerViewHealthTest)
    }

    private fun bindNutritionalAnalysis(value: Any?) {
        val fragment = owner as NutritionalAnalysisFragment
        val list = value as DownloadTestData?
        fragment.binding.progressLoading.visibility = View.GONE
        val isEmpty = list == null || list.isEmpty()
        // The header's back and close buttons are routed through the fragment's return-to-menu and
        // close actions.
        val header = HeaderData(fragment.args.title, returnableHeader(fragment), isEmpty, null)
        // Dispatcher kind 1 opens a row's file from the nutritional analysis screen.
        fragment.binding.recyclerView.adapter =
            DownloadTestAdapter(header, list, ActionDispatcher(1, fragment), fragment.binding.progress)
        runLayoutAnimation(fragment.binding.recyclerView)
    }

    private fun bindParQ(value: Any?) {
        val fragment = owner as ParQFragment
        val data = value as PARQ11TestData?
        fragment.binding.progressLoading.visibility = View.GONE
        if (data != null) {
            // The header sits at position 0 with the questions after it, so the adapter must tell
            // rows apart by item type.
            val items = arrayListOf<Any>(
                TableHeaderItem(fragment.args.title, returnableHeader(fragment), data.listQuestion.isEmpty(), null)
            )
            items.addAll(data.listQuestion)
            fragment.binding.recyclerView.adapter = HealthTestAdapter(items)
            runLayoutAnimation(fragment.binding.recyclerView)
        } else {
            Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_LONG).show()
        }
    }

    private fun bindRockportTest(value: Any?) {
        val fragment = owner as RockportTestFragment
        val state = value as RockportTestChartData?
        fragment.binding.progressLoading.visibility = View.GONE
        if (state != null) {
            val testData = state.rockportTestData
            // Header buttons go through returnableHeader rather than the fragment itself, unlike
            // the VO2 and Cooper screens.
            val header = HeaderData(fragment.args.title, returnableHeader(fragment), testData.tests.isEmpty(), state.lineChartData)
            fragment.binding.recyclerView.adapter = RockportTestAdapter(header, testData)
            runLayoutAnimation(fragment.binding.recyclerView)
        } else {
            Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Mirrors bindMeasurements: the adapter is built on first data and then updated in place, the
     * header is only used at creation, and a null state with a live adapter is ignored.
     */
    private fun bindStrengthTest(value: Any?) {
        val fragment = owner as StrengthTestFragment
        val state = value as StrengthTestCompleteData?
        val settings = fragment.viewModel.settings.regionalSettings()
        val args = fragment.navArgs
        val isEmpty = state?.data?.isEmpty() ?: true
        val header = StrengthHeaderData(args.title, fragment, isEmpty)
        val adapter = fragment.adapter
        // An adapter created before data arrived (null testData) is replaced rather than updated.
        if (adapter == null || adapter.testData == null) {
            // Primera carga: se crea el adaptador
            val isImperial = settings.centimetersText != "cm"
            val kilogramsText = settings.kilogramsText
            val primaryColor = fragment.viewModel.settings.appColors.primaryColor()
            val newAdapter = StrengthTestAdapter(isImperial, kilogramsText, header, state, primaryColor)
            fragment.adapter = newAdapter
            fragment.binding.recyclerView.adapter = newAdapter
            fragment.binding.progressLoading.visibility = View.GONE
            runLayoutAnimation(fragment.binding.recyclerView)
        } else if (state != null) {
            val current = adapter.testData
            current.data?.clear()
            current.data?.addAll(state.data)
            current.keys = state.keys
            current.type = state.type
            current.lineData = state.lineData
            adapter.notifyDataSetChanged()
        }
    }

    private fun bindTracing(value: Any?) {
        val fragment = owner as TracingFragment
        val list = value as DownloadTestData?
        fragment.binding.progressLoading.visibility = View.GONE
        val isEmpty = list == null || list.isEmpty()
        // The header uses the screen's own navigate-up and back actions through navigationHeader.
        val header = HeaderData(fragment.navArgs.title, navigationHeader(fragment), isEmpty, null)
        // Dispatcher kind 2 opens a row's file from the tracing screen.
        fragment.binding.recyclerView.adapter =
            DownloadTestAdapter(header, list, ActionDispatcher(2, fragment), fragment.binding.progress)
        runLayoutAnimation(fragment.binding.recyclerView)
    }

    /** Header buttons of a screen that can go back to the health test menu or close. */
    private fun returnableHeader(screen: ReturnableScreen): WorkoutHeaderUi = object : WorkoutHeaderUi {
        override fun navigateBack() = screen.returnToMenu()
        override fun closeActivity() = screen.closeScreen()
    }

    /** Header buttons of a screen that navigates up or leaves on back. */
    private fun navigationHeader(screen: NavigationListener): WorkoutHeaderUi = object : WorkoutHeaderUi {
        override fun navigateBack() = screen.onNavigateUp()
        override fun closeActivity() = screen.onBackPressed()
    }

    /**
     * A null id sends nothing; otherwise an app-specific broadcast carries the new message id
     * under the ID_NEW_MESSAGE extra to any registered receiver.
     */
    private fun notifyNewMessage(value: Any?) {
        val context = owner as HomeActivity
        val messageId = value as String?
        if (messageId != null) {
            context.sendBroadcast(
                Intent("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES").putExtra("ID_NEW_MESSAGE", messageId)
            )
        }
    }

    /**
     * The payload cast is non-null, so a null emission throws. Each emission rebuilds the layout
     * manager and adapter, colouring rows from the app's primary and button-text colours.
     */
    private fun bindCountryPhoneCodes(value: Any?) {
        val dialog = owner as CountryPhoneCodeDialog
        val list = value as CountryPhoneCodeList
        val binding = dialog.binding
        val manager = LinearLayoutManager(dialog.requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvCountries.layoutManager = manager
        dialog.binding.rvCountries.setHasFixedSize(true)
        val primaryColor = dialog.viewModel.settingsRepository.customAppRepository.primaryColorInt()
        val secondaryColor = dialog.viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        dialog.binding.rvCountries.adapter = CountryPhoneCodeAdapter(list, dialog, primaryColor, secondaryColor)
    }

    /**
     * Keeps the dialog's selection valid across list refreshes; with no adapter yet, the emission
     * is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindCenters(value: Any?) {
        val dialog = owner as CentersDialog
        val list = value as List<CentersToRegisterItem>
        val adapter = dialog.adapter
        if (adapter != null) {
            // The adapter's own list is cleared and refilled so its reference stays the same.
            val centers = adapter.centers
            centers.clear()
            centers.addAll(list)
            // If the selected id is still present, its index in the new list becomes the selected
            // position: selectedId 7 found at index 2 gives selectedPosition 2.
            if (list.any { it.id == adapter.selectedId }) {
                val selected = list.filter { it.id == adapter.selectedId }
                if (selected.isNotEmpty()) {
                    adapter.selectedPosition = list.indexOf(selected[0])
                }
            } else {
                // El centro seleccionado ya no está en la lista
                adapter.selectedPosition = -1
                adapter.selectedId = -1
                adapter.listener.onCenterSelected(null)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * CONFIGURE and every other action navigate to different destinations, each with an empty
     * Bundle, and only when the current destination defines that action, since navigating to a
     * missing action throws.
     */
    private fun onVerifyAccessAction(value: Any?) {
        val fragment = owner as ConfigVerifyAccess2faFragment
        val action = value as VerifyAccessAction
        when (action) {
            VerifyAccessAction.CONFIGURE -> {
                fragment.binding.let { navController ->
                    val bundle = Bundle()
                    if (navController.currentDestination?.getAction(2131361964) != null) {
                        navController.navigate(2131361964, bundle)
                    }
                }
            }
            else -> {
                fragment.binding.let { navController ->
                    val bundle = Bundle()
                    if (navController.currentDestination?.getAction(2131361963) != null) {
                        navController.navigate(2131361963, bundle)
                    }
                }
            }
        }
    }

    private fun onSoltaNixConnected(value: Any?) {
        val fragment = owner as SoltaNixFragment
        val connected = value as Boolean
        if (connected) {
            // On success the callback is optional. A null footerAdapter makes the connection silent.
            fragment.footerAdapter?.invoke()
        } else {
            // Failure shows the shared error string as a short toast, unlike the long toasts used
            // elsewhere in this class.
            Toast.makeText(fragment.context, 2131952882, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every emission replaces the adapter with a new one built from the whole state and stores it
     * on the fragment, then hides the loader and replays the layout animation.
     */
    private fun bindQuestionnaires(value: Any?) {
        val fragment = owner as SelectQuestionnairesFragment
        val questionnaire = value as StateQuestionnaire
        val navController = fragment.navController
        val adapter = QuestionnaireListAdapter(questionnaire, navController, fragment.binding.primaryColor)
        fragment.adapter = adapter
        fragment.binding.rvQuestionnairesList.adapter = adapter
        fragment.binding.progressLoading.visibility = View.GONE
        runLayoutAnimation(fragment.binding.rvQuestionnairesList)
    }
}
