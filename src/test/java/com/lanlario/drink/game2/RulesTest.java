/*
 * Checks game rules kept in static state: WineRepository's hit test and drink unlocking, Wallet's
 * coin spending, ProgresView's fill count and CellLayout's rows. Tests that change
 * Constants.scaleFactor rebuild the repository with initData. restoreScale puts the scale back to
 * 1 and rebuilds after each test, so a changed scale does not reach later tests.
 */
package com.lanlario.drink.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.lanlario.drink.AppTest;
import com.lanlario.drink.game.Constants;
import com.lanlario.drink.layout.CellLayout;
import com.lanlario.drink.layout.DrinkInfo;
import com.lanlario.drink.ui.view.ProgresView;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RulesTest extends AppTest {

    @After
    public void restoreScale() {
        Constants.scaleFactor = 1;
        WineRepository.initData();
    }

    @Test
    public void checkHitAcceptsTheTargetWithinEachScalesTolerance() {
        // Cells 22 and -1 are refused.
        assertFalse(WineRepository.checkHit(0, 22));
        assertFalse(WineRepository.checkHit(0, -1));
        // scale, target height of cell 10, tolerance
        float[][] cases = {{1, 44, 13}, {2, 87, 27}, {1.5f, 71, 20}};
        for (float[] c : cases) {
            Constants.scaleFactor = c[0];
            // initData is rerun after each scale change, so the checks use data built for that
            // scale.
            WineRepository.initData();
            int height = (int) c[1];
            int tolerance = (int) c[2];
            assertTrue(WineRepository.checkHit(height, 10));
            assertTrue(WineRepository.checkHit(height - tolerance, 10));
            assertFalse(WineRepository.checkHit(height + 1, 10));
            assertFalse(WineRepository.checkHit(height - tolerance - 1, 10));
        }
    }

    @Test
    public void nextDrinkRules() {
        WineRepository repo = WineRepository.getInstance();
        DrinkInfo last = WineRepository.wineList.get(5);
        repo.setSelectedName(last.name);
        // The last drink has no next one: unlockNext and selectNext leave the selection on it, and
        // isNextUnlocked stays false.
        repo.unlockNext(last);
        repo.selectNext(last);
        assertSame(last, repo.getSelectedWine());
        assertFalse(repo.isNextUnlocked(last));

        DrinkInfo first = WineRepository.wineList.get(0);
        assertFalse(repo.isNextUnlocked(first));
        repo.unlockNext(first);
        // After initData reloads the list, entry 1 is still unlocked and entry 2 is not, so an
        // unlock lasts across the reload and goes one step only.
        WineRepository.initData();
        assertTrue(WineRepository.wineList.get(1).unlocked);
        assertFalse(WineRepository.wineList.get(2).unlocked);
    }

    @Test
    public void spendCoinsRefusesMoreThanTheBalance() {
        Wallet wallet = Wallet.getInstance();
        wallet.addCoins(10);
        // A refused spend leaves the balance unchanged, so all 10 can still be spent after it; at
        // 0 even 1 is refused.
        assertFalse(wallet.spendCoins(11));
        assertTrue(wallet.spendCoins(10));
        assertFalse(wallet.spendCoins(1));
        assertEquals(0, wallet.reloadCoins());
    }

    @Test
    public void progressIsFullFromTen() {
        ProgresView view = new ProgresView(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 10; i++) {
            assertFalse(view.isFull());
            view.increment();
        }
        // The view is full after exactly ten increments and stays full after more.
        assertTrue(view.isFull());
        view.increment();
        assertTrue(view.isFull());
    }

    @Test
    public void buildCellsMakesElevenRows() {
        // cells is a raw HashMap keyed by row index 0 to 10, and row i is worth i * 10 points.
        HashMap cells = CellLayout.buildCells(RuntimeEnvironment.getApplication());
        assertEquals(11, cells.size());
        for (int i = 0; i < 11; i++) {
            assertEquals(i * 10, ((CellLayout) cells.get(i)).points);
        }
        Rect row2 = ((CellLayout) cells.get(2)).bounds;
        // Row 2 spans 139 to 202, 63 high.
        assertEquals(139, row2.top);
        assertEquals(202, row2.bottom);
    }
}
