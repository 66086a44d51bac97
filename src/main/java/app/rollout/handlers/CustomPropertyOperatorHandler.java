/*
 * Replaces the property name on top of a Parser stack with that property's value, for rule
 * evaluation. A name found among the custom properties is evaluated, using ctx when one is given,
 * and pushed either as-is or through PropertiesExtensions.a for numbers. An unknown name is looked
 * up through the ConfigValueProvider taken from PropertiesExtensions.a_5 instead. A null result on
 * either path is pushed as TokenType.UNDEFINED. Failures from a custom property, or from a
 * non-default lookup rule, are wrapped in a UserHandlerException that names the source.
 */
package app.rollout.handlers;

import app.remoteconfig.ConfigValueProvider;

import io.rollout.context.Context;
import io.rollout.exceptions.ExceptionTrigger;
import io.rollout.exceptions.UserHandlerException;
import io.rollout.properties.CustomProperty;
import io.rollout.properties.DynamicPropertyRule;
import io.rollout.properties.roxx.PropertiesExtensions;
import io.rollout.roxx.EvaluationContext;
import io.rollout.roxx.Parser;
import io.rollout.roxx.TokenType;

import java.util.Stack;

/** Replaces a property name on the stack with the property's current value. */
public final class CustomPropertyOperatorHandler implements Parser.OperatorHandler {
    public final PropertiesExtensions extensions;

    public CustomPropertyOperatorHandler(PropertiesExtensions extensions) {
        this.extensions = extensions;
    }

    @Override
    public final void handle(Parser parser, Stack stack, Context ctx, EvaluationContext evaluationContext) {
        // Pops exactly one entry, which must be a String. A non-String top throws
        // ClassCastException, and an empty stack throws EmptyStackException.
        String name = (String) stack.pop();

        CustomProperty customProperty = PropertiesExtensions.a(extensions)
                .getCustomPropertyByName(name);

        if (customProperty == null) {
            // Unknown property: fall back to the dynamic property rule
            boolean hasErrorBoundary = PropertiesExtensions.a_5(extensions) != DynamicPropertyRule.DEFAULT;
            Object defaultValue;
            // Only a non-default rule has its lookup exceptions wrapped as DynamicPropertiesRule.
            // With the default rule, a lookup exception propagates unwrapped.
            if (hasErrorBoundary) {
                try {
                    defaultValue = ((ConfigValueProvider) PropertiesExtensions.a_5(extensions)).lookup(name, ctx);
                } catch (Exception e) {
                    throw new UserHandlerException(ExceptionTrigger.DynamicPropertiesRule, e);
                }
            } else {
                defaultValue = ((ConfigValueProvider) PropertiesExtensions.a_5(extensions)).lookup(name, ctx);
            }
            // String and Boolean are pushed unchanged, while numbers go through
            // PropertiesExtensions.a as either an Integer or a Double.
            if (defaultValue != null) {
                if (defaultValue instanceof String || defaultValue instanceof Boolean) {
                    stack.push(defaultValue);
                } else if (defaultValue instanceof Integer) {
                    stack.push(PropertiesExtensions.a((Integer) defaultValue));
                } else if (defaultValue instanceof Long) {
                    // A Long is narrowed with intValue, so values beyond int range wrap:
                    // 4294967297L becomes 1.
                    stack.push(PropertiesExtensions.a(Integer.valueOf(((Long) defaultValue).intValue())));
                } else if (defaultValue instanceof Float) {
                    // A Float is widened to Double and keeps its exact binary value, so 0.1f
                    // becomes 0.10000000149011612.
                    stack.push(PropertiesExtensions.a(Double.valueOf(((Float) defaultValue).doubleValue())));
                } else if (defaultValue instanceof Double) {
                    stack.push(PropertiesExtensions.a((Double) defaultValue));
                } else {
                    // Any other type, such as a Date or a collection, yields UNDEFINED rather than
                    // an error.
                    stack.push(TokenType.UNDEFINED);
                }
            } else {
                stack.push(TokenType.UNDEFINED);
            }
            return;
        }

        Object value;
        // Any Throwable from the property, Errors included, is wrapped as a
        // CustomPropertyGenerator UserHandlerException.
        try {
            value = ctx != null ? customProperty.getValue(ctx) : customProperty.getValue();
        } catch (Throwable t) {
            throw new UserHandlerException(ExceptionTrigger.CustomPropertyGenerator, t);
        }

        // Null is handled before the type switch, so the casts below never see null.
        if (value == null) {
            stack.push(TokenType.UNDEFINED);
            return;
        }

        // INT and DOUBLE values are cast to Integer and Double, so a value of another class throws
        // ClassCastException. STRING, BOOL, DATETIME and SEMVER values are pushed unchanged.
        switch (customProperty.getType()) {
            case STRING:
                stack.push(value);
                break;
            case INT:
                stack.push(PropertiesExtensions.a((Integer) value));
                break;
            case DOUBLE:
                stack.push(PropertiesExtensions.a((Double) value));
                break;
            case BOOL:
                stack.push(value);
                break;
            case DATETIME:
                stack.push(value);
                break;
            case SEMVER:
                stack.push(value);
                break;
            // A type outside these six pushes nothing, which leaves the stack one entry shorter
            // than before the call.
            default:
                break;
        }
    }
}
