/*
 * Hosts three callbacks selected by kind. Kind 0 renders one child of a transition for target p1,
 * with enter and exit values. Kind 1 renders the home navigation host. Any other kind handles a
 * workout volume type choice. invoke sends kinds 0 and 1 to renderContent, whose else branch
 * serves kind 1; the other kinds run their own body using the captured p0..p5 as states and
 * values.
 */
package app.compose.lambda

import M.d2_2

import V.e1_2
import V.q1_2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import com.zalnerix.home.HomeActivity

import app.viewmodel.y0_2

/**
 * Varias lambdas reunidas en una sola clase: [kind] elige el cuerpo y
 * [p0]..[p5] son los valores capturados.
 */
class ScreenContentLambda(
    val p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: V.n_2, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and composer.A() returns true, the body
                // is skipped after calling P().
                if ((changed and 3) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val transitionSpec = p2 as Function1<Any?, Any?>
                val scope = p3 as LayoutStateProvider
                val impl = composer as V.r_2
                // Each K() call yields the next stored value; a value identical to V.m_2.z is
                // computed and stored through f0. These read-and-store pairs must therefore keep
                // the same order on every pass.
                var contentTransformValue = impl.K()
                val empty = V.m_2.z
                if (contentTransformValue === empty) {
                    contentTransformValue = transitionSpec.invoke(scope) as app.compose.lambda.O
                    impl.f0(contentTransformValue)
                }
                val contentTransform = contentTransformValue as app.compose.lambda.O
                val transition = p0 as y0_2
                // exit is recomputed when h reports a change in whether p1 is the transition's
                // current target. It becomes t.h0_2.b if p1 is the target, and otherwise the exit
                // part of a fresh spec.
                val targetChanged = impl.h(transition.f().c() == p1)
                var exitValue = impl.K()
                if (targetChanged || exitValue === empty) {
                    exitValue = if (transition.f().c() == p1) t.h0_2.b else (transitionSpec.invoke(scope) as app.compose.lambda.O).b
                    impl.f0(exitValue)
                }
                val exit = exitValue as t.h0_2
                var childDataValue = impl.K()
                val currentState: e1_2 = transition.d
                // The holder is kept across passes, so its state is refreshed further down rather
                // than only at creation.
                if (childDataValue === empty) {
                    childDataValue = BooleanStateHolder(p1 == currentState.value)
                    impl.f0(childDataValue)
                }
                val childData = childDataValue as BooleanStateHolder
                val enter = contentTransform.a
                val modifier = h0.p_2.b
                val transformChanged = impl.i(contentTransform)
                var layoutValue = impl.K()
                // The layout callback is rebuilt only when i reports that contentTransform
                // changed.
                if (transformChanged || layoutValue === empty) {
                    layoutValue = t.h_2(0, contentTransform)
                    impl.f0(layoutValue)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.h(
                    modifier,
                    layoutValue as Function3<Any?, Any?, Any?, Any?>
                )
                // This runs on every pass, so childData.state keeps tracking whether p1 equals the
                // transition's current state value.
                childData.state.value = p1 == currentState.value
                val childModifier = layoutModifier.j(childData)
                val keyChanged = impl.i(p1)
                var keyValue = impl.K()
                // keyLambda and the exit callback follow the same rule and are rebuilt only when
                // p1 or exit changes.
                if (keyChanged || keyValue === empty) {
                    keyValue = t.i_2(0, p1)
                    impl.f0(keyValue)
                }
                val keyLambda = keyValue as Function1<Any?, Any?>
                val exitChanged = impl.g(exit)
                var exitLambdaValue = impl.K()
                if (exitChanged || exitLambdaValue === empty) {
                    exitLambdaValue = t.j_2(0, exit)
                    impl.f0(exitLambdaValue)
                }
                val exitLambda = exitLambdaValue as Function2<Any?, Any?, Any?>
                val contentScope = p4 as f0.v_2
                val content = p5 as Function4<Any?, Any?, Any?, Any?, Any?>
                val targetState = p1
                // The transition, the key and exit callbacks, the modifier carrying childData, and
                // a content block wrapping p4, p1, the provider and p5 all go to
                // com.bumptech.glide.e_2.a.
                com.bumptech.glide.e_2.a(
                    transition, keyLambda, childModifier, enter, exit, exitLambda,
                    d0.d_2.c(-616195562, t.l_2(contentScope, targetState, scope, content, 0), impl),
                    impl, 12582912, 64
                )
                return
            }
            else -> {
                // This skip test masks changed with 0xb rather than 3.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The nav host starts at Uc.c_2.f.d, and its content captures the activity
                // together with p1 to p5.
                val activity = p0 as HomeActivity
                val navController = activity.navController
                val startDestination = Uc.c_2.f.d
                com.bumptech.glide.e_2.k(
                    navController,
                    startDestination,
                    null,
                    null,
                    A.v_2(
                        activity,
                        p1 as V.l0_2,
                        p2 as Ah.E_2,
                        p3 as V.l0_2,
                        p4 as d2_2,
                        p5 as q1_2,
                        5
                    ),
                    composer,
                    8,
                    12
                )
                return
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                renderContent(p0 as V.n_2, (p1 as Number).toInt())
                return Unit
            }
            1 -> {
                renderContent(p0 as V.n_2, (p1 as Number).toInt())
                return Unit
            }
            else -> {
                // Other kinds treat the call as a choice. The type is written into the state held
                // in p0, then passed with the String to K5.a_2.T together with a callback built
                // from all the captured values.
                val type = p0 as WorkoutVolumenType
                val completeExerciseData = p1 as String
                // In this branch p0 and p1 name the call arguments, so the captured slots are
                // reached through this.
                val typeState = this.p0 as V.l0_2
                typeState.setValue(type)
                K5.a_2.T(
                    com.bumptech.glide.c_2.v1(type),
                    completeExerciseData,
                    Af.B_2(
                        this.p1 as String,
                        this.p2 as WorkoutVolumenType,
                        this.p3 as V.l0_2,
                        this.p4 as V.l0_2,
                        typeState,
                        this.p5 as V.l0_2,
                        1
                    )
                )
                return Unit
            }
        }
    }
}
