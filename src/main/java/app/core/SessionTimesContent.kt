/*
 * Composes a box of two images next to a title and a time text, each placed by a reference taken
 * from scope. invoke delegates to renderSessionTimes, which takes one of two branches by variant.
 * The branches differ only in composer group keys, in the ConstraintSetBuilder instances used for
 * the box and time, and in the variant given to SectionConstraints for the title. Each branch
 * emits the box node step by step, then draws both texts, taking the title's constraints from a
 * value cached in the composer.
 */
package app.core

import A.t_2
import F0.k_2
import N0.J_2
import S.X2_2
import V.m_2
import V.n_2
import V.r_2
import com.zalnerix.common.entities.api.TimeZoneData
import e1.p_2
import app.ui.DateUtils
import app.ui.ScreenComposables
import app.home.sections.SectionConstraints

class SessionTimesContent(
    val scope: p_2,
    callback: () -> Any?,
    val compact: Boolean,
    val changedText: String,
    val changed: Int,
    val dateString: String,
    val data: TimeZoneData,
    val dateValue: Long,
    val variant: Int
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, flags: Int) {
        renderSessionTimes(composer, flags)
    }

    /**
     * Draws a box holding two images, the title and the time parsed from [dateString]
     * in the time zone of [data], placed inside the constraint layout [scope].
     */
    fun renderSessionTimes(composer: n_2, flags: Int) {
        // Passed as the first argument to DateUtils.parseDate in both branches.
        val dateUtils = DateUtils.INSTANCE

        // Compared by identity with the value K() returns, to decide whether the title constraints
        // must be built anew.
        val emptyValue = m_2.z

        val contentAlignment = h0.b_2.z

        val date = dateString

        // Holds dateValue; its only use is as the second argument of r8.d_2.x, applied to the
        // second image.
        val tintColor = dateValue

        val modifierCompanion = h0.p_2.b

        val layoutVariant = variant

        val timeZone = data

        val changedFlags = changed

        val isCompact = compact

        val layoutScope = scope

        // Variant 0 takes the first branch and any other value the second; the second repeats
        // every step of the first, so an edit to one is not seen by the other.
        when (layoutVariant) {
            0 -> {
                // (flags and 0xb) xor 2 is zero only when the masked bits equal 2. Flags 2 or 6
                // reach A(), while flags 3 draws without asking. When A() returns true, P() runs
                // and nothing is drawn.
                if (flags and 0xb xor 2 == 0) {
                    val skipComposer = composer as r_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }

                // d() is called on scope before c() hands out the references.
                layoutScope.d()
                val composerImpl = composer as r_2
                composerImpl.V(579746525)

                // The three references come from one c() call in the order z, A, B and are used
                // for the box, title and time.
                val refs = layoutScope.c()

                val boxRef = refs.z()

                val titleRef = refs.A()

                val timeRef = refs.B()

                // INSTANCE_START runs variant 0 of ConstraintSetBuilder: 14f on its two P calls
                // and 8f on its Q call.
                val boxModifier = p_2.a(modifierCompanion, boxRef, ConstraintSetBuilder.INSTANCE_START)

                // Compact sizing passes 22f to d_2.p and 27f to d_2.d; otherwise both receive 0f.
                val width: Float
                if (isCompact) width = 22f
                else width = 0f

                val sizedModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.p(boxModifier, width),
                    if (isCompact) 27f
                    else 0f
                )

                val measurePolicy = t_2.e(contentAlignment, false)

                // Read before the node is emitted so it can be compared with K() below.
                val keyHash = composerImpl.P

                val localMap = composerImpl.n()

                val materializedModifier = h0.a_2.d(composerImpl, sizedModifier)

                val nodeFactory = k_2.b

                // If the composer's a is not a V.f_2, d_2.U() runs and a NullPointerException is
                // thrown, so no node is emitted.
                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }

                composerImpl.Z()

                // When O is true the node is created with m(nodeFactory); otherwise i0() is
                // called.
                if (composerImpl.O) composerImpl.m(nodeFactory)
                else composerImpl.i0()

                // The measure policy, the local map and, after the key check, the materialized
                // modifier are written with k0 and the setters from k_2, in that order.
                com.bumptech.glide.d_2.k0(composerImpl, measurePolicy, k_2.f)
                com.bumptech.glide.d_2.k0(composerImpl, localMap, k_2.e)

                val setKeyHash = k_2.i

                // i1.a_2.r runs when O is true or when K() returns something other than keyHash.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    i1.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                }

                com.bumptech.glide.d_2.k0(composerImpl, materializedModifier, k_2.c)

                // The first image passes null for every optional argument; the second differs only
                // in receiving r8.d_2.x(5, tintColor) and a different last flag value.
                androidx.compose.foundation.a_2.c(
                    Ah.G_2.r(2131231072, composerImpl, 0),
                    null,
                    null,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    124
                )

                val painter = Ah.G_2.r(2131231073, composerImpl, 0)

                val defaultMode = o0.n_2.d

                androidx.compose.foundation.a_2.c(
                    painter,
                    null,
                    null,
                    null,
                    null,
                    0f,
                    r8.d_2.x(5, tintColor),
                    composerImpl,
                    56,
                    60
                )

                // r(true) pairs with Z() around the box and its images. V(1404202776) pairs with
                // the r(false) after the cast, and V(579746525) pairs with the final r(false).
                composerImpl.r(true)
                composerImpl.V(1404202776)

                // A Boolean or does not short-circuit, so g runs for both boxRef and timeRef every
                // time.
                val refsChanged = composerImpl.g(boxRef) or composerImpl.g(timeRef)

                var constraints: Any? = composerImpl.K()

                // A new SectionConstraints with variant 1 is built and stored with f0 when either
                // g call returned true or K() gave back emptyValue; otherwise the object K()
                // returned is reused.
                if (refsChanged || constraints === emptyValue) {

                    constraints = SectionConstraints(boxRef, timeRef, 1)

                    composerImpl.f0(constraints)
                }

                @Suppress("UNCHECKED_CAST")
                val titleConstraints = constraints as (e1.g_2) -> Unit
                composerImpl.r(false)
                val titleModifier = p_2.a(modifierCompanion, titleRef, titleConstraints)

                val titleBaseStyle = ScreenComposables.primaryTextStyle(composerImpl)

                // Each style comes from J_2.a over a base text style and a k_2.j value; title and
                // time differ only in base style and resource id.
                val titleStyle = J_2.a(
                    0,
                    16777214,
                    kotlin.jvm.internal.k_2.j(2131099825, composerImpl),
                    0L,
                    0L,
                    0L,
                    null,
                    titleBaseStyle,
                    null,
                    null,
                    null
                )

                // The flag argument is (changedFlags shr 6) and 0xe: a changed of 448 gives 7
                // after the shift and 6 after the mask.
                X2_2.b(
                    changedText,
                    titleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composerImpl,
                    changedFlags shr 6 and 0xe,
                    0,
                    65532
                )

                // INSTANCE_END runs variant 1: 8f on one Q call and one P call.
                val timeModifier = p_2.a(modifierCompanion, timeRef, ConstraintSetBuilder.INSTANCE_END)

                // dateString is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and reformatted
                // as HH:mm in the zone from getTimeZoneByIana(), so only hour and minute appear.
                val time = DateUtils.formatDate(
                    DateUtils.parseDate(dateUtils, date, "yyyy-MM-dd'T'HH:mm:ss'Z'", 2),
                    "HH:mm",
                    timeZone.getTimeZoneByIana()
                )

                val timeBaseStyle = ScreenComposables.secondaryTextStyle(composerImpl)

                val timeStyle = J_2.a(
                    0,
                    16777214,
                    kotlin.jvm.internal.k_2.j(2131099823, composerImpl),
                    0L,
                    0L,
                    0L,
                    null,
                    timeBaseStyle,
                    null,
                    null,
                    null
                )

                // Only the time text gets a text alignment; the title passes null in that
                // position.
                val textAlign = Y0.i_2(6)

                X2_2.b(
                    time,
                    timeModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    timeStyle,
                    composerImpl,
                    0,
                    0,
                    65020
                )

                composerImpl.r(false)
                return
            }

            else -> {
                // Same skip check as the first branch.
                if (flags and 0xb xor 2 == 0) {
                    val skipComposer = composer as r_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }

                layoutScope.d()
                val composerImpl = composer as r_2
                // From here the steps match the first branch except for the group keys 1753663513
                // and -636136345, the box and time constraints, and the SectionConstraints
                // variant.
                composerImpl.V(1753663513)

                val refs = layoutScope.c()

                val boxRef = refs.z()

                val titleRef = refs.A()

                val timeRef = refs.B()

                // INSTANCE_TOP runs the same calls as INSTANCE_START, so the box is placed as in
                // the first branch.
                val boxModifier = p_2.a(modifierCompanion, boxRef, ConstraintSetBuilder.INSTANCE_TOP)

                val width: Float
                if (isCompact) width = 22f
                else width = 0f

                val sizedModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.p(boxModifier, width),
                    if (isCompact) 27f
                    else 0f
                )

                val measurePolicy = t_2.e(contentAlignment, false)

                val keyHash = composerImpl.P

                val localMap = composerImpl.n()

                val materializedModifier = h0.a_2.d(composerImpl, sizedModifier)

                val nodeFactory = k_2.b

                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }

                composerImpl.Z()

                if (composerImpl.O) composerImpl.m(nodeFactory)
                else composerImpl.i0()

                com.bumptech.glide.d_2.k0(composerImpl, measurePolicy, k_2.f)
                com.bumptech.glide.d_2.k0(composerImpl, localMap, k_2.e)

                val setKeyHash = k_2.i

                if (composerImpl.O || composerImpl.K() != keyHash) {
                    i1.a_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                }

                com.bumptech.glide.d_2.k0(composerImpl, materializedModifier, k_2.c)

                androidx.compose.foundation.a_2.c(
                    Ah.G_2.r(2131231072, composerImpl, 0),
                    null,
                    null,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    56,
                    124
                )

                val painter = Ah.G_2.r(2131231073, composerImpl, 0)

                val defaultMode = o0.n_2.d

                androidx.compose.foundation.a_2.c(
                    painter,
                    null,
                    null,
                    null,
                    null,
                    0f,
                    r8.d_2.x(5, tintColor),
                    composerImpl,
                    56,
                    60
                )

                composerImpl.r(true)
                composerImpl.V(-636136345)

                val refsChanged = composerImpl.g(boxRef) or composerImpl.g(timeRef)

                var constraints: Any? = composerImpl.K()

                if (refsChanged || constraints === emptyValue) {

                    // Variant 2 here, against 1 in the first branch, is the only difference in how
                    // the title is placed.
                    constraints = SectionConstraints(boxRef, timeRef, 2)

                    composerImpl.f0(constraints)
                }

                @Suppress("UNCHECKED_CAST")
                val titleConstraints = constraints as (e1.g_2) -> Unit
                composerImpl.r(false)
                val titleModifier = p_2.a(modifierCompanion, titleRef, titleConstraints)

                val titleBaseStyle = ScreenComposables.primaryTextStyle(composerImpl)

                val titleStyle = J_2.a(
                    0,
                    16777214,
                    kotlin.jvm.internal.k_2.j(2131099825, composerImpl),
                    0L,
                    0L,
                    0L,
                    null,
                    titleBaseStyle,
                    null,
                    null,
                    null
                )

                X2_2.b(
                    changedText,
                    titleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composerImpl,
                    changedFlags shr 6 and 0xe,
                    0,
                    65532
                )

                // INSTANCE_BOTTOM runs the same calls as INSTANCE_END.
                val timeModifier = p_2.a(modifierCompanion, timeRef, ConstraintSetBuilder.INSTANCE_BOTTOM)

                val time = DateUtils.formatDate(
                    DateUtils.parseDate(dateUtils, date, "yyyy-MM-dd'T'HH:mm:ss'Z'", 2),
                    "HH:mm",
                    timeZone.getTimeZoneByIana()
                )

                val timeBaseStyle = ScreenComposables.secondaryTextStyle(composerImpl)

                val timeStyle = J_2.a(
                    0,
                    16777214,
                    kotlin.jvm.internal.k_2.j(2131099823, composerImpl),
                    0L,
                    0L,
                    0L,
                    null,
                    timeBaseStyle,
                    null,
                    null,
                    null
                )

                val textAlign = Y0.i_2(6)

                X2_2.b(
                    time,
                    timeModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    timeStyle,
                    composerImpl,
                    0,
                    0,
                    65020
                )

                composerImpl.r(false)
                return
            }

        }

    }

}
