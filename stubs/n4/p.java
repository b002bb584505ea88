// Stand-in for Google Play services' Task (not on Maven Central, named here by its compiled name):
// a result or an error, set once, handed to the listeners queued in b.
package n4;

public final class p<T> {
    public final Object a = new Object();
    public final m_2 b = new m_2();
    public boolean c;
    public T d;
    public Exception e;

    public final T a() {
        synchronized (a) {
            return d;
        }
    }

    public final boolean b() {
        synchronized (a) {
            return c && e == null;
        }
    }

    public final void c() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.b(this);
    }
}
