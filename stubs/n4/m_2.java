// Stand-in for Google Play services' task listener queue (not on Maven Central): each queued
// listener runs once, when the task is handed on complete.
package n4;

import java.util.ArrayDeque;

public final class m_2 {
    private final ArrayDeque<a_2> queue = new ArrayDeque<>();

    public final void a(a_2 entry) {
        synchronized (queue) {
            queue.add(entry);
        }
    }

    public final void b(p task) {
        while (true) {
            a_2 entry;
            synchronized (queue) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
