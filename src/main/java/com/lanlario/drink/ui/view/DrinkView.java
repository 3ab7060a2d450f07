/*
 * Draws the glass as one cell of a sprite sheet, chosen by a frame index into
 * WineRepository.cells, with an indicator bitmap drawn over it at a random height. The frame index
 * and draw mode are static, so every instance shares them, and animation listeners and runnables
 * set the mode from outside. Each refresh makes the next draw move the index by the mode's rule.
 * restart arms a reset that the next draw applies.
 */
package com.lanlario.drink.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lanlario.drink.R;
import com.lanlario.drink.game.BitmapLoader;
import com.lanlario.drink.game.Constants;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkInfo;

import java.util.Random;

public class DrinkView extends View {
    private static final int MODE_STEP_BY_STEP = 100;
    private static final int MODE_DOWN_TWO = 101;
    private static final int MODE_DOWN_NOT_START = 102;
    private static final int MODE_DOWN_ONE = 103;

    Rect currentRect;
    /**
     * Static, so it is sized once from the first view that draws and then kept for every later
     * instance.
     */
    public static Rect drawArea = null;
    private Bitmap levelBitmap = null;
    private Bitmap indicatorBitmap = null;
    private Bitmap positiveBitmap = null;
    private Bitmap negativeBitmap = null;
    public static int currentIndex = 0;

    WineRepository repository;
    DrinkInfo currentDrink;

    int indicatorY = 10;
    boolean needsRefresh;

    private static int drawMode = MODE_STEP_BY_STEP;

    private boolean restartPending;

    public DrinkView(Context context) {
        super(context);
    }

    public DrinkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Bitmaps load only in this constructor; the one-argument constructor leaves them null.
        repository = WineRepository.getInstance();

        currentDrink = repository.getSelectedWine();
        if (currentDrink != null && (levelBitmap == null || levelBitmap.isRecycled())) {
            levelBitmap = BitmapLoader.load(getContext(),
                    currentDrink.imageRes);
        }

        if (indicatorBitmap == null || indicatorBitmap.isRecycled()) {
            indicatorBitmap = BitmapLoader.load(getContext(),
                    R.drawable.indicaror);
        }
        if (positiveBitmap == null || positiveBitmap.isRecycled()) {
            positiveBitmap = BitmapLoader.load(getContext(),
                    R.drawable.ok);
        }
        if (negativeBitmap == null || negativeBitmap.isRecycled()) {
            negativeBitmap = BitmapLoader.load(getContext(),
                    R.drawable.wrong);

        }
    }

    public static void setDrawModeDownNotStart() {
        drawMode = MODE_DOWN_NOT_START;
    }

    public static void setDrawModeDownOne() {
        drawMode = MODE_DOWN_ONE;
    }

    public static void setDrawModeDownTwo() {

        drawMode = MODE_DOWN_TWO;
    }

    public static void setDrawModeStepByStep() {

        drawMode = MODE_STEP_BY_STEP;
    }

    public int getIndicatorY() {
        return indicatorY;
    }

    public void resetIndex() {

        currentIndex = 0;
    }

    public void refresh() {
        needsRefresh = true;
        postInvalidate();
    }

    /**
     * Steps the glass on one frame, as refresh does. False once the last frame is reached.
     */
    public boolean nextDrink() {
        pullIndexBack();
        currentRect = WineRepository.cells.get(currentIndex).toRect();
        currentIndex++;
        postInvalidate();
        // With 5 cells, the calls drawing frames 0, 1 and 2 return true, and the one drawing frame
        // 3 returns false.
        return currentIndex < WineRepository.cells.size() - 1;
    }

    /**
     * An index that has run one past the last cell is pulled back onto it, so cells.get stays in
     * range.
     */
    private void pullIndexBack() {
        int indexLimit = WineRepository.cells.size();
        if (currentIndex == indexLimit) {
            currentIndex = indexLimit - 1;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    protected void dispatchDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawArea == null) {
            drawArea = new Rect(0, 0, getWidth(), getHeight());
            Log.e("DrinkdispatchDraw", "w = " + getWidth() + "h = " + getHeight());
        }

        Paint p = new Paint();
        pullIndexBack();

        // The frame moves only when refresh or restart asked for it, or before the first frame;
        // other redraws repaint the same cell.
        if (needsRefresh || currentRect == null) {
            needsRefresh = false;

            // The cell is read before the index moves, so this draw shows the current frame and
            // the mode's step takes effect on the next refresh.
            currentRect = WineRepository.cells.get(currentIndex).toRect();
            // advance the frame index according to the current draw mode
            switch (drawMode) {
                case MODE_STEP_BY_STEP:
                    currentIndex++;
                    break;
                case MODE_DOWN_TWO:
                    // Steps back once, not below 0, then returns to step-by-step, so this mode
                    // lasts for one refresh.
                    if (currentIndex > 0) {
                        currentIndex--;
                    }

                    setDrawModeStepByStep();
                    break;
                case MODE_DOWN_NOT_START:
                    currentIndex = 0;
                    break;
                case MODE_DOWN_ONE:
                    // Unlike the two-step case, this mode stays set, stepping back one frame per
                    // refresh until it reaches 0.
                    if (currentIndex > 0) {
                        currentIndex--;
                    }
                    break;
            }

            Log.e("cur tag----->", "" + currentIndex);

            // A pending restart overrides the mode's step: the frame goes to 0 and the indicator
            // gets a new random offset.
            if (restartPending) {
                currentIndex = 0;
                currentRect = WineRepository.cells.get(currentIndex).toRect();

                Random r = new Random();
                // At scale 1.0 the offset is 0 to 64, at 2.0 it is 0 to 128, and at any other
                // scale 0 to 99.
                if (Constants.scaleFactor == 1.0) {
                    indicatorY = r.nextInt((int) (65.0F * Constants.scaleFactor));
                } else if (Constants.scaleFactor == 2.0) {
                    indicatorY = r.nextInt(129);
                } else {
                    indicatorY = r.nextInt(100);
                }

                restartPending = false;
            }
        }
        canvas.drawBitmap(levelBitmap, currentRect, drawArea, p);
        canvas.drawBitmap(indicatorBitmap, 0, indicatorY, p);
    }

    public void restart() {
        setDrawModeStepByStep();

        // The reset itself waits for the next dispatchDraw, which reads these flags.
        restartPending = true;
        needsRefresh = true;
        postInvalidate();
    }


    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        levelBitmap.recycle();
        indicatorBitmap.recycle();
    }
}
