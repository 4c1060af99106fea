package diary.components

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.chat.ui.DiaryObserver
import app.ui.clicks.ActionClickListener
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import com.zalnerix.diary.R
import com.zalnerix.diary.databinding.ComponentDietTodayBinding
import diary.action.DiaryComponentListener
import app.diary.DietViewModel
import diary.diet.LoadTodayDietCoroutine
import kotlinx.coroutines.launch

/**
 * Diary card for today's diet: a progress spinner while loading, then either the diet content or
 * an empty-state card.
 */
class DietTodayComponent(
    private val lifecycle: LifecycleOwner,
    @JvmField val fragment: NavController?,
    internal val dietTodayViewModel: DietViewModel,
    internal val settingsRepository: SettingsRepository
) : DiaryComponentListener {

    lateinit var binding: ComponentDietTodayBinding

    internal val observer = DiaryObserver(4, this)

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.DIET

    /**
     * The title texts are set once on bind; refresh only switches visibility.
     */
    override fun bind(viewBinding: Any) {
        binding = viewBinding as ComponentDietTodayBinding
        (binding.dietContent.tvTitle as TextView).text = binding.rootLayout.context.getString(R.string.generic_diet_today)
        (binding.dietContent.tvViewMore as TextView).text = binding.rootLayout.context.getString(R.string.generic_view_more_diet)
    }

    /**
     * The content is INVISIBLE, not GONE, while loading so it keeps its space; the empty-state
     * card is hidden until a result arrives.
     */
    override fun refresh() {
        binding.progressLoading.visibility = View.VISIBLE
        binding.dietContent.root.visibility = View.INVISIBLE
        (binding.emptyState.cvDiaryItemBasicDiary as MaterialCardView).visibility = View.GONE
        dietTodayViewModel.run {
            dietClickEvent.observe(lifecycle, observer)
            viewModelScope.launch {
                LoadTodayDietCoroutine(dietTodayViewModel)()
            }
        }
    }

    /**
     * Both branches hide the spinner, the content and the secondary layout and show the
     * empty-state card; they differ only in the title text.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.progressLoading.visibility = View.GONE
            binding.dietContent.root.visibility = View.GONE
            binding.secondaryLayout.visibility = View.GONE
            (binding.emptyState.tvDiaryItemBasicDiaryTitle as TextView).text = binding.rootLayout.context.getString(R.string.generic_you_havent_a_plan_left_and_lunch)
            (binding.emptyState.tvDiaryItemBasicDiaryDescription as TextView).text = binding.rootLayout.context.getString(R.string.generic_ask_where_you_first_appointment)
            // Glide ties the image request to the image view's lifecycle.
            Glide.with(binding.emptyState.ivDiaryItemBasicDiaryImage as AppCompatImageView).load(R.drawable.no_program).into(binding.emptyState.ivDiaryItemBasicDiaryImage as AppCompatImageView)
            (binding.emptyState.cvDiaryItemBasicDiary as MaterialCardView).visibility = View.VISIBLE
        } else {
            binding.progressLoading.visibility = View.GONE
            binding.dietContent.root.visibility = View.GONE
            binding.secondaryLayout.visibility = View.GONE
            (binding.emptyState.tvDiaryItemBasicDiaryTitle as TextView).text = binding.rootLayout.context.getString(R.string.generic_you_dont_have_reservation)
            (binding.emptyState.tvDiaryItemBasicDiaryDescription as TextView).text = binding.rootLayout.context.getString(R.string.generic_ask_where_you_first_appointment)
            Glide.with(binding.emptyState.ivDiaryItemBasicDiaryImage as AppCompatImageView).load(R.drawable.no_program).into(binding.emptyState.ivDiaryItemBasicDiaryImage as AppCompatImageView)
            (binding.emptyState.cvDiaryItemBasicDiary as MaterialCardView).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the empty-state card when there is no diet for today. A member who may create a diet
     * gets the no-plan text (the create button follows); otherwise the card asks them to book a
     * first appointment.
     */
    fun setupForEmptyDietPlaceholder(canMemberCreateDiet: Boolean) {
        updateEmptyState(canMemberCreateDiet)
    }

    /**
     * Opens today's diet, on the day type (workout or rest) the card shows (the shared click
     * listener's action 10, which also logs the analytics event).
     */
    fun onDietClick(dietData: DietTodayData) {
        ActionClickListener(this, 10, dietData).onClick(binding.root)
    }

    /** With no diet assigned, opens the diet screen asking for the data consent first. */
    fun onDietButtonClick(noDietAssigned: Boolean, canMemberCreateDiet: Boolean) {
        navigateToDiet(DietViewData(requestLOPD = noDietAssigned, permissionCreateDiet = canMemberCreateDiet))
    }

    /**
     * Opens the diet screen to generate a new diet, on the data consent first: DietActivity sends a
     * diet to generate without it to the error screen, and the consent goes on to the form.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCreateDietClick(noDietAssigned: Boolean, canMemberCreateDiet: Boolean) {
        navigateToDiet(
            DietViewData(requestLOPD = true, generateDiet = true, permissionCreateDiet = canMemberCreateDiet)
        )
    }

    /** A member who may not create a diet opens the diet screen, where a professional is contacted. */
    fun dietTodayOnContactProfessionalClick() {
        navigateToDiet(DietViewData(permissionCreateDiet = false))
    }

    // Same action and argument as DietDayClickListener; navigates only when the current
    // destination offers the action, so a double tap does nothing.
    private fun navigateToDiet(dietDay: DietViewData) {
        val navController = fragment ?: return
        if (navController.currentDestination?.getAction(2131361896) != null) {
            navController.navigate(2131361896, Bundle().apply { putParcelable("dietDay", dietDay) })
        }
    }
}
