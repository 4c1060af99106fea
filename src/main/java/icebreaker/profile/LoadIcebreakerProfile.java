/*
 * Coroutine body behind IcebreakerProfileViewModel.loadConfig: it reads the user's name and avatar
 * URL from settingsRepository, stores them as the baseline IcebreakerDto, seeds profileState from
 * that baseline and emits an idle event. The body has no suspension point, so it runs to
 * completion the first time it is resumed.
 */
package icebreaker.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import com.zalnerix.common.entities.api.BasicImage;
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadIcebreakerProfile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IcebreakerProfileViewModel viewModel;

    public LoadIcebreakerProfile(IcebreakerProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadIcebreakerProfile(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and then runs its
        // body.
        LoadIcebreakerProfile lambda = (LoadIcebreakerProfile) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        IcebreakerProfileViewModel viewModel = this.viewModel;
        String userName = viewModel.settingsRepository.getPersonalData().getName();
        BasicImage basicImage = new BasicImage(null, viewModel.settingsRepository.getAvatarUrl());
        // The config is assigned before the getIcebreakerConfig calls below, which would throw
        // otherwise.
        viewModel._initConfigIcebreaker = new IcebreakerDto(basicImage, null, true, userName, null);
        BasicImage avatar = viewModel.getIcebreakerConfig().getAvatar();
        // Copies only the avatar URL into a new BasicImage; a missing avatar gives a null URL.
        BasicImage photo = new BasicImage(null, avatar != null ? avatar.getUrl() : null);
        String publicName = viewModel.getIcebreakerConfig().getPublicName();
        // Both the nickname and the initial name come from the public name, which was set from the
        // user's name; null becomes "".
        String nickname = publicName == null ? "" : publicName;
        String initPublicName = viewModel.getIcebreakerConfig().getPublicName();
        String initName = initPublicName == null ? "" : initPublicName;
        // Mask 12 keeps all four given values; instagram and tiktok start empty and visibility
        // starts true.
        viewModel.profileState.setValue(new IcebreakerProfileState(photo, nickname, true, initName, 12));
        // Mask 7 gives an idle, no-error event, and saving is enabled if the seeded nickname is
        // not blank.
        IcebreakerBaseViewModel.updateState$default(viewModel, false, false, null, 7);
        return Unit.INSTANCE;
    }
}
