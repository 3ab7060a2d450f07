/*
 * Positions one grid cell; toRect builds its bounds from x, y and the size shared by all cells.
 */
package com.lanlario.drink.layout;

import android.graphics.Rect;

public class Cell {
    public int x;

    public int y;

    public int targetHeight;

    public static int cellWidth;

    public static int cellHeight;


    public Rect toRect() {
        return new Rect(x, y, x + cellWidth, y + cellHeight);
    }
}
