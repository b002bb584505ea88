// Stand-in for Firebase's EventHandler (not on Maven Central).
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
