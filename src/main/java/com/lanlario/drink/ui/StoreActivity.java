/*
 * Store screen that sells coin packs and time extenders. Each button maps to a purchase type, a
 * product code, a display name and an amount, which purchaseItem passes on. StorePurchaseCallback
 * then credits coins for type 0 or extenders for type 1. The close button finishes the activity.
 */
package com.lanlario.drink.ui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.lanlario.drink.R;
import com.lanlario.drink.game.PaySdk;

public class StoreActivity extends BaseActivity implements OnClickListener {

	ImageView buy1000Button;
	ImageView buy3000Button;
	ImageView buy10000Button;
	ImageView delayButton;
	ImageView closeButton;
    
	/**
	 * Must run after setContentView, because every button comes from the wallet_screen layout.
	 * This activity itself handles all five clicks.
	 */
	private void bindViews() {
		buy1000Button = (ImageView) findViewById(R.id.store_button1000);
		buy3000Button = (ImageView) findViewById(R.id.store_button3000);
		buy10000Button = (ImageView) findViewById(R.id.store_button10000);
		delayButton = (ImageView) findViewById(R.id.store_button_delay);
		closeButton = (ImageView) findViewById(R.id.store_btn_close);
		
		closeButton.setOnClickListener(this);
		buy1000Button.setOnClickListener(this);
		buy3000Button.setOnClickListener(this);
		buy10000Button.setOnClickListener(this);
		delayButton.setOnClickListener(this);
		

	}
	
	/**
	 * Only the code and name go to PaySdk. The type and amount stay in the callback, so the credit
	 * happens only when payment reports success.
	 */
	private void purchaseItem(int type, String iapCode, String productName, int amount) {
		PaySdk.purchase(this, iapCode, productName, 
				null,
				new StorePurchaseCallback(this, type, amount));
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.store_button1000 :
			purchaseItem(0, "001", "1000美金", 1000);
			//获得1000美金
			break;
		case R.id.store_button3000 :
			purchaseItem(0, "002", "3000美金", 3000);
			//获得3000美金
			break;
		case R.id.store_button10000 :
			purchaseItem(0, "003", "10000美金", 10000);
			//获得10000美金
			break;
		// Amount 1 here means one bundle. The callback multiplies it by three, so the stored
		// extender count grows by 3.
		case R.id.store_button_delay :
			//获得延长器三个
			//一次消费3个延长器
			purchaseItem(1, "004", "时间延长器", 1);
			break;
		case R.id.store_btn_close :
			finish();
			return;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_screen);
		bindViews();
	}

}
