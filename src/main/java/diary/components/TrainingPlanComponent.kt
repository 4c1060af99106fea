package diary.components

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.chat.ui.DiaryObserver
import androidx.navigation.NavController
import app.home.WorkoutResumeViewModel
import app.home.WorkoutV2ResumeSuccess
import com.zalnerix.workout.activities.MyTrainingActivity
import app.ui.clicks.ActionClickListener
import com.google.android.material.card.MaterialCardView
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import com.zalnerix.diary.databinding.ComponentTrainingPlanBinding
import diary.action.DiaryComponentListener
import androidx.lifecycle.viewModelScope
import app.home.WorkoutResumeHandler
import kotlinx.coroutines.launch

class TrainingPlanComponent(
    internal val lifecycle: LifecycleOwner,
    @JvmField val navController: NavController,
    internal val trainingPlanViewModel: WorkoutResumeViewModel
) : DiaryComponentListener {

    lateinit var binding: ComponentTrainingPlanBinding

    override fun getComponentType(): DiaryComponentEnum =
        DiaryComponentEnum.TRAINING

    /**
     * Must run before refresh, which reads the lateinit binding and would otherwise throw.
     */
    override fun bind(binding: Any?) {
        binding as ComponentTrainingPlanBinding
        this.binding = binding
        binding.header.tvTitle.text = binding.root.context.getString(R.string.home_title_my_training_plan)
    }

    override fun refresh() {
        binding.loading.isVisible = true
        // INVISIBLE keeps the header's space so the card does not jump when the observer shows it.
        binding.header.root.visibility = View.INVISIBLE
        (binding.layoutError.cardError as MaterialCardView).isVisible = false
        // When no resume is cached, this plus the unconditional call below triggers two loads on
        // the first refresh.
        if (trainingPlanViewModel.resumeLiveData.value == null) {
            trainingPlanViewModel.viewModelScope.launch { WorkoutResumeHandler(trainingPlanViewModel).handle() }
        }
        // Registering after the possible load still delivers the latest value, because LiveData
        // replays it to a new active observer.
        trainingPlanViewModel.resumeLiveData.observe(lifecycle, observer)
        trainingPlanViewModel.resumeLiveData.observe(lifecycle, resumeObserver)
        trainingPlanViewModel.viewModelScope.launch { WorkoutResumeHandler(trainingPlanViewModel).handle() }
    }

    /** Binds the loaded workout to the card (the shared diary observer's case for this card). */
    internal val resumeObserver = DiaryObserver(7, this)

    /**
     * Any emission, including null, reveals the header.
     */
    internal val observer = Observer<Any?> {
        binding.header.root.isVisible = true
    }

    /** Opens the member's training, where the assigned plan's sessions are done. */
    fun onWorkoutClick() {
        val context = binding.root.context
        context.startActivity(Intent(context, MyTrainingActivity::class.java))
    }

    /** The card's button opens the same training as the card. */
    fun onViewWorkoutClick() {
        onWorkoutClick()
    }

    /**
     * Opens the assigned v2 workout so the member can do it and mark it done (the shared click
     * listener's action 11 navigates to it as an assigned workout).
     */
    fun markAsDone(state: WorkoutV2ResumeSuccess) {
        ActionClickListener(this, 11, state).onClick(binding.root)
    }
}
