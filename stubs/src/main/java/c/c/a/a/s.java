// Stand-in for Google Play Billing's R8-named acknowledge timeout task.
package c.c.a.a;

public final class s implements Runnable {
    private final AckListener listener;

    public s(AckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledged(o.TIMEOUT);
    }
}
