/*
 * Advances the result screen's view flow by one page, stopping at position 7.
 */
package com.lanlario.drink.ui;

import android.view.View;
import android.view.View.OnClickListener;

class PageNextListener implements OnClickListener {

	final GameResultActivity activity;
	
	PageNextListener(GameResultActivity parentActivity){
		activity = parentActivity;
	}
	
	@Override
	public void onClick(View v) {
		int index = activity.viewFlow.getSelectedItemPosition();
		// At position 7 or beyond, a click does nothing: for example, 6 moves to 7, but 7 stays at
		// 7.
		if(index < 7)
			activity.viewFlow.setSelection(index+1);
	}

}
