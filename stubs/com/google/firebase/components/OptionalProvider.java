// Stand-in for Firebase's OptionalProvider (not on Maven Central): gives the value of the provider
// set into it, null until one is set.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class OptionalProvider implements Provider {
    private volatile Provider delegate;

    final void a(Provider provider) {
        delegate = provider;
    }

    @Override
    public final Object get() {
        Provider provider = delegate;
        return provider == null ? null : provider.get();
    }
}
