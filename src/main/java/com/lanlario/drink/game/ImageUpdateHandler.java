/*
 * Runs on the thread that created the player and applies the messages posted by
 * SequenceTickListener. A frame state sets the image background to the frame at that state's
 * current index. The resume, win-end and lose-end codes return the player to idle.
 */
package com.lanlario.drink.game;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ImageUpdateHandler extends Handler {
	final ImageSequencePlayer player;
	ImageUpdateHandler(ImageSequencePlayer player){
		this.player=player;
	}
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);

			switch (msg.what) {
			case Constants.STATE_IDLE:
				// The index is read when the message runs, not when it was sent, so a later tick
				// may already have moved it.
				int imageValueIdle = (Integer) player.idleImages.get(player.playIndex);
				player.imageView.setBackgroundResource(imageValueIdle);
				break;
			case Constants.STATE_WIN:
				int imageValueWin = (Integer) player.winImages.get(player.winIndex);
				// 在这里敲赢以后的动画
				Log.d("updateImageHandler", "winIndex" + player.winIndex);
				player.imageView.setBackgroundResource(imageValueWin);

				break;

			case Constants.STATE_LOSE:
				int imageValueLose = (Integer) player.loseImages.get(player.loseIndex);
				Log.d("updateImageHandler", "-----loseIndex-------" + player.loseIndex);
				player.imageView.setBackgroundResource(imageValueLose);

				break;
			case Constants.STATE_RESUME:
				// startIdle does not reset playIndex, so idle continues from the frame it last
				// showed.
				player.startIdle();
				break;

			case Constants.STATE_WIN_END:

				player.startIdle();

				break;
			case Constants.STATE_LOSE_END:
				Log.i("PLAYLOSEEND", "失败之后重新播放");

				player.startIdle();
				break;
			}

		}

	}
