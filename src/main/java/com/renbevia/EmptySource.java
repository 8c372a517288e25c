package com.renbevia;

/**
 * Emits nothing to subscribers: subscribe leaves the subscriber untouched.
 */
public final class EmptySource implements h7.d_2<Object> {
    @Override
    public final void subscribe(h7.c_2<Object> s) {
    }
}
