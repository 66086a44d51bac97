
/*
 * Collects unrelated static helpers in a single object. The helpers cover: four public mutable
 * slots for drawing and cache handles, binding an animator listener to a lifecycle, and readers
 * that turn SQLite cursor rows into foreign-key mappings and index descriptions. They also cover
 * forcing a transport upload at a chosen priority, building activity launch parameters from the
 * application context, four JSON parsers that rewrap field errors as `JsonParseException`, and
 * finding the text-layout line for an offset that falls on a line boundary. No method reads or
 * writes the public fields, and the methods do not call one another, so each can be changed on its
 * own.
 */
package app.capture

import analytics.ActionInfoLambda
import analytics.InvoiceInfoLambda
import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.hardware.camera2.CameraDevice
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.L_2
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braze.models.cards.ImageOnlyCard
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.collections.CollectionsKt
import kotlin.Pair
import account.items.AccountDiscussionModel
import account.items.AccountItemType
import account.AccountItemUI
import app.account.menu.ItemClickLambda
import app.account.rows.AccountRowRestartLambda
import app.animation2.AnimationListener
import app.buttons.ButtonContentLambda
import app.buttons.ButtonRestartLambda
import app.cache.CachedEntry
import app.camera.CompositeStateCallback
import app.camera.NoOpStateCallback
import app.cards.CardColorSets
import app.cart.util.CartSummaryView
import app.catalog.CatalogFilter
import app.catalog.CheckoutInteractor
import app.collections2.CategoryList
import app.colors.Palettes
import app.colors.ThemeColors
import app.common.AppUtils
import app.composeutil.ComposeSupport
import app.contexts.ContextSource
import app.core.viewmodel.ReassuranceDialogUiState
import app.core.viewmodel.ReassuranceItem
import app.coroutines.intrinsics.CoroutineState
import app.coroutines.intrinsics.ContinuationUtils
import app.coroutines.intrinsics.CoroutineMarker
import app.coroutines5.Continuation3
import app.dialogs.DialogEvents
import app.dimens.DimensionLookup
import app.direction.LayoutDirectionHandle
import app.discussions.DiscussionContentLambda
import app.drawing.DrawScopeHandle
import app.model2.Callback
import app.model2.Priority
import app.flow.state.FailureState
import app.flow.state.NetworkError
import app.flow.state.NoRedirection
import app.flow.state.PaymentError
import app.flow.state.RedirectionRequired
import app.flow.state.SealedState
import app.flow.state.SwapError
import app.flow.state.UnknownError
import app.format.Messages
import app.gestures.BringIntoViewLocals
import app.gestures.BringIntoViewPolicy
import app.gestures.ScrollAxis
import app.graphics.BitmapHandle
import app.graphics.CanvasHandle
import app.graphics.ColorFunctions
import app.graphics.ColorValue
import app.hooks.Startable
import app.images.RemoteImages
import app.input.AnimatorCancelHandler
import app.input.PointerModifiers
import app.items.ItemCallbackLambda
import app.json.JsonNode
import app.lambdas.ComposableBlock
import app.lambdas.ComposableLambdas
import app.analytics.ActivityLaunchParams
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.PaddingSpec
import app.layout.RowPolicies
import app.lazylayout.LayoutSemanticsState
import app.lazylayout.LazyLayouts
import app.lifecycle2.LifecycleCleanupObserver
import app.links.LinkSpans
import app.lists.ItemListState
import app.locals.UiLocals
import app.logging.util.BaseLogger
import app.logging5.PaymentLogger
import app.material.ContentColorLocals
import app.material.DividerComposables
import app.material.IconComposables
import app.material.TextStyleLocals
import app.modifiers.Alignments
import app.modifiers.EmptyModifier
import app.modifiers.Materializer
import app.modifiers.ModifierChain
import app.modifiers.VerticalAlign
import app.nestedscroll.ScrollConnection
import app.nodes.NodeOps
import app.pager.PageSizing
import app.pager.PagerBeyondBoundsState
import app.pager.PagerBringIntoView
import app.pager.PagerController
import app.pager.PagerFlingBehavior
import app.pager.PagerMeasureLambda
import app.pager.PagerPointerLambda
import app.pager.PagerRestartLambda
import app.pager.PagerSemanticsLambda
import app.pager.PagerSemanticsState
import app.pager.PagerStateLambda
import app.palette.DimensionResources
import app.payments.actions.RevolveListItemLeadingIcon
import app.providers.ItemContentLambda
import app.providing.ProvideStyleRestartLambda
import app.references.PropertyReference
import app.reflection.PropertyHandle
import app.resources.StringLookup
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.restart.CatchphraseContentLambda
import app.restart.CatchphraseRestartLambda
import app.restart.ChipsRestartLambda
import app.compose.dispatch.ClickLambda
import app.restart.RestartLambda
import app.restarts.ItemRestartLambda
import app.restarts.ModifierRestartLambda
import app.revolve.button.RevolveButtonState
import app.revolve.components.RevolveComponents
import app.revolve.divider.Dividers
import app.revolve.list.RevolveListItemTrailingTagAction
import app.rum.CiTest
import app.rum.ContainerView
import app.rum.ContainerViewInfo
import app.rum.Ssl
import app.runtime.CompositionHandle
import app.runtime.CompositionRecorder
import app.runtime.EmptyMarker
import app.runtime.LocalBinding
import app.runtime.RuntimeOps
import app.runtime.RuntimeToken
import app.runtime.ValueHolder
import app.schema.ForeignKeyMapping
import app.schema.IndexInfo
import app.scrolling.ScrollModifiers
import app.semantics.SemanticsModifiers
import app.snapping.FlingSpec
import app.snapping.SnapSpec
import app.surfaces.Cards
import app.text.TextStyleSpec
import app.tokens.CornerShapes
import app.tokens.Spacing
import app.tokens.Typographies
import app.transport.TransportImpl
import app.transport.TransportRuntime
import app.typography.TypeScale
import ui.components.RevolveListItemState
import app.ui.lifecycle.ViewModelSource
import app.ui.theme4.RevolveTagComposables
import app.ui.theme4.RevolveTagState
import app.ui.theme4.TagSize
import app.ui.theme4.TagTone
import app.ui.theme4.TagVariant
import app.wrappers.ContentLambda
import app.wrappers.SelectorLambda

/**
 * Members of the R8-merged catch-all ComposeHelpers (companion) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryComposeHelpers {
        /**
         * These four fields are set and read only by outside callers; nothing in this object
         * touches them, so their lifetime and thread use are up to those callers.
         */
        @JvmField
        var cachedEntry: CachedEntry? = null

        @JvmField
        var sharedBitmap: BitmapHandle? = null

        @JvmField
        var sharedCanvas: CanvasHandle? = null

        @JvmField
        var sharedDrawScope: DrawScopeHandle? = null

        /**
         * Registers the observer on the given lifecycle. The observer receives the animator, the
         * listener and the lifecycle, in that order, plus a fixed trailing argument.
         */
        @JvmStatic
        fun bindAnimatorListener(animator: Animator, lifecycle: L_2, listener: Animator.AnimatorListener) {
            lifecycle.a(LifecycleCleanupObserver(animator, listener, lifecycle, 1))
        }

        @JvmStatic
        fun readSeqRows(cursor: Cursor): List<Any?> {
            // Precondition: the cursor must contain all four columns, because these indices are
            // used without the -1 check that `readIndexInfo` performs.
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            val builder = kotlin.collections.C_2.a()
            // Reads from the cursor's current position onward; the cursor is neither rewound nor
            // closed here, so the caller keeps ownership of it.
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val seq = cursor.getInt(seqIndex)
                // `from` and `to` are declared non-null, so a NULL in either column throws at this
                // assignment.
                val from: String = cursor.getString(fromIndex)
                val to: String = cursor.getString(toIndex)
                builder.add(ForeignKeyMapping(from, id, seq, to))
            }
            return CollectionsKt.c0(builder.build())
        }

        @JvmStatic
        fun readIndexInfo(database: SupportSQLiteDatabase, name: String, unique: Boolean): IndexInfo? {
            val cursor = database.query("PRAGMA index_xinfo(`${name}`)")
            // `use` closes the cursor on every exit, including the early null returns.
            cursor.use {
                val seqnoIndex = cursor.getColumnIndex("seqno")
                val cidIndex = cursor.getColumnIndex("cid")
                val nameIndex = cursor.getColumnIndex("name")
                val descIndex = cursor.getColumnIndex("desc")
                // If any of the four columns is missing (index -1), the method returns null
                // instead of partial index information.
                if (seqnoIndex != -1) {
                    if (cidIndex == -1) {
                        return null
                    }
                    if (nameIndex == -1) {
                        return null
                    }
                    if (descIndex == -1) {
                        return null
                    }
                    val columnsMap = java.util.TreeMap<Int, String>()
                    val ordersMap = java.util.TreeMap<Int, String>()
                    while (cursor.moveToNext()) {
                        // Rows with a negative cid are skipped. In `index_xinfo` these are the
                        // rowid entry and expression keys, which do not name a table column.
                        if (cursor.getInt(cidIndex) < 0) {
                            continue
                        }
                        val seqno = cursor.getInt(seqnoIndex)
                        val columnName: String = cursor.getString(nameIndex)
                        // Any positive `desc` value maps to "DESC"; zero maps to "ASC".
                        val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                        // Both maps are keyed by seqno, so columns and orders come out in index
                        // key order and stay aligned. For example, rows (seqno 1, "b", desc 1) and
                        // (seqno 0, "a", desc 0) yield columns [a, b] and orders [ASC, DESC].
                        columnsMap[seqno] = columnName
                        ordersMap[seqno] = order
                    }
                    val columns = CollectionsKt.h0(columnsMap.values)
                    val orders = CollectionsKt.h0(ordersMap.values)
                    return IndexInfo(name, unique, columns, orders)
                }
                return null
            }
        }

        @JvmStatic
        fun forceSend(transport: Callback, priority: Priority) {
            // Only a `TransportImpl` can be forced: its context, with the requested priority
            // applied, goes straight to the runtime uploader.
            if (transport is TransportImpl) {
                val context = transport.transportContext.withPriority(priority)
                TransportRuntime.getInstance().uploader.logAndUpdateState(context, 1)
                return
            }
            // Any other `Callback` is not sent. The method only logs a warning, and only when the
            // tag is loggable at WARN.
            val s = "TRuntime.".plus("ForcedSender")
            if (Log.isLoggable(s, Log.WARN)) {
                Log.w(s, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
            }
        }

        @JvmStatic
        fun createLaunchParams(activity: ComponentActivity): ActivityLaunchParams {
            val applicationContext: Context? = activity.applicationContext
            // The launch params hold the application context whenever one is available and fall
            // back to the activity only when it is null.
            val context: Context = applicationContext ?: activity
            return ActivityLaunchParams(ContextSource(context))
        }

        @JvmStatic
        fun parseContainerView(jsonObject: JsonNode): ContainerView {
            // Each parser rethrows `IllegalStateException`, `NumberFormatException` and
            // `NullPointerException` from reading a field as `JsonParseException`, keeping the
            // original as the cause; any other exception passes through unchanged.
            try {
                val id: String = jsonObject.get("id").getAsString()
                return ContainerView(id)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            }
        }

        @JvmStatic
        fun parseContainerViewInfo(jsonObject: JsonNode): ContainerViewInfo {
            try {
                val id: String = jsonObject.get("id").getAsString()
                return ContainerViewInfo(id)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ContainerView", e)
            }
        }

        @JvmStatic
        fun parseCiTest(jsonObject: JsonNode): CiTest {
            try {
                val testExecutionId: String = jsonObject.get("test_execution_id").getAsString()
                return CiTest(testExecutionId)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            }
        }

        @JvmStatic
        fun parseSsl(jsonObject: JsonNode): Ssl {
            try {
                // Both fields are required, and a failure reading either one rejects the whole
                // object.
                val duration = jsonObject.get("duration").getAsLong()
                val start = jsonObject.get("start").getAsLong()
                return Ssl(duration, start)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Ssl", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Ssl", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Ssl", e)
            }
        }

        // At a line boundary, upstream picks the earlier line and downstream the later one.
        @JvmStatic
        fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            var line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An offset strictly inside a line is not on a boundary, so the `upstream` flag does
            // not matter.
            if (lineStart != offset && lineEnd != offset) {
                return line
            }
            if (lineStart == offset) {
                if (upstream) {
                    line--
                }
            } else if (!upstream) {
                line++
            }
            return line
        }

}
