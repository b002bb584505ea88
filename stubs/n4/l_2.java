// Stand-in for Google Play services' TaskCompletionSource (not on Maven Central): completes its
// task a once and hands it to the task's listeners.
package n4;

public final class l_2 {
    public final p a = new p();

    public final void b(Object result, Exception error) {
        synchronized (a.a) {
            if (a.c) {
                throw new IllegalStateException("Task is already complete");
            }
            a.c = true;
            a.d = result;
            a.e = error;
        }
        a.b.b(a);
    }
}
