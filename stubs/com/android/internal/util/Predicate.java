package com.android.internal.util;

/**
 * Stand-in for the hidden Android interface com.android.internal.util.Predicate, which Fresco
 * 1.5.0 calls (apply) and the SDK 35 runtime no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
