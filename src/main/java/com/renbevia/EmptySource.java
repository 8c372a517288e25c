/*
 * Implements an observable source whose subscribe does nothing, so it emits no items and never
 * completes.
 */
package com.renbevia;

public final class EmptySource implements io.reactivex.ObservableOnSubscribe<Object> {
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<Object> s) {
    }
}
