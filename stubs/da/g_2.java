package da;

import java.util.concurrent.Semaphore;

/** Stand-in for kotlinx.coroutines.sync's SemaphoreImpl on the JDK's Semaphore: b releases a permit. */
public final class g_2 extends Semaphore {
    private final int permits;

    public g_2(int permits) {
        super(permits);
        this.permits = permits;
    }

    public void b() {
        if (availablePermits() >= permits) {
            throw new IllegalStateException("The number of released permits cannot be greater than " + permits);
        }
        release();
    }
}
