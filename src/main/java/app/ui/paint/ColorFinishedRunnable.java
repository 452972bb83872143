package app.ui.paint;

import androidx.recyclerview.widget.RecyclerView;

import app.report.PaintReporter;
import app.svg.SvgDocument;

import rk.p_2;

public final class ColorFinishedRunnable implements Runnable {

    public final PaintActivity owner;
    public final int colorId;

    public final int position;

    public ColorFinishedRunnable(PaintActivity owner, int i, int i2) {
        this.owner = owner;
        this.colorId = i;
        this.position = i2;
    }

    @Override
    public final void run() {
        PaintActivity owner = this.owner;
        int colorId = this.colorId;
        int position = this.position;
        // Removal and the adapter notification happen only while the color is still listed, so a
        // repeated run for the same color notifies only once.
        if (owner.remainingColors.contains(colorId)) {
            // Boxing makes the call remove the value colorId, never the element at that index.
            com.applovin.impl.mediation.b.a.c_2.d("onPaintColorFinished, remove color result = ",
                    owner.remainingColors.remove(Integer.valueOf(colorId)));
            RecyclerView.Adapter adapter = owner.colorAdapter;
            adapter.notifyItemRemoved(position);
        }
        SvgDocument document = owner.getPaintState().document;
        int totalCount = document.totalCount;
        // A totalCount of 0 never counts as finished.
        if (totalCount > 0 && document.finishedCount >= totalCount) {
            owner.onPaintFinished();
        } else {
            // Select the next remaining color, falling back to another one if none is at this position
            Integer nextColor = (Integer) p_2.g0(owner.remainingColors, position);
            if (nextColor == null) {
                nextColor = (Integer) p_2.n0(owner.remainingColors);
            }
            // When no color is left to select, the missing color is reported instead.
            if (nextColor == null) {
                PaintReporter.reportMissingColor(owner.getPaintItem().getItemId(), "onPaintColorFinished");
            } else {
                PaintActivity.selectColor$default(owner, nextColor, false, true, 2, null);
            }
        }
    }
}
