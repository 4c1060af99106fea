/*
 * Packs eight composable bodies into one three-argument function object. invoke switches on kind
 * and either renders a body itself (kind 0, and any kind outside 0 to 7) or casts its arguments
 * and forwards to paddingContent (kinds 2, 3, 5, 6) or itemContent (kinds 1, 4, 7). The bodies
 * read the captured fields first, second, third and tint, casting them to whatever type their kind
 * expects, so the object stored in each field must match the kind given. Layout nodes are always
 * emitted in one sequence on the V.r_2 composer: Z(), then m(nodeConstructor) or i0() depending on
 * O, then k0 updates for measure policy, local map, key hash and modifier, closed later by
 * r(true). On normal paths each V(key) group is closed by r(false) in the same branch.
 */
package T

import A.a0_2
import V.l0_2
import V.q1_2
import android.content.Context
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Several composable content lambdas merged into one class; [kind] selects the one that runs.
 */
class ScreenContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector fixed at construction. invoke, paddingContent and itemContent all switch on
     * it, and the casts applied to first, second and third depend on it, so a kind paired with the
     * wrong objects fails with ClassCastException at the first cast.
     */
    @JvmField
    val kind: Int

    /**
     * Type depends on kind: a q1_2 state for kinds 0, 2, 5 and 6, a tab list for kinds 1 and 3, a
     * ServiceIntoCategoryDto for kind 4, a CentersViewModel for kind 7 and an O0_2 for the
     * filter-row branch.
     */
    @JvmField
    val third: Any?

    @JvmField
    val tint: Long

    /**
     * second and first also change type by kind: view models, a Context, callbacks, a
     * TabsWeightType, a text style, FilterOptions or an l0_2 holder. The kind's branch alone
     * decides which one is expected.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(third: Any?, tint: Long, second: Any?, first: Any?, kind: Int) : super(3) {
        // All four constructors pass arity 3 to Lambda, which matches invoke's three parameters,
        // and store the same five fields. They differ only in parameter order. tint is the only
        // Long, and every body hands it unchanged to child composables as their tint or color.
        this.kind = kind
        this.third = third
        this.tint = tint
        this.second = second
        this.first = first
    }

    /**
     * This overload is told apart from the next only by the type of its fourth parameter, so here
     * third must be an l0_2 at compile time.
     */
    constructor(second: Any?, first: Any?, tint: Long, third: l0_2<*>, kind: Int) : super(3) {
        this.kind = kind
        this.second = second
        this.first = first
        this.tint = tint
        this.third = third
    }

    constructor(third: Any?, second: Any?, tint: Long, first: Any?, kind: Int) : super(3) {
        this.kind = kind
        this.third = third
        this.second = second
        this.tint = tint
        this.first = first
    }

    /**
     * Here tint comes fourth, after three object arguments.
     */
    constructor(third: Any?, second: Any?, first: Any?, tint: Long, kind: Int) : super(3) {
        this.kind = kind
        this.third = third
        this.second = second
        this.first = first
        this.tint = tint
    }

    /**
     * Body for kinds 2, 3 and 5, with an else branch for every other kind. invoke supplies the
     * a0_2 padding values, the composer and the changed flags. start, rectangleShape and
     * modifierCompanion are read once and shared by the branches, and every branch begins with the
     * same skip test.
     */
    fun paddingContent(paddingValues: a0_2, composer: V.n_2, changed: Int) {
        val start = h0.b_2.L
        val rectangleShape = compose.graphics.P.a
        val modifierCompanion = h0.p_2.b
        when (kind) {
            // Kind 2 fills the padded area through showLevelResultDialog. Its data comes from the
            // TermsAndConditionsState held in third, the BaseSettingsViewModel in second and the
            // CenterRegisterInfo in first.
            2 -> {
                // Skip when the padding did not change and the composer allows skipping
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as V.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    // Worked values: changed 0 with g(paddingValues) false becomes 2, and 2 and
                    // 0x5b is 2, so drawing goes ahead. Changed 18 gives 18 and 0xe equal to 2, so
                    // changed stays 18; 18 and 0x5b is 18, and A() then chooses between calling
                    // P() and returning, or drawing.
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Here q and j build the inner chain and f wraps it. Kind 3 applies f to the
                // companion first and q afterwards. Modifier order changes the result in Compose,
                // so the two chains are not interchangeable.
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, paddingValues)
                        .j(androidx.compose.foundation.layout.d_2.c),
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    rectangleShape,
                )
                // The state's value is cast to TermsAndConditionsState separately for each flag,
                // so each read takes whatever value the state holds at that point.
                val settingsState = third as q1_2<*>
                val isNotificationActive = (settingsState.value as auth.TermsAndConditionsState).isNotificationActive
                val viewModel = second as auth.BaseSettingsViewModel
                // The three SettingsToggleReference callbacks wrap the same viewModel and differ
                // only in the first argument, 0, 1 or 2. In the call below, each sits next to the
                // flag it is passed with: notification, LOPD, then biometric.
                val onFirstToggle = app.cache.SettingsToggleReference(0, viewModel)
                val isLOPDActive = (settingsState.value as auth.TermsAndConditionsState).isLOPDActive
                val center = first as CenterRegisterInfo
                app.compose.common.CenterScreens.showLevelResultDialog(
                    modifier,
                    isNotificationActive,
                    onFirstToggle,
                    isLOPDActive,
                    center.publicLOPDUrl,
                    app.cache.SettingsToggleReference(1, viewModel),
                    (settingsState.value as auth.TermsAndConditionsState).isBiometricActive,
                    center.isActiveBiometricsLOPD,
                    "",
                    app.cache.SettingsToggleReference(2, viewModel),
                    tint,
                    false,
                    false,
                    composer,
                    100663296,
                    0,
                    6144,
                )
                return
            }
            // Kind 3 shows a column holding a tab strip above one QR tab. The current
            // QrMenuCustomizationType inside the l0_2 in first picks both the highlighted tab and
            // the content shown.
            3 -> {
                // Same skip test and arithmetic as kind 2.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as V.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.f(
                        modifierCompanion,
                        kotlin.jvm.internal.k_2.j(2131099817, composer),
                        rectangleShape,
                    ),
                    paddingValues,
                ).j(androidx.compose.foundation.layout.d_2.c)
                val currentTabsMenu = third as List<QRCustomTabMenu>
                val onMenuItemClick = second as (Any?) -> Unit
                val menuType = first as l0_2<*>
                // The column node opened here stays open through the tab strip and the chosen tab,
                // and the r(true) just before return closes it.
                val columnPolicy = A.A_2.a(A.o_2.c, start, composer, 0)
                val composerImpl = composer as V.r_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = h0.a_2.d(composer, modifier)
                val nodeConstructor = F0.k_2.b
                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composer, columnPolicy, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composer, localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    i1.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, F0.k_2.c)
                val tabsModifier = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 24f, 0.0f, 0.0f, 13)
                // Every tab gets true as its second value whatever the menu entry holds.
                val tabsState = currentTabsMenu.map { Pair(it.name, true) }
                // indexOfFirst returns -1 when no menu entry has the current type, and D0 receives
                // that -1 unchanged. Tabs [OWN, FACEID] with type FACEID give 1.
                val tabSelected = currentTabsMenu.indexOfFirst { it.type == menuType.value as QrMenuCustomizationType }
                val onTabSelected = C.y_2(currentTabsMenu, menuType, 1)
                com.bumptech.glide.c_2.D0(tabsModifier, tabsState, tabSelected, tint, onTabSelected, composer, 70, 0)
                val value = menuType.value as QrMenuCustomizationType
                // Each case opens a group with its own V key and closes it with r(false).
                // SOCIOPLUS and POLIWIN call the same showQrTab but still use separate keys, so
                // merging the two cases would change the group structure.
                when (value) {
                    QrMenuCustomizationType.OWN -> {
                        composerImpl.V(616035968)
                        com.bumptech.glide.c_2.B0(menuType.value as QrMenuCustomizationType, null, composer, 0, 2)
                        composerImpl.r(false)
                    }
                    QrMenuCustomizationType.FACEID -> {
                        composerImpl.V(616185078)
                        app.exercise.ui.TabComposables.showFaceIdQrTab(menuType.value as QrMenuCustomizationType, null, composer, 0, 2)
                        composerImpl.r(false)
                    }
                    QrMenuCustomizationType.SOCIOPLUS -> {
                        composerImpl.V(616346898)
                        app.ui.ScreenComposables.showQrTab(menuType.value as QrMenuCustomizationType, null, composer, 0, 2)
                        composerImpl.r(false)
                    }
                    QrMenuCustomizationType.POLIWIN -> {
                        composerImpl.V(616510578)
                        app.ui.ScreenComposables.showQrTab(menuType.value as QrMenuCustomizationType, null, composer, 0, 2)
                        composerImpl.r(false)
                    }
                    else -> {
                        composerImpl.V(616649055)
                        e7.QrComposables.showCustomQrTab(null, onMenuItemClick, composer, 0, 1)
                        composerImpl.r(false)
                    }
                }
                composerImpl.r(true)
                return
            }
            // Kind 5 builds two nested columns. The outer column carries the padded modifier and
            // the inner one the bare companion. The inner column holds the optional title, the
            // biometric consent switch and the a_2.f elements around them.
            5 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as V.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, paddingValues)
                        .j(androidx.compose.foundation.layout.d_2.c),
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    rectangleShape,
                )
                // second is only tested against null. When it is null the title is skipped, but
                // the V(53619660) group is still opened and closed.
                val onTitleClick = second as Function1<*, *>?
                val viewModel = first as login2.BaseCustomAppViewModel
                val uiState = third as q1_2<*>
                // The same arrangement and start alignment build the measure policy for both the
                // outer and the inner column.
                val column = A.o_2.c
                val columnPolicy = A.A_2.a(column, start, composer, 0)
                val composerImpl = composer as V.r_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = h0.a_2.d(composer, modifier)
                val nodeConstructor = F0.k_2.b
                // Read once and reused for both node emissions below.
                val isApplierValid = composerImpl.a is V.f_2
                if (!isApplierValid) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = F0.k_2.f
                com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                com.bumptech.glide.d_2.k0(composer, localMap, setLocalMap)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    i1.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = F0.k_2.c
                com.bumptech.glide.d_2.k0(composer, materialized, setModifier)
                val innerColumnPolicy = A.A_2.a(column, start, composer, 0)
                val innerKeyHash = composerImpl.P
                val innerLocalMap = composerImpl.n()
                // The inner column uses the bare companion, so it adds no padding or colour of its
                // own.
                val innerMaterialized = h0.a_2.d(composer, modifierCompanion)
                if (!isApplierValid) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composer, innerColumnPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != innerKeyHash) {
                    i1.a_2.r(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, innerMaterialized, setModifier)
                composerImpl.V(53619660)
                if (onTitleClick != null) {
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 24f),
                        composer,
                    )
                    val title = com.bumptech.glide.d_2.o0(2131952818, composer)
                    val typography = app.ui.ScreenComposables.titleTextStyle(composer)
                    val titleStyle = N0.J_2.a(
                        0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composer), 0L, 0L, 0L, null,
                        typography, null, null, null,
                    )
                    val fontWeight = S0.D_2.N
                    M.v4_2.b(
                        title,
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.t(modifierCompanion, 16f, 0.0f, 2),
                            1.0f,
                        ),
                        0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 196656, 0, 65500,
                    )
                }
                composerImpl.r(false)
                androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 24f),
                    composer,
                )
                val switchTitle = com.bumptech.glide.d_2.o0(2131953308, composer)
                // The switch reads its checked value from the state in third, but sends changes to
                // changeBiometricPermission on the view model in first.
                val biometricEnabled = (uiState.value as login2.BiometricDataManagmentState).biometricEnabled
                val onBiometricChange = viewModel::changeBiometricPermission
                // first is cast a second time, now to BiometricLopdViewModel, so kind 5 needs an
                // object that is both a BaseCustomAppViewModel and a BiometricLopdViewModel.
                val publicBiometricLOPDUrl = (viewModel as login2.BiometricLopdViewModel).customAppRepository
                    .getCustomApp().centerSetting.publicBiometricLOPDUrl
                // A null URL is replaced so the map handed to showConsentSwitch as links holds the
                // biometry_conditions key in every case.
                val biometricUrl = publicBiometricLOPDUrl ?: ""
                val links = mapOf(Pair("biometry_conditions", biometricUrl))
                s1.MessageComposables.showConsentSwitch(
                    null, switchTitle, biometricEnabled, onBiometricChange, tint, 2131953307, links,
                    composer, 0, 1,
                )
                androidx.compose.foundation.layout.a_2.f(A.C_2.a(modifierCompanion), composer)
                // These two calls close the inner column and then the outer one, the reverse of
                // the order in which they were opened.
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
            else -> {
                // From invoke, only kind 6 reaches this branch. It runs the same skip test as the
                // other branches.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as V.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The whole screen goes to c_2.U as one v.v_2 content built from the state in
                // third, the Context in second, the VirtualViewModel in first and tint. The
                // modifier chain matches kind 2's.
                com.bumptech.glide.c_2.U(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, paddingValues)
                            .j(androidx.compose.foundation.layout.d_2.c),
                        kotlin.jvm.internal.k_2.j(2131100388, composer),
                        rectangleShape,
                    ),
                    null, null, false, null, null, null, false,
                    v.v_2(third as q1_2<*>, second as Context, first as app.classes.viewmodel.VirtualViewModel, tint, 6),
                    composer, 0, 254,
                )
                return
            }
        }
    }

    /**
     * Item body for kinds 1 and 4, with an else branch for any other kind. Its skip test only
     * masks changed with 0x51 and compares the result to 16, without calling g. Changed 16 gives
     * 16, so A() decides whether to skip; changed 17 gives 17, so the item draws.
     */
    fun itemContent(scope: androidx.compose.foundation.lazy.a_2, composer: V.n_2, changed: Int) {
        val modifierCompanion = h0.p_2.b
        when (kind) {
            // Kind 1 shows a tab row whose padding modifier sets only the fourth float, 16. The
            // selected index is taken straight from the id of the TabsWeightType in second, with
            // no search of the tab list.
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 0.0f, 0.0f, 16f, 7)
                val tabs = third as List<Pair<String, Boolean>>
                val id = (second as TabsWeightType).id
                val onTabSelected = first as (Any?) -> Unit
                app.exercise.ui.TabComposables.showTabs(modifier, tabs, id, tint, onTabSelected, composer, 70, 0)
                return
            }
            // Kind 4 draws a toolbar titled with the service name and given the colour value named
            // white. The subtitle is a composable lambda, built only when F0 returns false for the
            // description and null otherwise.
            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val service = third as ServiceIntoCategoryDto
                val name = service.name
                val white = o0.w_2.e
                val composerImpl = composer as V.r_2
                // The V(1237290046)/r(false) pair wraps the subtitle choice, so the group exists
                // whether or not a subtitle is built.
                composerImpl.V(1237290046)
                val subtitle = if (!xh.l_2.F0(service.description)) {
                    // The subtitle content gets the () -> Unit from first, while the toolbar's own
                    // action is the one in second. The two callbacks are told apart only by the
                    // field that holds them.
                    d0.d_2.c(-1284723981, oe.a_2(first as () -> Unit, tint, 0), composerImpl)
                } else {
                    null
                }
                composerImpl.r(false)
                app.ui.ScreenComposables.showToolbar(
                    ui.ToolbarConfig(
                        name,
                        true,
                        second as () -> Unit,
                        backgroundColor = o0.w_2(white),
                        subtitle = subtitle,
                    ),
                    0.0f,
                    null,
                    composerImpl,
                    8,
                    6,
                )
                return
            }
            else -> {
                // From invoke, only kind 7 reaches this branch. It prints the user's full name,
                // then, depending on how many entries second holds, a one-entry row, a two-tab
                // strip or nothing.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val settingsRepository = (third as presentation.rewards.CentersViewModel).settingsRepository
                // getUser() is called once for each part. Name A with lastName B gives "A B", and
                // String.format prints a null part as the text null.
                val fullName = String.format(
                    "%s %s",
                    settingsRepository.getUser().name,
                    settingsRepository.getUser().lastName,
                )
                // Four dimension resources set the name padding. The two named top and bottom are
                // fetched into locals, the other two inline.
                val top = Ah.D0_2.m(2131165632, composer)
                val bottom = Ah.D0_2.m(2131165628, composer)
                M.v4_2.b(
                    fullName,
                    androidx.compose.foundation.layout.a_2.u(
                        modifierCompanion,
                        Ah.D0_2.m(2131165630, composer),
                        top,
                        Ah.D0_2.m(2131165631, composer),
                        bottom,
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    app.ui.ScreenComposables.nameTextStyle(composer), composer, 0, 0, 65532,
                )
                val items = second as ArrayList<Pair<String, Boolean>>
                val size = items.size
                // Any size other than 1 or 2, including an empty list, opens and closes an empty
                // V(377014584) group, so nothing appears below the name.
                if (size != 1) {
                    if (size != 2) {
                        val composerImpl = composer as V.r_2
                        composerImpl.V(377014584)
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as V.r_2
                        composerImpl.V(376637965)
                        // With two entries every tab gets true whatever boolean it stored: [(x,
                        // false), (y, true)] becomes [(x, true), (y, true)].
                        val tabs = items.map { Pair(it.first, true) }
                        val selectedState = first as l0_2<*>
                        // The selected index is the Number held by the l0_2 in first, truncated to
                        // Int.
                        val selectedIndex = (selectedState.value as Number).toInt()
                        composerImpl.V(1397630479)
                        // Unlike the other cached callbacks, this one is rebuilt only when K()
                        // returns V.m_2.z. No change check on selectedState is made before the
                        // cached value is reused.
                        val cached = composerImpl.K()
                        val onTabSelected = (if (cached == V.m_2.z) M.I_2.i(selectedState, 26, composerImpl) else cached) as (Any?) -> Unit
                        composerImpl.r(false)
                        app.exercise.ui.TabComposables.showTabs(null, tabs, selectedIndex, tint, onTabSelected, composerImpl, 24640, 1)
                        composerImpl.r(false)
                    }
                } else {
                    // A single entry is drawn as a full-width row. The row holds a column, given
                    // A.i0_2.a with 1.0f, containing the entry's text and a divider, followed by
                    // an a_2.f element built with the same A.i0_2.a call.
                    val composerImpl = composer as V.r_2
                    composerImpl.V(375769686)
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val rowPolicy = A.f0_2.a(A.o_2.a, h0.b_2.I, composerImpl, 0)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    val rowMaterialized = h0.a_2.d(composerImpl, rowModifier)
                    val nodeConstructor = F0.k_2.b
                    val isApplierValid = composerImpl.a is V.f_2
                    if (!isApplierValid) {
                        com.bumptech.glide.d_2.U()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = F0.k_2.f
                    com.bumptech.glide.d_2.k0(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocalMap = F0.k_2.e
                    com.bumptech.glide.d_2.k0(composerImpl, rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = F0.k_2.i
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        i1.a_2.r(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = F0.k_2.c
                    com.bumptech.glide.d_2.k0(composerImpl, rowMaterialized, setModifier)
                    val rowScope = A.j0_2.a
                    val columnModifier = A.i0_2.a(rowScope, modifierCompanion, 1.0f)
                    val columnPolicy = A.A_2.a(A.o_2.c, h0.b_2.L, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.n()
                    val columnMaterialized = h0.a_2.d(composerImpl, columnModifier)
                    if (!isApplierValid) {
                        com.bumptech.glide.d_2.U()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, columnPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composerImpl, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        i1.a_2.r(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, columnMaterialized, setModifier)
                    // size is 1 on this path, so first() cannot throw.
                    val text = items.first().first
                    val textStyle = app.ui.ScreenComposables.bodyTextStyle(composerImpl)
                    val textModifier = androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                        16f,
                        8f,
                    )
                    val textAlign = Y0.i_2(3)
                    val color = tint
                    M.v4_2.b(
                        text, textModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, textStyle, composerImpl, 48, 0, 65016,
                    )
                    // The divider takes the same tint as the text above it.
                    app.compose.common.CenterScreens.showDivider(2, 384, 1, color, composerImpl, null)
                    // Closes the column. The r(true) after the a_2.f element closes the row, and
                    // the final r(false) closes the V(375769686) group.
                    composerImpl.r(true)
                    androidx.compose.foundation.layout.a_2.f(A.i0_2.a(rowScope, modifierCompanion, 1.0f), composerImpl)
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
                return
            }
        }
    }

    /**
     * Entry point for every kind. p2 is cast to the composer and p3 to an Int of change flags. The
     * branch then renders directly or forwards to paddingContent or itemContent, and returns Unit
     * on every path that does not throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Marker compared with the result of K() in the caching blocks of kind 0 and of the filter
        // row.
        val empty = V.m_2.z
        when (kind) {
            // Kind 0 draws a box over the modifier in p1. A graphics a_2.o block built from the
            // state in third extends that modifier, and y_2.c fills the box.
            0 -> {
                val modifier = p1 as h0.s_2
                val composer = p2 as V.n_2
                val changed = (p3 as Number).toInt()
                // Changed 0 with g(modifier) true becomes 4, and 4 and 0x13 is 0, so the box
                // draws. Changed 18 gives 18 and 6 equal to 2, so it stays 18; 18 and 0x13 is 18,
                // and A() then decides whether to skip.
                if (((if ((changed and 6) == 0) changed or (if ((composer as V.r_2).g(modifier)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as V.r_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val state = third as q1_2<*>
                val composerImpl = composer as V.r_2
                // A new U_2 block is built and passed to f0 when g(state) is true or K() returned
                // the empty marker. Otherwise the value K() returned is used as-is.
                val stateChanged = composerImpl.g(state)
                var layerBlock = composerImpl.K()
                if (stateChanged || layerBlock == empty) {
                    layerBlock = app.compose.lambda.U_2(state, 6)
                    composerImpl.f0(layerBlock)
                }
                val layerModifier = androidx.compose.ui.graphics.a_2.o(modifier, layerBlock as (Any?) -> Unit)
                val textStyle = second as N0.J_2
                val content = first as (Any?, Any?) -> Unit
                val boxPolicy = A.t_2.e(h0.b_2.z, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = h0.a_2.d(composerImpl, layerModifier)
                val nodeConstructor = F0.k_2.b
                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composerImpl, boxPolicy, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composerImpl, localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    i1.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, materialized, F0.k_2.c)
                // y_2.c gets tint, the N0.J_2 style from second and the two-argument content from
                // first, inside the box opened above, which the next r(true) closes.
                y_2.c(tint, textStyle, content, composerImpl, 0)
                composerImpl.r(true)
                return Unit
            }
            // Kinds 1, 4 and 7 go to itemContent and kinds 2, 3, 5 and 6 to paddingContent, with
            // identical casts. A kind sent to the wrong method would land in that method's else
            // branch.
            1 -> {
                itemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as V.n_2, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                paddingContent(p1 as a0_2, p2 as V.n_2, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                paddingContent(p1 as a0_2, p2 as V.n_2, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                itemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as V.n_2, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                paddingContent(p1 as a0_2, p2 as V.n_2, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                paddingContent(p1 as a0_2, p2 as V.n_2, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                itemContent(p1 as androidx.compose.foundation.lazy.a_2, p2 as V.n_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Filter-row branch for any kind outside 0 to 7. It has no skip test, so the row
                // and its three chips are emitted on each call.
                p1 as app.compose.lambda.K_2
                val composer = p2 as V.n_2
                (p3 as Number).toInt()
                val modifierCompanion = h0.p_2.b
                val horizontalSpacing = 16f
                // The same 16f value feeds both t and v, and a_2.n then adds the O0_2 held in
                // third.
                val modifier = androidx.compose.foundation.a_2.n(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.a_2.t(modifierCompanion, horizontalSpacing, 0.0f, 2),
                        0.0f,
                        horizontalSpacing,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    third as app.screens.O0_2,
                )
                val options = second as FilterOptions
                val onFilterClick = first as (Any?) -> Unit
                val rowPolicy = A.f0_2.a(A.o_2.a, h0.b_2.I, composer, 0)
                val composerImpl = composer as V.r_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = h0.a_2.d(composer, modifier)
                val nodeConstructor = F0.k_2.b
                if (composerImpl.a !is V.f_2) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                com.bumptech.glide.d_2.k0(composer, rowPolicy, F0.k_2.f)
                com.bumptech.glide.d_2.k0(composer, localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    i1.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, F0.k_2.c)
                // endSpacing goes into the third float of v for the first two chips only. The
                // order-by chip gets a null modifier, so it has no such gap.
                val endSpacing = 10f
                val favoriteModifier = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 0.0f, endSpacing, 0.0f, 11)
                val favoriteLabel = com.bumptech.glide.d_2.o0(2131952835, composer)
                // favorite is passed as both the third and the fourth argument of c_2.n, while the
                // other two chips pass true as the third.
                val favorite = options.favorite
                val favoriteSelected = options.favorite
                composerImpl.V(2077594716)
                // Each chip callback is Lf.c_2 with its own index (7, 8 or 9) and the same
                // onFilterClick. It is rebuilt and stored with f0 only when g(onFilterClick) is
                // true or K() gave the empty marker, inside its own V/r(false) group.
                val favoriteChanged = composerImpl.g(onFilterClick)
                var cachedFavoriteClick = composerImpl.K()
                if (favoriteChanged || cachedFavoriteClick == empty) {
                    cachedFavoriteClick = Lf.c_2(7, onFilterClick)
                    composerImpl.f0(cachedFavoriteClick)
                }
                val onFavoriteClick = cachedFavoriteClick as () -> Unit
                composerImpl.r(false)
                val color = tint
                com.bumptech.glide.c_2.n(favoriteModifier, favoriteLabel, favorite, favoriteSelected, color, onFavoriteClick, composer, 6, 0)
                val trainingTypeModifier = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 0.0f, endSpacing, 0.0f, 11)
                // The label comes from the resource of the current myTrainingType, so it follows
                // whichever type is selected.
                val trainingTypeLabel = com.bumptech.glide.d_2.o0(options.myTrainingType.resourceString, composer)
                val trainingTypeFilter = options.isTrainingTypeFilter
                composerImpl.V(2077612383)
                val trainingTypeChanged = composerImpl.g(onFilterClick)
                var cachedTrainingTypeClick = composerImpl.K()
                if (trainingTypeChanged || cachedTrainingTypeClick == empty) {
                    cachedTrainingTypeClick = Lf.c_2(8, onFilterClick)
                    composerImpl.f0(cachedTrainingTypeClick)
                }
                val onTrainingTypeClick = cachedTrainingTypeClick as () -> Unit
                composerImpl.r(false)
                com.bumptech.glide.c_2.n(trainingTypeModifier, trainingTypeLabel, true, trainingTypeFilter, color, onTrainingTypeClick, composer, 390, 0)
                val orderBy = options.orderBy
                composerImpl.V(-1392133076)
                val orderByLabel: String
                // NONE shows its own string. OLDER shows NONE's string, ": " and the OLDER string
                // lowercased with Locale.ROOT. A_Z and Z_A keep their case. With strings Order and
                // Oldest the label is "Order: oldest"; with Order and A-Z it is "Order: A-Z".
                when (orderBy) {
                    MyTrainingOrderBy.NONE -> {
                        composerImpl.V(-2100221391)
                        orderByLabel = com.bumptech.glide.d_2.o0(orderBy.resourceString, composerImpl)
                        composerImpl.r(false)
                    }
                    MyTrainingOrderBy.OLDER -> {
                        composerImpl.V(-2100132607)
                        val orderTitle = com.bumptech.glide.d_2.o0(MyTrainingOrderBy.NONE.resourceString, composerImpl)
                        val orderName = com.bumptech.glide.d_2.o0(orderBy.resourceString, composerImpl)
                            .lowercase(Locale.ROOT)
                        orderByLabel = orderTitle + ": " + orderName
                        composerImpl.r(false)
                    }
                    MyTrainingOrderBy.A_Z -> {
                        composerImpl.V(-2099969299)
                        orderByLabel = com.bumptech.glide.d_2.o0(MyTrainingOrderBy.NONE.resourceString, composerImpl) + ": " +
                            com.bumptech.glide.d_2.o0(orderBy.resourceString, composerImpl)
                        composerImpl.r(false)
                    }
                    MyTrainingOrderBy.Z_A -> {
                        composerImpl.V(-2099817523)
                        orderByLabel = com.bumptech.glide.d_2.o0(MyTrainingOrderBy.NONE.resourceString, composerImpl) + ": " +
                            com.bumptech.glide.d_2.o0(orderBy.resourceString, composerImpl)
                        composerImpl.r(false)
                    }
                    else -> {
                        // Any other value closes the inner group and throws
                        // NoWhenBranchMatchedException.
                        composerImpl.V(-2007954722)
                        composerImpl.r(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Closes the V(-1392133076) group that wraps the label choice.
                composerImpl.r(false)
                val orderByFilter = options.isOrderByFilter
                composerImpl.V(2077626970)
                val orderByChanged = composerImpl.g(onFilterClick)
                var cachedOrderByClick = composerImpl.K()
                if (orderByChanged || cachedOrderByClick == empty) {
                    cachedOrderByClick = Lf.c_2(9, onFilterClick)
                    composerImpl.f0(cachedOrderByClick)
                }
                val onOrderByClick = cachedOrderByClick as () -> Unit
                composerImpl.r(false)
                // Unlike the other two chips, this one passes a null modifier and 1 as its last
                // argument.
                com.bumptech.glide.c_2.n(null, orderByLabel, true, orderByFilter, color, onOrderByClick, composer, 384, 1)
                // Closes the row node emitted at the start of this branch.
                composerImpl.r(true)
                return Unit
            }
        }
    }
}
