/*
 * Runs after one color is fully painted: it drops that color from the activity's remaining list
 * and adapter, then either ends the painting or moves the selection to another remaining color. It
 * changes PaintActivity's remainingColors and colorAdapter directly.
 */
package app.ui.paint;

import androidx.recyclerview.widget.RecyclerView;

import app.svg.core.PaintResource;

import kotlin.collections.CollectionsKt;
import logging.Logger;
import report.ErrorReporter;

public final class ColorFinishedRunnable implements Runnable {

    public final PaintActivity owner;
    public final int colorId;

    public final int position;

    public ColorFinishedRunnable(PaintActivity owner, int colorId, int position) {
        this.owner = owner;
        this.colorId = colorId;
        this.position = position;
    }

    @Override
    public final void run() {
        PaintActivity owner = this.owner;
        int colorId = this.colorId;
        int position = this.position;
        if (owner.remainingColors.contains(colorId)) {
            // Integer.valueOf makes this remove(Object), which removes the color by value; a plain
            // int would remove by index instead.
            Logger.log("PaintActivity", "onPaintColorFinished, remove color result = " +
                    owner.remainingColors.remove(Integer.valueOf(colorId)));
            RecyclerView.Adapter adapter = owner.colorAdapter;
            adapter.notifyItemRemoved(position);
        }
        PaintResource document = owner.getPaintState().document;
        int totalCount = document.totalCount;
        // The totalCount > 0 test keeps a document with no regions from counting as finished.
        if (totalCount > 0 && document.finishedCount >= totalCount) {
            owner.onPaintFinished();
        } else {
            // Select the next remaining color, falling back to another one if none is at this position
            Integer nextColor = (Integer) CollectionsKt.getOrNull(owner.remainingColors, position);
            if (nextColor == null) {
                nextColor = (Integer) CollectionsKt.lastOrNull(owner.remainingColors);
            }
            if (nextColor == null) {
                // Reached only when no colors remain; no color is selected and the case is
                // reported with the item's id.
                ErrorReporter.reportMissingColor(owner.getPaintItem().getItemId(), "onPaintColorFinished");
            } else {
                owner.selectColor(nextColor, true, true);
            }
        }
    }
}
