/*
 * Plays one of two timer sounds for the timer view model, as a coroutine body that never suspends.
 * It uses the view model's sound player, which must be a MediaSoundPlayer. It releases the last
 * MediaPlayer before creating and starting the next one, so at most one player is held at a time.
 */
package app.workout2;

import android.media.MediaPlayer;
import app.workout.MediaSoundPlayer;
import app.workout.SoundPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultSupport;

public final class PlaySoundCoroutine extends SuspendLambda implements Function2 {
    public final boolean isSuccess;
    public final TimerViewModel viewModel;

    public PlaySoundCoroutine(TimerViewModel timerViewModel, boolean isSuccess, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
        this.isSuccess = isSuccess;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaySoundCoroutine(this.viewModel, this.isSuccess, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PlaySoundCoroutine playSound = (PlaySoundCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body does not suspend, so invoke can ignore the returned value and give Unit.
        playSound.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        SoundPlayer soundPlayer = this.viewModel.soundPlayer;
        // isSuccess true picks the ready sound; false picks the go sound.
        int resId = this.isSuccess ? R.raw.exercise_timer_ready : R.raw.exercise_timer_go;
        // Any other SoundPlayer implementation makes this cast throw ClassCastException.
        MediaSoundPlayer mediaSoundPlayer = (MediaSoundPlayer) soundPlayer;
        // Release the previous player before starting a new sound
        MediaPlayer mediaPlayer = mediaSoundPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        MediaPlayer create = MediaPlayer.create(mediaSoundPlayer.context, resId);
        mediaSoundPlayer.mediaPlayer = create;
        // MediaPlayer.create yields null when the player cannot be made. That null is still
        // stored, so nothing plays now and the next call skips release.
        if (create != null) {
            create.start();
        }
        return Unit.INSTANCE;
    }
}
