package app.viewmodel.factory

import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import accelerometer.AccelerometerViewModel
import accelerometerparams.AccelerometerParameters
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import arguments.ArgumentsParameters
import buyback.categories.CategoryQuestionViewModel
import collection.ItemVector
import collection.VectorList
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui.MultiTouchTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.TeltaTiaTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui.ScreenColorTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import com.jalnerio.features.ecommerce.cart.presentation.tradein.ui.TradeInDetailsDialogFragment
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.payment.ui.web.ui.PaymentWebDialog
import content.PageContent
import app.braze.deferred.DirectionProvider
import filterlist.FilterListOwnerProducer
import com.jalnerio.features.ecommerce.filter.list.model.FilterListViewModel
import fragmentowners.FragmentOwnerProducer
import com.jalnerio.features.funnel.questions.pages.question.functionality.model.StepFunctionalityViewModel
import com.jalnerio.features.account.identity.model.preview.IdentityPreviewViewModel
import app.buyback.upload.ElviNorViewModel
import keys.KeyIndexMap
import layout.Coordinator
import layout.LayoutHost
import layout.LayoutUsage
import layout.MeasureDelegate
import layout.NodeDelegate
import layout.TreeNode
import lazylist.ItemContent
import lazylist.ItemProvider
import lazylist.ItemScope
import lazylist.LazyItemsState
import multitouch.MultiTouchViewModel
import multitouchparams.MultiTouchParameters
import navigation.LinkClickHandler
import owners.OwnerProducer
import paging.PageItemProvider
import parameters.ParametersProvider
import paymentweb.PaymentWebViewModel
import paymentwebparams.PaymentWebParameters
import teltatia.TeltaTiaViewModel
import physicalkeysparams.TeltaTiaParameters
import listeners.FragmentActivityProvider
import listeners.PriceParamsProvider
import pricefilterui.FilterEditPriceViewModel
import productpage.ProductPageOwnerProducer
import com.jalnerio.features.ecommerce.product.page.model.ProductPageViewModel
import reassurance.CartReassuranceViewModel
import relocation.RelocationNode
import rum.TrackedView
import screencolor.ScreenColorViewModel
import scroll.BringIntoViewBehavior
import scroll.BringIntoViewRequest
import scroll.ContentScrollNode
import scroll.ScrollAnimationState
import searchcategory.SearchCategoryViewModel
import searchcategoryparams.SearchCategoryParameters
import session.SessionScope
import shape.Bounds
import shippingmode.ShippingModeViewModel
import singlefilter.FilterEditSingleViewModel
import singlefilterowner.SingleFilterOwnerProducer
import state.Observed
import state.StateValue
import stepowners.StepOwnerProducer
import stepquestion.StepQuestionViewModel
import testsuites.TestsSuitesParameters
import app.diagnostic2.TestsSuitesViewModel
import text.AnnotationRange
import text.ClickableLink
import text.TextLink
import text.UrlLink
import textlinks.TextLinkScope
import app.mapping.TradeInDetailsViewModel
import tradeinparams.TradeInParameters
import units.PackedSize
import uri.UriOpener
import java.net.URL
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

/**
 * Shared no-argument function body; [caseIndex] selects which of the bodies runs.
 */
@OptIn(KoinInternalApi::class)
class ViewModelInitializer(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Convenience constructor for the relocation case; it fixes caseIndex to 16 and stores the
     * function in extra.
     */
    constructor(responder: RelocationNode, coordinates: Coordinator, function: Function0<*>) : this(responder, coordinates, function as Lambda<*>, 16)

    /**
     * Every branch casts target, source and extra to the types its case expects. A mismatched
     * combination fails with ClassCastException. Any caseIndex not listed, including a negative
     * one, falls to the last branch.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // In the view-model cases, the store comes from the owner producer, while creation
                // extras and scope come from the target fragment. The two may be different
                // objects.
                val viewModelStore = ((source as OwnerProducer).fragment as WaterTestFragment).viewModelStore
                val fragment = target as WaterTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(WaterTestViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as DirectionProvider)
            }

            // Resumes pending bring-into-view requests from the newest (end of vector) backward,
            // stopping at the first one whose bounds are not yet fully visible. Older requests
            // behind it keep waiting. A request whose bounds are null is treated as satisfied and
            // resumed.
            1 -> {
                val node = target as ContentScrollNode
                val queue = node.requests
                // The check is repeated inside the loop, so the throw below fires only if the
                // vector shrinks between the two reads.
                while ((queue.items as ItemVector).isNotEmpty()) {
                    val vector = queue.items as ItemVector
                    if (vector.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (vector.content[vector.size - 1] as BringIntoViewRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    // Removed only after its bounds were checked, so a request that breaks out of
                    // the loop stays queued.
                    val continuation = (vector.removeAt(vector.size - 1) as BringIntoViewRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // Focused-child tracking stops once the focused child is fully in view. If the
                // child has no bounds, tracking continues.
                if (node.trackingFocusedChild) {
                    val bounds = node.focusedChildBounds()
                    if (bounds != null && node.isFullyVisible(bounds, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll distance is recomputed after the queue has been trimmed, so it
                // reflects only the requests still pending.
                val distance = ContentScrollNode.computeScrollDistance(node, extra as BringIntoViewBehavior)
                (source as ScrollAnimationState).distance = distance
                return Unit
            }

            2 -> {
                val viewModelStore = (source as FragmentActivityProvider).owner.viewModelStore
                val fragment = target as FilterEditPriceFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(FilterEditPriceViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as PriceParamsProvider)
            }

            3 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as MultiTouchTestFragment).viewModelStore
                val fragment = target as MultiTouchTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(MultiTouchViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as MultiTouchParameters)
            }

            4 -> {
                // Unlike the other cases, the owner here is produced on demand. Its own creation
                // extras are used only when it is a ComponentActivity; otherwise the dialog's
                // extras are the fallback.
                val owner = (source as OwnerProducer).invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                val activity = owner as? ComponentActivity
                val defaultViewModelCreationExtras = activity?.defaultViewModelCreationExtras
                val fragment = target as PaymentWebDialog
                val defaultViewModelCreationExtras2 = defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
                return resolveViewModel(PaymentWebViewModel::class, viewModelStore, null, defaultViewModelCreationExtras2, null, fragment.getKoinScope(), extra as PaymentWebParameters)
            }

            5 -> {
                // The key-to-index map covers only the nearest range around the current scroll
                // position, not the whole item list.
                val value = (target as Observed).getValue() as ItemContent
                val state = source as LazyItemsState
                val keyIndexMap = KeyIndexMap(state.scrollPosition.nearestRange.getValue() as IntRange, value)
                return ItemProvider(state, value, extra as ItemScope, keyIndexMap)
            }

            6 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as TradeInDetailsDialogFragment).viewModelStore
                val fragment = target as TradeInDetailsDialogFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(TradeInDetailsViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as TradeInParameters)
            }

            7 -> {
                val viewModelStore = (source as SingleFilterOwnerProducer).owner.viewModelStore
                val fragment = target as FilterEditSingleFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(FilterEditSingleViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as DirectionProvider)
            }

            8 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as SearchCategoryFragment).viewModelStore
                val fragment = target as SearchCategoryFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(SearchCategoryViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as SearchCategoryParameters)
            }

            9 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as StepAppearanceSelectionFragment).viewModelStore
                val fragment = target as StepAppearanceSelectionFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(StepQuestionViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as DirectionProvider)
            }

            10 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as TeltaTiaTestFragment).viewModelStore
                val fragment = target as TeltaTiaTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(TeltaTiaViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as TeltaTiaParameters)
            }

            11 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as CartReassuranceDialogFragment).viewModelStore
                val fragment = target as CartReassuranceDialogFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(CartReassuranceViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            12 -> {
                val viewModelStore = ((source as OwnerProducer).fragment as CategoryQuestionFragment).viewModelStore
                val fragment = target as CategoryQuestionFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(CategoryQuestionViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            13 -> {
                // extra is a function read once per call here. Its numeric result is truncated to
                // Int by toInt().
                return PageItemProvider((target as StateValue).getValue() as PageContent, (source as StateValue).getValue() as Function1<*, *>, ((extra as Function0<*>).invoke() as Number).toInt())
            }

            14 -> {
                // Formatting uses Locale.US so that the message does not vary with the device
                // locale.
                val host = (extra as URL).host
                return String.format(
                    Locale.US,
                    "You are using a url \"%s\" instead of a host to setup %s tracking. You should use instead a valid host name: \"%s\"",
                    target as String,
                    source as String,
                    host,
                )
            }

            15 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as StepFunctionalityFragment).viewModelStore
                val fragment = target as StepFunctionalityFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(StepFunctionalityViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            // Converts the responder's local bounds into the scroll node's frame. It returns null
            // when localBoundsOf yields no bounds.
            16 -> {
                val coordinates = source as Coordinator
                val function = extra as Lambda<*>
                val responder = target as RelocationNode
                val bounds = RelocationNode.localBoundsOf(responder, coordinates, function as Function0<*>)
                var result: Any? = null
                if (bounds != null) {
                    val scrollNode = responder.scrollNode
                    // A zero packed viewport size means the scroll node has not been placed yet,
                    // so no offset can be computed.
                    if (PackedSize.equalsPacked(scrollNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign of both packed 32-bit halves (0x8000000080000000).
                    result = bounds.translate(scrollNode.relocationOffset(bounds, scrollNode.viewportSize) xor -0x7fffffff80000000L)
                }
                return result
            }

            17 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as BelvoZaPreviewFragment).viewModelStore
                val fragment = target as BelvoZaPreviewFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(IdentityPreviewViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            18 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as ScreenColorTestFragment).viewModelStore
                val fragment = target as ScreenColorTestFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(ScreenColorViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            19 -> {
                val viewModelStore = (source as ProductPageOwnerProducer).owner.viewModelStore
                val fragment = target as ProductPageFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(ProductPageViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            20 -> {
                val delegate = target as MeasureDelegate
                val nodeDelegate = delegate.nodeDelegate
                nodeDelegate.childPlaceCounter = 0
                val children = nodeDelegate.node.childrenVector()
                val count = children.size
                if (count > 0) {
                    val array = children.content
                    for (i in 0 until count) {
                        val child = (array[i] as TreeNode).delegate.measureDelegate!!
                        // Keeps the previous order so that a child that was placed last pass and
                        // not this one can be told apart from one that was never placed.
                        child.previousPlaceOrder = child.placeOrder
                        // Integer.MAX_VALUE is the "not placed this pass" sentinel. Placing a
                        // child is expected to overwrite it with a real order.
                        child.placeOrder = Integer.MAX_VALUE
                        // InLayoutBlock usage is cleared here and is set again only if the child
                        // is used during this placement.
                        if (child.usage == LayoutUsage.InLayoutBlock) {
                            child.usage = LayoutUsage.NotUsed
                        }
                    }
                }
                val nodeDelegate2 = delegate.nodeDelegate
                val children2 = nodeDelegate2.node.childrenVector()
                val count2 = children2.size
                if (count2 > 0) {
                    val array2 = children2.content
                    for (i2 in 0 until count2) {
                        val child = (array2[i2] as TreeNode).delegate.measureDelegate!!
                        // Cleared before placement so that only alignment lines read during this
                        // pass set it back to true.
                        child.alignmentLines.usedDuringPlacement = false
                    }
                }
                // The lookahead flag is copied onto every child's outer lookahead coordinator only
                // for the span of placeChildren, and is reset to false right after.
                val lookahead = delegate.innerCoordinator().lookahead
                val parentDelegate = extra as NodeDelegate
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val list = parentDelegate.node.childrenList() as VectorList
                    val size = list.vector.size
                    for (i3 in 0 until size) {
                        ((list.get(i3) as TreeNode).nodes.outerCoordinator as Coordinator).lookahead()?.placingForAlignment = placing
                    }
                }
                (source as LayoutHost).measureResult().placeChildren()
                // Reads innerCoordinator() again rather than reusing the earlier value, so it
                // reflects the state after placeChildren ran.
                if (delegate.innerCoordinator().lookahead != null) {
                    val list = parentDelegate.node.childrenList() as VectorList
                    val size = list.vector.size
                    for (i4 in 0 until size) {
                        ((list.get(i4) as TreeNode).nodes.outerCoordinator as Coordinator).lookahead()?.placingForAlignment = false
                    }
                }
                val node = nodeDelegate2.node
                val children3 = node.childrenVector()
                val count3 = children3.size
                if (count3 > 0) {
                    val array3 = children3.content
                    for (i5 in 0 until count3) {
                        val child = (array3[i5] as TreeNode).delegate.measureDelegate!!
                        val previousOrder = child.previousPlaceOrder
                        val order = child.placeOrder
                        // A child is marked not placed only if its order changed and ended at the
                        // sentinel. A child that was unplaced both times has equal orders and is
                        // left alone.
                        if (previousOrder != order && order == Integer.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    }
                }
                val children4 = node.childrenVector()
                val count4 = children4.size
                if (count4 > 0) {
                    val array4 = children4.content
                    for (i in 0 until count4) {
                        val child = (array4[i] as TreeNode).delegate.measureDelegate!!
                        val alignmentLines = child.alignmentLines
                        // Snapshots this pass's usage so the next pass can compare against it.
                        alignmentLines.previousUsedDuringPlacement = alignmentLines.usedDuringPlacement
                    }
                }
                return Unit
            }

            21 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as BelvoZaUploadFragment).viewModelStore
                val fragment = target as BelvoZaUploadFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(ElviNorViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            22 -> {
                val viewModelStore = (source as FilterListOwnerProducer).owner.viewModelStore
                val fragment = target as FilterListFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(FilterListViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ParametersProvider)
            }

            23 -> {
                // A URL link with a listener goes only to that listener, with the resolved URL.
                // Without a listener, the opener handles the raw url. Other ClickableLink values
                // do nothing here.
                val link = (source as AnnotationRange).item as TextLink
                val uriOpener = extra as UriOpener
                (target as TextLinkScope).javaClass
                if (link is UrlLink) {
                    val listener = link.listener
                    listener?.let { (it.handler as LinkClickHandler).onLinkClicked(link.resolvedUrl()) }
                    if (listener == null) {
                        try {
                            // An IllegalArgumentException from the opener is swallowed, so an
                            // unopenable link neither crashes nor reports anything.
                            uriOpener.open(link.url)
                        } catch (e: IllegalArgumentException) {
                            // A link that cannot be opened is ignored.
                        }
                    }
                } else if (link is ClickableLink) {
                    link.javaClass
                }
                return Unit
            }

            24 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as BuybackShippingModeFragment).viewModelStore
                val fragment = target as BuybackShippingModeFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(ShippingModeViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ArgumentsParameters)
            }

            25 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as AccelerometerTestSuiteFragment).viewModelStore
                val fragment = target as AccelerometerTestSuiteFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(AccelerometerViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as AccelerometerParameters)
            }

            // The target is cast only to check its type; it contributes nothing to the message.
            26 -> {
                (target as SessionScope).javaClass
                return "Failed to track ${extra as String} error, session ${source as String} has ended"
            }

            27 -> {
                (target as SessionScope).javaClass
                val lowerCase = (extra as TrackedView).key.url
                // Only these two exact view keys get a named label. Any other key, including one
                // that differs in case, is reported as "Custom".
                val method = when (lowerCase) {
                    "com/datadog/application-launch/view" -> "AppLaunch"
                    "com/datadog/background/view" -> "Background"
                    else -> "Custom"
                }
                return "Failed to track $method view in session with different UUID ${source as String}"
            }

            28 -> {
                val viewModelStore = ((source as FragmentOwnerProducer).fragment as TestsSuitesFragment).viewModelStore
                val fragment = target as TestsSuitesFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(TestsSuitesViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as TestsSuitesParameters)
            }

            else -> {
                val viewModelStore = ((source as StepOwnerProducer).fragment as StepQuestionStepFragment).viewModelStore
                val fragment = target as StepQuestionStepFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return resolveViewModel(StepQuestionViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, fragment.getKoinScope(), extra as ArgumentsParameters)
            }
        }
    }
}
