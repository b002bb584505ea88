package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Deferred action chosen by a type code fixed at construction. Both stored objects must match the
 * casts of the chosen branch.
 */
public final class f_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public f_2(int type, Object first, Object second) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void run() {
        // The type selects which deferred action runs with the two stored objects
        switch (c) {
            case 0:
                ComponentRuntime.d((OptionalProvider) d, (Provider) e);
                return;
            // Every type other than 0 takes this branch, so d and e must be a Map.Entry and an
            // Event.
            default:
                EventBus.a((Map.Entry) d, (Event) e);
                return;
        }
    }
}
