/*
 * Models an operation's state as one of three cases: Success holding data, Error holding a
 * Throwable, or the shared Loading instance. Callers branch on instanceof, as the base toString
 * does. Success and Error define equality by their payload. Loading has one instance, so identity
 * comparison is enough.
 */
package com.ralbeno.efikhynms.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class Result<R> {
    private Result() {
    }

    /**
     * Used by Error and Loading through super(null). The marker argument is ignored.
     */
    public Result(DefaultConstructorMarker marker) {
        this();
    }


    public static final class Success<T> extends Result<T> {
        private final T data;

        public final T getData() {
            return this.data;
        }


        public Success(T data) {
            this.data = data;
        }

        /**
         * Passes mask 1, so the data becomes null. For example, new Success() equals new
         * Success(null).
         */
        public Success() {
            this(null,1, null);
        }

        /**
         * When bit 0 of mask is set, the data argument is replaced by null. For example, mask 0
         * keeps "x" and mask 1 discards it.
         */
        public Success(Object data, int mask, DefaultConstructorMarker marker) {
            this((T) ((mask & 1) != 0 ? null : data));
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    Success success = (Success)other;
                    if (Intrinsics.areEqual(this.data, success.data)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }

    }


    public static final class Error extends Result {
        private final Throwable exception;

        public final Throwable getException() {
            return this.exception;
        }


        public Error(Throwable exception) {
            super(null);
            // super(null) must run first, so the null check comes after it. A null exception still
            // throws before the field is set.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    Error error = (Error)other;
                    if (Intrinsics.areEqual(this.exception, error.exception)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }


    public static final class Loading extends Result {
        /**
         * The private constructor makes INSTANCE the only Loading, so == and instanceof give the
         * same answer.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * Success and Error override this method, so only Loading reaches it. Any other subclass
     * throws NoWhenBranchMatchedException.
     */
    @Override
    public String toString() {
        if (this instanceof Success) {
            return "Success[data=" + ((Success)this).getData() + ']';
        }
        if (this instanceof Error) {
            return "Error[exception=" + ((Error)this).getException() + ']';
        }
        if (this instanceof Loading) {
            return "Loading";
        }
        throw new NoWhenBranchMatchedException();
    }

}
