// Stand-in for RecyclerView's DefaultItemAnimator change-animation state (its pending changes and running change animations are private there).
package animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ChangeItemAnimator {
    public final ArrayList<ArrayList<ChangeInfo>> pendingChanges = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();
    public long changeDuration = 250L;

    public static final class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;
    }
}
