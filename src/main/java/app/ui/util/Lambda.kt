/*
 * Runs one of many single-argument callbacks, picked by an integer key, each working on two
 * captured values (expr and data) that it casts to the types its branch needs. The branches cover
 * Compose content and lifecycle wiring, font family resolution with weight matching and async
 * loading, typeface cache updates, edit-command debug text, view binding inflation, constraint
 * layout placement, health record filtering, navigation options, permission results, list content
 * and screen event handlers. Some branches hand off to helper methods that switch on the same key
 * again, so a key must be handled consistently in both places. Any key without its own branch is
 * treated as an activity result.
 */
package app.ui.util

import activity.LauncherDisposable
import activity.ResultLauncher
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import binding.Binding
import calendar.YourDayViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import composable.ComposableBlock
import constraint.Measurer
import content.KeyedContent
import details.DetailsContent
import details.DetailsSingletons
import diary.DiaryListViewModel
import dialog.ConfirmDialogState
import effect.DisposeAction
import filter.TimeRangeFilter
import font.AndroidFontLoader
import font.AsyncFontListLoader
import font.AsyncTypefaceCache
import font.AsyncTypefaceResult
import font.CacheEntry
import font.CacheKey
import font.DefaultFontFamily
import font.Font
import font.FontFamilyResolverImpl
import font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import font.GenericFontFamily
import font.ImmutableTypefaceResult
import font.ResourceFont
import font.TypefaceRequest
import font.TypefaceRequestCache
import font.TypefaceResult
import fragment.HostFragment
import frame.WidgetFrame
import geometry.OffsetPacking
import health.HealthResponse
import icebreaker.IcebreakerListUiState
import icebreaker.OtherParticipantsActions
import icebreaker.OtherParticipantsViewModel
import icebreaker.ParticipantProfileViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import layout.PlacementScope
import androidx.compose.foundation.lazy.LazyListScope
import navhost.NavHostState
import navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import navigation.NavFunctions
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import navigation.PlatformTypefaces
import androidx.navigation.PopUpToBuilder
import node.LayoutNode
import node.NodeCallback
import observer.DestinationListener
import permissions.MultiplePermissionsStateImpl
import permissions.PermissionStateImpl
import popup.EmptyDisposableResult
import popup.PopupLayout
import popup.PopupPositionProvider
import records.FilteredRecords
import records.InstantRecord
import result.ActivityResultData
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import runtime.KeyedFunction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import sheets.DetailsProfileBottomSheetState
import textinput.BackspaceCommand
import textinput.CommitTextCommand
import textinput.DeleteSurroundingTextCommand
import textinput.DeleteSurroundingTextInCodePointsCommand
import textinput.EditCommand
import textinput.FinishComposingTextCommand
import textinput.NullableInputConnection
import textinput.SetComposingRegionCommand
import textinput.SetComposingTextCommand
import textinput.SetSelectionCommand
import androidx.compose.ui.Modifier
import unit.IntOffsetMath
import widgets.ConstraintWidget
import workout.BottomSheetValue

/**
 * The key alone decides how expr and data are cast, so an instance built with values that do not
 * fit its key's branch fails with a ClassCastException only when it is invoked, not when it is
 * constructed.
 */
@Suppress("UNCHECKED_CAST")
class Lambda(
    @JvmField val expr: Any?,
    @JvmField val key: Int,
    @JvmField val data: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Side-effect branches return Unit. Keys 1, 6, 8, 9, 14 and 26 and the disposable-effect keys
     * return a value, so a caller that uses the return must pair it with the matching key.
     */
    override fun invoke(param: Any?): Any? {
        // Index cursor used only by the placement loop of key 12, where it starts at the first
        // measurable.
        var i = 0
        return when (key) {
            0 -> createDisposableEffect(param as DisposableEffectScope)
            1 -> createSession(param as CoroutineScope)
            // Keys 2, 3 and 4 go through the Throwable overload, which does cleanup without
            // reading the cause. Returning Unit keeps the Function1 contract, so the same instance
            // can serve as a completion handler.
            2 -> {
                invoke(param as Throwable?)
                Unit
            }
            3 -> {
                invoke(param as Throwable?)
                Unit
            }
            4 -> {
                invoke(param as Throwable?)
                Unit
            }
            5 -> {
                // Runs once the view tree owners are known; expr is the composition wrapper and
                // data the content lambda to show.
                val owners = param as ViewTreeOwners
                val composition = expr as WrappedComposition
                // A disposed composition gets neither new content nor a lifecycle observer.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = data as Function2<*, *, *>
                    // The content is stored before the lifecycle check, so the latest content is
                    // kept even when it is not applied in this call.
                    composition.lastContent = content
                    // On the first call the composition registers as a lifecycle observer instead
                    // of setting content. Later calls set the content at once, but only while the
                    // owners' lifecycle is at least CREATED.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val original = composition.original
                        val contentLambda = ContentLambda(composition, content, 1)
                        original.setContent(ComposableBlock(contentLambda, true, -2000640158))
                    }
                }
                Unit
            }
            6 -> {
                // param is the completion callback passed to the async loader for deferred fonts;
                // expr is the resolver and data the request being resolved.
                val onAsyncCompletion = param as Function1<*, *>
                val resolver = expr as FontFamilyResolverImpl
                val fontListAdapter = resolver.fontListAdapter
                val request = data as TypefaceRequest
                val platformLoader = resolver.platformLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val fontFamily = request.fontFamily
                var result: Any?
                if (fontFamily is FontListFontFamily) {
                    var fonts: List<Font> = fontFamily.fonts
                    val fontWeight = request.fontWeight
                    val fontStyle = request.fontStyle
                    // The first pass keeps fonts whose weight and style both equal the request.
                    // Every font is cast to ResourceFont, so the family's list must hold only that
                    // type.
                    var matchedFonts = ArrayList<Font>(fonts.size)
                    for (i2 in 0 until fonts.size) {
                        val font = fonts[i2]
                        val resourceFont = font as ResourceFont
                        if (resourceFont.weight == fontWeight && resourceFont.style == fontStyle) {
                            matchedFonts.add(font)
                        }
                    }
                    if (matchedFonts.isEmpty()) {
                        // No exact match: narrow down to the requested style, then pick the closest weight
                        val sameStyleFonts = ArrayList<Font>(fonts.size)
                        for (i2 in 0 until fonts.size) {
                            val font = fonts[i2]
                            if ((font as ResourceFont).style == fontStyle) {
                                sameStyleFonts.add(font)
                            }
                        }
                        // If no font has the requested style, the full list is kept, so the weight
                        // search then runs across every style.
                        if (!sameStyleFonts.isEmpty()) {
                            fonts = sameStyleFonts
                        }
                        val targetWeight = fontWeight.weight
                        if (fontWeight < FontWeight.Normal) {
                            // Light request: prefer the closest lighter weight
                            var lighter: FontWeight? = null
                            var heavier: FontWeight? = null
                            // Example: a request for 250 with fonts at 100, 300 and 500 sets
                            // lighter to 100 and heavier to 300, and 100 is chosen. A font of
                            // exactly the requested weight sets both and stops the scan.
                            for (i2 in 0 until fonts.size) {
                                val weight = (fonts[i2] as ResourceFont).weight
                                if (weight.weight < targetWeight) {
                                    if (lighter == null || weight.weight > lighter.weight) {
                                        lighter = weight
                                    }
                                } else {
                                    if (weight.weight <= targetWeight) {
                                        lighter = weight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || weight.weight < heavier.weight) {
                                        heavier = weight
                                    }
                                }
                            }
                            // The closest heavier weight is used only when no lighter one exists.
                            // With an empty list both stay null, nothing matches, and the default
                            // typeface is used further down.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every font of the chosen weight is collected, so several fonts of
                            // the same weight are all tried in list order.
                            matchedFonts = ArrayList(fonts.size)
                            for (i2 in 0 until fonts.size) {
                                val font = fonts[i2]
                                if ((font as ResourceFont).weight == lighter) {
                                    matchedFonts.add(font)
                                }
                            }
                        } else {
                            val medium = FontWeight.Medium
                            if (fontWeight > medium) {
                                // Bold request: prefer the closest heavier weight
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                for (i2 in 0 until fonts.size) {
                                    val weight = (fonts[i2] as ResourceFont).weight
                                    if (weight.weight < targetWeight) {
                                        if (lighter == null || weight.weight > lighter.weight) {
                                            lighter = weight
                                        }
                                    } else {
                                        if (weight.weight <= targetWeight) {
                                            lighter = weight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || weight.weight < heavier.weight) {
                                            heavier = weight
                                        }
                                    }
                                }
                                // The closest heavier weight wins, and the closest lighter one is
                                // kept only when nothing heavier exists. Example: a request for
                                // 700 with weights 400, 600 and 900 picks 900; with only 400 and
                                // 600 it picks 600.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matchedFonts = ArrayList(fonts.size)
                                for (i2 in 0 until fonts.size) {
                                    val font = fonts[i2]
                                    if ((font as ResourceFont).weight == lighter) {
                                        matchedFonts.add(font)
                                    }
                                }
                            } else {
                                // Between normal and medium: first look at weights up to medium
                                var lighter: FontWeight? = null
                                var heavier: FontWeight? = null
                                // Weights above medium are ignored in this pass.
                                for (i2 in 0 until fonts.size) {
                                    val weight = (fonts[i2] as ResourceFont).weight
                                    if (weight.weight <= medium.weight) {
                                        if (weight.weight < targetWeight) {
                                            if (lighter == null || weight.weight > lighter.weight) {
                                                lighter = weight
                                            }
                                        } else {
                                            if (weight.weight <= targetWeight) {
                                                lighter = weight
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || weight.weight < heavier.weight) {
                                                heavier = weight
                                            }
                                        }
                                    }
                                }
                                // Within the weights up to medium the closest heavier one wins
                                // over the closest lighter one. Example: a request for 400 with
                                // weights 300, 450 and 700 skips 700 and picks 450.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matchedFonts = ArrayList(fonts.size)
                                for (i2 in 0 until fonts.size) {
                                    val font = fonts[i2]
                                    if ((font as ResourceFont).weight == lighter) {
                                        matchedFonts.add(font)
                                    }
                                }
                                // Runs only when no weight at or below medium produced a match.
                                if (matchedFonts.isEmpty()) {
                                    // Then fall back to weights from medium upwards
                                    val lowerBound: FontWeight? = FontWeight.Medium
                                    var lowerMatch: FontWeight? = null
                                    var upperMatch: FontWeight? = null
                                    for (i2 in 0 until fonts.size) {
                                        val weight = (fonts[i2] as ResourceFont).weight
                                        if (lowerBound == null || weight.weight >= lowerBound.weight) {
                                            if (weight.weight < targetWeight) {
                                                if (lowerMatch == null || weight.weight > lowerMatch.weight) {
                                                    lowerMatch = weight
                                                }
                                            } else {
                                                if (weight.weight <= targetWeight) {
                                                    lowerMatch = weight
                                                    upperMatch = lowerMatch
                                                    break
                                                }
                                                if (upperMatch == null || weight.weight < upperMatch.weight) {
                                                    upperMatch = weight
                                                }
                                            }
                                        }
                                    }
                                    // Example: a request for 400 with only weights 600 and 800
                                    // finds nothing in the first pass, and this pass picks 600 as
                                    // the closest weight at or above medium.
                                    if (upperMatch != null) {
                                        lowerMatch = upperMatch
                                    }
                                    matchedFonts = ArrayList(fonts.size)
                                    for (i2 in 0 until fonts.size) {
                                        val font = fonts[i2]
                                        if ((font as ResourceFont).weight == lowerMatch) {
                                            matchedFonts.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the matched fonts in order until one yields a typeface. Each font's
                    // loadingStrategy decides how it is loaded. Async fonts with no cached entry
                    // are collected into pendingFonts while the walk goes on, and the first
                    // typeface found ends the loop together with the pending list gathered so far.
                    val cache = fontListAdapter.cache
                    // Stays null until an async font is found with no cache entry; a null at the
                    // end means the result needs no further loading.
                    var pendingFonts: MutableList<Font>? = null
                    var index = 0
                    while (true) {
                        val loaded: Pair<List<Font>?, Any?>
                        if (index < matchedFonts.size) {
                            val font = matchedFonts[index]
                            val loadingStrategy = (font as ResourceFont).loadingStrategy
                            // Strategy 0 is handled in the final else, 1 and 2 here; any other
                            // value throws.
                            if (loadingStrategy != 0) {
                                if (loadingStrategy == 1) {
                                    // Optional font: a failed load is skipped
                                    val entry = synchronized(cache.lock) {
                                        val cacheKey = CacheKey(font)
                                        cache.resultCache.get(cacheKey) as CacheEntry?
                                            ?: cache.permanentCache.get(cacheKey) as CacheEntry?
                                    }
                                    val typeface: Any?
                                    if (entry != null) {
                                        typeface = entry.result
                                    } else {
                                        // A throwing load becomes null here instead of an
                                        // exception, and that outcome, null included, is passed to
                                        // AsyncTypefaceCache.put.
                                        typeface = runCatching {
                                            (platformLoader as AndroidFontLoader).loadBlocking(font)
                                        }.getOrNull()
                                        AsyncTypefaceCache.put(cache, font, platformLoader, typeface)
                                    }
                                    // An optional font that yields no typeface is skipped and the
                                    // next matched font is tried.
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    val synthesized = Ah.G_2.t(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle)
                                    // The walk ends with this font's synthesized result, paired
                                    // with any async fonts collected before it.
                                    loaded = Pair(pendingFonts, synthesized)
                                } else {
                                    // Any strategy other than 0, 1 or 2 is rejected with the font
                                    // in the message.
                                    if (loadingStrategy != 2) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    // Async font: use a cached result or load it later
                                    val cacheKey = CacheKey(font)
                                    val entry = synchronized(cache.lock) {
                                        cache.resultCache.get(cacheKey) as CacheEntry?
                                            ?: cache.permanentCache.get(cacheKey) as CacheEntry?
                                    }
                                    // An async font with no cache entry is queued for the async
                                    // loader. The walk continues, so a later matched font or the
                                    // default typeface is paired with the queue.
                                    if (entry == null) {
                                        if (pendingFonts == null) {
                                            pendingFonts = mutableListOf(font)
                                        } else {
                                            pendingFonts.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val typeface = entry.result
                                    // A cached null result is skipped like a failed load instead
                                    // of being queued again.
                                    if (typeface == null) {
                                        index++
                                        continue
                                    }
                                    val synthesized = Ah.G_2.t(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle)
                                    loaded = Pair(pendingFonts, synthesized)
                                }
                            } else {
                                // Blocking font: failing to load it is an error
                                val entry = synchronized(cache.lock) {
                                    val cacheKey = CacheKey(font)
                                    cache.resultCache.get(cacheKey) as CacheEntry?
                                        ?: cache.permanentCache.get(cacheKey) as CacheEntry?
                                }
                                val typeface: Any?
                                if (entry != null) {
                                    typeface = entry.result
                                } else {
                                    // Loader exceptions are rethrown with the font in the message.
                                    try {
                                        typeface = (platformLoader as AndroidFontLoader).loadBlocking(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    AsyncTypefaceCache.put(cache, font, platformLoader, typeface)
                                }
                                // A null typeface, whether freshly loaded or cached, also throws.
                                // A blocking font that cannot load therefore stops resolution
                                // instead of falling through to the next font.
                                if (typeface == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                val synthesized = Ah.G_2.t(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle)
                                loaded = Pair(pendingFonts, synthesized)
                            }
                        } else {
                            // No matched font produced a typeface, so the resolver's default
                            // factory supplies one. It is still paired with any pending async
                            // fonts.
                            loaded = Pair(pendingFonts, createDefaultTypeface.invoke(request))
                        }
                        val pending = loaded.first
                        val typeface = loaded.second
                        // Without pending fonts the typeface is final and is wrapped as an
                        // immutable result.
                        if (pending == null) {
                            result = ImmutableTypefaceResult(typeface, true)
                            break
                        }
                        // The async loader receives the pending fonts, the typeface found so far,
                        // the request, the cache, the completion callback and the platform loader.
                        // It starts undispatched, so it runs on the calling thread until its first
                        // suspension, before the async result is returned.
                        val asyncLoader = AsyncFontListLoader(
                            pending, typeface, request, fontListAdapter.cache, onAsyncCompletion, platformLoader
                        )
                        fontListAdapter.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                            asyncLoader.load()
                        }
                        result = AsyncTypefaceResult(asyncLoader)
                        break
                    }
                } else {
                    result = null
                }
                // Only families that are not font lists reach this point, because the loop above
                // always sets a result for font lists.
                if (result == null) {
                    val platformAdapter = (expr as FontFamilyResolverImpl).platformAdapter
                    val platformRequest = data as TypefaceRequest
                    val family = platformRequest.fontFamily
                    val typefaces = platformAdapter.typefaces
                    val fontStyle = platformRequest.fontStyle
                    val fontWeight = platformRequest.fontWeight
                    var platformResult: ImmutableTypefaceResult? = null
                    // A null family and the default family both ask the platform for an unnamed
                    // typeface at the requested weight and style. A variant of 0 uses the Api28
                    // creation call; any other variant uses the general one.
                    if (family == null || family is DefaultFontFamily) {
                        val typeface = when (typefaces.variant) {
                            0 -> PlatformTypefaces.createTypefaceApi28(null, fontWeight, fontStyle)
                            else -> PlatformTypefaces.createTypeface(null, fontWeight, fontStyle)
                        }
                        platformResult = ImmutableTypefaceResult(typeface, true)
                    } else if (family is GenericFontFamily) {
                        val typeface = when (typefaces.variant) {
                            0 -> PlatformTypefaces.createTypefaceApi28(family.name, fontWeight, fontStyle)
                            else -> {
                                // Try the weight-specific family name first, e.g. "sans-serif-light"
                                var familyName = family.name
                                // Example: weight 300 gives bucket 3 and adds -light, weight 500
                                // adds -medium, and weight 900 adds -black. Buckets 4, 6 and 7
                                // leave the name unchanged.
                                val weightBucket = fontWeight.weight / 100
                                if (weightBucket >= 0 && weightBucket < 2) {
                                    familyName = familyName + "-thin"
                                } else if (2 <= weightBucket && weightBucket < 4) {
                                    familyName = familyName + "-light"
                                } else if (weightBucket != 4) {
                                    if (weightBucket == 5) {
                                        familyName = familyName + "-medium"
                                    } else if ((6 > weightBucket || weightBucket >= 8) && (8 <= weightBucket && weightBucket < 11)) {
                                        familyName = familyName + "-black"
                                    }
                                }
                                val namedTypeface: Typeface?
                                if (familyName.length == 0) {
                                    namedTypeface = null
                                } else {
                                    // The suffixed family counts only if it differs from both the
                                    // default typeface styled for this request and the unnamed
                                    // platform typeface. Otherwise the platform did not resolve
                                    // the name, and the plain family name is used instead.
                                    val candidate = PlatformTypefaces.createTypeface(familyName, fontWeight, fontStyle)
                                    namedTypeface = if (candidate == Typeface.create(Typeface.DEFAULT, com.bumptech.glide.e_2.U(fontWeight, fontStyle))
                                        || candidate == PlatformTypefaces.createTypeface(null, fontWeight, fontStyle)
                                    ) {
                                        null
                                    } else {
                                        candidate
                                    }
                                }
                                namedTypeface ?: PlatformTypefaces.createTypeface(family.name, fontWeight, fontStyle)
                            }
                        }
                        platformResult = ImmutableTypefaceResult(typeface, true)
                    }
                    // A family that is neither null, default, generic nor a font list gets no
                    // result and throws here.
                    if (platformResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                result
            }
            7 -> {
                // Stores a finished typeface result for its request when it is cacheable and
                // removes any earlier entry when it is not, under the request cache's lock.
                val typefaceResult = param as TypefaceResult
                val requestCache = expr as TypefaceRequestCache
                val lock = requestCache.lock
                val request = data as TypefaceRequest
                synchronized(lock) {
                    if (typefaceResult.cacheable) {
                        requestCache.resultCache.put(request, typefaceResult)
                    } else {
                        requestCache.resultCache.remove(request)
                    }
                }
                Unit
            }
            8 -> {
                val command = param as EditCommand
                // Builds one line of a debug listing. The command identical to expr is marked with
                // an arrow, and the others get three spaces so the columns line up.
                val prefix = if (expr as EditCommand? === command) " > " else "   "
                // Commit and set-composing commands print only the text length and cursor
                // position, never the text itself. The other known commands use their own
                // toString.
                val summary = if (command is CommitTextCommand) {
                    "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingRegionCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextInCodePointsCommand) {
                    command.toString()
                } else if (command is SetSelectionCommand) {
                    command.toString()
                } else if (command is FinishComposingTextCommand) {
                    command.toString()
                } else if (command is BackspaceCommand) {
                    command.toString()
                } else {
                    // Unknown command types fall back to their class name, or a placeholder when
                    // no name is available.
                    val className = kotlin.jvm.internal.y_2.a(command.javaClass).e()
                    "Unknown EditCommand: " + (className ?: "{anonymous EditCommand}")
                }
                prefix + summary
            }
            9 -> {
                val context = param as Context
                val fragment = expr as HostFragment?
                val inflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                val inflate = data as Function3<LayoutInflater, FrameLayout, Boolean, Any?>
                // A throwaway FrameLayout parent with attachToParent false gives the root layout
                // params of that parent type without attaching the view.
                val binding = inflate.invoke(inflater, FrameLayout(context), false) as Binding
                val view = binding.root
                // The binding is stored as a tag on its root view, so it can be read back from the
                // view later.
                view.setTag(2131362037, binding)
                view
            }
            10 -> {
                val modifier = param as Modifier
                (expr as LayoutNode).setModifier(modifier.then(data as Modifier))
                Unit
            }
            11 -> createDisposableEffect(param as DisposableEffectScope)
            12 -> {
                val placementScope = param as PlacementScope
                val measurer = expr as Measurer
                val measurables = data as List<*>
                val frameCache = measurer.frameCache
                // Frames are copied from the solved widgets only when the cache is empty; a filled
                // cache is reused as it is.
                if (frameCache.isEmpty()) {
                    for (widget in measurer.root.children) {
                        val companion = (widget as ConstraintWidget).companionWidget
                        // Widgets whose companion is not a measurable have nothing to place and
                        // are skipped.
                        if (companion !is Measurable) {
                            continue
                        }
                        val frame = widget.frame
                        val frameWidget = frame.widget
                        // When the frame is linked to a widget, its left and top are refreshed
                        // from the widget's current position before it is cached.
                        if (frameWidget != null) {
                            frame.left = frameWidget.getX()
                            frame.top = frameWidget.getY()
                            frameWidget.getX()
                            frameWidget.getY()
                            frame.updateAttributes(frameWidget.frame)
                        }
                        // Cached under the companion measurable, which is how the placement loop
                        // below looks frames up.
                        frameCache.put(companion, WidgetFrame(frame))
                    }
                }
                // Walks the measurables in order and stops at the first one with no cached frame,
                // so the measurables after it are not placed.
                val last = measurables.size - 1
                if (last >= 0) {
                    while (true) {
                        val next = i + 1
                        val measurable = measurables[i] as Measurable
                        val frame = frameCache.get(measurable) as WidgetFrame? ?: break
                        val placeables = measurer.placeables
                        // A frame is placed plainly only when all nine transform fields are NaN.
                        // Any single field with a number switches to placement with a layer.
                        if (frame.rotationX.isNaN() && frame.rotationY.isNaN() && frame.rotationZ.isNaN()
                            && frame.translationX.isNaN() && frame.translationY.isNaN() && frame.translationZ.isNaN()
                            && frame.scaleX.isNaN() && frame.scaleY.isNaN() && frame.alpha.isNaN()
                        ) {
                            // No transform: place the placeable at the frame position
                            val x = (frameCache.get(measurable) as WidgetFrame?)!!.left
                            val y = (frameCache.get(measurable) as WidgetFrame?)!!.top
                            val placeable = placeables.get(measurable) as Placeable?
                            if (placeable != null) {
                                PlacementScope.place(placementScope, placeable, OffsetPacking.pack(x, y))
                            }
                        } else {
                            // Transformed: place with a layer that applies the frame's transform
                            val layerBlock = KeyedFunction(22, frame)
                            val x = (frameCache.get(measurable) as WidgetFrame?)!!.left
                            val y = (frameCache.get(measurable) as WidgetFrame?)!!.top
                            // A NaN translationZ becomes a z-index of 0.
                            val zIndex = if (frame.translationZ.isNaN()) 0.0f else frame.translationZ
                            val placeable = placeables.get(measurable) as Placeable?
                            if (placeable != null) {
                                val position = OffsetPacking.pack(x, y)
                                // The frame of reference is applied first. The packed position
                                // plus the placeable's apparent-to-real offset is then passed to
                                // placeAt with the z-index and the layer block.
                                PlacementScope.applyFrameOfReference(placementScope, placeable)
                                placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentToRealOffset), zIndex, layerBlock)
                            }
                        }
                        if (next > last) {
                            break
                        }
                        i = next
                    }
                }
                Unit
            }
            14 -> {
                val response = param as HealthResponse
                // The page token is read before filtering, so it is passed on even when every
                // record is filtered out.
                val pageToken = response.page().token
                // expr extracts the records from the response; each one must be an InstantRecord.
                val records = (expr as Function1<Any?, Any?>).invoke(response) as Iterable<*>
                val filter = data as TimeRangeFilter
                val filtered = ArrayList<Any?>()
                for (element in records) {
                    val record = element as InstantRecord
                    val offset = response.zoneOffset()
                    val time = record.time
                    // One branch compares against the filter's local bounds together with the
                    // response's zone offset, the other against its absolute bounds. A missing
                    // bound leaves that side open.
                    if (com.bumptech.glide.d_2.t0(filter)) {
                        val localStartTime = filter.localStartTime
                        if (localStartTime != null && time.isBefore(com.bumptech.glide.d_2.s0(localStartTime, offset))) {
                            continue
                        }
                        val localEndTime = filter.localEndTime
                        // The range is half-open. Example: with a start of 10:00 and an end of
                        // 11:00, a record at 10:00 is kept and one at 11:00 is dropped.
                        if (localEndTime != null && !time.isBefore(com.bumptech.glide.d_2.s0(localEndTime, offset))) {
                            continue
                        }
                    } else {
                        val startTime = filter.startTime
                        if (startTime != null && time.isBefore(startTime)) {
                            continue
                        }
                        val endTime = filter.endTime
                        if (endTime != null && !time.isBefore(endTime)) {
                            continue
                        }
                    }
                    filtered.add(element)
                }
                FilteredRecords(pageToken, filtered)
            }
            15 -> {
                val options = param as NavOptionsBuilder
                val configureAnimations = NavFunctions.configureAnimations
                val animBuilder = AnimBuilder()
                // Enter and exit start at -1 and are then set by the shared animation
                // configuration; both pop animations are fixed at -1.
                animBuilder.enter = -1
                animBuilder.exit = -1
                configureAnimations.invoke(animBuilder)
                val enter = animBuilder.enter
                val params = options.builder
                params.enterAnim = enter
                params.exitAnim = animBuilder.exit
                params.popEnterAnim = -1
                params.popExitAnim = -1
                // Only a graph destination can add popUpTo.
                val destination = expr as NavDestination?
                if (destination is NavGraph) {
                    // Walks from the destination up through its parents. If any of them is the
                    // parent of the current destination, the loop ends without popUpTo.
                    val hierarchy = generateSequence(destination as NavDestination, NavFunctions.parentOf)
                    val navController = data as NavController
                    val iterator = hierarchy.iterator()
                    // Pop up to the start destination unless the current destination already sits in this graph
                    do {
                        if (!iterator.hasNext()) {
                            val graph = navController.graph
                            // Follows the start destinations of nested graphs down to the last one
                            // in the chain and pops up to its id.
                            val startId = generateSequence(
                                graph.findNode(graph.startDestinationId, true),
                                NavFunctions.startDestinationOf
                            ).last().id
                            val configurePopUpTo = NavFunctions.configurePopUpTo
                            options.popUpToId = startId
                            // inclusive is first reset to false, then overwritten together with
                            // saveState by the configured PopUpToBuilder.
                            options.inclusive = false
                            val popUpToBuilder = PopUpToBuilder()
                            configurePopUpTo.invoke(popUpToBuilder)
                            options.inclusive = popUpToBuilder.inclusive
                            options.saveState = popUpToBuilder.saveState
                            break
                        }
                        val candidate = iterator.next()
                        val current = navController.currentDestination
                    } while (candidate != current?.parent)
                }
                Unit
            }
            16 -> createDisposableEffect(param as DisposableEffectScope)
            17 -> createDisposableEffect(param as DisposableEffectScope)
            19 -> createDisposableEffect(param as DisposableEffectScope)
            20 -> {
                val permissionsResult = param as Map<String, Any?>
                val permissionsState = expr as MultiplePermissionsStateImpl
                // Each permission in the result refreshes its tracked state when this state tracks
                // it and its result is a non-null Boolean. Permissions that are not tracked are
                // ignored.
                for (permission in permissionsResult.keys) {
                    val permissionState = permissionsState.permissionStates.firstOrNull {
                        (it as PermissionStateImpl).permission == permission
                    } as PermissionStateImpl?
                    if (permissionState != null && permissionsResult[permission] as Boolean? != null) {
                        permissionState.refreshPermissionStatus()
                    }
                }
                (data as Function1<Any?, Any?>).invoke(permissionsResult)
                Unit
            }
            21 -> {
                val isGranted = param as Boolean
                (expr as PermissionStateImpl).refreshPermissionStatus()
                (data as Function1<Any?, Any?>).invoke(isGranted)
                Unit
            }
            22 -> {
                val listScope = param as LazyListScope
                // Adds three items in a fixed order: a top spacer, a close button wired to the
                // onClose in expr, and the details body built from data.
                listScope.item(content = DetailsSingletons.topSpacer)
                val onClose = expr as Function0<*>
                val closeButton = DetailsContent(onClose, 0)
                listScope.item(content = ComposableBlock(closeButton, true, -400786041))
                val details = data as ActivityOrSportDetailsData
                val detailsBody = KeyedContent(8, details)
                listScope.item(content = ComposableBlock(detailsBody, true, 192702630))
                Unit
            }
            23 -> {
                val item = param as DiaryActivityDataItem
                val action = item.action
                // Activity and wait-queue actions are opened by the view model in its own scope;
                // every other action goes to the callback in data.
                if (action == DiaryActivityActions.ACTIVITY.id
                    || action == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id
                ) {
                    val viewModel = expr as DiaryListViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.openActivity(item)
                    }
                } else {
                    (data as Function1<Any?, Any?>).invoke(item)
                }
                Unit
            }
            24 -> {
                val event = param as Lifecycle.Event
                // Only ON_RESUME acts; every other event is ignored.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val actions = expr as OtherParticipantsActions
                        (actions as OtherParticipantsViewModel).onScreenResumed()
                        val retryPending = data as MutableState<Boolean>
                        // A pending retry takes priority over a refresh, and the flag is cleared
                        // so that the next resume refreshes instead.
                        if (retryPending.value) {
                            actions.retryPendingAction()
                            retryPending.value = false
                        } else {
                            actions.refresh()
                        }
                    }
                    else -> {}
                }
                Unit
            }
            25 -> {
                showMemberProfile(param as MemberPublicProfile)
                Unit
            }
            26 -> {
                val sheetValue = param as BottomSheetValue
                val hidden = BottomSheetValue.Hidden
                val actions = expr
                val uiState = data
                // Both checks fire only when the sheet is being hidden. A details-profile source
                // triggers a refresh, and any other non-null source closes the profile sheet with
                // false.
                if (sheetValue == hidden
                    && ((uiState as State<*>).value as IcebreakerListUiState).sourceSheet is DetailsProfileBottomSheetState
                ) {
                    (actions as OtherParticipantsActions).refresh()
                } else if (sheetValue == hidden && ((uiState as State<*>).value as IcebreakerListUiState).sourceSheet != null) {
                    (actions as OtherParticipantsActions).closeProfileSheet(false)
                }
                // Every value change is answered with true, whichever side effect ran.
                true
            }
            27 -> {
                showMemberProfile(param as MemberPublicProfile)
                Unit
            }
            28 -> {
                val page = (param as Number).toInt()
                val viewModel = expr as YourDayViewModel
                // The page goes to the view model in its scope, then the callback receives
                // whatever getDateCurrentPage returns at that moment.
                viewModel.viewModelScope.launch {
                    viewModel.onPageSelected(page)
                }
                (data as Function1<Any?, Any?>).invoke(viewModel.getDateCurrentPage())
                Unit
            }
            else -> {
                val activityResult = param as ActivityResultData
                // RESULT_OK calls expr with true; any other result code asks the dialog state to
                // reject.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (expr as Function1<Any?, Any?>).invoke(true)
                } else {
                    (data as ConfirmDialogState).onReject()
                }
                Unit
            }
        }
    }

    /**
     * Cleanup run for keys 2, 3 and 4. The cause is not read, so cancellation and normal
     * completion take the same path, and every key other than 2 and 3 is treated as frame-clock
     * cleanup.
     */
    fun invoke(cause: Throwable?) {
        when (key) {
            2 -> {
                val session = expr as InputMethodSession
                // Under the session lock the session is marked disposed, and the delegate of each
                // live connection is closed.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val size = connections.size
                    if (size > 0) {
                        val content = connections.content
                        var index = 0
                        do {
                            // Connections already collected through their weak references come
                            // back null and are skipped.
                            val connection = (content[index] as WeakReference<*>).get() as NullableInputConnection?
                            if (connection != null) {
                                val delegate = connection.delegate
                                if (delegate != null) {
                                    connection.closeDelegate(delegate)
                                    // The delegate is nulled after closing, so a later pass does
                                    // not close it again.
                                    connection.delegate = null
                                }
                            }
                        } while (++index < size)
                    }
                    // References are dropped only after every delegate has been closed.
                    session.connections.clear()
                }
                (data as TextInputSessionScope).textInputService.inputMethodManager.restartInput()
            }
            3 -> {
                val dispatcher = expr as UiDispatcher
                val callback = data as Choreographer.FrameCallback
                // The frame callback is removed from the dispatcher's pending list under the
                // dispatcher's own lock.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
            }
            else -> (expr as UiFrameClock).choreographer.removeFrameCallback(data as Choreographer.FrameCallback)
        }
    }

    /**
     * Pairs the text input request in expr with a NodeCallback of key 3 that wraps the session
     * scope in data.
     */
    private fun createSession(scope: CoroutineScope): InputMethodSession {
        return InputMethodSession(expr as TextInputRequest, NodeCallback(3, data as TextInputSessionScope))
    }

    /**
     * Runs the setup of a disposable effect for its key and returns its result. Within this class
     * it is called for keys 0, 11, 16, 17 and 19, and 19 takes the else branch.
     */
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (key) {
            0 -> {
                val context = expr as Context
                val applicationContext = context.applicationContext
                val callbacks = data as ConfigurationCallbacks
                // The callbacks are registered on the application context, not on the given
                // context, while the returned action receives the given context and the callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(context, 8, callbacks)
            }
            11 -> {
                val popupLayout = expr as PopupLayout
                // The provider is set before updatePosition, so the position is recomputed with
                // the new provider; the returned result is empty.
                popupLayout.setPositionProvider(data as PopupPositionProvider)
                popupLayout.updatePosition()
                EmptyDisposableResult()
            }
            16 -> {
                val navHostState = expr as NavHostState
                val navController = data as NavHostController
                DisposeAction(navHostState, 9, navController)
            }
            17 -> {
                val entries = data as List<*>
                val navController = expr as NavHostController
                // The listener is registered at once, and the returned action holds both the
                // controller and the listener.
                val listener = DestinationListener(entries, 1, navController)
                navController.listeners.register(listener)
                DisposeAction(navController, 10, listener)
            }
            else -> {
                val permissionsState = expr as MultiplePermissionsStateImpl
                // The launcher from data is stored on the permissions state before the disposable
                // is created for that state.
                permissionsState.launcher = data as ResultLauncher?
                LauncherDisposable(11, permissionsState)
            }
        }
    }

    /**
     * Both keys log the same analytics event with no parameters and start a profile load in the
     * view model's scope. Key 25 first replaces the whole UI state with a fresh one that has only
     * isLoadingProfile set.
     */
    fun showMemberProfile(profile: MemberPublicProfile) {
        when (key) {
            25 -> {
                val context = expr as Context
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_show_other_public_profile", null)
                val viewModel = data as OtherParticipantsViewModel
                viewModel.mutableUiState.value = IcebreakerListUiState(isLoadingProfile = true)
                viewModel.viewModelScope.launch {
                    viewModel.loadParticipantProfile(profile)
                }
            }
            else -> {
                val context = expr as Context
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_show_other_public_profile", null)
                val viewModel = data as ParticipantProfileViewModel
                viewModel.viewModelScope.launch {
                    viewModel.loadMemberProfile(profile)
                }
            }
        }
    }
}
