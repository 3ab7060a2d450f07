package com.lanlario.drink.game;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handles the tick and pause messages (MSG_TICK and MSG_PAUSE) of one CountdownTimer.
 */
class TimerHandler extends Handler {
final CountdownTimer timer;
TimerHandler(CountdownTimer timer){
	this.timer=timer;
}
	@Override
	public void handleMessage(Message msg) {

		synchronized (timer) {
			
			// tick message
			if ( msg.what == CountdownTimer.MSG_TICK ) {
				 timer.remaining -=  timer.interval;
				 Log.i("mRemainTime", "---------》"+ timer.remaining);
				// With less than one interval left it waits only the remainder, then finishes
				// without another onTick.
				if (  timer.remaining <= 0) {
					timer.onFinish();
				} else if ( timer.remaining < timer.interval) {
					// no tick, just delay until done
					sendMessageDelayed(obtainMessage(CountdownTimer.MSG_TICK),
							 timer.remaining);
				} else {
					// Progress example: totalTime 60000 and remaining 15000 give 75.
					timer.onTick( timer.remaining, (int) ((timer.totalTime- timer.remaining)*100/ timer.totalTime));

						sendMessageDelayed(obtainMessage(CountdownTimer.MSG_TICK),
								timer.interval);
					
				}
			}
			// pause message, nothing to do
			else if(msg.what==CountdownTimer.MSG_PAUSE){
				
			}
		}
	}
}
