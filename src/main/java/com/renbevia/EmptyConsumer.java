package com.renbevia;

/**
 * Discards every item, for use where a consumer is required.
 */
public final class EmptyConsumer implements k7.b_2<Object> {

    @Override
    public final void accept(Object item) {
    }
}
