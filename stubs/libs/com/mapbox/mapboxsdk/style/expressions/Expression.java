// Stand-in for the Mapbox Maps SDK's style Expression (the SDK's map needs its native renderer): an
// operator with its arguments; feature filters (get, ==) can be evaluated against a
// feature. Java, as the SDK's, so that its static factories can be imported one by one.
package com.mapbox.mapboxsdk.style.expressions;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;

import java.util.Arrays;
import java.util.Objects;

public class Expression {

    private final String operator;
    private final Object[] arguments;

    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** A value written into an expression as it is. */
    public static class ExpressionLiteral extends Expression {
        public ExpressionLiteral(Object literal) {
            super("literal", literal);
        }
    }

    /** One input/output pair of interpolate or match. */
    public static class Stop {
        public Stop(Object input, Object output) {
        }
    }

    /** Evaluates this expression for a feature (get, ==); other operators give null. */
    public Object evaluate(Feature feature) {
        switch (operator) {
            case "get": {
                if (feature.properties() == null) return null;
                JsonElement element = feature.properties().get(String.valueOf(arguments[0]));
                if (element == null || element.isJsonNull()) return null;
                if (element instanceof JsonPrimitive) {
                    JsonPrimitive p = (JsonPrimitive) element;
                    return p.getAsString();
                }
                return element.toString();
            }
            case "==":
                return same(valueOf(arguments[0], feature), valueOf(arguments[1], feature));
            default:
                return null;
        }
    }

    private static Object valueOf(Object arg, Feature feature) {
        return arg instanceof Expression ? ((Expression) arg).evaluate(feature) : arg;
    }

    private static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "[" + operator + ", " + Arrays.toString(arguments) + "]";
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression eq(Expression left, Object right) {
        return new Expression("==", left, right);
    }

    public static Expression literal(Object value) {
        return new ExpressionLiteral(value);
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Expression linear() {
        return new Expression("linear");
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    public static Expression interpolate(Expression interpolation, Expression number, Stop... stops) {
        Object[] args = new Object[stops.length + 2];
        args[0] = interpolation;
        args[1] = number;
        System.arraycopy(stops, 0, args, 2, stops.length);
        return new Expression("interpolate", args);
    }

    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        Object[] args = new Object[stops.length + 2];
        args[0] = input;
        args[1] = defaultOutput;
        System.arraycopy(stops, 0, args, 2, stops.length);
        return new Expression("match", args);
    }
}
