package com.apollographql.apollo.api;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stands in for Apollo Android 1.x's FragmentResponseFieldMapper, which Apollo 2.5.9 no longer has: the
 * older generated operations map their fragment spreads with it, given the object's type name.
 */
public interface FragmentResponseFieldMapper<T> {
    T map(ResponseReader reader, String conditionalType);
}
