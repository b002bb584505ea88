package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

/**
 * Deferred action chosen by a type code fixed at construction. Both stored objects must match the
 * casts of the chosen branch.
 */
public final class f_2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public f_2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The type selects which deferred action runs with the two stored objects
        switch (type) {
            case 0:
                ComponentRuntime.d((OptionalProvider) first, (Provider) second);
                return;
            // Every type other than 0 takes this branch, so first and second must be a Map.Entry
            // and an Event.
            default:
                EventBus.a((Map.Entry) first, (Event) second);
                return;
        }
    }
}
