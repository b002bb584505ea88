// Stand-in for Google Play services' success listener entry (not on Maven Central): on a task that
// succeeded, runs the listener with its result on the executor.
package n4;

public final class i_2 implements a_2 {
    private final o_2 executor;
    private final c_2 listener;

    public i_2(o_2 executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void a(p task) {
        if (task.b()) {
            Object result = task.a();
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
