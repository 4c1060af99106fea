/*
 * Serves as one callback whose behavior is chosen by kind: kind 0 and any kind above 3 handle a
 * picked date, while kinds 1 to 3 render one item by index. invoke is the single entry point. It
 * unpacks its four untyped arguments and routes them to onDateSet or content, which then cast
 * first and second to the objects that kind expects. A kind that does not match the captured
 * values fails with a ClassCastException at the first cast. Every call returns Unit.
 */
package ui.screens

import cards.CategoryCards
import app.chat.ChatBaseViewModel
import chatlist.ProfessionalSelectLambda
import colors.ColorParser
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import app.media.BindingAdapters
import androidx.compose.ui.Alignment
import composeui.ModifierCompanion
import composeui.ModifierMaterializer
import composeutil.NodeHelpers
import login2.UserInvitedViewModel
import app.workout.detail.ExerciseData
import invitations.InvitedUserRows
import layouts.Arrangements
import layouts.ColumnMeasure
import app.dispatch.ComposeNodeCompanion
import runtime.ComposeApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.diary.ui.CategoryClickAction
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * first and second hold captured values whose types depend on kind. Kind 1 holds a chat list and a
 * ChatBaseViewModel, kind 2 a list of category groups and a two-argument click callback, and kind
 * 3 an invitation list and a UserInvitedViewModel. Kind 0 holds a date callback and a Boolean
 * state, and any other kind holds a Boolean state and an exercise state.
 */
class CompositeLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : kotlin.jvm.internal.l_2<Any>(4),
    (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Kind 4 falls through to the else branches of invoke and onDateSet, so dialogState goes into
     * first and exerciseState into second, the order in which onDateSet reads them.
     */
    constructor(exerciseState: MutableState<*>, dialogState: MutableState<*>) : this(dialogState, 4, exerciseState)

    /**
     * Draws the item at index for kinds 1, 2 and 3, with kind 3 handled by the final else branch.
     * Each branch starts with the same changed-flag check so that an item whose inputs are
     * unchanged can be skipped.
     */
    fun content(
        rowScope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val mod = ModifierCompanion.instance

        when (kind) {
            1 -> {
                var r = changed

                // Bits under mask 6 describe rowScope. When the caller left them clear, the
                // composer compares rowScope and records 4 for changed or 2 for unchanged. Mask
                // 0x30 does the same for index, recording 32 or 16.
                if ((changed and 6) == 0) {
                    r =
                        r or if ((composer as ComposerImpl).changed(rowScope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    r =
                        r or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
                }
                // Skipping needs bits 0x2, 0x10 and 0x80 set with bit 0x1 clear. For example,
                // changed = 0x80 with both inputs unchanged gives r = 0x80 or 2 or 16 = 146, so
                // the body is skipped. With changed = 0, r is 18 and the item always recomposes.
                if ((r and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }

                val chats = first as List<ProfessionalForNewChat>
                // index must lie inside chats; an out-of-range index throws instead of drawing
                // nothing.
                val professionalSelected = chats[index]
                val composerImpl = composer as ComposerImpl

                // Each branch opens its own group key so the runtime keeps one kind's content
                // apart from another's. The matching endGroup must run on every path past this
                // point.
                composerImpl.startReplaceGroup(620169001)

                val mediumIconSize = 16f

                BindingAdapters.professionalRow(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.a_2.t(mod, mediumIconSize, 0f, 2),
                        0f, mediumIconSize, 0f, 0f, 13
                    ),
                    professionalSelected.urlPhoto,
                    professionalSelected.name,
                    ProfessionalSelectLambda(
                        second as ChatBaseViewModel,
                        11,
                        professionalSelected
                    ),
                    composerImpl,
                    6,
                    0
                )

                composerImpl.endGroup(false)
            }

            2 -> {
                var r = changed

                if ((changed and 6) == 0) {
                    r =
                        r or if ((composer as ComposerImpl).changed(rowScope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    r =
                        r or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
                }
                // Same skip rule as kind 1.
                if ((r and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }

                // Each element of first is one row of categories; an empty inner list fails at
                // categories[0] below.
                val categories = (first as List<List<CategoryServiceDto>>)[index]
                val columnData = composer as ComposerImpl

                columnData.startReplaceGroup(1312546788)

                val percentage = 0f
                val hourPerDayHeight = 1f

                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(mod, hourPerDayHeight),
                    percentage, 8f, 1
                )

                val columnArrangement =
                    Arrangements.vertical
                val horizontalAlignment =
                    Alignment.start

                val iconPadding = 6

                val rowBoxMeasurePolicy =
                    ColumnMeasure.measurePolicy(
                        columnArrangement,
                        horizontalAlignment,
                        columnData,
                        iconPadding
                    )

                // The compound key hash and local map are read before the node is started and are
                // written into it below.
                val keyHash = columnData.compoundKeyHash
                val compositeLocalMap =
                    columnData.currentLocalMap()

                val rowModifier =
                    ModifierMaterializer.materialize(
                        columnData,
                        columnModifier
                    )

                val applyConectLambda =
                    ComposeNodeCompanion.nodeFactory

                // Any applier other than ComposeApplier ends in a thrown NullPointerException, so
                // this branch composes only under that applier.
                if (columnData.applier !is ComposeApplier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }

                // On insertion the node is created with the factory, and on recomposition the
                // existing node is reused. The setters below then push the measure policy, local
                // map and modifier onto it.
                columnData.startReusableNode()
                if (columnData.inserting) {
                    columnData.createNode(applyConectLambda)
                } else {
                    columnData.useNode()
                }
                com.bumptech.glide.d_2.k0(
                    columnData,
                    rowBoxMeasurePolicy,
                    ComposeNodeCompanion.setMeasurePolicy
                )
                com.bumptech.glide.d_2.k0(
                    columnData,
                    compositeLocalMap,
                    ComposeNodeCompanion.setLocalMap
                )
                val layoutPropertyLambda =
                    ComposeNodeCompanion.setKeyHash

                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so an unchanged position needs no update.
                if (columnData.inserting ||
                    columnData.rememberedValue() != keyHash
                ) {
                    NodeHelpers.updateKeyHash(
                        keyHash,
                        columnData,
                        keyHash,
                        layoutPropertyLambda
                    )
                }
                com.bumptech.glide.d_2.k0(
                    columnData,
                    rowModifier,
                    ComposeNodeCompanion.setModifier
                )

                // The first card always renders, and a null urlImage falls back to a fixed
                // placeholder image URL. Its click action carries index 0, the whole group and the
                // callback from second.
                CategoryCards.categoryCard(
                    null,
                    categories[0].name,
                    categories[0].urlImage ?: "https://media.example/tasks/no-photo.jpg",
                    androidx.compose.ui.graphics.a_2.c(
                        ColorParser.parseColor(
                            categories[0].color
                        )
                    ),
                    CategoryClickAction(
                        0,
                        categories,
                        second as Function2<*, *, *>
                    ),
                    columnData,
                    0,
                    1
                )

                // Exactly two entries add a second card with index 1. Any other size, such as 1 or
                // 3, takes the else branch, so a third category is never drawn.
                if (categories.size == 2) {
                    columnData.startReplaceGroup(40353790)

                    CategoryCards.categoryCard(
                        null,
                        categories[1].name,
                        categories[1].urlImage ?: "https://media.example/tasks/no-photo.jpg",
                        androidx.compose.ui.graphics.a_2.c(
                            ColorParser.parseColor(
                                categories[1].color
                            )
                        ),
                        CategoryClickAction(
                            1,
                            categories,
                            second as Function2<*, *, *>
                        ),
                        columnData,
                        0,
                        1
                    )

                    columnData.endGroup(false)
                } else {
                    // Emits a call with fixed sizes 164f and 192f in place of the second card,
                    // under a group key that differs from the card branch.
                    columnData.startReplaceGroup(40828927)

                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.p(mod, 164f),
                            192f
                        ),
                        columnData
                    )

                    columnData.endGroup(false)
                }

                // endGroup(true) closes the node opened by startReusableNode, then endGroup(false)
                // closes replace group 1312546788. This order keeps the composer's groups
                // balanced.
                columnData.endGroup(true)
                columnData.endGroup(false)
            }

            else -> {
                var r = changed

                if ((changed and 6) == 0) {
                    r =
                        r or if ((composer as ComposerImpl).changed(rowScope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    r =
                        r or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
                }
                // Same skip rule as kind 1.
                if ((r and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }

                val invitations = first as List<UserInvitedCorporateData>
                val invitation = invitations[index]
                val composerImpl = composer as ComposerImpl

                composerImpl.startReplaceGroup(-1894071092)

                val paddingStep = 16f
                val invitationModifier =
                    androidx.compose.foundation.layout.a_2.t(mod, paddingStep, 0f, 2)
                val invitationName = invitation.name
                val invitationLastName = invitation.lastName
                val fullName =
                    invitationName + " " + invitationLastName
                val userInvitedViewModel = second as UserInvitedViewModel
                // date and timeZone are read from the view model's repository on every composition
                // of the row, not captured once.
                val date =
                    userInvitedViewModel.repository.currentSelection().date
                val timeZone =
                    userInvitedViewModel.repository.timeZone()

                val userInvitedPhotoUrl = invitation.photoUrl
                val userInvitedCreationDate = invitation.creationDate

                InvitedUserRows.invitedUserRow(
                    invitationModifier,
                    fullName,
                    userInvitedCreationDate,
                    userInvitedPhotoUrl,
                    date,
                    timeZone,
                    composerImpl,
                    TimeZoneData.`$stable` shl 15 or 6,
                    0
                )

                composerImpl.endGroup(false)
            }
        }
    }

    /**
     * Kind 0 forwards the picked date to the callback in first, then sets the Boolean state in
     * second to false. Every other kind writes the date into second's exercise state and sets
     * first to false.
     */
    fun onDateSet(year: Int, month: Int, day: Int) {
        when (kind) {
            0 -> {
                (first as (Int, Int, Int) -> Any?).invoke(
                    year,
                    month,
                    day
                )

                (second as MutableState<Boolean>).value = false
            }

            else -> {
                val state = second as MutableState<ExerciseData>
                // The calendar inside state.value is changed in place. month goes into
                // Calendar.MONTH as given, which counts from 0, while the MM pattern below prints
                // it counting from 1, so month 0 is shown as 01.
                with(state.value.calendar) {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, day)
                }

                // SimpleDateFormat uses the default locale and time zone. dateText is set before
                // the Boolean state in first is cleared.
                val formattedDate = SimpleDateFormat("dd/MM/yyyy")
                    .format(state.value.calendar.time)

                state.value.dateText = formattedDate
                (first as MutableState<Boolean>).value = false
            }
        }
    }

    /**
     * p1 is not read for the date kinds, and p2 to p4 must be Numbers or the casts throw. Kind 3
     * reaches content's else branch, while kinds above 3 reach onDateSet's else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> onDateSet(
                (p2 as Number).toInt(),
                (p3 as Number).toInt(),
                (p4 as Number).toInt()
            )

            1, 2, 3 -> content(
                p1 as androidx.compose.foundation.lazy.a_2,
                (p2 as Number).toInt(),
                p3 as Composer,
                (p4 as Number).toInt()
            )

            else -> onDateSet(
                (p2 as Number).toInt(),
                (p3 as Number).toInt(),
                (p4 as Number).toInt()
            )
        }
        return Unit
    }
}
