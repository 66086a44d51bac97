/*
 * Replays one of thirty composable calls from a stored state, action and modifier, picked by
 * switchId, so a composable can give the runtime a restart block that redraws it with the same
 * arguments. A caller builds it with the changed flags it received and the index of its own
 * composable. The runtime later calls invoke with a composer, and the matching branch casts the
 * three stored objects back to that composable's parameter types and calls it. Values 0 to 28 each
 * map to one composable, and every other value goes to FunnelStep.
 */
package address5;

import app.address7.Address1Field;
import app.address7.Address2Field;
import app.address7.AddressScreenUiState;
import app.address7.AddressUIState;
import app.address7.CityField;
import app.address7.CompanyField;
import app.address7.CountryField;
import app.address7.ErrorScreenContent;
import app.address7.FirstNameField;
import app.address7.LastNameField;
import app.address7.PhoneNumberField;
import app.address7.PostalCodeField;
import app.address7.SameAddressCheckboxField;
import app.address7.StateField;
import app.address7.SubmitCtaState;

import addressui.AddressComposables;
import addressui.DocumentComposables;

import banners.BannerState;

import app.cart6.AvailableItem;

import compose.Composables;
import androidx.compose.runtime.Composer;

import delivery.ContinueButtonState;
import delivery.DeliveryScreenState;
import delivery.DeliveryViewState;

import documents.DocumentElementType;

import formui.AddressFormFields;
import formui.IconPickerComposables;

import funnel.FunnelStepState;

import app.icon3.AppIconItem;

import app.state7.IdentityVerificationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionBase;

import layout.ContentPadding;

import androidx.compose.ui.Modifier;

import pages.PageModel;

import app.review9.QuestionState;
import app.review9.ReviewCollectionButtonState;
import app.review9.ReviewCollectionConfirmationUIState;

import screens.AddressScreens;
import screens.BannerComposables;
import screens.CartComposables;
import screens.ConfirmationContent;
import screens.QuestionComposables;
import screens.ReviewComposables;

import verification.IdentityComposables;

public final class ComposableRenderer implements Function2<Composer, Integer, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick named cases, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int switchId;
    /**
     * First data argument of the chosen composable. Its real type depends on switchId and is
     * checked only by the cast in invoke.
     */
    public final Object state;
    /**
     * Usually a Modifier, but case 2 passes it on as a ContentPadding, so the name does not fix
     * its type.
     */
    public final Object modifier;
    /**
     * Usually a Function1 callback. Cases 22 and 28 cast it to Function0, and case 3 casts it to
     * ContentPadding.
     */
    public final Object action;
    /**
     * Changed flags captured from the first call, handed back with bit 0 set each time invoke
     * runs.
     */
    public final int changed;

    /**
     * Arguments arrive as changed flags, then switchId, then state, action and modifier, in that
     * order.
     */
    public ComposableRenderer(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.switchId = i2;
        this.state = obj;
        this.action = obj2;
        this.modifier = obj3;
        this.changed = i;
    }

    /**
     * Same as the constructor above, but typed for callers whose action is a FunctionBase and
     * whose modifier is a Modifier.
     */
    public ComposableRenderer(int i, int i2, FunctionBase functionBase, Object obj, Modifier modifier2) {
        // Unlike the first constructor, this one takes the action before the state, so switching a
        // caller between the two constructors means swapping those two arguments. Both store the
        // same five fields.
        this.switchId = i2;
        this.state = obj;
        this.modifier = modifier2;
        this.action = functionBase;
        this.changed = i;
    }

    // Each case re-invokes its composable with the low bit of the changed flags set to force recomposition.
    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        // A wrong switchId does not fail here. It either reaches a case whose casts throw
        // ClassCastException on mismatched stored objects, or falls through to FunnelStep.
        int i = this.switchId;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        // With changed 6, every branch passes changedFlags(7), since 6 | 1 is 7. With changed 1
        // the value stays 1, because the bit is already set.
        switch (i) {
            case 0:
                // Case 0 takes the modifier before the callback, so the modifier is its second
                // argument and the action its third, unlike most cases.
                AddressScreens.AddressForm((AddressScreenUiState) this.state, (Modifier) this.modifier, (Function1) this.action, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 1:
                // Cases 1 and 4 onward mostly follow the state, callback, modifier order that the
                // fields are named for.
                QuestionComposables.Question((QuestionState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 2:
                // Here the modifier field holds a ContentPadding, so a caller using case 2 stores
                // padding in that slot instead of a Modifier.
                QuestionComposables.QuestionList((QuestionState) this.state, (Function1) this.action, (ContentPadding) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 3:
                // Case 3 takes no callback: the action slot holds a ContentPadding and the
                // modifier slot holds a Modifier.
                ReviewComposables.ReviewPage((PageModel) this.state, (ContentPadding) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 4:
                ReviewComposables.ReviewButton((ReviewCollectionButtonState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 5:
                ConfirmationContent.ConfirmationScreen((ReviewCollectionConfirmationUIState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 6:
                // Cases 6 to 16 each pass one address form field's state and its Function1
                // callback to the matching AddressFormFields composable. The case numbers do not
                // follow the order of fields on the form.
                AddressFormFields.addressLine2Field((Address2Field) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 7:
                AddressFormFields.countryField((CountryField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 8:
                AddressFormFields.phoneNumberField((PhoneNumberField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 9:
                AddressFormFields.addressLine1Field((Address1Field) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 10:
                AddressFormFields.lastNameField((LastNameField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 11:
                AddressFormFields.companyField((CompanyField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 12:
                AddressFormFields.sameAddressCheckbox((SameAddressCheckboxField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 13:
                AddressFormFields.stateField((StateField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 14:
                AddressFormFields.postalCodeField((PostalCodeField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 15:
                AddressFormFields.cityField((CityField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 16:
                AddressFormFields.firstNameField((FirstNameField) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 17:
                // Case 17 casts the state to ConfirmationContent and, like case 0, puts the
                // modifier ahead of the callback.
                AddressComposables.ConfirmationItem((ConfirmationContent) this.state, (Modifier) this.modifier, (Function1) this.action, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 18:
                AddressComposables.AddressUi((AddressUIState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 19:
                AddressComposables.ErrorScreen((ErrorScreenContent) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 20:
                AddressComposables.SubmitCta((SubmitCtaState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 21:
                IdentityComposables.IdChoice((IdentityVerificationUiState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 22:
                // Cases 22 and 28 expect a no-argument Function0 in the action slot and place the
                // modifier before it.
                DocumentComposables.DocumentElement((DocumentElementType) this.state, (Modifier) this.modifier, (Function0) this.action, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 23:
                IconPickerComposables.IconPickerItem((AppIconItem) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 24:
                CartComposables.AvailableItemRow((AvailableItem) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 25:
                CartComposables.ContinueButton((ContinueButtonState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 26:
                // Cases 26 and 27 use AddressFormFields but take whole delivery screen and view
                // states instead of single field states.
                AddressFormFields.deliveryScreen((DeliveryScreenState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 27:
                AddressFormFields.deliveryContent((DeliveryViewState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            case 28:
                BannerComposables.Banner((BannerState) this.state, (Modifier) this.modifier, (Function0) this.action, composer, Composables.changedFlags(this.changed | 1));
                return unit;
            default:
                // The default covers 29 and every value outside 0 to 28, so an unassigned switchId
                // renders FunnelStep as long as its casts succeed.
                AddressScreens.FunnelStep((FunnelStepState) this.state, (Function1) this.action, (Modifier) this.modifier, composer, Composables.changedFlags(this.changed | 1));
                return unit;
        }
    }
}
