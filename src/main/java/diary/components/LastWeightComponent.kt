/*
 * Shows the last-weight card in the diary. bind fills the labels from string resources and the
 * regional weight unit and wires the scale-access card; it wires the manual-scale card only when
 * the centre permission enables manual scale entry. refresh shows the spinner, hides the weight
 * container and observes the view model's weight events while ProgressResultForwarder runs in the
 * view model's scope. bind must precede refresh, because binding is lateinit.
 */
package diary.components

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.chat.ui.DiaryObserver
import androidx.fragment.app.FragmentManager
import app.home.CurrentWeightViewModel
import app.home.ProgressResultForwarder
import androidx.navigation.NavController
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import com.zalnerix.diary.databinding.ComponentLastWeightBinding
import diary.action.DiaryComponentListener
import kotlinx.coroutines.launch

class LastWeightComponent(
    internal val lifecycle: LifecycleOwner,
    @JvmField val fragment: NavController?,
    @JvmField val settingsRepository: SettingsRepository,
    internal val legacyLastWeightViewModel: CurrentWeightViewModel,
    @JvmField val dataHelper: FragmentManager?
) : DiaryComponentListener {

    lateinit var binding: ComponentLastWeightBinding

    /**
     * Each listener is created once per component and reused across binds. The two are told apart
     * only by their second argument, 0 or 1.
     */
    private val onWeightCardClick = ScaleClickListener(this, 0)
    private val onManualScaleClick = ScaleClickListener(this, 1)


    internal val weightObserver = DiaryObserver(5, this)

    override fun bind(viewBinding: Any) {
        this.binding = viewBinding as ComponentLastWeightBinding

        binding.weightData.tvTitle.text = binding.rootLayout.context.getString(R.string.back_home_last_weight)
        binding.weightData.tvWeightUnit.text = settingsRepository.getRegionalConfiguration().kilogramsText
        binding.weightData.tvFatTitle.text = binding.rootLayout.context.getString(R.string.settings_graphicsFat)
        binding.weightData.tvFatUnit.text = "%"
        binding.weightData.tvUpdate.text = binding.rootLayout.context.getString(R.string.generic_caps_update)
        binding.weightData.tvLastWeightUnit.text = settingsRepository.getRegionalConfiguration().kilogramsText
        (binding.scaleAccess.cardView as CardView).setOnClickListener(onWeightCardClick)
        (binding.scaleAccess.tvTitle as TextView).text = binding.rootLayout.context.getString(R.string.activitiesOnDemand_goToScale)
        // With the permission off, the manual card is hidden with GONE, so it takes no layout
        // space, and its click listener and label are never set.
        if (settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveScaleManual) {
            (binding.manualScale.cardView as CardView).setOnClickListener(onManualScaleClick)
            (binding.manualScale.cardView as CardView).findViewById<TextView>(R.id.tvNoWeightPrescribe)!!.text =
                binding.rootLayout.context.getString(R.string.bodyEvolution_record)
            binding.manualScale.root.visibility = View.VISIBLE
        } else {
            binding.manualScale.root.visibility = View.GONE
        }
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.WEIGHT

    override fun refresh() {
        // INVISIBLE rather than GONE keeps the weight container's space reserved while the spinner
        // shows.
        binding.progressLoading.visibility = View.VISIBLE
        binding.weightData.container.visibility = View.INVISIBLE
        legacyLastWeightViewModel.run {
            weightEvent.observe(lifecycle, weightObserver)
            viewModelScope.launch {
                ProgressResultForwarder(legacyLastWeightViewModel).forward()
            }
        }
    }

}
