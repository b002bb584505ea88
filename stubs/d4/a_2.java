// Stand-in for Play Core's store error (not on Maven Central): an Exception carrying the code.
package d4;

public final class a_2 extends Exception {
    public a_2(int errorCode, int api) {
        super("Play Store error " + errorCode + " (api " + api + ")");
    }
}
