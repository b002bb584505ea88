// Stand-in for Firebase's ComponentRuntime (not on Maven Central): the two statics that the
// components' lambdas call.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {
    public static ComponentRegistrar b(ComponentRegistrar registrar) {
        return registrar;
    }

    public static void d(OptionalProvider optional, Provider provider) {
        optional.a(provider);
    }
}
