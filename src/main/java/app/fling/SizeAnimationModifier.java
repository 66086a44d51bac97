/*
 * Layout modifier that animates its child's size and position during a visibility transition. A
 * lookahead pass records the child's target size. The main pass then runs optional size, offset
 * and slide animations toward that target and builds alpha, scale and origin animations from
 * transitionInfo. It constrains the resulting size and places the child through an alignment
 * cached for the running transition. When isEnabled returns false, the child is laid out at its
 * own size.
 */
package app.fling;

import androidx.compose.animation.b_2;
import app.animation.AnimatedValue;
import app.animation.DeferredAnimation;
import app.animation.Transition;
import app.animation.init.AnimationInitializer;
import app.dispatch.DispatchLambda;
import app.format.DateFormatter;
import app.layout.PlacementBlock;
import app.layout.TextStyleHolder;
import app.serialization.LiveDataUtils;
import compose.graphics.AnimatedSize;
import compose.layout.LayoutScope;
import compose.layout.MeasureResult;
import compose.layout.MeasureScope;
import compose.layout.Placeable;
import compose.ui.Alignment;
import compose.ui.AlignmentDefaults;
import compose.density.IntOffset;
import compose.unit.IntSize;
import compose.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class SizeAnimationModifier
        extends IntrinsicMeasureModifier {
    public Transition transition;
    public DeferredAnimation sizeAnimation;
    public DeferredAnimation offsetAnimation;
    public DeferredAnimation slideAnimation;
    public AnimationSpec enter;
    public SizeTransform exit;
    public Function0 isEnabled;
    /**
     * Source of the optional alpha, scale and origin animations and of their enter and exit specs.
     * Its own transition decides whether the PreEnter size info is preferred.
     */
    public TransitionInfo transitionInfo;
    /**
     * Cached per running transition: set on the first main measure after the transition starts and
     * cleared once the current and target states match.
     */
    public Alignment alignment;
    /**
     * Both providers are created once in the constructor with a reference to this node and are
     * reused on every measure.
     */
    public final AnimationProvider sizeProvider;
    public final AnimationProvider slideProvider;
    /**
     * Packed size from the last lookahead pass, or the b_2.a sentinel until one runs; onReset
     * restores the sentinel.
     */
    public long lookaheadSize;

    public SizeAnimationModifier(
            final Transition transition,
            final DeferredAnimation sizeAnimation,
            final DeferredAnimation offsetAnimation,
            final DeferredAnimation slideAnimation,
            final AnimationSpec enter,
            final SizeTransform exit,
            final Function0 isEnabled,
            final TransitionInfo transitionInfo
    ) {
        this.transition = transition;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.slideAnimation = slideAnimation;
        this.enter = enter;
        this.exit = exit;
        this.isEnabled = isEnabled;
        this.transitionInfo = transitionInfo;
        this.lookaheadSize = b_2.a;
        DateFormatter.constraints(0, 0, 15);
        this.sizeProvider = new AnimationProvider(this, 0);
        this.slideProvider = new AnimationProvider(this, 1);
    }

    public final Alignment findAlignment() {
        // A segment from PreEnter to Visible counts as entering and prefers the enter spec's
        // sizeChange alignment; any other segment prefers the exit spec's. The other spec is the
        // fallback, and the result is null when neither has an alignment. Example: entering with
        // no enter sizeChange and an exit alignment A returns A.
        final boolean entering = this.transition.getSegment().isTransitioningTo(
                TransitionState.PreEnter, TransitionState.Visible);
        Alignment result = null;
        Alignment found;
        if (entering) {
            final AddressResult change = this.enter.data.sizeChange;
            if (change == null || (found = change.alignment) == null) {
                final AddressResult fallback = this.exit.data.sizeChange;
                if (fallback != null) {
                    result = fallback.alignment;
                }
                return result;
            }
        } else {
            final AddressResult change = this.exit.data.sizeChange;
            if (change == null || (found = change.alignment) == null) {
                final AddressResult fallback = this.enter.data.sizeChange;
                if (fallback != null) {
                    result = fallback.alignment;
                }
                return result;
            }
        }
        result = found;
        return result;
    }

    @Override
    public final void onReset() {
        // Without this, a reused node would keep aiming at a size recorded by a lookahead pass
        // from its previous use.
        this.lookaheadSize = b_2.a;
    }

    @Override
    public final MeasureResult measure(
            final LayoutScope layoutScope,
            final MeasureScope measureScope,
            final long constraints) {
        // Once the transition has settled, the cached alignment is dropped so the next transition
        // picks its own. While a transition runs, the alignment is chosen once and kept, falling
        // back to defaultAlignment when neither spec supplies one.
        if (this.transition.transitionState.getCurrentState() == this.transition.targetState.getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            final Alignment found = this.findAlignment();
            this.alignment = found == null ? AlignmentDefaults.defaultAlignment : found;
        }
        if (layoutScope.isLookingAhead()) {
            // the lookahead pass only records the target size
            final Placeable placeable = measureScope.measureChild(constraints);
            // The packed value's high 32 bits are read back as the width and the low 32 bits as
            // the height, as in the layout call below.
            final long size = LiveDataUtils.packSize(placeable.width, placeable.height);
            this.lookaheadSize = size;
            return LayoutScope.layout(layoutScope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL),
                    new PlacementBlock(placeable, 9));
        }
        // isEnabled is read on each main pass; false skips all animation and lays the child out at
        // its own measured size.
        if ((Boolean) this.isEnabled.invoke()) {
            final TransitionInfo info = this.transitionInfo;
            final DeferredAnimation alphaAnimation = info.alphaAnimation;
            final AnimationSpec enterSpec = info.enter;
            final SizeTransform exitSpec = info.exit;
            // Each optional animation is built only when its DeferredAnimation exists. A missing
            // one leaves a null AnimatedValue for TextStyleHolder.
            final AnimatedValue alpha = alphaAnimation != null
                    ? alphaAnimation.create(new DataState(enterSpec, exitSpec, 0), new DataState(enterSpec, exitSpec, 1))
                    : null;
            final DeferredAnimation scaleAnimation = info.scaleAnimation;
            final AnimatedValue scale = scaleAnimation != null
                    ? scaleAnimation.create(new CoroutineLauncher(enterSpec, exitSpec, 0),
                            new CoroutineLauncher(enterSpec, exitSpec, 1))
                    : null;
            AnimatedSize animatedSize;
            // PreEnter prefers the enter spec's size info and any other state prefers the exit
            // spec's, each falling back to the other. With neither, animatedSize stays null.
            if (info.transition.transitionState.getCurrentState() == TransitionState.PreEnter) {
                final SizeInfo enterInfo = enterSpec.data.sizeInfo;
                if (enterInfo != null) {
                    animatedSize = new AnimatedSize(enterInfo.get());
                } else {
                    final SizeInfo exitInfo = exitSpec.data.sizeInfo;
                    if (exitInfo != null) {
                        animatedSize = new AnimatedSize(exitInfo.get());
                    } else {
                        animatedSize = null;
                    }
                }
            } else {
                final SizeInfo exitInfo = exitSpec.data.sizeInfo;
                if (exitInfo != null) {
                    animatedSize = new AnimatedSize(exitInfo.get());
                } else {
                    final SizeInfo enterInfo = enterSpec.data.sizeInfo;
                    if (enterInfo != null) {
                        animatedSize = new AnimatedSize(enterInfo.get());
                    } else {
                        animatedSize = null;
                    }
                }
            }
            final DeferredAnimation originAnimation = info.originAnimation;
            final AnimatedValue origin = originAnimation != null
                    ? originAnimation.create(ButtonType.INSTANCE,
                            new DispatchLambda(animatedSize, enterSpec, exitSpec, 20))
                    : null;
            final TextStyleHolder textStyleHolder = new TextStyleHolder(alpha, scale, origin, 2);
            final Placeable placeable = measureScope.measureChild(constraints);
            final long measuredSize = LiveDataUtils.packSize(placeable.width, placeable.height);
            long targetSize;
            // Once a lookahead size is recorded it is the target; otherwise this pass's measured
            // size is. Example: with no lookahead and a 100x50 child, the target is 100x50.
            if (!IntSize.isEqual(this.lookaheadSize, b_2.a)) {
                targetSize = this.lookaheadSize;
            } else {
                targetSize = measuredSize;
            }
            final DeferredAnimation sizeAnimation = this.sizeAnimation;
            AnimatedValue sizeValue;
            if (sizeAnimation != null) {
                final OffsetLambda sizeTarget = new OffsetLambda(this, targetSize, 0);
                sizeValue = sizeAnimation.create(this.sizeProvider, sizeTarget);
            } else {
                sizeValue = null;
            }
            // The laid-out size follows the size animation when there is one, else the child's
            // measured size. Either way it is passed through DateFormatter.constrain with the
            // incoming constraints.
            final long size = DateFormatter.constrain(constraints,
                    sizeValue != null ? ((IntSize) sizeValue.getValue()).packedValue : measuredSize);
            final DeferredAnimation offsetAnimation = this.offsetAnimation;
            final long noAlignment = 0L;
            final long offset = offsetAnimation != null
                    ? ((IntOffset) offsetAnimation.create(OffsetSpecs.OFFSET_KEY,
                            new OffsetLambda(this, targetSize, 1)).getValue()).packedValue
                    : 0L;
            final DeferredAnimation slideAnimation = this.slideAnimation;
            long slide;
            if (slideAnimation != null) {
                final AnimationInitializer slideTarget = new AnimationInitializer(2, targetSize, this);
                slide = ((IntOffset) slideAnimation.create(this.slideProvider, slideTarget).getValue()).packedValue;
            } else {
                slide = 0L;
            }
            final Alignment alignment = this.alignment;
            // The alignment places content of the target size within the current size, always
            // using left-to-right direction, and the slide offset is added on top. With no
            // alignment, only the slide applies.
            final long position = IntOffset.plus(
                    alignment != null ? alignment.align(targetSize, size, LayoutDirection.Ltr) : noAlignment, slide);
            // The offset animation's value is handed to the placement block separately instead of
            // being added to position.
            return LayoutScope.layout(layoutScope, (int) (size >> 32), (int) (0xFFFFFFFFL & size),
                    new SuspendBoundaryFrame(placeable, position, offset, textStyleHolder));
        }
        final Placeable placeable = measureScope.measureChild(constraints);
        return LayoutScope.layout(layoutScope, placeable.width, placeable.height,
                new PlacementBlock(placeable, 10));
    }
}
