/*
 * Replays a vector drawing element by element inside an image view. ReplayRunnable's constructor
 * renders the whole drawing into an offscreen bitmap sized to the view. Each run call then draws
 * the next batch of elements onto that bitmap, chosen by elapsed wall-clock time and drawn with
 * one shared Paint and Matrix. The first run wraps the bitmap in a LayerDrawable shown by the
 * view, with a scaled copy of the background image underneath when there is one, and later runs
 * reuse that drawable. run reposts itself on the view until progress reaches 1, then notifies the
 * finish listener.
 */
package com.calvofen.by.number.ui.core.svgcustom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.paint2.BitmapLoader;

import java.util.ArrayList;
import java.util.List;

import app.svg.core.PaintResource;
import app.svg.core.PaintResourceData;

import app.svg.commands.SvgCommands.PaintCommand;
import app.svg.commands.SvgCommands.PathCommand;
import app.svg.commands.SvgCommands.RectCommand;
import app.svg.commands.SvgCommands.SvgCommand;

public class SVGReplayView extends AppCompatImageView {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Called from run when replay progress reaches 1; may be null.
     */
    public OnAnimationFinishListener animationFinishListener;
    /**
     * Read through the outer view by run when it builds the layers, so it must be non-null when
     * run first executes.
     */
    public PaintResource svgLayer;
    /**
     * Stays null until the first run call builds it; later calls update it instead of creating a
     * new drawable each frame.
     */
    public LayerDrawable layerDrawable;

    public SVGReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public OnAnimationFinishListener getOnAnimationFinishListener() {
        return animationFinishListener;
    }

    public void setOnAnimationFinishListener(OnAnimationFinishListener animationFinishListener) {
        this.animationFinishListener = animationFinishListener;
    }

    /**
     * Holds the progress of one replay. commandIndex is the next element to draw and endIndex the
     * last one drawn so far, both indices into commands. The view must already have a size when
     * this is constructed, because the bitmap is sized from getWidth and getHeight and
     * Bitmap.createBitmap throws on a zero size.
     */
    public class ReplayRunnable implements Runnable {
        public List<String> commands;
        public PaintResource svgLayer;
        public BitmapDrawable bitmapDrawable;
        public long commandIndex = 0;
        public long durationMs;
        public Paint paint;
        public Matrix matrix;
        public long startTime;
        public long endIndex = 0;

        public ReplayRunnable(PaintResource svgLayer, List commands) {
            // The keys are copied into a private list, so later changes to the caller's list do
            // not affect the replay.
            this.commands = new ArrayList<>();
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.matrix = new Matrix();
            this.svgLayer = svgLayer;
            this.commands.addAll(commands);
            // Fit the drawing into the view while keeping its aspect ratio
            float aspectRatio = svgLayer.getBounds().width() / svgLayer.getBounds().height();
            float scaledHeight;
            float scaledWidth;
            // Example: bounds of 200 by 100 give a ratio of 2, so in a 1000-pixel-wide view the
            // bitmap is 1000 by 500; a ratio of 1 or less fills the height instead.
            if (aspectRatio > 1.0F) {
                scaledWidth = (float)getWidth();
                scaledHeight = scaledWidth / aspectRatio;
            } else {
                scaledHeight = (float)getHeight();
                scaledWidth = scaledHeight * aspectRatio;
            }

            int bitmapWidth = (int)scaledWidth;
            int bitmapHeight = (int)scaledHeight;
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The background image or black fill goes under the rendered picture, so the bitmap
            // starts out as the finished drawing.
            if (svgLayer.svg.paintData.hasBackgroundImage()) {
                Bitmap paintBitmap = BitmapLoader.createPaintBitmap(svgLayer.backgroundSource, bitmapWidth, bitmapHeight);
                canvas.drawBitmap(paintBitmap, new Matrix(), new Paint(Paint.ANTI_ALIAS_FLAG));
            } else if (svgLayer.svg.paintData.hasBlackBackground()) {
                canvas.drawColor(Color.BLACK);
            }

            // run sets this same matrix object on its canvas when it draws elements.
            Picture picture = svgLayer.svg.renderToPicture(bitmapWidth, bitmapHeight, null, matrix);
            canvas.drawPicture(picture);
            this.bitmapDrawable = new BitmapDrawable(SVGReplayView.this.getResources(), bitmap);
            // Larger drawings replay at a higher element rate
            int size = commands.size();
            // Example: 300 elements give 300 × 1000 / 60 = 5000 ms, 800 give about 8888 ms at 90
            // per second, and 1200 give 10000 ms at 120 per second.
            if (size <= 500) {
                this.durationMs = (long)(size * 1000.0F / 60.0F);
            } else if (size <= 1000) {
                this.durationMs = (long)(size * 1000.0F / 90.0F);
            } else {
                this.durationMs = (long)(size * 1000.0F / 120.0F);
            }

            // Progress is measured from here, so any time before the first run counts toward the
            // replay.
            this.startTime = System.currentTimeMillis();
            PaintResourceData svgData = svgLayer.svg.paintData;
            int strokeColor = svgData.strokeColor;
            // With CLEAR mode, each drawn element erases its area of the bitmap to transparent
            // instead of painting it, so the background layer added in run shows through.
            if (svgData.hasBackgroundImage()) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        }

        @Override
        public void run() {
            // Progress is the fraction of durationMs that has passed, capped at 1 and taken from
            // wall-clock time, so a late frame draws more elements at once rather than slowing the
            // replay.
            float percentage = Math.min(1.0F, (System.currentTimeMillis() - this.startTime) * 1.0F / this.durationMs);
            // Example: 300 elements at half progress give 300 × 0.5 − 1 = 149, so indices up to
            // 149 are drawn; at zero progress endIndex is −1 and the loop draws nothing.
            this.endIndex = (long) ((float) this.commands.size() * percentage - 1.0F);
            // The canvas writes into the same bitmap every frame, so elements drawn in earlier
            // frames stay on it.
            Canvas canvas = new Canvas(this.bitmapDrawable.getBitmap());
            canvas.setMatrix(this.matrix);

            // Draw every element reached by the current progress
            for (long index = this.commandIndex; index <= this.endIndex; ++index) {
                String key = this.commands.get((int) index);
                SvgCommand command = this.svgLayer.svg.findCommand(key);
                // Elements that are not PaintCommands, or are neither a path nor a rect, advance
                // the index without being drawn.
                if (command instanceof PaintCommand) {
                    if (this.svgLayer.svg.paintData.hasBackgroundImage()) {
                        // Under the CLEAR mode set in the constructor only the element's shape
                        // matters, not its colour.
                        this.paint.setColor(0);
                    } else {
                        this.paint.setColor(((PaintCommand) command).color);
                    }

                    if (command instanceof PathCommand) {
                        canvas.drawPath(((PathCommand) command).path, this.paint);
                    } else if (command instanceof RectCommand) {
                        RectF rectF = ((RectCommand) command).rect.toRectF();
                        canvas.drawRect(rectF, this.paint);
                    }
                }
            }

            // Starting the next frame after endIndex means each element is drawn once across all
            // frames.
            this.commandIndex = this.endIndex + 1L;
            SVGReplayView view = SVGReplayView.this;
            Drawable d = this.bitmapDrawable;
            LayerDrawable layers = view.layerDrawable;
            if (layers == null) {
                Drawable[] drawables = null;
                // The background layer is a copy of the image scaled to the replay bitmap's size
                // and placed below it, so areas cleared in the replay bitmap reveal it.
                if (view.svgLayer.svg.paintData.hasBackgroundImage()) {
                    Bitmap bitmap = BitmapLoader.createPaintBitmap(view.svgLayer.backgroundSource, 0, 0);
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, d.
                            getIntrinsicWidth(), d.getIntrinsicHeight(), false);
                    drawables = new Drawable[]{new BitmapDrawable(view.getContext().getResources(), scaledBitmap), d};
                } else {
                    drawables = new Drawable[]{d};
                }

                view.layerDrawable = new LayerDrawable(drawables);
                view.setImageDrawable(view.layerDrawable);
            } else {
                // The same BitmapDrawable is passed every frame, since only the pixels of its
                // bitmap change.
                layers.setDrawableByLayerId(layers.getNumberOfLayers() - 1, d);
            }

            SVGReplayView.this.invalidate();
            // Posting to the view's message queue schedules the next frame; at full progress the
            // listener is called instead, once per replay.
            if ((double) percentage < 1.0) {
                SVGReplayView.this.post(this);
            } else {
                OnAnimationFinishListener listener = SVGReplayView.this.animationFinishListener;
                if (listener != null) {
                    listener.onFinish();
                }
            }

        }
    }

    public interface OnAnimationFinishListener {
        void onFinish();
    }

}
