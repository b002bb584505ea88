// Stand-in for Google Play services' OnSuccessListener (not on Maven Central).
package n4;

public interface c_2 {
    void onSuccess(Object result);
}
