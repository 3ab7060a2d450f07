/*
 * Maps rows 0 to 10 to full-width horizontal bands scaled from a 748-unit-tall design to screen
 * pixels, each worth row × 10 points. The first call builds and caches the map, and later calls
 * return it.
 */
package com.lanlario.drink.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import com.lanlario.drink.R;
import com.lanlario.drink.game.BitmapLoader;

import java.util.HashMap;

public class CellLayout {

    public int points;

    public int row;

    public Rect bounds;

    public long lastTouch;

    static HashMap cells = null;

    public static int designHeight = 748;

    public static int designWidth = 382;

    public static int rowHeight = 63;

    private static int rowSpacing = 5;

    private static int topOffset = 3;

    public static HashMap buildCells(Context context) {
        if (cells == null) {
            cells = new HashMap();
            // Scaling by density happens only once, since the map exists after this call.
            designHeight = Math.round(designHeight * context.getResources().getDisplayMetrics().density);
            designWidth = Math.round(designWidth * context.getResources().getDisplayMetrics().density);
            // If spacer fails to load, the empty map is cached and never rebuilt.
            if (BitmapLoader.load(context, R.drawable.spacer) != null){
                for (int i = 0; i < 11; i++) {
                    CellLayout cell = new CellLayout();
                    cell.row = i;
                    cell.points = i * 10;
                    // Row 2 at density 2: start = round(139 / 748 × 1496) = 278, and end maps 202
                    // to 404.
                    int start = Math.round(((rowHeight + rowSpacing) * i + topOffset)
                            / 748.0f * designHeight );
                    int end = Math.round(((rowHeight + rowSpacing) * i + topOffset + rowHeight) / 748.0f
                            * designHeight);
                    cell.bounds = new Rect(0, start, designWidth, end);
                    Log.e("get rect", start + "    " + designWidth + "    " + end);

                    cells.put(i, cell);
                }
            }
        }
        return cells;
    }

}
