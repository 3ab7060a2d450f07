/*
 * Shows the result page, with a ViewFlow filled by WineGridAdapter and four buttons wired to
 * listeners bound to this activity. On creation it moves the WineRepository selection on from the
 * currently selected wine through selectNext, before the buttons are wired.
 */
package com.lanlario.drink.ui;

import android.os.Bundle;

import com.lanlario.drink.R;
import com.lanlario.drink.adapter.WineGridAdapter;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkInfo;
import com.lanlario.drink.ui.view.tabtwo.ViewFlow;

public class GameResultActivity extends BaseActivity {

    ViewFlow viewFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_page);
        viewFlow = (ViewFlow) findViewById(R.id.viewflow);
        viewFlow.setAdapter(new WineGridAdapter(this));

        WineRepository repository = WineRepository.getInstance();
        DrinkInfo selectedWine = repository.getSelectedWine();
        // Runs on every creation of this activity, so each new instance advances the selection
        // once more.
        repository.selectNext(selectedWine);

        findViewById(R.id.bt_before_chap).setOnClickListener(new PreviousItemClickListener(this));
        findViewById(R.id.bt_next_chap).setOnClickListener(new PageNextListener(this));
        findViewById(R.id.bt_choose_drink_again).setOnClickListener(
                new ReturnToChooseDrinkListener(this));
        findViewById(R.id.bt_start_game_again).setOnClickListener(new StartGameClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindDrawables(findViewById(R.id.choose_drink_layout));
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
    	com.a.a.f.b(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    	com.a.a.f.a(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
