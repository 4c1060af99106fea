/*
 * Drives the diary card. bind hides the header, list and error card, and shows the loader only for
 * one booking type. refresh subscribes observer to scheduleEvent and starts DietResultForwarder in
 * the view model's scope. showDiaryActivities swaps the loader for a horizontal list of the
 * delivered activities. bind must come first, because both later calls use the lateinit binding.
 */
package diary.components

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.chat.ui.DiaryObserver
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.usecase.SettingsRepository
import app.home.ScheduleTaskViewModel
import com.google.android.material.card.MaterialCardView
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingType
import com.zalnerix.diary.databinding.ComponentYourDiaryBinding
import diary.action.DiaryComponentListener
import app.diary2.DiaryActivityAdapter
import androidx.lifecycle.viewModelScope
import app.home.DietResultForwarder
import kotlinx.coroutines.launch

class DiaryComponent(
    val lifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    internal val settingsRepository: SettingsRepository,
    internal val legacyYourDiaryViewModel: ScheduleTaskViewModel
) : DiaryComponentListener {

    /**
     * Assigned only in bind; any earlier access throws.
     */
    lateinit var binding: ComponentYourDiaryBinding

    override fun getComponentType(): DiaryComponentEnum =
        DiaryComponentEnum.DIARY

    // Binds the loaded data to the card (the shared diary observer's case for this card).
    internal val observer = DiaryObserver(9, this)

    internal val clickListener = View.OnClickListener {
    }

    override fun bind(binding: Any?) {
        binding as ComponentYourDiaryBinding
        this.binding = binding
        binding.header.root.isVisible = false

        // Only the ZALNERIX booking type shows the spinner at bind time; for other types the
        // card shows neither list nor loader until activities are delivered.
        val bookingType = settingsRepository.getCenterSettingAndPermission().centerSetting.bookingType
        // The stored booking type is compared with the enum's id, not with the enum itself. Any
        // other or unknown id leaves the loader in whatever state the layout gives it.
        if (bookingType == BookingType.ZALNERIX.id) {
            binding.loading.isVisible = true
        }

        // The list stays hidden until showDiaryActivities makes it visible.
        binding.recyclerView.isVisible = false
        (binding.layoutError.cardError as MaterialCardView).isVisible = false
    }

    override fun refresh() {
        // The same observer instance is passed on every refresh, so LiveData does not register it
        // twice.
        legacyYourDiaryViewModel.scheduleEvent.observe(lifecycleOwner, observer)
        legacyYourDiaryViewModel.viewModelScope.launch { DietResultForwarder(legacyYourDiaryViewModel).forward() }
    }

    fun showDiaryActivities(dailyActivities: DiaryActivityData) {
        binding.loading.isVisible = false
        (binding.layoutError.cardError as MaterialCardView).isVisible = false
        // Removes any click listener from the card's root while the list is shown.
        binding.root.setOnClickListener(null)
        // Tells RecyclerView that adapter content changes do not resize the view, so it can skip a
        // relayout.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built on every call and replaces the previous list whole. The time zone
        // is read at this moment.
        binding.recyclerView.adapter =
            DiaryActivityAdapter(dailyActivities, navController, settingsRepository.getTimeZoneData())
        binding.recyclerView.isVisible = true
    }

}
