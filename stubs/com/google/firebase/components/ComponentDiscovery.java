// Stand-in for Firebase's ComponentDiscovery (not on Maven Central): creates a registrar by class
// name.
package com.google.firebase.components;

public final class ComponentDiscovery {
    public static ComponentRegistrar a(String name) {
        try {
            return (ComponentRegistrar) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create registrar " + name, e);
        }
    }
}
