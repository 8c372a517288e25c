/*
 * Unboxes both Booleans and ANDs them, so a null argument throws NullPointerException.
 */
package com.renbevia;

/**
 * Zips two init results: true only when both are.
 */
public final class BothTrue implements io.reactivex.functions.BiFunction<Boolean, Boolean, Boolean> {

    @Override
    public final Boolean apply(Boolean a, Boolean b) {
        return a && b;
    }
}
