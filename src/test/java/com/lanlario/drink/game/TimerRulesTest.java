/*
 * Checks timing rules on the Robolectric clock: CountdownTimer's ticks and finish,
 * TextCountdownTimer's label, and ImageSequencePlayer's idle, win and lose runs. Recorder turns
 * each callback into a log string, so whole call sequences can be compared at once. The traced
 * numbers show that percent is the elapsed share of the first total, that a tick is skipped when
 * less than one interval would be left, and that resume and addTime tick at once.
 */
package com.lanlario.drink.game;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanlario.drink.AppTest;
import com.lanlario.drink.game2.WineRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TimerRulesTest extends AppTest {

    /**
     * Logs each tick as left/percent and the finish as "finish", in call order.
     */
    private static class Recorder extends CountdownTimer {
        final List<String> log = new ArrayList<>();

        Recorder(long total, long interval) {
            super(total, interval);
        }

        @Override
        public void onTick(long left, int percent) {
            log.add(left + "/" + percent);
        }

        @Override
        public void onFinish() {
            log.add("finish");
        }
    }

    @Test
    public void ticksEachIntervalAndFinishesAfterThePartInterval() {
        Recorder timer = new Recorder(2500, 1000);
        timer.start();
        idle(999);
        assertEquals(Arrays.asList(), timer.log);
        idle(1);
        // At 1000 ms, 1500 of 2500 are left and 1000 / 2500 = 40 percent has passed.
        assertEquals(Arrays.asList("1500/40"), timer.log);
        idle(1499);
        // No tick at 2000 ms: it would leave 500, less than one interval, so the timer waits out
        // the rest and finishes at 2500 ms.
        assertEquals(Arrays.asList("1500/40"), timer.log);
        idle(1);
        assertEquals(Arrays.asList("1500/40", "finish"), timer.log);
        idle(5000);
        // Nothing more is logged after the finish.
        assertEquals(2, timer.log.size());
    }

    @Test
    public void startWithNothingLeftFinishesAtOnce() {
        Recorder timer = new Recorder(0, 1000);
        timer.start();
        // A zero total finishes inside start itself, before the clock moves, and only once.
        assertEquals(Arrays.asList("finish"), timer.log);
        idle(5000);
        assertEquals(1, timer.log.size());
    }

    @Test
    public void pauseStopsTicksAndResumeOrAddTimeTicksAtOnce() {
        Recorder timer = new Recorder(10000, 1000);
        timer.start();
        idle(1000);
        timer.pause();
        idle(5000);
        assertEquals(Arrays.asList("9000/10"), timer.log);
        timer.resume();
        idle(0);
        // resume ticks at once and takes a whole interval off: 9000 left becomes 8000, 20 percent.
        assertEquals(Arrays.asList("9000/10", "8000/20"), timer.log);
        idle(1000);
        timer.pause();
        timer.addTime(2000);
        idle(0);
        // addTime on the paused timer makes 7000 into 9000, and its immediate tick takes 1000 off,
        // giving 8000; percent is still counted against the first 10000, so 20.
        assertEquals(Arrays.asList("9000/10", "8000/20", "7000/30", "8000/20"), timer.log);
        idle(1000);
        // The timer runs again after addTime, so the next second logs 7000/30.
        assertEquals("7000/30", timer.log.get(4));
    }

    @Test
    public void textTimerShowsWholeSeconds() {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        TextCountdownTimer timer = new TextCountdownTimer(5500, 1000);
        timer.setLabel(label);
        timer.start();
        idle(1000);
        // 4500 ms left shows as 4: the label drops the part second.
        assertEquals("4", label.getText().toString());
        timer.pause();
        timer.addTime(3000);
        // addTime updates the label at once: 4500 + 3000 = 7500 shows 7.
        assertEquals("7", label.getText().toString());
        idle(0);
        // The immediate tick takes 1000 off, so 6500 shows 6.
        assertEquals("6", label.getText().toString());
        idle(7000);
        // Once the timer finishes, the label is cleared.
        assertEquals("", label.getText().toString());
    }

    @Test
    public void sequenceIdleWrapsAndWinOrLoseRunReturnsToIdle() {
        WineRepository.getInstance().setCurrentName("xixi");
        ImageSequencePlayer player = new ImageSequencePlayer(new ImageView(RuntimeEnvironment.getApplication()));
        player.resetIdle();
        player.startTimer();
        idle(100);
        // With the name set above, the idle run steps every 100 ms and wraps back to 0 after two
        // frames.
        assertEquals(1, player.playIndex);
        idle(100);
        assertEquals(0, player.playIndex);

        player.startWin();
        // Calling the timer's listener directly plays the first win frame without waiting for the
        // clock.
        player.timer.listener.onTick();
        assertEquals(Constants.STATE_WIN, player.state);
        assertEquals(0, player.winIndex);
        idle(0);
        // The win run ends once the looper runs, putting the player back to idle at frame 0.
        assertEquals(Constants.STATE_IDLE, player.state);
        assertEquals(0, player.playIndex);

        player.startLose();
        // The lose run takes the same path and also ends in idle.
        player.timer.listener.onTick();
        assertEquals(Constants.STATE_LOSE, player.state);
        assertEquals(0, player.loseIndex);
        idle(0);
        assertEquals(Constants.STATE_IDLE, player.state);
        player.pause();
    }
}
