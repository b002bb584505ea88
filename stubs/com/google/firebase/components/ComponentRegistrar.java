// Stand-in for Firebase's ComponentRegistrar (not on Maven Central).
package com.google.firebase.components;

public interface ComponentRegistrar {
}
