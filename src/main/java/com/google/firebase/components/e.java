package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Runnable-free Provider whose get() picks a factory by the type code fixed at construction. The
 * stored object must be the type that factory expects, or the cast fails.
 */
public final class e implements Provider {
    public final int a;
    public final Object b;

    public e(Object data, int type) {
        this.a = type;
        this.b = data;
    }

    @Override
    public final Object get() {
        // The type selects which factory the stored object is handed to
        switch (a) {
            case 0:
                return ComponentDiscovery.a((String) b);
            case 1:
                return ComponentRuntime.b((ComponentRegistrar) b);
            // Any type other than 0 or 1 lands here, so b must then be a FirebaseApp.
            default:
                return FirebaseInstallations.a((FirebaseApp) b);
        }
    }
}
