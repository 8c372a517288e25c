/*
 * Implements an RxJava consumer whose accept method ignores every item it receives.
 */
package com.renbevia;

public final class EmptyConsumer implements io.reactivex.functions.Consumer<Object> {

    @Override
    public final void accept(Object item) {
    }
}
