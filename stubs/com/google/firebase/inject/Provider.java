// Stand-in for Firebase's Provider (not on Maven Central).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
