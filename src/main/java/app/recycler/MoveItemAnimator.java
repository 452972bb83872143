/*
 * Animates only moves of RecyclerView items. animateMove offsets a view back to its old place and
 * queues it, and runPendingAnimations hands each queued batch on. The listener of each move
 * removes its holder from moveAnimations when the move ends. isRunning stays true while any of the
 * three lists holds something, and dispatchFinishedWhenDone reports the end once all are empty.
 * Adds, removes and changes return false, which tells RecyclerView that no runPendingAnimations
 * call is needed for them.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

import app.ads2.DeferredActionRunnable;

/**
 * Item animator that animates moves (the DefaultItemAnimator pattern): each batch of pending moves
 * goes into movesList and is started by DeferredActionRunnable opcode 2. Adds, removes and changes
 * finish at once.
 */
public class MoveItemAnimator extends SimpleItemAnimator {
    public final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    public final ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    /**
     * Copied from the base class duration when the animator is built.
     */
    public long moveDuration = getMoveDuration();

    /**
     * Old and new positions of one queued move; fromX and fromY already include any translation
     * the view had left.
     */
    public static class MoveInfo {
        public final RecyclerView.ViewHolder holder;
        public final int fromX;
        public final int fromY;
        public final int toX;
        public final int toY;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        dispatchChangeFinished(oldHolder, true);
        // The same holder can be passed as both old and new; it is then reported only once.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds any translation left from an unfinished move, so the move starts where the view is
        // now shown: fromX 100 with translation -20 gives 80, and toX 100 then gives deltaX 20.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            // Moving the view back by the delta keeps it at its old place on screen until the move
            // animation brings the translation to zero.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        if (pendingMoves.isEmpty()) {
            return;
        }
        // A copy is queued so that clearing pendingMoves here does not empty the batch that was
        // handed on.
        ArrayList<MoveInfo> moves = new ArrayList<>(pendingMoves);
        movesList.add(moves);
        pendingMoves.clear();
        new DeferredActionRunnable(this, moves, 2).run();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        // Walks backwards so that removing an entry does not skip the one after it.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == item) {
                item.itemView.setTranslationX(0);
                item.itemView.setTranslationY(0);
                dispatchMoveFinished(item);
                pendingMoves.remove(i);
            }
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (MoveInfo move : pendingMoves) {
            move.holder.itemView.setTranslationX(0);
            move.holder.itemView.setTranslationY(0);
            dispatchMoveFinished(move.holder);
        }
        pendingMoves.clear();
        // Iterates over a copy because cancelling a move can run its listener, which removes the
        // holder from moveAnimations.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(moveAnimations)) {
            holder.itemView.animate().cancel();
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingMoves.isEmpty() || !movesList.isEmpty() || !moveAnimations.isEmpty();
    }

    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
