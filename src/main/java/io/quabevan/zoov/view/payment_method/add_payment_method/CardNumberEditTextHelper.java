/*
 * Static bridges that let Java code register three Kotlin callbacks on Stripe's card number and
 * expiry date fields. The setters are reached through their compiled names with the
 * $stripe_release suffix. Each method forwards the given function unchanged to the field it is
 * handed.
 */
package io.quabevan.zoov.view.payment_method.add_payment_method;

import com.stripe.android.model.CardBrand;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardNumberEditTextHelper {
    /**
     * The function takes the CardBrand reported by the field and returns Unit, so Java lambdas
     * must return Unit.INSTANCE.
     */
    public static void setBrandChangeCallback(@Nullable CardNumberEditText cardNumberEditText, @NotNull Function1<CardBrand , Unit> kotlinFunction){
        cardNumberEditText.setBrandChangeCallback$stripe_release(kotlinFunction);
    }

    /**
     * Function0 takes no arguments; the expiry date setter below uses the same shape.
     */
    public static void setCardCompletionCallback(@Nullable CardNumberEditText cardNumberEditText, @NotNull Function0<Unit> kotlinFunction){
        cardNumberEditText.setCompletionCallback$stripe_release(kotlinFunction);
    }

    public static void setDateCompletionCallback(@Nullable ExpiryDateEditText expiryDateEditText, @NotNull Function0<Unit> kotlinFunction){
        expiryDateEditText.setCompletionCallback$stripe_release(kotlinFunction);
    }
}
