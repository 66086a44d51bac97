/*
 * Converts a Calendar or Date operand to Unix time in seconds as a BigDecimal; other operands
 * yield UNDEFINED.
 */
package io.rollout.roxx;

import io.rollout.context.Context;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Stack;

public final class UnixTimeOperator implements Parser.OperatorHandler {
    @Override
    public final void handle(Parser parser, Stack s, Context context, EvaluationContext evaluationContext) {
        Object o = s.pop();

        if(o instanceof Calendar) {
            Calendar calendar = (Calendar)o;
            // Milliseconds are divided as a double, so 1500 ms gives 1.5; BigDecimal(double) keeps
            // the exact binary value, so 1234 ms is not exactly 1.234.
            BigDecimal result = new BigDecimal((double)Long.valueOf(calendar.getTimeInMillis()) / 1000);
            s.push(result);
        }
        else if (o instanceof Date) {
            Date date = (Date)o;
            BigDecimal result = new BigDecimal((double)Long.valueOf(date.getTime()) / 1000);
            s.push(result);
        }
        else {
            s.push(TokenType.UNDEFINED);
        }
    }
}
