// Stand-in for Firebase's FirebaseApp (not on Maven Central).
package com.google.firebase;

public class FirebaseApp {
}
