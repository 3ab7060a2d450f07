/*
 * On each timer tick, advances the frame index for the player's current state and posts that state
 * to the player's handler. The idle index wraps around. The win and lose indexes post an end code
 * once they reach the last frame.
 */
package com.lanlario.drink.game;

class SequenceTickListener implements TickListener {
	final ImageSequencePlayer player;
	SequenceTickListener(ImageSequencePlayer player){
		this.player=player;
	}
	@Override
	public void onTick() {
		switch (player.state) {

		case Constants.STATE_IDLE:

			int size = player.idleImages.size();
			player.playIndex++;
			// With 8 idle frames, index 7 becomes 8 and then wraps to 0.
			player.playIndex = player.playIndex % size;

			player.handler.sendEmptyMessage(Constants.STATE_IDLE);
			break;

		case Constants.STATE_WIN:
			int winSize = player.winImages.size();
			player.winIndex++;
			player.handler.sendEmptyMessage(Constants.STATE_WIN);
			// With 5 win frames, the fourth tick brings winIndex to 4, sends the end code and sets
			// it back to 0.
			if (player.winIndex == winSize - 1) {

				player.winIndex = 0;
				player.handler.sendEmptyMessage(Constants.STATE_WIN_END);

			}
			break;
			
		case Constants.STATE_LOSE:

			int loseSize = player.loseImages.size();
			player.loseIndex++;
			player.handler.sendEmptyMessage(Constants.STATE_LOSE);

			if (player.loseIndex == loseSize - 1) {

				player.loseIndex = 0;
				player.handler.sendEmptyMessage(Constants.STATE_LOSE_END);
			}

			break;
		}
	}
	}
