/*
 * Implements a single Function1 whose behaviour is picked by an integer branchId fixed at
 * construction, with up to three captured values read back through unchecked casts. invoke(Any?)
 * switches on branchId and either handles the argument inline or forwards it to one of five
 * helpers (string input, Throwable, disposable effects, lazy-list content, navigation graph), each
 * of which switches on branchId again. Branches cover video player setup, search and filter input,
 * document upload, shop item binding, a progress drawing, sheet actions, turning an
 * HttpURLConnection into a Ktor response, and undelivered channel elements. Each branch expects
 * specific types in specific slots, and a mismatch throws ClassCastException when invoked, not
 * when built.
 */
package ui

import access.AccessViewModel
import actions.SheetAction
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import bindings.ShopCategoryItemBinding
import bindings.ShopHighlightProductBinding
import callbacks.StateCallback
import channels.ChannelMarkers
import channels.ElementChannel
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
import destinations.DestinationContent
import destinations.ScreenContent
import dialogs.HideSheetTask
import documents.DocumentsState
import documents.DocumentsViewModel
import documents.UploadDocumentTask
import effects.EffectCleanup
import headers.HeaderContent
import io.ktor.client.engine.mapEngineExceptions
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.cio.KtorDefaultPool
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import items.StaffItemContent
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlinx.coroutines.launch
import launchers.PermissionLauncher
import listeners.CategoryClickListener
import lists.DefaultContentTypes
import lists.IndexedContentType
import lists.ListFooters
import navgraph.NavGraphScreens
import paperwork.PaperworkRoutes
import polls.PollsViewModel
import rewards.RewardsRoutes
import routes.AccessRoutes
import routes.ContactRoutes
import routes.FlowRoutes
import rows.RowItemContent
import selection.SelectionController
import selection.SelectionViewModel
import shared.RowContentTypes
import shared.RowEdges
import shared.SyncListener
import sheets.SheetController
import shop.ProductClickListener
import shop.ProductContentTypes
import staff.StaffFilterTask
import staff.StaffViewModel
import theme.ProgressStyle
import tracking.TrackingController
import utils.FilterOption
import utils.formatDecimals
import video.VideoResumeTask
import video.VideoSearchTask
import video.VideoSearchViewModel
import video.VideoViewModel
import web.WebRoutes
import webviews.WebContentViewModel

// One callback class shared by several screens; branchId selects the behaviour.
@Suppress("UNCHECKED_CAST")
class UiCallback private constructor(
    private val branchId: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
    private val capturedThird: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes branchId to 13, the DrawScope branch, storing progress in the first slot, the style in
     * the second and boxScope in the third, matching the casts in that branch.
     */
    constructor(
        progress: MutableState<*>,
        style: ProgressStyle,
        boxScope: androidx.compose.foundation.layout.c_2,
    ) : this(13, progress, style, boxScope)

    /**
     * Reorders its arguments: the third parameter becomes capturedFirst, the first becomes
     * capturedSecond and the second becomes capturedThird. Because the third parameter is typed
     * MutableState, Kotlin picks this overload over the next one whenever that argument is
     * statically a MutableState, so a call (vm, ctx, state, 4) stores state first, vm second and
     * ctx third, as branch 4 expects.
     */
    constructor(second: Any?, third: Any?, first: MutableState<*>, branchId: Int) :
        this(branchId, first, second, third)

    /**
     * Reorders differently from the overload above: the second parameter becomes capturedFirst,
     * the first becomes capturedSecond and the third stays capturedThird. Callers must know which
     * overload resolution selects, since the same argument order lands in different slots.
     */
    constructor(second: Any?, first: Any?, third: Any?, branchId: Int) :
        this(branchId, first, second, third)

    /**
     * Returns Unit for every branch except 19 to 21, which return the DisposableEffectResult from
     * createDisposableEffect, and 24, which returns an HttpResponseData. The trailing else only
     * catches ids outside 0 to 25 and treats the argument as a Throwable.
     */
    override fun invoke(arg: Any?): Any? {
        when (branchId) {
            0 -> {
                val it = arg as PlayerExerciseComponent
                val hasBeenSet = capturedFirst as MutableState<Boolean>
                // Setup runs only while the shared flag is false and sets it at the end, so later
                // calls skip reloading the video and texts; resetting the flag from outside makes
                // the next call repeat the setup.
                if (!hasBeenSet.value) {
                    val state = capturedSecond as PlayerContent
                    val data = state.video
                    it.setVideo(data.url, data.previewUrl)

                    val error = state.texts
                    val title = error.title
                    val description = error.description
                    // The texts are shown when either title or description has non-whitespace
                    // content; for example a blank title with a null description hides the
                    // container, while a null title with description "Warm up" still calls
                    // setTexts.
                    if (title != null && !title.isBlank() || description != null && !description.isBlank()) {
                        it.setTexts(error.title, description)
                    } else {
                        it.textsContainer.visibility = View.GONE
                    }
                    hasBeenSet.value = true
                }
                // Unlike the setup above, the command is checked on every call; null or any other
                // value leaves the player untouched.
                when ((capturedThird as MutableState<PlayerCommand?>).value) {
                    PlayerCommand.PAUSE -> {
                        it.player.o(false)
                    }
                    PlayerCommand.STOP -> {
                        it.stop()
                    }
                    else -> {
                    }
                }
            }
            1 -> invoke(arg as String)
            2 -> invoke(arg as String)
            3 -> buildNavGraph(arg as NavGraphBuilder)
            4 -> {
                val it = arg as Uri
                val viewModel = capturedSecond as DocumentsViewModel
                val context = capturedThird as Context
                // The state in the first slot is wrapped into a StateCallback and handed to the
                // upload task, which runs in viewModelScope and so is cancelled if the view model
                // is cleared.
                val onUploaded = StateCallback(capturedFirst as MutableState<*>, 14)
                viewModel.isUploading.k(true)
                viewModel.viewModelScope.launch(
                    block = UploadDocumentTask(it, onUploaded, viewModel, context, null) as suspend CoroutineScope.() -> Unit
                )
            }
            5 -> buildNavGraph(arg as NavGraphBuilder)
            6 -> buildNavGraph(arg as NavGraphBuilder)
            7 -> buildLazyList(arg as LazyListScope)
            8 -> {
                val binding = arg as ShopCategoryItemBinding
                val categoryDto = capturedSecond as ShopCategoryItemDto
                val categoryImage = binding.categoryImage
                // The image resource is picked from a fixed set of category ids; any other id, for
                // example 7, gets the fallback resource, so each call sets some image.
                when (categoryDto.id) {
                    3 -> categoryImage.setImageResource(2131230961)
                    8 -> categoryImage.setImageResource(2131231321)
                    48 -> categoryImage.setImageResource(2131230828)
                    131 -> categoryImage.setImageResource(2131231334)
                    132 -> categoryImage.setImageResource(2131230963)
                    else -> categoryImage.setImageResource(2131231307)
                }
                binding.categoryName.text = categoryDto.name

                val view = binding.root
                // The action label is the same string resource for every category, read through
                // the context of the root view.
                val descriptionCategory = view.context.getString(2131953323)
                binding.categoryAction.text = descriptionCategory

                val onClickCategory = capturedFirst as Function1<*, *>
                val contextList = capturedThird as List<*>
                // The whole root view gets the listener, built from the click callback in the
                // first slot, the category and the list in the third slot.
                view.setOnClickListener(CategoryClickListener(onClickCategory, categoryDto, contextList, 2))
            }
            9 -> {
                val binding = arg as ShopHighlightProductBinding
                val item = capturedSecond as Product
                // The whole root view carries the click listener, which is set before the texts
                // and image.
                val onClick = ProductClickListener(capturedFirst as Function1<*, *>, item, 0)
                binding.root.setOnClickListener(onClick)
                binding.productName.text = item.name
                binding.productDescription.text = item.descriptionShort
                // When the product has no default image the url is null and is passed to Glide as
                // is.
                val imageItem = item.urlDefaultImage?.url
                val imgProduct = binding.ivShopHighlightProduct
                Glide.with(imgProduct).load(imageItem)
                    .u(Glide.with(imgProduct).load(null as String?)).d(A3.p_2.a).into(imgProduct)

                val priceProduct = item.priceProduct
                // Without a price object neither price view is changed by this call.
                if (priceProduct != null) {
                    val costCurrency = capturedThird as Currency
                    val costBefore = priceProduct.priceBeforeDiscount
                    val costCurrent = binding.currentPrice
                    val costDiscount = binding.previousPrice

                    // A previous price is shown only when priceBeforeDiscount is above zero; for
                    // example 20.0 before and 15.0 now shows both amounts, each formatted to two
                    // decimals and followed directly by the currency symbol with no space, while
                    // 0.0 hides the previous-price view and shows only the current price.
                    if (costBefore > 0.0) {
                        costDiscount.paint.flags = 16
                        costDiscount.text = String.format(
                            "%s%s", formatDecimals(2, priceProduct.priceBeforeDiscount), costCurrency.symbol)
                        costDiscount.visibility = View.VISIBLE
                        costCurrent.text = String.format("%s%s", formatDecimals(2, priceProduct.price), costCurrency.symbol)
                    } else {
                        costCurrent.text = String.format("%s%s", formatDecimals(2, priceProduct.price), costCurrency.symbol)
                        costDiscount.visibility = View.GONE
                    }
                }
            }
            10 -> buildLazyList(arg as LazyListScope)
            11 -> invoke(arg as String)
            12 -> {
                val lifecycle = arg as Lifecycle.Event
                // Only ON_RESUME triggers work; every other lifecycle event is ignored.
                if (lifecycle == Lifecycle.Event.ON_RESUME) {
                    val liked = capturedSecond as VideoViewModel
                    // The like flag is the first element of the pair held in the State, read at
                    // the moment of resume, and is passed together with the video's isValidated
                    // flag to VideoResumeTask launched in the view model's scope.
                    val isLiked = (capturedFirst as State<Pair<*, *>>).value.first as Boolean
                    val validated = (capturedThird as Video).isValidated
                    liked.viewModelScope.launch(
                        block = VideoResumeTask(liked, isLiked, validated, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            13 -> {
                val it = arg as DrawScope
                val progress = capturedFirst as MutableState<Number>
                // The rectangle starts a quarter of the width in from the left and at the progress
                // value vertically, and is half the width wide, so it is centred horizontally; for
                // a 200 px wide canvas and progress 40 it spans x 50 to 150 starting at y 40.
                val desiredHeadCircleSize = Offset(it.size.width / 4.0f, progress.value.toFloat())
                val actualHeadCircleSize = capturedSecond as ProgressStyle
                val density = capturedThird as androidx.compose.foundation.layout.c_2
                // The height is the third slot's value converted to pixels and divided by the
                // style's dimensions.scale, so a larger scale gives a shorter rectangle; the
                // corners are rounded by 20 px.
                it.drawRoundRect(
                    color = actualHeadCircleSize.color,
                    topLeft = desiredHeadCircleSize,
                    size = Size(
                        it.size.width / 2.0f,
                        with(it) { density.b().toPx() } / actualHeadCircleSize.dimensions.scale,
                    ),
                    cornerRadius = CornerRadius(20.0f, 20.0f),
                )
            }
            14 -> buildNavGraph(arg as NavGraphBuilder)
            15 -> buildNavGraph(arg as NavGraphBuilder)
            16 -> buildNavGraph(arg as NavGraphBuilder)
            17 -> {
                val searchWord = arg as FilterOption
                (capturedSecond as SnapshotStateList<*>).clear()
                val receivePresenter = capturedThird as SelectionViewModel
                receivePresenter.selectedFilter = searchWord.id
                receivePresenter.filter((capturedFirst as MutableState<String>).value)
            }
            18 -> {
                val list = arg as List<*>
                val query = capturedSecond as SelectionViewModel
                // The old list is cleared in place before the field is replaced by a fresh
                // ArrayList copy, so anything still holding the previous list sees it empty, and
                // later changes to the incoming list do not reach the view model.
                query.items.clear()
                val items = ArrayList<Any?>()
                items.addAll(list)
                query.items = items
                // Filtering reruns with the current query text, and only then is the boolean state
                // in the third slot set to false.
                query.filter((capturedFirst as MutableState<String>).value)
                (capturedThird as MutableState<Boolean>).value = false
            }
            19, 20, 21 -> return createDisposableEffect(arg as DisposableEffectScope)
            22 -> buildLazyList(arg as LazyListScope)
            23 -> {
                val action = arg as SheetAction
                val scope = capturedSecond as CoroutineScope
                // Hiding the sheet is launched for every action, confirm or not; the confirm
                // callback is invoked directly after launch returns, without waiting for the hide
                // task.
                scope.launch(
                    block = HideSheetTask(capturedThird as SheetController, null) as suspend CoroutineScope.() -> Unit
                )
                when (action) {
                    SheetAction.CONFIRM -> {
                        (capturedFirst as Function0<*>).invoke()
                    }
                    else -> {
                    }
                }
            }
            24 -> {
                val current = arg as HttpURLConnection
                val statusCode = current.responseCode
                val statusText = current.responseMessage
                // A non-null response message is kept as the status description; otherwise
                // HttpStatusCode.fromValue supplies one for the code.
                val status = if (statusText != null) {
                    HttpStatusCode(statusCode, statusText)
                } else {
                    HttpStatusCode.fromValue(statusCode)
                }
                val callContext = capturedSecond as CoroutineContext
                val request = capturedFirst as HttpRequestData

                // Falls back to the error stream when the response has no readable body.
                val responseInputStream: BufferedInputStream? = try {
                    current.inputStream?.buffered(8192)
                } catch (ex: IOException) {
                    current.errorStream?.buffered(8192)
                }
                // A body stream is converted to a ByteReadChannel on the call context with Ktor's
                // default buffer pool and wrapped by mapEngineExceptions with the request; when
                // both the input and error streams are null the body is ByteReadChannel.Empty.
                val reader: ByteReadChannel = if (responseInputStream != null) {
                    val input = responseInputStream.toByteReadChannel(callContext, KtorDefaultPool)
                    CoroutineScope(callContext).mapEngineExceptions(input, request)
                } else {
                    ByteReadChannel.Empty
                }

                val headerFields: Map<String?, List<String>> = current.headerFields
                // Header names are lowercased with the default locale; the null key that
                // HttpURLConnection uses for the status line becomes an empty string and is
                // dropped by the blank filter, so {null: [HTTP/1.1 200 OK], Content-Type:
                // [text/html]} becomes {content-type: [text/html]}.
                val headersTransformed = headerFields
                    .mapKeys { entry -> entry.key?.lowercase(Locale.getDefault()) ?: "" }
                    .filter { entry -> !entry.key.isBlank() }
                val headersStructure = HeadersImpl(headersTransformed)

                // The request time comes from the GMTDate in the third slot, and the protocol is
                // reported as HTTP/1.1 whatever the server used.
                return HttpResponseData(
                    status,
                    capturedThird as GMTDate,
                    headersStructure,
                    HttpProtocolVersion.HTTP_1_1,
                    reader,
                    callContext,
                )
            }
            25 -> invoke(arg as Throwable)
            else -> invoke(arg as Throwable)
        }
        return Unit
    }

    /**
     * Handles text input for branches 1 and 2 and, through the else, branch 11; each branch writes
     * the new text into the state in the first slot before acting on it.
     */
    fun invoke(it: String) {
        when (branchId) {
            1 -> {
                val semanticSearch = capturedFirst as MutableState<String>
                semanticSearch.value = it
                val viewModel = capturedSecond as StaffViewModel
                val textQuery = semanticSearch.value
                val listIdSelected = capturedThird as List<*>
                // The search reads the text back from the state just written, and the selected ids
                // list in the third slot is passed as is to StaffFilterTask in the view model's
                // scope.
                viewModel.viewModelScope.launch(
                    block = StaffFilterTask(viewModel, textQuery, listIdSelected, null) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                (capturedFirst as MutableState<String>).value = it
                (capturedSecond as PollsViewModel).searchStaff(it, (capturedThird as PollDataItem).staffAvailable)
            }
            else -> {
                val text = capturedFirst as MutableState<String>
                text.value = it

                // Whitespace-only input does not search: "  yoga " launches a search for "yoga",
                // while "   " hands a new empty ArrayList to results only when the current result
                // collection is non-empty, and otherwise does nothing.
                if (text.value.trim().length > 0) {
                    val viewModel = capturedSecond as VideoSearchViewModel
                    val trimmedText = text.value.trim()
                    viewModel.viewModelScope.launch(
                        block = VideoSearchTask(viewModel, trimmedText, null) as suspend CoroutineScope.() -> Unit
                    )
                } else if (!(capturedThird as State<Collection<*>>).value.isEmpty()) {
                    (capturedSecond as VideoSearchViewModel).results.k(ArrayList<Any?>())
                }
            }
        }
    }

    /**
     * Branch 25 reads the channel, element and context from slots one to three, while the else
     * branch reads the element, handler and context from the first, second and third slots. In
     * both, a failure of the handler is caught by callUndeliveredElementCatchingException and
     * passed to handleCoroutineException with the captured context instead of being thrown here.
     */
    fun invoke(cause: Throwable) {
        when (branchId) {
            25 -> {
                // The reference comparison skips the handler when the stored element is the
                // NO_ELEMENT marker.
                if (capturedSecond !== ChannelMarkers.NO_ELEMENT) {
                    val onUndeliveredElement = (capturedFirst as ElementChannel).onUndeliveredElement
                    androidx.health.platform.client.proto.OutlineHelper.ignore(capturedThird)
                    val exception = callUndeliveredElementCatchingException(
                        onUndeliveredElement as Function1<Any?, Unit>, capturedSecond, null)
                    if (exception != null) {
                        handleCoroutineException(capturedThird as CoroutineContext, exception)
                    }
                }
            }
            else -> {
                val state = capturedSecond as Function1<Any?, Unit>
                val context = capturedThird as CoroutineContext
                val element = capturedFirst

                val exception = callUndeliveredElementCatchingException(state, element, null)
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * Branches 19 and 21 pass the same kinds of values to EffectCleanup, a tracking controller,
     * context and sync listener, and differ only in the trailing integer, while branch 20 passes a
     * selection controller and permission launcher instead; the context is read from the first
     * slot in all three.
     */
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (branchId) {
            19 -> {
                val handler = capturedSecond as TrackingController
                val context = capturedFirst as Context
                val listener = capturedThird as SyncListener
                EffectCleanup(handler, context, listener, 2)
            }
            20 -> {
                val controller = capturedSecond as SelectionController
                val context = capturedFirst as Context
                val permissionsLauncher = capturedThird as PermissionLauncher
                EffectCleanup(controller, context, permissionsLauncher, 3)
            }
            else -> {
                val handler = capturedSecond as TrackingController
                val context = capturedFirst as Context
                val listener = capturedThird as SyncListener
                EffectCleanup(handler, context, listener, 5)
            }
        }
    }

    /**
     * All three branches pass a null key to items, so item identity falls back to position, and
     * each builds its IndexedContentType from the same list used for the count.
     */
    fun buildLazyList(scope: LazyListScope) {
        when (branchId) {
            7 -> {
                val headerContent = HeaderContent(capturedFirst as Function0<*>, 9)
                // The header item is added even when the staff list is null, so the list then
                // shows only the header.
                scope.item(content = composableLambdaInstance(-1537566718, true, headerContent))

                val listStaff = capturedSecond as List<*>?
                if (listStaff != null) {
                    val onStaffClick = capturedThird as Function2<*, *, *>
                    // The staff list is copied once, and that copy backs the count, the content
                    // types and the item content, so they stay consistent.
                    val itemList = listStaff.toMutableList()
                    val itemCount = itemList.size
                    val contentType = IndexedContentType(3, itemList, DefaultContentTypes.staff)
                    val itemContent = StaffItemContent(itemList, 2, onStaffClick)
                    scope.items(itemCount, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
                    // The footer follows the staff items and is added only when a list exists.
                    scope.item(content = ListFooters.staff)
                }
            }
            10 -> {
                // Highlight products are emitted without leading or trailing edge items, unlike
                // the default branch.
                val highlightsProducts = (capturedSecond as ShopHighlightsProducts).productsHighlights
                val onItemClick = capturedFirst as Function1<*, *>
                val costCurrency = capturedThird as Currency
                val itemCount = highlightsProducts.size
                val contentType = IndexedContentType(5, highlightsProducts, ProductContentTypes.highlight)
                val itemContent = RowItemContent(highlightsProducts, onItemClick, costCurrency, 3)
                scope.items(itemCount, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
            }
            else -> {
                // The default branch, used by id 22, brackets the row with a leading and a
                // trailing item, so the lazy list holds listItems.size plus two entries; an empty
                // list still produces the two edges.
                scope.item(content = RowEdges.leading)
                val listItems = capturedSecond as List<*>
                val selectedId = capturedFirst as String
                val onItemClick = capturedThird as Function1<*, *>
                val itemCount = listItems.size
                val contentType = IndexedContentType(17, listItems, RowContentTypes.item)
                // The selected id from the first slot goes to every row item, together with the
                // click callback.
                val itemContent = RowItemContent(listItems, selectedId, onItemClick, 5)
                scope.items(itemCount, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
                scope.item(content = RowEdges.trailing)
            }
        }
    }

    /**
     * Each branch builds content objects from the captured values and passes them with a route
     * constant and the builder either to NavGraphScreens.addScreen or, for some routes, to
     * OutlineHelper.addComposable.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        when (branchId) {
            3 -> {
                val onBack = capturedSecond as Function0<*>
                val navController = capturedFirst as NavHostController
                // The same back callback and controller feed both the list and the detail
                // destinations.
                val loginComposable = DestinationContent(onBack, navController, 2)
                androidx.health.platform.client.proto.OutlineHelper.addComposable(loginComposable, true, 1441765068, builder, PaperworkRoutes.list)

                // The detail screen also receives the DocumentsState captured in the third slot.
                val homeComposable = ScreenContent(onBack, capturedThird as DocumentsState, navController, 9)
                NavGraphScreens.addScreen(builder, PaperworkRoutes.detail, composableLambdaInstance(402303925, true, homeComposable))
            }
            5 -> {
                // Slot order here is view model second, activity first and context third, matching
                // the argument order passed to ScreenContent.
                val navigationProvider = ScreenContent(
                    capturedSecond as WebContentViewModel,
                    capturedFirst as Activity,
                    capturedThird as Context,
                    13,
                )
                NavGraphScreens.addScreen(builder, WebRoutes.main, composableLambdaInstance(1686888251, true, navigationProvider))
            }
            6 -> {
                val navigationProvider = ScreenContent(
                    capturedSecond as RedeemViewData,
                    capturedFirst as NavHostController,
                    capturedThird as Function0<*>,
                    15,
                )
                NavGraphScreens.addScreen(builder, RewardsRoutes.redeem, composableLambdaInstance(-1948708417, true, navigationProvider))
            }
            14 -> {
                val content = ScreenContent(
                    capturedSecond as String,
                    capturedFirst as Function0<*>,
                    capturedThird as Context,
                    18,
                )
                NavGraphScreens.addScreen(builder, ContactRoutes.start, composableLambdaInstance(-1172816849, true, content))
            }
            15 -> {
                val content = ScreenContent(
                    capturedSecond as AccessViewModel,
                    capturedFirst as Function0<*>,
                    capturedThird as Function0<*>,
                    19,
                )
                NavGraphScreens.addScreen(builder, AccessRoutes.start, composableLambdaInstance(2102149689, true, content))
            }
            else -> {
                // The default branch, reached by id 16, reads the controller from the third slot,
                // unlike branch 3, which reads it from the first; the same back callback and
                // controller are shared by the start, form and result destinations.
                val onBack = capturedFirst as Function0<*>
                val navController = capturedThird as NavHostController
                val content = ScreenContent(capturedSecond as String, onBack, navController, 21)
                NavGraphScreens.addScreen(builder, FlowRoutes.start, composableLambdaInstance(1719463514, true, content))
                androidx.health.platform.client.proto.OutlineHelper.addComposable(
                    DestinationContent(navController, onBack, 22), true, -1897256573, builder, FlowRoutes.form)
                androidx.health.platform.client.proto.OutlineHelper.addComposable(
                    DestinationContent(navController, onBack, 23), true, -602837726, builder, FlowRoutes.result)
            }
        }
    }
}
