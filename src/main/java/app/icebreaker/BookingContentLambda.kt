/*
 * Builds the booking detail body for a content slot that receives PaddingValues. It lays out a
 * column with the toolbar, a header image with a row of badges drawn over it, the schedule info
 * line, and then one booking section picked by loading and state. Every layout node is emitted by
 * hand in the same order: capture the key hash, locals and materialized modifier, create or reuse
 * a node, set its measure policy, locals, key hash and modifier, and later call endNode.
 * Conditional content sits in replaceable groups with fixed keys. Member click handlers are cached
 * in the composer's remembered slots.
 */
package app.icebreaker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.media.BookingComponents
import app.booking.BookingDetailLambda
import app.icebreaker.ui.BookingPlaceMapView
import app.compose.ComposableLambdaFactory
import app.dispatch.CalendarNodeReconciler
import app.image.AspectRatio
import app.resources.PainterResources
import app.schedule.ScheduleComposables
import app.ui.ComposeUtils
import app.ui.ScreenComposables
import app.ui.TextComponents
import app.flow.ContentScaleCompanion
import com.zalnerix.common.entities.api.booking.Staff
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlin.jvm.internal.Lambda
import ui.ToolbarConfig

/**
 * Every input the body needs is a constructor value, so invoke reads these instead of taking
 * arguments. Only the padding, the composer and the changed flags arrive per call, which is why
 * the arity is three.
 */
class BookingContentLambda(
	val schedule: Schedule,
	val onNavigateBack: () -> Unit,
	val isLoading: Boolean,
	val placeMap: BookingPlaceMap?,
	val startMillis: Long,
	val endMillis: Long,
	val onPlaceClick: (Any?) -> Unit,
	val isSelectable: Boolean,
	val onReserve: () -> Unit,
	val onSeatSelect: (Any?) -> Unit,
	val numberedPlaceMap: BookingPlaceNumberedMap,
	val onNumberedSeatSelect: (Any?) -> Unit,
	val showStatusIcons: Boolean,
	val members: List<MemberPublicProfile>,
	val onMoreClick: () -> Unit,
	val onInfoClick: () -> Unit,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
	override fun invoke(
		p1: PaddingValues,
		composer: Composer,
		p3: Int,
	) {
		// The cast is unconditional, so a Composer that is not a ComposerImpl throws
		// ClassCastException here.
		val composer2 = composer as ComposerImpl
		// The bits in 14 describe p1. When they are zero, the composer is asked whether p1
		// changed, and 4 (changed) or 2 (same) is merged in. For example, p3 = 0 with an unchanged
		// p1 gives i2 = 2.
		val i2 =
			if (p3 and 14 == 0) {
				p3 or if (composer2.changed(p1)) 4 else 2
			} else {
				p3
			}
		// The body is skipped only when the masked flags equal 18 and the composer is skipping.
		// For example, i2 = 18 on a skipping composer goes to skipToGroupEnd, while i2 = 6 gives 6
		// and 91 = 2, so the body composes.
		if (i2 and 91 != 18 || !composer2.skipping) {
			val modifier = Modifier
			// The padding from p1 is applied before anything else, so all content sits inside the
			// slot's insets. The same color resource id is read again further down for the
			// toolbar.
			val fillMaxSize =
				androidx.compose.foundation.a_2.s(
					androidx.compose.foundation.a_2.f(
						androidx.compose.foundation.layout.a_2.q(modifier, p1).then(androidx.compose.foundation.layout.d_2.c),
						kotlin.jvm.internal.k_2.j(
							2131100388,
							composer,
						),
						RectangleShape,
					),
					androidx.compose.foundation.a_2.p(composer),
				)
			// Outer column: toolbar, header image, schedule info and the booking section
			val columnPolicy = columnMeasurePolicy(
				Arrangement.Top,
				Alignment.Start,
				composer,
				0,
			)
			// The hash, locals and modifier are captured before startReusableNode because the
			// setters below write them onto the node that is started or reused next.
			val hash = composer2.compoundKeyHash
			val currentCompositionLocalMap = composer2.currentCompositionLocalMap
			val materializedModifier = composer.materializeModifier(fillMaxSize)
			val nodeFactory = ComposeUiNode.Constructor
			// Computed once and reused for each of the four nodes opened below.
			val hasApplier = composer2.applier is Applier<*>
			if (!hasApplier) {
				com.bumptech.glide.d_2.U()
			}
			// On first composition, or when this position holds no node yet, inserting is true and
			// a node is created. Otherwise the existing node is reused and the setters only update
			// it.
			composer2.startReusableNode()
			if (composer2.inserting) {
				composer2.createNode(nodeFactory)
			} else {
				composer2.useNode()
			}
			val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
			com.bumptech.glide.d_2.k0(
				composer,
				columnPolicy,
				setMeasurePolicy,
			)
			val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
			com.bumptech.glide.d_2.k0(
				composer,
				currentCompositionLocalMap,
				setCompositionLocals,
			)
			val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
			// The key hash is written only for a new node or when the stored value differs. This
			// avoids a redundant write on stable recompositions.
			if (composer2.inserting || composer2.rememberedValue() != hash) {
				CalendarNodeReconciler.updateCompositeKeyHash(
					hash,
					composer2,
					hash,
					setCompositeKeyHash,
				)
			}
			val setModifier = ComposeUiNode.SetModifier
			com.bumptech.glide.d_2.k0(
				composer,
				materializedModifier,
				setModifier,
			)
			// size and schedule refer to the same object, so size.state and schedule.state below
			// read the same value.
			val size = schedule
			val valueOf = size.name
			val value = kotlin.jvm.internal.k_2.j(
				2131100388,
				composer,
			)
			// The lambda passed as the last ToolbarConfig argument is wrapped under a fixed key,
			// which keeps its group identity across recompositions. It captures onInfoClick, the
			// schedule and startMillis.
			val lambda =
				ComposableLambdaFactory.create(
					-1718242445,
					BookingDetailLambda(
						onInfoClick,
						size,
						startMillis,
						3,
					),
					composer,
				)
			val onBack = onNavigateBack
			// ToolbarConfig receives the schedule name, onNavigateBack and the color resolved just
			// above.
			ScreenComposables.ConfigBox(
				ToolbarConfig(
					valueOf,
					true,
					onBack,
					false,
					null,
					value,
					null,
					lambda,
					88,
				),
				0.0f,
				null,
				composer,
				8,
				6,
			)
			// Header box holding the image and the badge row
			val topStart = Alignment.TopStart
			// topStart is kept and reused for the loading box further down.
			val boxPolicy = maybeCachedBoxMeasurePolicy(
				topStart,
				false,
			)
			val hash_ = composer2.compoundKeyHash
			val currentCompositionLocalMap_ = composer2.currentCompositionLocalMap
			val materializedModifier_ = composer.materializeModifier(modifier)
			if (!hasApplier) {
				com.bumptech.glide.d_2.U()
			}
			composer2.startReusableNode()
			if (composer2.inserting) {
				composer2.createNode(nodeFactory)
			} else {
				composer2.useNode()
			}
			com.bumptech.glide.d_2.k0(
				composer,
				boxPolicy,
				setMeasurePolicy,
			)
			com.bumptech.glide.d_2.k0(
				composer,
				currentCompositionLocalMap_,
				setCompositionLocals,
			)
			if (composer2.inserting ||
				composer2.rememberedValue() !=
				hash_
			) {
				CalendarNodeReconciler.updateCompositeKeyHash(
					hash_,
					composer2,
					hash_,
					setCompositeKeyHash,
				)
			}
			com.bumptech.glide.d_2.k0(
				composer,
				materializedModifier_,
				setModifier,
			)
			val rowScopeInstance = androidx.compose.foundation.layout.b_2.a
			val c =
				androidx.compose.foundation.layout.d_2.c(
					modifier,
					1.0f,
				)
			val urlImage = size.urlImage
			val imageScale = ContentScaleCompanion.imageScale
			// The image is emitted first in the header box, so the badge row emitted after it is
			// drawn on top of it.
			ScheduleComposables.ScheduleImage(
				c,
				urlImage,
				AspectRatio.ASPECT_16_9,
				imageScale,
				null,
				null,
				composer,
				3462,
				0x30,
			)
			val rowScopeInstance_ = rowScopeInstance.a(
				androidx.compose.foundation.layout.d_2.c(
					modifier,
					1.0f,
				),
				Alignment.BottomCenter,
			)
			val padding =
				androidx.compose.foundation.layout.a_2.v(
					rowScopeInstance_,
					16.0f,
					0.0f,
					16.0f,
					16.0f,
					2,
				)
			// A third node, the badge row, is opened inside the header box. It reuses the same
			// node factory and setters.
			val rowPolicy =
				rowMeasurePolicy(
					Arrangement.Start,
					Alignment.Top,
					composer,
					6,
				)
			val hash_2 = composer2.compoundKeyHash
			val currentCompositionLocalMap_2 = composer2.currentCompositionLocalMap
			val materializedModifier_2 = composer.materializeModifier(padding)
			if (!hasApplier) {
				com.bumptech.glide.d_2.U()
			}
			composer2.startReusableNode()
			if (composer2.inserting) {
				composer2.createNode(nodeFactory)
			} else {
				composer2.useNode()
			}
			com.bumptech.glide.d_2.k0(
				composer,
				rowPolicy,
				setMeasurePolicy,
			)
			com.bumptech.glide.d_2.k0(
				composer,
				currentCompositionLocalMap_2,
				setCompositionLocals,
			)
			if (composer2.inserting ||
				composer2.rememberedValue() !=
				hash_2
			) {
				CalendarNodeReconciler.updateCompositeKeyHash(
					hash_2,
					composer2,
					hash_2,
					setCompositeKeyHash,
				)
			}
			com.bumptech.glide.d_2.k0(
				composer,
				materializedModifier_2,
				setModifier,
			)
			// Each badge has its own replaceable group with a distinct key. Turning one flag off,
			// such as isWorkout, removes only that badge's slots and leaves the streaming and
			// premium groups aligned. Any combination of the three badges can show, always in the
			// order workout, streaming, premium.
			composer2.startReplaceableGroup(-1800050430)
			if (size.isWorkout) {
				ComposeUtils.LabelBadge(
					androidx.compose.foundation.layout.a_2.v(
						modifier,
						8.0f,
						0.0f,
						0.0f,
						0.0f,
						14,
					),
					PainterResources.load(
						2131231099,
						composer,
						0,
					),
					com.bumptech.glide.d_2.o0(
						2131953793,
						composer,
					),
					null,
					0L,
					composer,
					70,
					24,
				)
			}
			composer2.endReplaceableGroup()
			composer2.startReplaceableGroup(-1800037398)
			if (size.isStreaming) {
				ComposeUtils.LabelBadge(
					androidx.compose.foundation.layout.a_2.v(
						modifier,
						8.0f,
						0.0f,
						0.0f,
						0.0f,
						14,
					),
					PainterResources.load(
						2131231217,
						composer,
						0,
					),
					com.bumptech.glide.d_2.o0(
						2131953613,
						composer,
					),
					null,
					0L,
					composer,
					70,
					24,
				)
			}
			composer2.endReplaceableGroup()
			composer2.startReplaceableGroup(-1800024121)
			if (size.isPremium) {
				ComposeUtils.LabelBadge(
					androidx.compose.foundation.layout.a_2.v(
						modifier,
						8.0f,
						0.0f,
						0.0f,
						0.0f,
						14,
					),
					PainterResources.load(
						2131231155,
						composer,
						0,
					),
					com.bumptech.glide.d_2.o0(
						2131953502,
						composer,
					),
					null,
					0L,
					composer,
					70,
					24,
				)
			}
			composer2.endReplaceableGroup()
			// The first endNode closes the badge row and the second closes the header box. The
			// outer column stays open until after the booking section.
			composer2.endNode()
			composer2.endNode()
			// The staff, a time range joined from timeStart, "-" and timeEnd, and the room are
			// passed as the info line.
			ScheduleComposables.ScheduleInfo(
				size.staff,
				tvi.webrtc.OutlinedCode.join(
					size.timeStart,
					"-",
					size.timeEnd,
				),
				size.room,
				composer,
				Staff.`$stable`,
			)
			// Exactly one booking section is shown, checked in this order: loading, a non-null
			// placeMap, a numberedPlaceMap with a non-empty map, then the status or member area.
			// For example, isLoading false, a null placeMap and an empty numbered map fall through
			// to the last branch.
			if (isLoading) {
				composer2.startReplaceableGroup(-787787292)
				val d =
					androidx.compose.foundation.layout.d_2.d(
						androidx.compose.foundation.layout
							.d_2
							.c(modifier, 1.0f),
						300.0f,
					)
				// While loading, a fourth node holds the indicator. Its endNode comes before the
				// end of its replaceable group, so node nesting and group nesting match.
				val loadingBoxPolicy =
					maybeCachedBoxMeasurePolicy(
						topStart,
						false,
					)
				val hash_3 = composer2.compoundKeyHash
				val currentCompositionLocalMap_3 = composer2.currentCompositionLocalMap
				val materializedModifier_3 = composer.materializeModifier(d)
				if (!hasApplier) {
					com.bumptech.glide.d_2.U()
				}
				composer2.startReusableNode()
				if (composer2.inserting) {
					composer2.createNode(nodeFactory)
				} else {
					composer2.useNode()
				}
				com.bumptech.glide.d_2.k0(
					composer,
					loadingBoxPolicy,
					setMeasurePolicy,
				)
				com.bumptech.glide.d_2.k0(
					composer,
					currentCompositionLocalMap_3,
					setCompositionLocals,
				)
				if (composer2.inserting ||
					composer2.rememberedValue() !=
					hash_3
				) {
					CalendarNodeReconciler.updateCompositeKeyHash(
						hash_3,
						composer2,
						hash_3,
						setCompositeKeyHash,
					)
				}
				com.bumptech.glide.d_2.k0(
					composer,
					materializedModifier_3,
					setModifier,
				)
				ScreenComposables.LoadingIndicator(
					rowScopeInstance.a(
						modifier,
						Alignment.Center,
					),
					startMillis,
					composer,
					0,
					0,
				)
				composer2.endNode()
				composer2.endReplaceableGroup()
			} else {
				composer2.startReplaceableGroup(-787143515)
				// placeMap takes priority over numberedPlaceMap even when the numbered map has
				// entries.
				if (placeMap != null) {
					composer2.startReplaceableGroup(-787314759)
					val state = schedule.state
					BookingPlaceMapView.PlaceMap(
						null,
						startMillis,
						endMillis,
						onPlaceClick,
						state,
						placeMap,
						isSelectable,
						onReserve,
						onSeatSelect,
						composer,
						BookingPlaceMap.`$stable` shl 15,
						1,
					)
					androidx.compose.foundation.layout.a_2.f(
						androidx.compose.foundation.layout
							.d_2
							.d(modifier, 24.0f),
						composer,
					)
					// Both map branches show a legend between two vertical gaps. The numbered
					// branch passes 0 instead of 4 as the second argument and a string resource
					// instead of null as the last.
					TextComponents.Legend(
						6,
						4,
						startMillis,
						composer,
						androidx.compose.foundation.layout.a_2.t(
							modifier,
							16.0f,
							0.0f,
							2,
						),
						null,
					)
					androidx.compose.foundation.layout.a_2.f(
						androidx.compose.foundation.layout
							.d_2
							.d(
								modifier,
								16.0f,
							),
						composer,
					)
					composer2.endReplaceableGroup()
				} else if (numberedPlaceMap.map
						.isNotEmpty()
				) {
					composer2.startReplaceableGroup(-786292224)
					val state = schedule.state
					// Takes the same timing, state and selectability inputs as the place map. Here
					// seat clicks go to onNumberedSeatSelect, and onSeatSelect is passed as a
					// further callback.
					BookingComponents.NumberedPlaceMap(
						null,
						numberedPlaceMap,
						startMillis,
						endMillis,
						onNumberedSeatSelect,
						state,
						isSelectable,
						onSeatSelect,
						onReserve,
						composer,
						BookingPlaceNumberedMap.`$stable` shl 3,
						1,
					)
					androidx.compose.foundation.layout.a_2.f(
						androidx.compose.foundation.layout
							.d_2
							.d(modifier, 24.0f),
						composer,
					)
					TextComponents.Legend(
						6,
						0,
						startMillis,
						composer,
						androidx.compose.foundation.layout.a_2.t(
							modifier,
							16.0f,
							0.0f,
							2,
						),
						com.bumptech.glide.d_2.o0(
							2131953412,
							composer,
						),
					)
					androidx.compose.foundation.layout.a_2.f(
						androidx.compose.foundation.layout
							.d_2
							.d(
								modifier,
								16.0f,
							),
						composer,
					)
					composer2.endReplaceableGroup()
				} else {
					composer2.startReplaceableGroup(-785043761)
					// Composer.Empty marks a slot that holds no remembered value yet. Comparing
					// against it detects the first composition of each cached lambda block below.
					val empty = Composer.Empty
					// When showStatusIcons is true, the schedule state picks what to show.
					// Otherwise the capacity and member area is shown.
					if (showStatusIcons) {
						composer2.startReplaceableGroup(-785076497)
						val schedulestate = schedule.state
						// States 1, 3, 4 and 6 each show one status message, and state 1 picks
						// between two texts by isStreaming. States 17 and 18 show the logged-in
						// member. Any other state emits an empty group, so the group structure
						// stays the same.
						when (schedulestate) {
							1 -> {
								composer2.startReplaceableGroup(-785069677)
								BookingComponents.StatusMessage(
									2131230998,
									if (schedule.isStreaming) {
										2131952548
									} else {
										2131952558
									},
									0,
									composer,
								)
								composer2.endReplaceableGroup()
							}

							3 -> {
								composer2.startReplaceableGroup(-784654835)
								BookingComponents.StatusMessage(
									2131230999,
									2131952556,
									0,
									composer,
								)
								composer2.endReplaceableGroup()
							}

							4 -> {
								composer2.startReplaceableGroup(-783928567)
								BookingComponents.StatusMessage(
									2131231000,
									2131952557,
									0,
									composer,
								)
								composer2.endReplaceableGroup()
							}

							6 -> {
								composer2.startReplaceableGroup(-784293623)
								BookingComponents.StatusMessage(
									2131231001,
									2131952559,
									0,
									composer,
								)
								composer2.endReplaceableGroup()
							}

							17, 18 -> {
								composer2.startReplaceableGroup(-783472340)
								val d =
									androidx.compose.foundation.layout.a_2.t(
										modifier,
										8.0f,
										0.0f,
										2,
									)
								val padding =
									androidx.compose.foundation.layout.a_2.v(
										d,
										0.0f,
										16.0f,
										0.0f,
										0.0f,
										13,
									)
								// Only the logged-in member is listed here
								val arrayList = java.util.ArrayList<MemberPublicProfile>()
								// Keeps only members with isUserLogin set. If no member is logged
								// in, the list is empty and find below is null.
								members.forEach { memberPublicProfile ->
									if (memberPublicProfile.isUserLogin) arrayList.add(memberPublicProfile)
								}
								// The first logged-in member is passed to MemberList separately
								// from the filtered list.
								val find = members.find { it.isUserLogin }
								composer2.startReplaceableGroup(-717983517)
								// The click lambda is rebuilt only when onReserve or onSeatSelect
								// changed or the slot is still empty, so MemberList gets the same
								// instance on stable recompositions. This branch builds it with 0
								// and the later member branch with 1.
								val callbacksChanged = composer2.changed(onReserve) or composer2.changed(onSeatSelect)
								var remembered = composer2.rememberedValue()
								if (callbacksChanged ||
									remembered ==
									empty
								) {
									remembered =
										MemberProfileClickLambda(
											onReserve,
											onSeatSelect,
											0,
										)
									composer2.updateRememberedValue(remembered)
								}
								// The cast is unchecked. Within this group, the slot is only
								// written with a MemberProfileClickLambda.
								@Suppress("UNCHECKED_CAST")
								val onMemberClick = remembered as (Any?) -> Unit
								composer2.endReplaceableGroup()
								BookingComponents.MemberList(
									padding,
									arrayList,
									startMillis,
									endMillis,
									find,
									true,
									false,
									true,
									false,
									onMemberClick,
									composer,
									(MemberPublicProfile.`$stable` shl 12) or 0x6C30046,
									64,
								)
								// Here only state 17 gets the more button. State 18 shows the
								// member list without it, and numbered-seat schedules never show
								// it.
								if (!size.isNumberedSeat &&
									size.state == 17
								) {
									androidx.compose.foundation.layout.a_2.f(
										androidx.compose.foundation.layout
											.d_2
											.d(modifier, 24.0f),
										composer,
									)
									BookingComponents.MoreButton(
										androidx.compose.foundation.layout.a_2.t(
											modifier,
											8.0f,
											0.0f,
											2,
										),
										onMoreClick,
										composer,
										6,
										0,
									)
								}
								composer2.endReplaceableGroup()
							}

							else -> {
								composer2.startReplaceableGroup(-781640736)
								composer2.endReplaceableGroup()
							}
						}
						composer2.endReplaceableGroup()
					} else {
						composer2.startReplaceableGroup(-781520456)
						composer2.startReplaceableGroup(-717948201)
						// Capacity appears when at least one place is booked or the state is 6.
						// The free count is capacityAssistants minus bookedPlaces; for example, 20
						// and 5 give 15.
						if (size.bookedPlaces > 0 || size.state == 6) {
							TextComponents.CapacityInfo(
								androidx.compose.foundation.layout.a_2.s(
									androidx.compose.foundation.layout
										.d_2
										.c(
											modifier,
											1.0f,
										),
									16.0f,
									24.0f,
								),
								size.state,
								size.capacityAssistants -
									size.bookedPlaces,
								size.bookedPlaces,
								null,
								false,
								size.isStreaming,
								composer,
								196608,
								16,
							)
						}
						composer2.endReplaceableGroup()
						// In this branch the full member list is shown rather than only the
						// logged-in member, with the first logged-in member still passed
						// separately.
						if (!members.isEmpty()) {
							composer2.startReplaceableGroup(-780736311)
							val d =
								androidx.compose.foundation.layout.a_2.t(
									modifier,
									8.0f,
									0.0f,
									2,
								)
							val find = members.find { it.isUserLogin }
							composer2.startReplaceableGroup(-717902421)
							val callbacksChanged = composer2.changed(onReserve) or composer2.changed(onSeatSelect)
							var remembered = composer2.rememberedValue()
							if (callbacksChanged ||
								remembered ==
								empty
							) {
								remembered = MemberProfileClickLambda(
									onReserve,
									onSeatSelect,
									1,
								)
								composer2.updateRememberedValue(remembered)
							}
							@Suppress("UNCHECKED_CAST")
							val onMemberClick = remembered as (Any?) -> Unit
							composer2.endReplaceableGroup()
							BookingComponents.MemberList(
								d,
								members,
								startMillis,
								endMillis,
								find,
								false,
								false,
								true,
								false,
								onMemberClick,
								composer,
								(MemberPublicProfile.`$stable` shl 12) or 0x6C00046,
								96,
							)
							composer2.endReplaceableGroup()
						} else {
							// With no members, only state 1 produces a message, using the same
							// resources as state 1 in the status branch.
							composer2.startReplaceableGroup(-779678839)
							if (size.state == 1) {
								BookingComponents.StatusMessage(
									2131230998,
									if (size.isStreaming) {
										2131952548
									} else {
										2131952558
									},
									0,
									composer,
								)
							}
							composer2.endReplaceableGroup()
						}
						// Uses the same more-button rule as the state 17 case above, but applies
						// whether or not there are members.
						if (!size.isNumberedSeat && size.state == 17) {
							androidx.compose.foundation.layout.a_2.f(
								androidx.compose.foundation.layout
									.d_2
									.d(modifier, 24.0f),
								composer,
							)
							BookingComponents.MoreButton(
								androidx.compose.foundation.layout.a_2.t(
									modifier,
									8.0f,
									0.0f,
									2,
								),
								onMoreClick,
								composer,
								6,
								0,
							)
						}
						composer2.endReplaceableGroup()
					}
					composer2.endReplaceableGroup()
				}
				composer2.endReplaceableGroup()
			}
			// Closes the outer column. The call below runs after it, so it is emitted next to the
			// column rather than as its last child.
			composer2.endNode()
			androidx.compose.foundation.layout.a_2.f(
				androidx.compose.foundation.layout
					.d_2
					.d(modifier, 40.0f),
				composer,
			)
		} else {
			// Nothing in the body is emitted, and the composer keeps the previous output of this
			// group.
			composer2.skipToGroupEnd()
			return
		}
		return
	}
}
