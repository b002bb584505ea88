package com.google.firebase.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Runnable-free Provider whose get() picks a factory by the type code fixed at construction. The
 * stored object must be the type that factory expects, or the cast fails.
 */
public final class e implements Provider {
    public final int type;
    public final Object data;

    public e(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object get() {
        // The type selects which factory the stored object is handed to
        switch (type) {
            case 0:
                return ComponentDiscovery.a((String) data);
            case 1:
                return ComponentRuntime.b((ComponentRegistrar) data);
            // Any type other than 0 or 1 lands here, so data must then be a FirebaseApp.
            default:
                return FirebaseInstallations.a((FirebaseApp) data);
        }
    }
}
