/*
 * Converts flag values of one type, chosen by type: 0 is String, 1 is Boolean, 2 is Integer, and
 * anything else is Double. Values can be read from an EvaluationResult, parsed from a string, or
 * written back to a string. Parse failures log a warning and yield null.
 */
package app.rollout.evaluation;

import io.rollout.flags.FlagValueConverter;
import io.rollout.logging.Logging;
import io.rollout.roxx.EvaluationResult;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class TypedFlagValueConverter extends FlagValueConverter {
    /**
     * 0 String, 1 Boolean, 2 Integer, any other value Double. flagType goes only to the
     * superclass.
     */
    public final int type;

    public TypedFlagValueConverter(byte flagType, int type) {
        super(flagType);
        this.type = type;
    }

    @Override
    public final Object fromEvaluationResult(EvaluationResult evaluationResult) {
        Object switchResult = switch (this.type) {
            // The string value is returned as is, and may be null.
            case 0 -> evaluationResult.stringValue();
            case 1 -> {
                // An undefined result gives null. Otherwise boolValue wins. Failing that, only the
                // exact string "true" gives true: "TRUE" or "1" give false, and a missing string
                // gives null.
                if (!evaluationResult.isUndefined()) {
                    if (evaluationResult.boolValue() != null) {
                        yield evaluationResult.boolValue();
                    }

                    String stringValue = evaluationResult.stringValue();
                    if (stringValue != null) {
                        yield ("true".equals(stringValue) ? true : false);
                    }
                }
                yield null;
            }
            case 2 -> {
                // For example, integer 3 with double 3.0 gives 3. Integer 3 with double 3.5 gives
                // null without trying the string.
                if (evaluationResult.integerValue() != null) {
                    // only accept the integer when it agrees with the double value
                    if (evaluationResult.doubleValue() == null || Double.compare(evaluationResult.integerValue(), evaluationResult.doubleValue()) == 0) {
                        yield evaluationResult.integerValue();
                    }
                    yield null;
                }

                if (evaluationResult.stringValue() != null) {
                    String integerStringValue = evaluationResult.stringValue();
                    if (integerStringValue != null) {
                        try {
                            // "12" gives 12, while "12.0" or "abc" throws, is logged, and yields
                            // null.
                            yield Integer.parseInt(integerStringValue);
                        } catch (NumberFormatException exception) {
                            Logging.getLogger().warn("Experiment type mismatch (int)", exception);
                        }
                    }
                    yield null;
                }
                // Reached only when both the integer and the string are null, so this yields null.
                yield evaluationResult.integerValue();
            }
            default -> {
                // Checks the double first, then the integer widened (3 becomes 3.0), then the
                // parsed string, and otherwise gives null.
                if (evaluationResult.doubleValue() != null) {
                    yield evaluationResult.doubleValue();
                }
                if (evaluationResult.integerValue() != null) {
                    yield evaluationResult.integerValue().doubleValue();
                }
                if (evaluationResult.stringValue() != null) {
                    String doubleStringValue = evaluationResult.stringValue();
                    if (doubleStringValue != null) {
                        try {
                            yield Double.parseDouble(doubleStringValue);
                        } catch (NumberFormatException exception) {
                            Logging.getLogger().warn("Experiment type mismatch (double), returning default value", exception);
                        }
                    }
                    yield null;
                }
                yield null;
            }
        };
        return switchResult;
    }

    @Override
    public final Object fromStringValue(String stringValue) {
        Object switchResult = switch (this.type) {
            case 0 -> stringValue;
            // A null string gives false here, whereas fromEvaluationResult gives null for a
            // missing boolean.
            case 1 -> "true".equals(stringValue);
            case 2 -> {
                // A null string yields null without logging, unlike a malformed one.
                if (stringValue != null) {
                    try {
                        yield Integer.parseInt(stringValue);
                    } catch (NumberFormatException exception) {
                        Logging.getLogger().warn("Experiment type mismatch (int)", exception);
                    }
                }
                yield null;
            }
            default -> {
                if (stringValue != null) {
                    try {
                        yield Double.parseDouble(stringValue);
                    } catch (NumberFormatException exception) {
                        Logging.getLogger().warn("Experiment type mismatch (double), returning default value", exception);
                    }
                }
                yield null;
            }
        };
        return switchResult;
    }

    @Override
    public final String toStringValue(Object value) {
        String switchResult = switch (this.type) {
            case 0 -> (String) value;
            // value must be of the matching type. In cases 1 to 3, a null value throws
            // NullPointerException when unboxed or converted.
            case 1 -> ((Boolean) value).booleanValue() ? "true" : "false";
            case 2 -> ((Integer) value).toString();
            default -> {
                // BigDecimal.valueOf goes through Double.toString, so the scale follows the
                // shortest decimal text: 0.12345 has scale 5. Without the raised limit,
                // NumberFormat's default of three fraction digits would print that value as 0.123.
                BigDecimal bigDecimalValue = BigDecimal.valueOf(((Double) value).doubleValue());
                NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.ROOT);
                // Scale can be negative, as with 1.0E20, which has scale -19, so it is clamped to
                // 0 and that value prints as "100000000000000000000".
                numberInstance.setMaximumFractionDigits(Math.max(0, bigDecimalValue.scale()));
                // Locale.ROOT with no grouping gives 1234567.25 as "1234567.25", never
                // "1,234,567.25".
                numberInstance.setGroupingUsed(false);
                yield numberInstance.format(bigDecimalValue);
            }
        };
        return switchResult;
    }
}
