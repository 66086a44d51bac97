/*
 * Holds the arguments of one drawing call and replays it when invoked with a Composer: invoke
 * rebuilds the flags from the stored ones. By kind, it then calls one of 25 composable functions,
 * casting the four untyped slots subject, dependency, callback and modifier to that function's
 * parameter types. The slots mean different things per kind, and a stored value of the wrong type
 * fails with ClassCastException only once invoke runs. The secondary constructors just reorder
 * their parameters into these slots, and the suppression lets the file refer to declarations the
 * compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actionbar.ActionComposables
import app.actionmodel.ActionModel
import app.common.AppBarComposables
import app.badges.BadgeComposables
import app.category.CardCategory
import app.checkout.CheckoutComposables
import app.collections.FilterSet
import app.collections.ItemList
import app.common.CommonCardComposables
import app.details.DetailModel
import app.details.ToolbarModel
import app.divider.DividerModel
import app.fields.BadgeSpec
import app.fields.BadgeState
import app.fields.LineSpec
import app.fields.SectionSpec
import app.fields.TextFieldSpec
import app.filters.FilterState
import app.forms.FormState
import app.grid.GridData
import app.header.HeaderModel
import app.items.ItemModel
import app.listing.ListingComposables
import app.listmodel.ListModel
import app.lists.ListComposables
import app.options.ActionOptions
import app.panelmodel.PanelModel
import app.panels.PanelColors
import app.panels.PanelState
import app.panelviews.PanelComposables
import app.reflect.MethodReference
import app.routing.ScreenRouter
import app.rows.DividerComposables
import app.rows.FieldComposables
import app.rows.GridComposables
import app.rows.ItemComposables
import app.rows.RowComposables
import app.screen.ScreenInfo
import app.selection.SelectionModel
import app.status.StatusModel
import app.steps.StepsModel
import app.styles.DialogStyle
import app.summary.SummaryModel
import app.widgets.DialogComposables
import app.widgets.StatusComposables
import app.widgets.ToolbarComposables

class RecomposeAction(
    val subject: Any?,
    val dependency: Any?,
    val callback: Any?,
    val modifier: Any?,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Accepts modifier third and callback fourth; because Modifier is more specific than Any?, a
     * call whose third argument is typed Modifier resolves here, and the values are swapped back
     * into the primary order.
     */
    constructor(
        subject: Any?,
        dependency: Any?,
        modifier: Modifier,
        callback: Any?,
        flags: Int,
        kind: Int,
    ) : this(subject, dependency, callback, modifier, flags, kind)

    /**
     * Accepts modifier second, a Function0 as dependency third and a MethodReference as callback
     * fourth, and passes them on in primary order with kind as given.
     */
    constructor(
        subject: Any?,
        modifier: Modifier,
        dependency: Function0<*>,
        callback: MethodReference,
        flags: Int,
        kind: Int,
    ) : this(subject, dependency, callback, modifier, flags, kind)

    /**
     * Sets kind to 22, the branch that reads subject as ItemList, dependency as ComposableLambda
     * and callback as Function1, matching this constructor's parameter types.
     */
    constructor(
        subject: ItemList,
        dependency: ComposableLambda,
        callback: Function1<*, *>,
        modifier: Modifier,
        flags: Int,
    ) : this(subject, dependency, callback, modifier, flags, 22)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        val c = composer
        // The stored flags always get bit 0x1 before updateChangedFlags, e.g. 6 becomes 7; the
        // result f goes unchanged to whichever branch runs.
        val f = updateChangedFlags(this.flags or 1)
        // Each branch casts the slots in its own order, so a value must sit in the slot the chosen
        // branch reads, not the one its name suggests; any kind outside 0 to 23, negatives
        // included, falls through to drawList.
        when (kind) {
            0 -> CommonCardComposables.drawTheme(
                subject as String,
                dependency as String,
                callback as CardCategory,
                modifier as Modifier,
                c,
                f,
            )

            1 -> ListingComposables.drawTitle(
                subject as PanelState,
                dependency as Function0<Unit>,
                modifier as Modifier,
                callback as PanelColors,
                c,
                f,
            )

            // The modifier slot holds a Function1 here and callback holds a ScreenInfo, so no
            // Modifier is passed.
            2 -> ListingComposables.drawFilterRow(
                subject as FilterState,
                dependency as FilterSet,
                callback as ScreenInfo,
                modifier as Function1<Any?, Unit>,
                c,
                f,
            )

            // callback is read as a Function2 taking Composer and Int.
            3 -> PanelComposables.drawPanel(
                subject as PanelModel,
                dependency as Function1<Any?, Unit>,
                modifier as Modifier,
                callback as Function2<Composer, Int, Unit>,
                c,
                f,
            )

            // Subject, dependency and callback are all Strings, and the modifier slot holds a
            // Function3.
            4 -> kotlin.jvm.internal.q_2.f(
                subject as String,
                dependency as String,
                callback as String,
                modifier as Function3<Any?, Any?, Any?, Any?>,
                c,
                f,
            )

            5 -> CheckoutComposables.drawCheckout(
                subject as ScreenInfo,
                dependency as Function0<Unit>,
                callback as Function0<Unit>,
                modifier as Modifier,
                c,
                f,
            )

            6 -> RowComposables.drawRow(
                subject as String,
                dependency as String,
                callback as Function0<Unit>,
                modifier as Modifier,
                c,
                f,
            )

            // Like kinds 11 and 20, this branch passes modifier second, before dependency and
            // callback.
            7 -> ItemComposables.drawItem(
                subject as ItemModel,
                modifier as Modifier,
                dependency as Function0<Unit>,
                callback as Function0<Unit>,
                c,
                f,
            )

            // dependency carries an Android Context rather than a function.
            8 -> AppBarComposables.drawHeader(
                subject as HeaderModel,
                dependency as Context,
                modifier as Modifier,
                callback as Function0<Unit>,
                c,
                f,
            )

            // callback holds a DialogStyle, not a function; the only function comes from
            // dependency.
            9 -> DialogComposables.drawDialog(
                subject as String,
                dependency as Function0<Unit>,
                modifier as Modifier,
                callback as DialogStyle,
                c,
                f,
            )

            // callback holds a ScreenRouter and dependency holds the GridData.
            10 -> GridComposables.drawGrid(
                subject as String,
                dependency as GridData,
                callback as ScreenRouter,
                modifier as Modifier,
                c,
                f,
            )

            11 -> DividerComposables.drawDivider(
                subject as DividerModel,
                modifier as Modifier,
                dependency as Function0<Unit>,
                callback as Function2<Composer, Int, Unit>,
                c,
                f,
            )

            // Kinds 12 to 14 share a FormState subject and a Function1 callback and differ only in
            // the spec type stored in dependency.
            12 -> FieldComposables.drawField(
                subject as FormState,
                dependency as TextFieldSpec,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )

            13 -> FieldComposables.drawLine(
                subject as FormState,
                dependency as LineSpec,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )

            14 -> FieldComposables.drawSection(
                subject as FormState,
                dependency as SectionSpec,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )

            // Same slot layout as kinds 12 to 14, with BadgeState and BadgeSpec in place of the
            // form types.
            15 -> BadgeComposables.drawBadge(
                subject as BadgeState,
                dependency as BadgeSpec,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )

            // callback must be a ComposableLambda here.
            16 -> StatusComposables.drawStatus(
                subject as StatusModel,
                dependency as Function1<Any?, Unit>,
                modifier as Modifier,
                callback as ComposableLambda,
                c,
                f,
            )

            // Both dependency and callback are Function1 values, so their order decides which
            // parameter each fills.
            17 -> BadgeComposables.drawDetail(
                subject as DetailModel,
                dependency as Function1<Any?, Unit>,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )

            // The modifier slot holds a ScreenRouter and callback holds an ActionOptions, so this
            // branch passes no Modifier.
            18 -> ActionComposables.drawAction(
                subject as ActionModel,
                dependency as ItemList,
                callback as ActionOptions,
                modifier as ScreenRouter,
                c,
                f,
            )

            19 -> ToolbarComposables.drawToolbar(
                subject as ToolbarModel,
                dependency as Function1<Any?, Unit>,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )

            20 -> ToolbarComposables.drawSteps(
                subject as StepsModel,
                modifier as Modifier,
                dependency as Function0<Unit>,
                callback as Function0<Unit>,
                c,
                f,
            )

            // Same slot layout as kinds 5 and 23, differing only in the subject type.
            21 -> ToolbarComposables.drawLabelRow(
                subject as String,
                dependency as Function0<Unit>,
                callback as Function0<Unit>,
                modifier as Modifier,
                c,
                f,
            )

            // Reached through the ItemList constructor, which fixes kind at 22.
            22 -> DialogComposables.drawStepper(
                subject as ItemList,
                dependency as ComposableLambda,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )

            23 -> RowComposables.drawSummary(
                subject as SummaryModel,
                dependency as Function0<Unit>,
                callback as Function0<Unit>,
                modifier as Modifier,
                c,
                f,
            )

            else -> ListComposables.drawList(
                subject as ListModel,
                dependency as SelectionModel,
                callback as Function1<Any?, Unit>,
                modifier as Modifier,
                c,
                f,
            )
        }
    }
}
