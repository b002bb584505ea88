// Stand-in for Google Play services' complete listener entry (not on Maven Central): runs the
// listener with the complete task on the executor.
package n4;

public final class g_2 implements a_2 {
    private final o_2 executor;
    private final a_2 listener;

    public g_2(o_2 executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void a(p task) {
        executor.execute(() -> listener.a(task));
    }
}
