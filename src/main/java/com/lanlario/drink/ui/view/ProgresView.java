/*
 * Loads the bar sheet lazily in the first draw, then draws the cell for the current step, taken
 * from CellLayout.buildCells and stretched over the whole view. increment pushes the count into
 * setStep. reset clears only the count, so the drawn step stays until the next increment. While
 * animating is set, each draw invalidates again, so the view redraws continuously until
 * stopAnimating or detach clears the flag.
 */
package com.lanlario.drink.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lanlario.drink.R;
import com.lanlario.drink.game.BitmapLoader;
import com.lanlario.drink.layout.CellLayout;

/**
 * Progress bar drawn from a sprite sheet cell chosen by currentStep. count holds the hits, and the
 * bar counts as full from 10.
 */
public class ProgresView extends View {
    private Context context;
    private ProgressChangedListener listener;

    private Bitmap progressBitmap = null;
    /**
     * Index into the buildCells list; it stays 0 until setStep runs after the sheet has loaded.
     */
    private int currentStep;
    private boolean highlighted = false;
    private boolean animating;
    private int count = 0;

    private Rect drawRect;

    public ProgresView(Context context) {
        super(context);

        setContext(context);
    }

    public ProgresView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public void stopAnimating() {
        animating = false;
    }

    /**
     * Steps outside 0–10, the sheet's rows, are ignored. So is any step set before the bitmap
     * loads on the first draw.
     */
    public void setStep(int step) {
        if (step >= 0 && step <= 10) {
            if (progressBitmap != null) {
                currentStep = step;
                animating = true;
                highlighted = true;
                invalidate();
            }
        }
    }

    public void increment() {
        // A count above 10 is pulled back to 10 before the add, so the count tops out at 11, which
        // still counts as full and leaves step 10 on screen.
        if (count > 10) {
            count = 10;
        }
        count++;
        setStep(count);
    }

    public boolean isFull() {
        return count >= 10;
    }

    public void reset() {
        count = 0;
    }

    protected void dispatchDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawRect == null) {
            drawRect = new Rect(0, 0, getWidth(), getHeight());
            Log.e("dispatchDraw", "w = " + getWidth() + "h = " + getHeight());
        }
        if (progressBitmap == null || progressBitmap.isRecycled()) {
            progressBitmap = BitmapLoader.load(getContext(),
                    R.drawable.progresses);
        }
        if (progressBitmap != null) {

            // The cell list is built on every draw. The step's cell gives the source region of the
            // sheet and the points passed to the listener.
            CellLayout cell = (CellLayout) CellLayout.buildCells(context)
                    .get(currentStep);
            try {
                canvas.drawBitmap(progressBitmap, cell.bounds, drawRect, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listener != null)
                listener.onProgressChanged(cell.points);
            long current = System.currentTimeMillis();
            // Once more than 2.5 seconds have passed since the cell's lastTouch, the cell is
            // stamped with the current time and a step below 10 drops its highlight; step 10 keeps
            // it.
            if (current > cell.lastTouch + 2500L) {
                cell.lastTouch = current;

                if (currentStep < 10 && highlighted) {
                    highlighted = false;
                }
            }
            // Invalidating from inside the draw schedules the next one, which keeps the loop going
            // while animating is true.
            if (animating) {
                invalidate();
            }
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the redraw loop; if the view draws again, the recycled check in dispatchDraw
        // reloads the sheet.
        animating = false;
        if (progressBitmap != null) {
            progressBitmap.recycle();
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setProgressViewChangedListener(
            ProgressChangedListener listener) {

        this.listener = listener;
    }


}
