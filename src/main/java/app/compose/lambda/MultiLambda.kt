package app.compose.lambda

import S.X2_2
import V.F0_2
import V.L0_2
import accounts.AccountSelectorAction
import actions.ScreenAction
import android.content.Context
import android.graphics.RectF
import buttons.ButtonsKt
import callbacks.ScreenCallback
import centernav.NavCenterKt
import centerstate.AccountSelectorViewModel
import centerstate.NavCenterViewModel
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.center.ui.NavCenterFragment
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import com.zalnerix.diary.ui.NavDiaryFragment
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import commonui.CommonComposables
import ui.ToolbarConfig
import diary.DiaryComposables
import app.diary.nav.PollActionHandler
import diarystate.NavDiaryViewModel
import forms.FormViewModel
import forms.UpdateFieldValueJob
import kotlin.jvm.internal.Lambda
import L2.D1_2
import screens.AccountSelectorScreenKt
import screens.CompactSwitchKt
import app.common.switches.CompactSwitchCheckedLambda
import app.compose.lambda.W_2
import app.compose.lambda.h0_2
import app.video.VideoCallViewModel
import videocall2.VideoCallManager
import weight.WeightHistoryAction
import weightscreen.WeightHistoryScreenKt
import app.motion.I0_2
import app.motion.K0_2

/**
 * Two-argument lambda shared by several screens; [caseId] selects the behaviour
 * and [captured] holds the object the lambda closes over.
 */
class MultiLambda(@JvmField val caseId: Int, @JvmField val captured: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: V.n_2, changed: Int) {
        val empty = V.m_2.z
        when (caseId) {
            13 -> {
                // Skip rendering when the changed flags show nothing changed and the composer
                // allows skipping; P() skips the group.
                if ((changed and 3) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                (captured as G0.a_2).a(composer, 0)
            }
            15 -> {
                // Same skip check as case 13, but with mask 0xb instead of 3.
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val entry = captured as H2.q_2
                (entry.A as J2.e_2).J.invoke(entry, composer, 8)
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf<H2.Y_2>(), composer)
                val impl = composer as V.r_2
                impl.V(-1111537083)
                val activity = captured as BookingConfigIcebreakerActivity
                val activityChanged = impl.g(activity)
                // Remembers the action per activity; it is rebuilt only when the activity changes
                // or no value has been stored yet.
                var rememberedAction = impl.K()
                if (activityChanged || rememberedAction === empty) {
                    rememberedAction = ScreenAction(0, activity)
                    impl.f0(rememberedAction)
                }
                val action = rememberedAction as Function0<*>
                // Closes the group opened by V(-1111537083); the V/r calls must stay paired.
                impl.r(false)
                impl.V(-1111533256)
                val activityChangedAgain = impl.g(activity)
                // Second remembered slot in its own group, with the same reuse rule as the action
                // above.
                var rememberedCallback = impl.K()
                if (activityChangedAgain || rememberedCallback === empty) {
                    rememberedCallback = ScreenCallback(7, activity)
                    impl.f0(rememberedCallback)
                }
                val callback = rememberedCallback as Function1<*, *>
                impl.r(false)
                com.bumptech.glide.c_2.l(navController, action, callback, impl, 8)
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val fragment = captured as AccountSelectorFragment
                AccountSelectorScreenKt.AccountSelectorScreen(
                    fragment.viewModelLazy.value as AccountSelectorViewModel,
                    ScreenAction(3, fragment),
                    AccountSelectorAction(fragment, 1),
                    AccountSelectorAction(fragment, 2),
                    composer,
                    8
                )
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf<H2.Y_2>(), composer)
                val fragment = captured as NavCenterFragment
                NavCenterKt.NavCenterHost(
                    navController,
                    fragment.s0(),
                    fragment.viewModelLazy.value as NavCenterViewModel,
                    null,
                    composer,
                    584,
                    8
                )
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val compactSwitch = captured as CustomCompactSwitch
                CompactSwitchKt.CompactSwitch(
                    null,
                    compactSwitch.checkedState.value as Boolean,
                    CompactSwitchCheckedLambda(compactSwitch, 0),
                    androidx.compose.ui.graphics.a_2.c(2131099756),
                    composer,
                    0,
                    1
                )
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Each pair is (text, visible). Text is drawn only when the flag is true, but the
                // group opened by V is always closed by r.
                for (pair in captured as List<Pair<*, *>>) {
                    val impl = composer as V.r_2
                    impl.V(1815600431)
                    if (pair.second as Boolean) {
                        val modifier = androidx.compose.foundation.layout.a_2.t(h0.p_2.b, 24f, 0.0f, 2)
                        val text = pair.first as String
                        val style = CommonComposables.bodyTextStyle(impl)
                        X2_2.b(
                            text, modifier, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null,
                            style, impl, 48, 0, 65020
                        )
                    }
                    impl.r(false)
                }
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                X2_2.b(
                    (captured as Map.Entry<*, *>).value as String, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val button = captured as SelectorButtonCustom
                val name = button.name
                val loading = button.loadingState.value as Boolean
                val stateButton = SelectorButtonCustom.stateButton(button)
                ButtonsKt.SelectorButton(
                    null,
                    loading,
                    name,
                    SelectorButtonCustom.customColor(button),
                    stateButton,
                    ScreenAction(9, button),
                    composer,
                    0,
                    1
                )
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                CommonComposables.Toolbar(
                    ToolbarConfig(
                        null, false, null, true, ScreenAction(10, captured as PollActionHandler), null, null, null,
                        231
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6
                )
            }
            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf<H2.Y_2>(), composer)
                val fragment = captured as NavDiaryFragment
                val context: Context = fragment.s0()
                val viewModel = fragment.viewModelLazy.value as NavDiaryViewModel
                com.bumptech.glide.c_2.z0(
                    navController,
                    DiaryComposables.topContent,
                    DiaryComposables.bottomContent,
                    context,
                    viewModel,
                    composer,
                    37304,
                    0
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val navController = com.bumptech.glide.d_2.i0(arrayOf<H2.Y_2>(), composer)
                val impl = composer as V.r_2
                impl.V(1188795507)
                val activity = captured as WeightHistoryActivity
                val activityChanged = impl.g(activity)
                // Same remember pattern as case 18, once for each of the two weight history
                // actions.
                var rememberedFirst = impl.K()
                if (activityChanged || rememberedFirst === empty) {
                    rememberedFirst = WeightHistoryAction(activity, 0)
                    impl.f0(rememberedFirst)
                }
                val firstAction = rememberedFirst as Function0<*>
                impl.r(false)
                impl.V(1188791922)
                val activityChangedAgain = impl.g(activity)
                var rememberedSecond = impl.K()
                if (activityChangedAgain || rememberedSecond === empty) {
                    rememberedSecond = WeightHistoryAction(activity, 1)
                    impl.f0(rememberedSecond)
                }
                val secondAction = rememberedSecond as Function0<*>
                impl.r(false)
                WeightHistoryScreenKt.WeightHistoryScreen(null, navController, firstAction, secondAction, null, impl, 64, 17)
            }
        }
    }

    fun selectSpeakerphone(audioDevices: List<AudioDevice>) {
        when (caseId) {
            21 -> {
                // If no speakerphone is present, firstOrNull gives null and selectDevice is passed
                // null.
                val speakerphone = audioDevices.firstOrNull { it is AudioDevice.Speakerphone }
                val viewModel = captured as VideoCallViewModel
                (viewModel.audioSwitchLazy.value as AudioSwitch).selectDevice(speakerphone)
            }
            else -> {
                val speakerphone = audioDevices.firstOrNull { it is AudioDevice.Speakerphone }
                val manager = captured as VideoCallManager
                (manager.audioSwitchLazy.value as AudioSwitch).selectDevice(speakerphone)
            }
        }
    }

    fun applyChanges(set: Set<*>) {
        var continuation: fh.e_2? = null
        when (caseId) {
            8 -> {
                val recomposer = captured as L0_2
                // Changes are recorded under recomposer.b, so they are never added while another
                // thread holds that lock.
                synchronized(recomposer.b) {
                    if ((recomposer.r.value as F0_2) >= F0_2.Idle) {
                        val changes = recomposer.g
                        if (set is X.g_2) {
                            val scatterSet = set.z
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                // Walks the hash set's metadata one 64-bit word at a time; each
                                // word covers eight slots, one byte per slot, and elements[(index
                                // shl 3) + slotIndex] is the element for a byte.
                                while (true) {
                                    var slot = metadata[index]
                                    // Skip groups of eight metadata bytes that hold no full slot
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // Eight slots per word, except the word at lastIndex,
                                        // which yields 7; e.g. index 3, lastIndex 3 gives inv(0)
                                        // ushr 31 = 1, so count 7. Any other index below lastIndex
                                        // gives 0 and count 8.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until count) {
                                            // A low byte under 128 marks a full slot; empty and
                                            // deleted markers have the high bit set and are
                                            // skipped.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(index shl 3) + slotIndex]
                                                // Elements of f0.I_2 are added only when c(1) holds;
                                                // every other element is added as is.
                                                if (element !is f0.I_2 || element.c(1)) {
                                                    changes.d(element)
                                                }
                                            }
                                            // Shifts the next slot's metadata byte into the low
                                            // eight bits.
                                            slot = slot shr 8
                                        }
                                        // A short word is the last one, so the walk stops after
                                        // it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            // Fallback for sets of other types; it applies the same filter as the
                            // metadata walk above.
                            for (element in set) {
                                if (element is f0.I_2 && !element.c(1)) {
                                    continue
                                }
                                changes.d(element)
                            }
                        }
                        // Runs while the lock is held, and only when the state is at least Idle;
                        // otherwise continuation stays null and nothing is resumed.
                        continuation = recomposer.u()
                    }
                }
                // Resumed after leaving the synchronized block, so the resumed code never runs
                // while holding recomposer.b.
                continuation?.resumeWith(Unit)
            }
            9 -> {
                if (set is X.g_2) {
                    val scatterSet = set.z
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // Skip groups of eight metadata bytes that hold no full slot
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(index shl 3) + slotIndex]
                                        // The first element that passes the c(4) filter forwards
                                        // the whole set once and returns; the rest are not
                                        // checked.
                                        if (element !is f0.I_2 || element.c(4)) {
                                            (captured as Ch.g_2).m(set)
                                            return
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // The walk ends after the final, shorter word even if nothing
                                // matched, so m is not called.
                                if (count != 8) {
                                    return
                                }
                            }
                            if (index == lastIndex) {
                                return
                            }
                            index++
                        }
                    }
                    return
                }
                // Same rule as the metadata walk, for sets of other types: forward the set once if
                // any element qualifies.
                if (set.any { it !is f0.I_2 || it.c(4) }) {
                    (captured as Ch.g_2).m(set)
                }
            }
            else -> {
                val observer = captured as f0.B_2
                // Lock-free merge. A new set is built from the current pending value and swapped
                // in with compareAndSet; a lost race starts the merge over with the fresh value.
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // No pending value means the incoming set becomes the pending value unchanged.
                    val merged: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        // A single pending set and the new set are combined into one collection.
                        O5.a_2.B0(arrayOf<Set<*>>(old, set))
                    } else {
                        // The pending value can only be null, a Set or a List; any other type is
                        // reported and then a NullPointerException is thrown.
                        if (old !is List<*>) {
                            V.t_2.i("Unexpected notification")
                            throw NullPointerException()
                        }
                        val oldChanges = old as Collection<*>
                        ch.q_2.a2(O5.a_2.A0(set), oldChanges)
                    }
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // The notification is sent only when f0.B_2.a(observer) returns true
                            // after a successful swap.
                            if (f0.B_2.a(observer)) {
                                val notification = app.viewmodel.L_2(22, observer)
                                observer.a.invoke(notification)
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    fun onDrag(change: A0.t_2, delta: Long) {
        when (caseId) {
            1 -> {
                val node = captured as app.motion.V_2
                if (node.P.invoke(change) as Boolean) {
                    // Starts the consumer coroutine only once; U marks that it has started and S
                    // is created lazily as an unbounded channel.
                    if (!node.U) {
                        if (node.S == null) {
                            node.S = Kf.c_2.g(Int.MAX_VALUE, null, 6)
                        }
                        node.U = true
                        Af.b0_2.N(node.E0(), null, null, app.motion.U_2(node, null), 3)
                    }
                    // The drag delta is scaled by the sign of each axis of the pointer position,
                    // then added to that position before it is sent.
                    val signX = Math.signum(n0.c_2.d(change.c))
                    val position = change.c
                    val signY = Math.signum(n0.c_2.e(position))
                    val adjusted = n0.c_2.g(position, Ah.G_2.a(n0.c_2.d(delta) * signX, n0.c_2.e(delta) * signY))
                    val channel = node.S
                    // Events are sent only if the channel exists; it is set up above before the
                    // first send.
                    if (channel != null) {
                        channel.m(x.z_2(adjusted))
                    }
                }
            }
            else -> (captured as H.o0_2).e(delta)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val initial = p1 as W_2
                val target = p2 as W_2
                val postExit = W_2.PostExit
                // True only when both states are PostExit and the captured a.e flag is false.
                return if (initial != postExit || target != postExit || (captured as h0_2).a.e) false else true
            }
            1 -> {
                onDrag(p1 as A0.t_2, (p2 as n0.c_2).a)
                return Unit
            }
            2 -> {
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val node = captured as K0_2
                Af.b0_2.N(node.E0(), null, null, I0_2(node, first, second, null), 3)
                // Launches the animation without waiting for it and reports the event as consumed.
                return true
            }
            3 -> {
                val size = (p1 as Z0.j_2).a
                val direction = p2 as Z0.k_2
                val aligned = (captured as h0.e_2).a(0L, size, direction)
                return Z0.h_2(aligned)
            }
            4 -> {
                androidx.health.platform.client.proto.j_2.y(captured)
                L.L_2.a
                return null
            }
            5 -> {
                val impl = p1 as V.r_2
                impl.V(-1451087197)
                val text = com.bumptech.glide.d_2.o0((captured as H.m0_2).z, impl)
                impl.r(false)
                return text
            }
            6 -> {
                onDrag(p1 as A0.t_2, (p2 as n0.c_2).a)
                return Unit
            }
            7 -> {
                val value = (p1 as Number).toFloat()
                (captured as Q.n_2).e.h(value)
                return Unit
            }
            8 -> {
                applyChanges(p1 as Set<*>)
                return Unit
            }
            9 -> {
                applyChanges(p1 as Set<*>)
                return Unit
            }
            10 -> {
                applyChanges(p1 as Set<*>)
                return Unit
            }
            11 -> {
                val modifier = p1 as h0.s_2
                var element: h0.s_2 = p2 as h0.q_2
                // Composed modifier elements are first built with the captured composer and then
                // chained; other elements are chained as they are.
                if (element is h0.m_2) {
                    val factory = element.e as Function3<h0.s_2, V.n_2, Int, h0.s_2>
                    val companion = h0.p_2.b
                    val composer = captured as V.n_2
                    element = h0.a_2.c(composer, factory.invoke(companion, composer, 0))
                }
                return modifier.j(element)
            }
            12 -> {
                val canvas = p1 as o0.s_2
                val graphicsLayer = p2 as r0.b_2
                val layer = captured as F0.j0_2
                // Draws only when layer.K.F() holds, reading state through the snapshot observer;
                // otherwise c0 marks the layer so the draw is redone later.
                if (layer.K.F()) {
                    val snapshotObserver = (F0.L_2.a(layer.K) as G0.C_2).getSnapshotObserver()
                    F0.j0_2.f0
                    snapshotObserver.a(layer, F0.f_2.I, v.q_2(layer, canvas, graphicsLayer, 5))
                    layer.c0 = false
                } else {
                    layer.c0 = true
                }
                return Unit
            }
            13 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            14 -> {
                val first = p1 as RectF
                val second = p2 as RectF
                val granularity = captured as N0.E_2
                val rect = androidx.compose.ui.graphics.a_2.A(first)
                val otherRect = androidx.compose.ui.graphics.a_2.A(second)
                // Mode 8 uses rect.f against the other rect; other modes check whether the other
                // rect contains this rect's b() point.
                val matches: Boolean = when ((granularity as L.q_2).z) {
                    8 -> rect.f(otherRect)
                    else -> otherRect.a(rect.b())
                }
                return matches
            }
            15 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            16 -> {
                val prependHint = p1 as L2.M_2
                val appendHint = p2 as L2.M_2
                val hint = captured as D1_2
                // The hint is stored and sent on each side only when H accepts it over the current
                // hint for that load type.
                if (m1.i_2.H(hint, prependHint.a, L2.T_2.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.g(hint)
                }
                if (m1.i_2.H(hint, appendHint.a, L2.T_2.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.g(hint)
                }
                return Unit
            }
            17 -> {
                val index = (p1 as Number).toInt()
                val value = p2 as String
                val viewModel = captured as FormViewModel
                // The field update runs in the view model's scope, so it is cancelled when that
                // scope ends.
                Af.b0_2.N(
                    androidx.lifecycle.V_2.f(viewModel), null, null, UpdateFieldValueJob(viewModel, index, value, null), 3
                )
                return Unit
            }
            18 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            19 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            20 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            21 -> {
                selectSpeakerphone(p1 as List<AudioDevice>)
                return Unit
            }
            22 -> {
                selectSpeakerphone(p1 as List<AudioDevice>)
                return Unit
            }
            23 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            24 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            25 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            26 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            27 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            28 -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as V.n_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
