package com.lanlario.drink.ui.view.tabtwo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Pager that shows one of its adapter's views at a time.
 */
public class ViewFlow extends FrameLayout {
	private Adapter adapter;
	private int selected;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		setSelection(0);
	}

	public int getSelectedItemPosition() {
		return selected;
	}

	/**
	 * Positions outside the adapter's views are ignored.
	 */
	public void setSelection(int position) {
		if (position < 0 || position >= adapter.getCount())
			return;
		selected = position;
		removeAllViews();
		addView(adapter.getView(position, null, this));
	}
}
