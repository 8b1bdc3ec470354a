/* Stand-in for MVPArms (me.jessyan:arms, not served): argument checks. */
package com.jess.arms.utils;

import androidx.annotation.Nullable;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            // String.format throws when the template has more placeholders than arguments, whereas
            // MVPArms' own formatter fills only %s and leaves unfilled placeholders as text.
            throw new NullPointerException(String.format(String.valueOf(errorMessageTemplate), errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(String.valueOf(errorMessageTemplate), errorMessageArgs));
        }
    }

    public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
