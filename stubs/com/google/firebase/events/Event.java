// Stand-in for Firebase's Event (not on Maven Central).
package com.google.firebase.events;

public class Event {
}
