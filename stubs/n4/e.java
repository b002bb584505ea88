// Stand-in for Google Play services' TaskExecutors (not on Maven Central): a is the main thread.
package n4;

public final class e {
    public static final o_2 a = new o_2();
}
