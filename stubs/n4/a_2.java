// Stand-in for Google Play services' OnCompleteListener (not on Maven Central).
package n4;

public interface a_2<T> {
    void a(p task);
}
