/*
 * Builds one of six exercise-detail sections from a single WorkoutExerciseItem, chosen by the
 * index fixed at construction. Index 0 shows a sectionTitle-styled heading over observationStaff
 * text, and 1 shows a heading over the muscle group icon. Index 2 shows a MuscleGroupSetRow, 3 the
 * item's image and embedded video, 4 the title, and every other index, negative ones included, a
 * heading over the description. Sections 0, 1 and the default wrap their content in a column node
 * built by the same composer sequence and end with r(true). Sections 2 to 4 make a single call
 * without it.
 */
package app.settings

import M.v4_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import common.AppTextStyles
import common.MuscleGroup
import components.CommonComponents
import ui.ExerciseMedia
import ui.ImageMedia
import ui.VideoMedia
import images.ImageComponents

class ExerciseItemSections(private val index: Int, private val item: WorkoutExerciseItem) :
    Function3<androidx.compose.foundation.lazy.a_2, V.n_2, Int, Unit> {

    override fun invoke(p1: androidx.compose.foundation.lazy.a_2, p2: V.n_2, p3: Int) {
        renderItem(p1, p2, p3)
    }

    /**
     * Every branch repeats the same guard. If p3 & 81 is 16 (p3 = 20 gives 16) and A() is true,
     * only P() runs and the section's content is not built.
     */
    fun renderItem(p1: androidx.compose.foundation.lazy.a_2, p2: V.n_2, p3: Int) {
        val alignStart = h0.b_2.L
        val baseModifier = h0.p_2.b
        // Because index never changes, one instance always yields the same section. Values 5 and
        // up, and any negative value, reach the else branch.
        when (index) {
            0 -> {
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    val padding = 16f
                    // Here 16f goes to the first and third numeric arguments, 24f to the second
                    // and 0f to the fourth. Section 1 reuses these values on a full-width base.
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.v(baseModifier, padding, 24f, padding, 0f, 8)
                    // Column node: measure policy, composition locals and modifier
                    val measurePolicy = A.A_2.a(A.o_2.c, alignStart, p2, 0)
                    val composer = p2 as V.r_2
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = h0.a_2.d(p2, paddedModifier)
                    val factory = F0.k_2.b
                    if (composer.a !is V.f_2) {
                        com.bumptech.glide.d_2.U()
                    }
                    composer.Z()
                    // This node setup is copied verbatim in section 1 and the default branch, so
                    // editing one copy leaves the other two unchanged.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    com.bumptech.glide.d_2.k0(p2, measurePolicy, F0.k_2.f)
                    com.bumptech.glide.d_2.k0(p2, localMap, F0.k_2.e)
                    val setKeyHash = F0.k_2.i
                    // The key hash is written only on the O path or when K() no longer returns
                    // keyHash.
                    if (composer.O || composer.K() != keyHash) {
                        i1.a_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(p2, materializedModifier, F0.k_2.c)
                    // Every text call in this file follows one pattern: calls with a null modifier
                    // pass 0 and 65534, and calls with a modifier pass 48 and 65532.
                    v4_2
                        .b(
                            com.bumptech.glide.d_2.o0(2131953645, p2), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.sectionTitle(p2), p2, 0, 0, 65534
                        )
                    val textModifier =
                        androidx.compose.foundation.layout.a_2.v(baseModifier, 0f, padding, 0f, 0f, 13)
                    // observationStaff must be non-null for index 0, or the !! throws
                    // NullPointerException before the body text is built.
                    val observationStaff = item.observationStaff!!
                    v4_2
                        .b(
                            observationStaff, textModifier, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.body(p2), p2, 48, 0, 65532
                        )
                    // r(true) comes after all of the column's children and is reached only on the
                    // non-guarded path, so it never runs when P() did.
                    composer.r(true)
                }
            }
            1 -> {
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    // Unlike section 0, this column starts from d_2.c(baseModifier, 1f) before the
                    // 16f/24f/16f/0f arguments are applied.
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1f)
                    val padding = 16f
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.v(fullWidth, padding, 24f, padding, 0f, 8)
                    // Column node: measure policy, composition locals and modifier
                    val measurePolicy = A.A_2.a(A.o_2.c, alignStart, p2, 0)
                    val composer = p2 as V.r_2
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = h0.a_2.d(p2, paddedModifier)
                    val factory = F0.k_2.b
                    if (composer.a !is V.f_2) {
                        com.bumptech.glide.d_2.U()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    com.bumptech.glide.d_2.k0(p2, measurePolicy, F0.k_2.f)
                    com.bumptech.glide.d_2.k0(p2, localMap, F0.k_2.e)
                    val setKeyHash = F0.k_2.i
                    if (composer.O || composer.K() != keyHash) {
                        i1.a_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(p2, materializedModifier, F0.k_2.c)
                    v4_2
                        .b(
                            com.bumptech.glide.d_2.o0(2131953113, p2), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.sectionTitle(p2), p2, 0, 0, 65534
                        )
                    // a_2.f gets baseModifier with only the fourth argument set to 16f, between
                    // the heading and the image.
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.a_2
                            .v(baseModifier, 0f, 0f, 0f, padding, 7), p2
                    )
                    val imageWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1f)
                    val alignCenter = h0.b_2.M
                    // The image builds its own d_2.c(baseModifier, 1f) and adds a
                    // HorizontalAlignElement from h0.b_2.M, while the enclosing column was set up
                    // with h0.b_2.L.
                    val imageModifier = imageWidth.j(HorizontalAlignElement(alignCenter))
                    // MuscleGroup.fromId turns item.idMuscleGroup into a MuscleGroup whose icon is
                    // drawn. What happens for an id it does not know is decided inside fromId.
                    ImageComponents.MuscleGroupImage(
                        MuscleGroup.fromId(item.idMuscleGroup).icon,
                        0,
                        0,
                        p2,
                        imageModifier
                    )
                    composer.r(true)
                }
            }
            2 -> {
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.r(baseModifier, 16f)
                    // Both muscleGroupSet and muscleGroup must be non-null, or a !! throws before
                    // the row is built.
                    val muscleGroupSet = item.muscleGroupSet!!
                    val muscleGroup = item.muscleGroup!!
                    CommonComponents
                        .MuscleGroupSetRow(
                            paddedModifier,
                            muscleGroupSet,
                            muscleGroup,
                            p2,
                            6,
                            0
                        )
                }
            }
            3 -> {
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    // image and videoEmbedded are passed through as they are, each paired with
                    // null, and combined into a single ExerciseMedia for c_2.j0.
                    val imageMedia = ImageMedia(item.image, null)
                    val videoMedia = VideoMedia(item.videoEmbedded, null)
                    com.bumptech.glide.c_2.j0(
                        ExerciseMedia(imageMedia, videoMedia), p2, 0
                    )
                }
            }
            4 -> {
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.r(baseModifier, 16f)
                    val title = item.title
                    // A null title becomes an empty string, so this section does not throw at this
                    // point, unlike the sections that use !!.
                    v4_2
                        .b(
                            title ?: "", paddedModifier, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.title(p2), p2, 48, 0, 65532
                        )
                }
            }
            else -> {
                if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
                    p2.P()
                } else {
                    val padding = 16f
                    // The default section uses 16f for the first and third arguments and 0f for
                    // the others, where sections 0 and 1 put 24f in the second.
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.v(baseModifier, padding, 0f, padding, 0f, 10)
                    // Column node: measure policy, composition locals and modifier
                    val measurePolicy = A.A_2.a(A.o_2.c, alignStart, p2, 0)
                    val composer = p2 as V.r_2
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = h0.a_2.d(p2, paddedModifier)
                    val factory = F0.k_2.b
                    if (composer.a !is V.f_2) {
                        com.bumptech.glide.d_2.U()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    com.bumptech.glide.d_2.k0(p2, measurePolicy, F0.k_2.f)
                    com.bumptech.glide.d_2.k0(p2, localMap, F0.k_2.e)
                    val setKeyHash = F0.k_2.i
                    if (composer.O || composer.K() != keyHash) {
                        i1.a_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(p2, materializedModifier, F0.k_2.c)
                    v4_2
                        .b(
                            com.bumptech.glide.d_2.o0(2131952802, p2), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.sectionTitle(p2), p2, 0, 0, 65534
                        )
                    val textModifier =
                        androidx.compose.foundation.layout.a_2.v(baseModifier, 0f, padding, 0f, 0f, 13)
                    // description must be non-null for any index outside 0 to 4, or the !! throws
                    // NullPointerException.
                    val description = item.description!!
                    v4_2
                        .b(
                            description, textModifier, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.body(p2), p2, 48, 0, 65532
                        )
                    // A trailing a_2.f gets 8f in its fourth argument, half the 16f that section 1
                    // uses before its image.
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.a_2
                            .v(baseModifier, 0f, 0f, 0f, 8f, 7), p2
                    )
                    composer.r(true)
                }
            }
        }
    }
}
