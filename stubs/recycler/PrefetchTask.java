// Stands for RecyclerView's package-private prefetch task (GapWorker.Task).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchTask {

    public RecyclerView view;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
