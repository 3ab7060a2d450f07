/*
 * Shows six drink icons and, on a tap, updates the preview images and either opens the game,
 * offers to unlock all levels, or starts a purchase. Each icon click hands an index to
 * selectDrink, which reads the shared WineRepository.wineList entry and per-name Prefs flags to
 * decide. onResume reflects unlock progress by hiding lock overlays. A one-time brief animation on
 * the first icon is set up in onCreate, driven from onWindowFocusChanged and ended when that icon
 * is tapped. Back opens an exit dialog.
 */
package com.lanlario.drink.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.lanlario.drink.R;
import com.lanlario.drink.game.PaySdk;
import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.game2.WineRepository;
import com.lanlario.drink.layout.DrinkInfo;
import com.lanlario.drink.ui.view.ExitDialog;
import com.lanlario.drink.ui.view.PromptDialog;

/**
 * 主界面点击酒之后显示相应的信息
 *
 */
public class ChooseDrinkAcvitity extends BaseActivity implements OnClickListener {

    ImageView drinkOneIcon;
    ImageView drinkTwoIcon;
    ImageView drinkThreeIcon;
    ImageView drinkFourIcon;
    ImageView drinkFiveIcon;
    ImageView drinkSixIcon;
    ImageView storeButton;

    ImageView drinkImage;
    ImageView drinkGlow;
    ImageView drinkLabel;
    ImageView drinkBanner;

    ImageView lockOverlayOne;
    ImageView lockOverlayTwo;
    ImageView lockOverlayThree;
    ImageView lockOverlayFour;
    ImageView lockOverlayFive;

    WineRepository repository;

    PromptDialog dialog;

    ExitDialog exitDialog;

    /**
     * Assigned only in the first-run branch of onCreate, so it is touched only while animShown is
     * false.
     */
    private AnimationDrawable frameAnimation;
    /**
     * False only during the first-run brief animation; onCreate reads it from the is_show_anim
     * preference and a tap on the first icon sets it to true.
     */
    boolean animShown = true;
    private static int drinkGroup=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_drink);
        repository = WineRepository.getInstance();
        initViews();
        // Default selection; onResume runs after onCreate and overwrites it when a later drink is
        // unlocked, and selectDrink sets it again on each tap.
        repository.setSelectedName("可乐");
        com.umeng.b.b.a(this);
        animShown = Prefs.getBoolean2("is_show_anim");
        // When the preference reads false, true is stored at once so later launches skip the
        // animation; the store button stays disabled until the first icon is tapped.
        if (animShown == false) {
            Prefs.putBoolean("is_show_anim", true);
            storeButton.setClickable(false);
            // The icon's image is cleared so the animation set as its background is visible; it is
            // started from onWindowFocusChanged, not here.
            drinkOneIcon.setImageBitmap(null);
            drinkOneIcon.setBackgroundResource(R.anim.game_brief_two);
            frameAnimation = (AnimationDrawable) drinkOneIcon.getBackground();
        }
    }

    private void initViews() {
        drinkOneIcon = (ImageView) findViewById(R.id.drink_one_icon);
        drinkTwoIcon = (ImageView) findViewById(R.id.drink_two_icon);
        drinkThreeIcon = (ImageView) findViewById(R.id.drink_three_icon);
        drinkFourIcon = (ImageView) findViewById(R.id.drink_four_icon);
        drinkFiveIcon = (ImageView) findViewById(R.id.drink_five_icon);
        drinkSixIcon = (ImageView) findViewById(R.id.drink_six_icon);

        lockOverlayOne = (ImageView) findViewById(R.id.lock_one_overlay);
        lockOverlayTwo = (ImageView) findViewById(R.id.lock_two_overlay);
        lockOverlayThree = (ImageView) findViewById(R.id.lock_three_overlay);
        lockOverlayFour = (ImageView) findViewById(R.id.lock_four_overlay);
        lockOverlayFive = (ImageView) findViewById(R.id.lock_five_overlay);

        drinkImage = (ImageView) findViewById(R.id.drinks_image);
        drinkGlow = (ImageView) findViewById(R.id.drink_glow);
        drinkLabel = (ImageView) findViewById(R.id.drinks_label);
        drinkBanner = (ImageView) findViewById(R.id.drinks_banner);

        storeButton = (ImageView) findViewById(R.id.choose_drink_store_button);
        storeButton.setOnClickListener(this);

        // 绑定点击事件
        drinkOneIcon.setOnClickListener(this);
        drinkTwoIcon.setOnClickListener(this);
        drinkThreeIcon.setOnClickListener(this);
        drinkFourIcon.setOnClickListener(this);
        drinkFiveIcon.setOnClickListener(this);
        drinkSixIcon.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drink_one_icon:
                drinkGroup=0;
                // Tapping the first icon ends the first-run animation: animShown true stops
                // onWindowFocusChanged from driving it, the store becomes clickable and the static
                // image replaces the animated background.
                animShown = true;
                storeButton.setClickable(true);
                drinkOneIcon.setImageResource(R.drawable.game_brief_two_0);
                drinkOneIcon.setBackgroundDrawable(null);
                drinkImage.setImageResource(R.drawable.choose_one);
                drinkGlow.setImageResource(R.drawable.motif);
                drinkLabel.setImageResource(R.drawable.choose_line);
                drinkBanner.setImageResource(R.drawable.name1);
                repository.setSelectedName("可乐");
                // The indices passed to selectDrink run 0 to 5 in icon order and are used directly
                // on WineRepository.wineList.
                selectDrink(0);
                break;

            case R.id.drink_two_icon:
                drinkGroup=0;
                drinkImage.setImageResource(R.drawable.choose_two);
                drinkGlow.setImageResource(R.drawable.motiftwo);
                drinkLabel.setImageResource(R.drawable.choose_line);
                drinkBanner.setImageResource(R.drawable.name2);
                repository.setSelectedName("红星二锅头");
                selectDrink(1);
                break;
            case R.id.drink_three_icon:
                drinkGroup=0;
                drinkImage.setImageResource(R.drawable.choose_three);
                drinkGlow.setImageResource(R.drawable.motifthree);
                drinkLabel.setImageResource(R.drawable.choose_line);
                drinkBanner.setImageResource(R.drawable.name3);
                repository.setSelectedName("长城红酒");
                selectDrink(2);
                break;
            case R.id.drink_four_icon:
                drinkGroup=0;
                drinkImage.setImageResource(R.drawable.choose_four);
                drinkGlow.setImageResource(R.drawable.motiffour);
                drinkLabel.setImageResource(R.drawable.choose_line);
                drinkBanner.setImageResource(R.drawable.name4);
                repository.setSelectedName("伏特加");
                selectDrink(3);
                break;
            case R.id.drink_five_icon:
                drinkGroup=1;
                drinkImage.setImageResource(R.drawable.choose_five);
                drinkGlow.setImageResource(R.drawable.motiffive);
                // Drinks five and six leave drinkLabel showing whatever the previous selection
                // set.
                drinkBanner.setImageResource(R.drawable.name5);
                repository.setSelectedName("马爹利");
                selectDrink(4);
                break;
            case R.id.drink_six_icon:
                drinkGroup=1;
                drinkImage.setImageResource(R.drawable.choose_six);
                drinkGlow.setImageResource(R.drawable.motifsix);
                drinkBanner.setImageResource(R.drawable.name6);
                repository.setSelectedName("拉菲");
                selectDrink(5);
                break;
            case R.id.choose_drink_store_button:
                startActivity(new Intent(ChooseDrinkAcvitity.this, StoreActivity.class));
                break;
        }
    }

    /**
     * 显示相对应的信息
     */
    private void selectDrink(int drinkIndex) {

        // Only indices above 6 are turned away here; the click handlers pass 0 to 5.
        if (drinkIndex > 6)
            return;
        else {
            // The list is static and is null until initData has run, so it is built here before
            // get.
            if(WineRepository.wineList == null){
            	WineRepository.initData();    
            }
            DrinkInfo info = WineRepository.wineList.get(drinkIndex);

            if (info == null)
                return;
            else {
            	// The chosen name is stored first; the branches below may replace it.
            	WineRepository.getInstance().setSelectedName(info.name);
                if (!info.unlocked) {
                    // onResume hides lockOverlayOne once any entry from index 1 to 5 is unlocked,
                    // so this prompt appears only after that, and only while the 红星二锅头 flag is
                    // still false; the selection is switched to 红星二锅头 first.
                    if (lockOverlayOne.getVisibility() != View.VISIBLE) {
                    	/**
                    	 * 如果第一个解锁了，点击会询问是否进入全过关游戏
                    	 */
                    	
                    	System.out.println("not GET OVER"+info.name);
                    	WineRepository.getInstance().setSelectedName("红星二锅头");
                        if(!Prefs.getBoolean2("红星二锅头")){
                            dialog = new PromptDialog(this, R.style.custom_dialog, new ChooseDrinkAllLevelsListener(this));
                            dialog.show();
                        }
                    }

                } else {
                    // A true flag under the drink's name means it is already opened, so the game
                    // starts directly with the shared score reset to 0.
                    if (Prefs.getBoolean2(info.name)) {
                        openGame();
                        // startActivity only schedules the launch, so this reset still happens
                        // before GameActivity is created.
                        WineRepository.score = 0;
                    } else {
                        // An unlock tip of 可口可乐开启 marks a free drink: it opens the game and stores
                        // its flag, so later taps take the branch above.
                        if (info.unlockTip.equals("可口可乐开启")) {
                        	openGame();
                            WineRepository.score = 0;
                            Prefs.putBoolean(info.name, true);
                        }
                        else if(info.unlockTip.equals("日本青酒开启")){
                        	//已经购买
                        	if(Prefs.getBoolean2("红星二锅头")){
                        		// For the 日本青酒开启 tip the drink opens once the 红星二锅头 flag is set;
                        		// otherwise a PromptDialog with ChooseDrinkDialogListener is
                        		// shown.
                        		openGame();
                                WineRepository.score = 0;
                        	}else{
                        		dialog = new PromptDialog(
                        				this,
                                        R.style.custom_dialog,
                        				new ChooseDrinkDialogListener(this));
                        		dialog.show();
                        	}
                        	
                        }
                        // 购买
                        else {
                            // Any other tip starts a purchase with the entry's code and tip text;
                            // DrinkPurchaseCallback gets the result together with the entry.
                            PaySdk.purchase(this, info.code, info.unlockTip, null,
                                    new DrinkPurchaseCallback(this, info));
                        }
                    }

                }

            }

        }

    }

    final void openGame() {
        startActivity(new Intent(ChooseDrinkAcvitity.this, GameActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Entries are scanned from 0 to 5, and each unlocked one from index 1 up resets all five
        // overlays, so the highest unlocked index wins: with 0, 1 and 2 unlocked, i = 1 and then i
        // = 2 run, leaving overlays one and two gone and three to five visible.
        for (int i = 0; i < 6; i++) {
            if (repository.wineList == null)
                continue;
            DrinkInfo info = repository.wineList.get(i);
            // Locked or missing entries leave the overlays as they are, and index 0 has no branch,
            // so an unlocked first drink alone changes nothing.
            if (info == null || info.unlocked == false)
                continue;
            else {
                Log.d("onResume", "-------" + i);
                if (i == 1) {
                    lockOverlayOne.setVisibility(View.GONE);
                    lockOverlayTwo.setVisibility(View.VISIBLE);
                    lockOverlayThree.setVisibility(View.VISIBLE);
                    lockOverlayFour.setVisibility(View.VISIBLE);
                    lockOverlayFive.setVisibility(View.VISIBLE);

                    // Each branch also rewrites the selection, so after the loop it holds the name
                    // set for the highest unlocked index, not the drink last tapped.
                    repository.setSelectedName("红星二锅头");
                } else if (i == 2) {
                    lockOverlayOne.setVisibility(View.GONE);
                    lockOverlayTwo.setVisibility(View.GONE);
                    lockOverlayThree.setVisibility(View.VISIBLE);
                    lockOverlayFour.setVisibility(View.VISIBLE);
                    lockOverlayFive.setVisibility(View.VISIBLE);
                    repository.setSelectedName("长城红酒");
                } else if (i == 3) {
                    lockOverlayOne.setVisibility(View.GONE);
                    lockOverlayTwo.setVisibility(View.GONE);
                    lockOverlayThree.setVisibility(View.GONE);
                    lockOverlayFour.setVisibility(View.VISIBLE);
                    lockOverlayFive.setVisibility(View.VISIBLE);
                    repository.setSelectedName("马爹利");
                } else if (i == 4) {
                    lockOverlayOne.setVisibility(View.GONE);
                    lockOverlayTwo.setVisibility(View.GONE);
                    lockOverlayThree.setVisibility(View.GONE);
                    lockOverlayFour.setVisibility(View.GONE);
                    lockOverlayFive.setVisibility(View.VISIBLE);
                    repository.setSelectedName("伏特加");
                } else if (i == 5) {
                    lockOverlayOne.setVisibility(View.GONE);
                    lockOverlayTwo.setVisibility(View.GONE);
                    lockOverlayThree.setVisibility(View.GONE);
                    lockOverlayFour.setVisibility(View.GONE);
                    lockOverlayFive.setVisibility(View.GONE);
                    repository.setSelectedName("拉菲");
                }
            }
        }
    }

    /* 监听onKeyDown方法-退出 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		// The exit dialog is built once and reused; another back press while it is showing
    		// does nothing more.
    		if(exitDialog == null){
    			exitDialog = new ExitDialog(ChooseDrinkAcvitity.this, R.style.custom_dialog);
    			exitDialog.setActivity(this);
    		}
    		if(!exitDialog.isShowing()){
    			exitDialog.show();
    		}
    	}
    	
        // super.onKeyDown is never called and every key returns false, so Activity's default key
        // handling, back included, does not run from here.
        return false;
    }
    
    

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (animShown == false) {
            if (hasFocus) {
                // While animShown is still false, the brief animation is restarted whenever the
                // window regains focus and stopped when focus is lost.
                if (!frameAnimation.isRunning()) {
                    frameAnimation.stop();
                    frameAnimation.start();
                }
            } else {
                frameAnimation.stop();
            }
        }
    }

}
