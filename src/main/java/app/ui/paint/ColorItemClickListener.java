/*
 * Selects the color of a color list row when it is tapped, reading the holder's colorId at click
 * time so a rebound holder selects its current color.
 */
package app.ui.paint;

import android.view.View;

public final class ColorItemClickListener implements View.OnClickListener {

    public final PaintActivity owner;

    public final PaintActivity.ColorViewHolder item;

    public ColorItemClickListener(PaintActivity owner, PaintActivity.ColorViewHolder holder) {
        this.owner = owner;
        this.item = holder;
    }

    @Override
    public final void onClick(View view) {
        this.owner.selectColor(this.item.colorId, false, false);
    }
}
