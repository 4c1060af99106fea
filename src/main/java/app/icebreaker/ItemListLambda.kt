/*
 * Draws one list entry, or one profile header, as a four-argument lambda whose kind field decides
 * how the untyped items, callback and state fields are cast. invoke handles kind 0 itself and
 * sends every other kind to renderItem, passing the lazy item scope, index, composer and change
 * flags. renderItem first decides whether the call may be skipped, then takes the element at index
 * from items and hands it, with callback and state, to a kind-specific drawing call. A field
 * holding a type other than the one its kind casts to fails with ClassCastException when the
 * lambda runs.
 */
package app.icebreaker

import Ah.D0_2
import Lf.M0_2
import V.q1_2
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.booking.AvatarImage
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import kotlin.jvm.internal.Lambda

class ItemListLambda : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val items: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val state: Any?

    constructor(items: Any?, callback: Any?, state: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        this.callback = callback
        this.state = state
    }

    /**
     * Fills the same four fields as the untyped constructor, but takes state before callback and
     * requires items to be a List and callback a Function1.
     */
    constructor(items: List<*>, state: Any?, callback: Function1<*, *>, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        this.state = state
        this.callback = callback
    }

    /**
     * Kind 0 reads only the composer in p3 and the flags in p4; p1 and p2 matter only for the
     * kinds that reach renderItem.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p3 as V.n_2
                val changed = (p4 as Number).toInt()
                // 0x281 is 641, so the test holds only with bit 0x80 set and bits 0x1 and 0x200
                // clear: changed = 130 gives 128 and may skip, changed = 129 does not. Even then
                // nothing is skipped unless A() returns true, after which P() is called and
                // nothing is drawn.
                if ((changed and 0x281) == 128) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // state must hold a T8.o0_2 whose list a holds MemberPublicProfile. The list and
                // pagerState.i() are read again for each field, and a position at or past the list
                // size throws IndexOutOfBoundsException.
                val profilesState = state as q1_2<*>
                val profiles = (profilesState.value as T8.o0_2).a
                val pagerState = items as t4.s_2
                val publicName = (profiles[pagerState.i()] as MemberPublicProfile).publicName
                val avatar: AvatarImage? =
                    ((profilesState.value as T8.o0_2).a[pagerState.i()] as MemberPublicProfile).avatar
                app.media.B_2.J(
                    publicName,
                    avatar?.url,
                    ((profilesState.value as T8.o0_2).a[pagerState.i()] as MemberPublicProfile).instagram,
                    ((profilesState.value as T8.o0_2).a[pagerState.i()] as MemberPublicProfile).tiktok,
                    callback as Function1<*, *>,
                    composer,
                    0
                )
                return Unit
            }

            else -> {
                renderItem(
                    p1 as androidx.compose.foundation.lazy.a_2,
                    (p2 as Number).toInt(),
                    p3 as V.n_2,
                    (p4 as Number).toInt()
                )
                return Unit
            }
        }
    }

    /**
     * invoke sends every nonzero kind here; the when below covers kinds 1 to 4 and sends any other
     * value to its last branch.
     */
    fun renderItem(lazyItem: androidx.compose.foundation.lazy.a_2, index: Int, composer: V.n_2, flags: Int) {
        val modifier = h0.p_2.b
        val composerImpl = composer as V.r_2
        // Skips recomposition when neither the item scope nor the index changed.
        var changed = flags
        // The 2/4 bits record g(lazyItem) and the 16/32 bits record e(index), unless the caller
        // already set them. With flags = 128 and both calls false, changed becomes 146, which
        // matches the test below; if g returns true it becomes 148, and 148 and 0x93 = 144, so the
        // item is drawn.
        if ((flags and 6) == 0) {
            changed = flags or (if (composerImpl.g(lazyItem)) 4 else 2)
        }
        if ((flags and 0x30) == 0) {
            changed = changed or (if (composerImpl.e(index)) 32 else 16)
        }
        // 0x93 is 147, so equality with 146 needs bits 2, 16 and 128 set and bit 1 clear.
        if ((changed and 0x93) == 146 && composerImpl.A()) {
            composerImpl.P()
            return
        }
        when (kind) {
            1 -> {
                // Kind 1 expects a List of ConversationActive and an o9.c_2 state; b_2 wraps the
                // callback together with this conversation, so each row carries its own entry.
                val conversation = (items as List<*>)[index] as ConversationActive
                // Like every branch, this one opens with V and its own integer key and closes with
                // r(false), keeping the two calls paired around the entry.
                composerImpl.V(1711047973)
                app.media.B_2.j(
                    androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 2),
                    conversation.name,
                    conversation.urlImage,
                    conversation.lastMessage,
                    conversation.isNewMessage,
                    conversation.date,
                    (state as o9.c_2).A.k(),
                    b_2(callback as Function1<*, *>, 9, conversation),
                    composerImpl,
                    (TimeZoneData.`$stable` shl 18) or 6,
                    0
                )
                composerImpl.r(false)
            }

            2 -> {
                val args = arrayOfNulls<Any>(1)
                val historyItem = (items as List<*>)[index] as RewardHistory
                composerImpl.V(1649225763)
                args[0] = historyItem.points
                val pointsText = com.bumptech.glide.d_2.p0(2131953304, args, composerImpl)
                val title = historyItem.title
                // In kind 2 callback holds a String and state a TimeZoneData; both go to the
                // formatter with the entry's date and the zone's timeZoneByIana.
                val dateText = bb.g_2.a.a(
                    historyItem.date,
                    callback as String,
                    (state as TimeZoneData).timeZoneByIana
                )
                // Positive points get a leading plus: 50 yields "+" before pointsText, while 0 or
                // -20 keep pointsText as returned.
                val pointsLabel = if (historyItem.points > 0) "+$pointsText" else pointsText
                val description = historyItem.description
                val user = historyItem.user
                // user and iconUser read the same property; a non-null, non-blank user selects the
                // first drawable id, and null or whitespace selects the second.
                val iconUser = historyItem.user
                com.bumptech.glide.c_2.P(
                    null,
                    title,
                    dateText,
                    pointsLabel,
                    description,
                    user,
                    Ah.G_2.r(
                        if (iconUser != null && !iconUser.isBlank()) 2131231222 else 2131231129,
                        composerImpl,
                        0
                    ),
                    composerImpl,
                    2097152,
                    1
                )
                composerImpl.r(false)
            }

            3 -> {
                val product = (items as List<*>)[index] as Product
                composerImpl.V(391267062)
                b1.m_2.a(
                    Be.c_2.z,
                    null,
                    db.c0_2(product, callback as Function1<*, *>, state as Currency, 9),
                    composerImpl,
                    0,
                    2
                )
                composerImpl.r(false)
            }

            4 -> {
                val entry = (items as List<*>)[index] as WorkoutExerciseItem
                composerImpl.V(737624414)
                // In kind 4 callback holds the ma.d0_2 whose h() feeds the secondary subtitle and
                // whose f supplies c_2.k's second argument, while state holds the selected
                // exercise.
                val workoutState = callback as ma.d0_2
                val secondarySubtitle = K5.a_2.P(
                    entry,
                    workoutState.h(),
                    composerImpl,
                    WorkoutExerciseItem.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                )
                val horizontalPadding = 16f
                val itemModifier = androidx.compose.foundation.layout.a_2.v(
                    modifier,
                    horizontalPadding,
                    8f,
                    horizontalPadding,
                    0.0f,
                    8
                )
                val imageThumbnail = entry.imageThumbnail
                // A null thumbnail falls back to a fixed URL and a null title to an empty string,
                // so c_2.k receives non-null text for both.
                val imageUrl = imageThumbnail ?: "https://cdn.example/tasks/no-photo.jpg"
                val title = entry.title
                val name = title ?: ""
                // Sets for exercises, rounds for circuits, singular when there is at most one.
                val seriesText = com.bumptech.glide.d_2.p0(
                    if (entry.type == WorkoutItemType.EXERCISE) {
                        if (entry.series.size <= 1) 2131953498 else 2131953497
                    } else {
                        if (entry.series.size <= 1) 2131953009 else 2131953010
                    },
                    arrayOf<Any?>(entry.series.size),
                    composerImpl
                )
                // The pattern becomes "%s  %s" or "%s  |  %s" and is then trimmed: "3 sets" with a
                // blank secondary subtitle stays "3 sets", and with "Legs" it becomes "3 sets  |
                // Legs".
                val subtitle = String.format(
                    "%s " + (if (!secondarySubtitle.isBlank()) " | " else "") + " %s",
                    seriesText,
                    secondarySubtitle
                ).trim()
                val selectedExercise: q1_2<*> = state as V.l0_2<*>
                // Selection is value equality with the state's current item; a null selection
                // leaves every entry unselected.
                val isSelected = entry == (selectedExercise.value as WorkoutExerciseItem?)
                val type = entry.type
                com.bumptech.glide.c_2.k(
                    itemModifier,
                    workoutState.f.b(composerImpl),
                    true,
                    true,
                    isSelected,
                    false,
                    imageUrl,
                    name,
                    subtitle,
                    Lf.I_2.A,
                    Od.e_2(entry, 24, selectedExercise),
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    type,
                    null,
                    composerImpl,
                    805309830,
                    0,
                    391200
                )
                composerImpl.r(false)
            }

            else -> {
                // Expects a List of SelfAssignedListItem and a String state, which K5.a_2.M turns
                // into the label together with the item; M0_2 ties the callback to this item.
                val item = (items as List<*>)[index] as SelfAssignedListItem
                composerImpl.V(612017790)
                val label = K5.a_2.M(item, state as String, composerImpl)
                bb.s_2.y0(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.p(
                            androidx.compose.foundation.layout.a_2.r(modifier, 4f),
                            D0_2.m(2131165939, composerImpl)
                        ),
                        D0_2.m(2131165405, composerImpl)
                    ),
                    label,
                    M0_2(callback as Function1<*, *>, item, 2),
                    false,
                    false,
                    d0.d_2.c(-1086523054, pc.j_2(19, item), composerImpl),
                    composerImpl,
                    196608,
                    24
                )
                composerImpl.r(false)
            }
        }
    }
}
