/*
 * Supplies a grid with one image cell per entry in the selected drink's frames list. The drink is
 * read once from the repository singleton in the constructor, so a later change of the selected
 * drink does not reach this adapter. Each cell inflates wine_item afresh and sets the frame's
 * drawable as the background of its image view.
 */
package com.lanlario.drink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanlario.drink.R;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkInfo;

public class WineGridAdapter extends BaseAdapter {
	Context context;
	WineRepository repository;
	DrinkInfo wineData;

	public WineGridAdapter(Context c) {
		context = c;
		repository = WineRepository.getInstance();
		wineData = repository.getSelectedWine();
	}

	@Override
	public int getCount() {
		return wineData.frames.size();
	}

	@Override
	public Object getItem(int position) {

		// Item and id are both just the position; only getView reads the frame value.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View imageview = LayoutInflater.from(context).inflate(R.layout.wine_item, null);
		ImageView imgView = (ImageView) imageview.findViewById(R.id.imageView);
		// Each frames entry must be an Integer drawable id, or the cast fails.
		imgView.setBackgroundResource((Integer) wineData.frames.get(position));
		return imageview;
	}
}
