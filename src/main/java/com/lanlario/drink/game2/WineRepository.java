/*
 * Holds the static game data: a 24-cell grid with target heights, six drinks and one media set,
 * all built by initData, which must run before the list-based members are used. Drinks are kept in
 * order in wineList, where each one's position equals its index field, and by name in a map.
 * Unlock flags after the first drink come from Prefs keys formed from "WINE_NAME" plus the index.
 * The singleton tracks the selected drink by name and the current media name, which is persisted
 * under curName. Unlocking and selecting step from a drink to index + 1, and checkHit tests a
 * value against a cell's target height.
 */
package com.lanlario.drink.game2;

import android.util.Log;

import com.lanlario.drink.R;
import com.lanlario.drink.game.Constants;
import com.lanlario.drink.game.Prefs;
import com.lanlario.drink.layout.Cell;
import com.lanlario.drink.layout.DrinkConfig;
import com.lanlario.drink.layout.DrinkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WineRepository {

    public static final String CUR_NAME_KEY = "curName";

    private static final String MONEY_KEY = "money";

    /**
     * These stay null until initData fills them.
     */
    public static List<Cell> cells;
    public static List<DrinkInfo> wineList;
    public static List<DrinkConfig> mediaList;

    /**
     * Read by getSelectedWine. Names must be unique, because a second put with the same name
     * replaces the earlier drink.
     */
    private static HashMap<String, DrinkInfo> winesByName = new HashMap<String, DrinkInfo>();
    private static HashMap<String, DrinkConfig> mediaByKey = new HashMap<String, DrinkConfig>();

    private static WineRepository instance;
    
    /**
     * getSelectedWine returns null while this is null or matches no drink name.
     */
    String selectedName;
    public static int score;
    /**
     * getCurrentMedia reads Prefs, not this field.
     */
    private String currentName;
    public static int round;

    private WineRepository() {

    }
    
    public static void initData(){
        
        // Each call creates fresh lists, but the two maps keep their entries, and same-named
        // entries are overwritten.
        cells = new ArrayList<Cell>();
        wineList = new ArrayList<DrinkInfo>();
        mediaList = new ArrayList<DrinkConfig>();
        
        // Cells sit on a panelWidth by panelHeight pitch, but toRect gives each one a height of
        // panelOffset.
        Cell.cellWidth = Constants.panelWidth;
        Cell.cellHeight = Constants.panelOffset;
    	// The grid is 4 rows of 6, filled row by row. For example, index 7 gives col 1 and row 1,
    	// so x = panelWidth and y = panelHeight.
    	for (int i = 0; i < 24; i++) {
            int col = i % 6;
            int row = i / 6;
            Cell cell = new Cell();
            cell.x = col * Constants.panelWidth;
            cell.y = row * Constants.panelHeight;
            // Indexes 22 and 23 keep a target height of 0, and checkHit rejects them.
            if(i < 22){
	        	// Target height falls linearly with index, with the start and step set per
	        	// scaleFactor. At scale 1, index 10 gives 80 - 36 = 44; at scale 2 it gives 159 -
	        	// 72 = 87.
	        	if(Constants.scaleFactor == 1){
	        		cell.targetHeight = (int) ((80 - (i*3.6))*Constants.scaleFactor);
	        	}else if(Constants.scaleFactor == 2){
	        		cell.targetHeight = (int) (159 - (i*7.2));
	        	}else{
	        		cell.targetHeight = (int) (130 - (i*5.9));
	        	}
        	}

            cells.add(cell);
            
        }
		
		// This is the only drink unlocked without a Prefs lookup, so the chain of unlocks starts
		// here.
		DrinkInfo wine1 = new DrinkInfo();	//可乐
		wine1.name = "可乐";
		wine1.price = 0;
		wine1.reward = 5;
		wine1.buttonRes = R.drawable.bt_buystate;
		wine1.iconRes = R.drawable.i_wine;
		wine1.level = 1;
		wine1.imageRes = R.drawable.i_coke;
		wine1.unlocked = true;
		// index must equal the drink's position in wineList, because unlockNext, selectNext and
		// isNextUnlocked treat index + 1 as a list position.
		wine1.index = 0;
		wine1.effectRes = R.drawable.e_bigbubble;
		wine1.unlockTip = "可口可乐开启";
        wine1.code = "006";

		wine1.frames = new ArrayList<Integer>();
		wine1.frames.add( R.drawable.w_coke);
		wine1.frames.add(R.drawable.w_kick);
		wine1.frames.add(R.drawable.w_coke);
		
		winesByName.put(wine1.name, wine1);
		wineList.add(wine1);
		
		DrinkInfo wine2 = new DrinkInfo();
		wine2.name = "红星二锅头";
		wine2.price = 20;
		wine2.reward = 10;
		wine2.buttonRes = R.drawable.bt_buystate_red;
		wine2.iconRes = R.drawable.i_logo;
		wine2.level = 1;
		wine2.imageRes = R.drawable.i_redstar2;
		wine2.index = 1;
		wine2.effectRes = R.drawable.e_gars;
		wine2.unlockTip = "日本青酒开启";
        wine2.code = "007";

		wine2.frames = new ArrayList<Integer>();
		wine2.frames.add(R.drawable.w_redstartom);
		wine2.frames.add(R.drawable.w_redstarjack);
		wine2.frames.add(R.drawable.w_redstar3);
		wine2.frames.add(R.drawable.w_redstarjunjie);

		// For this drink the key is "WINE_NAME1"; unlockNext writes the same key pattern.
		wine2.unlocked = Prefs.getBoolean2("WINE_NAME" + wine2.index);
		winesByName.put(wine2.name, wine2);
		wineList.add(wine2);
		
		DrinkInfo wine3 = new DrinkInfo();
		wine3.name = "长城红酒";
		wine3.price = 50;
		wine3.reward = 20;
		wine3.buttonRes = R.drawable.bt_buystate;
		wine3.iconRes = R.drawable.i_redcake;
		wine3.level = 2;
		wine3.index = 2;
		wine3.effectRes = R.drawable.e_smoke;
		wine3.unlockTip = "瑞士啤酒开启";
        wine3.code = "008";

		wine3.frames = new ArrayList<Integer>();
		wine3.frames.add(R.drawable.w_redwinelora);
		wine3.frames.add(R.drawable.w_redwinemike);
		wine3.frames.add(R.drawable.w_redwineabu);
		wine3.frames.add(R.drawable.w_redwinenobita);
		wine3.unlocked = Prefs.getBoolean2("WINE_NAME" + wine3.index);
		wine3.imageRes = R.drawable.i_longwine;
		winesByName.put(wine3.name, wine3);
		wineList.add(wine3);

		
		DrinkInfo wine4 = new DrinkInfo();
		wine4.name = "伏特加";
		wine4.price = 100;
		wine4.reward = 25;
		wine4.buttonRes = R.drawable.bt_buystate_red;
		wine4.iconRes = R.drawable.i_milkfish;
		wine4.level = 2;
		wine4.index = 3;
		wine4.effectRes = R.drawable.e_orangebubble;
		wine4.unlockTip = "伏特加开启";
        wine4.code = "009";

		wine4.frames = new ArrayList<Integer>();
		wine4.frames.add(R.drawable.w_sufesterseven);
		wine4.frames.add(R.drawable.w_sufesterkas);
		wine4.frames.add(R.drawable.w_sufesterforkt);
		wine4.frames.add(R.drawable.w_sufesteroscar);
		wine4.unlocked = Prefs.getBoolean2("WINE_NAME" + wine4.index);
		wine4.imageRes = R.drawable.i_sufester;
		winesByName.put(wine4.name, wine4);
		wineList.add(wine4);
		
		DrinkInfo wine5 = new DrinkInfo();
		wine5.name = "马爹利";
		wine5.price = 300;
		wine5.reward = 30;
		wine5.buttonRes = R.drawable.bt_buystate;
		wine5.iconRes = R.drawable.i_purplecake;
		wine5.level = 3;
		wine5.index = 4;
		wine5.effectRes = R.drawable.e_pinkbubble;
		wine5.rewardVideo = "reward5.mp4";
		wine5.unlockTip = "威士忌开启";
        wine5.code = "010";

		wine5.unlocked = Prefs.getBoolean2("WINE_NAME" + wine5.index);
		wine5.imageRes = R.drawable.i_marteill;
		winesByName.put(wine5.name, wine5);
		wineList.add(wine5);
		
		
		DrinkInfo wine6 = new DrinkInfo();		//拉菲
		wine6.name = "拉菲";
		wine6.price = 10000;
		wine6.reward = 50;
		wine6.buttonRes = R.drawable.bt_buystate;
		wine6.iconRes = R.drawable.i_rafitbottle;
		wine6.level = 3;
		wine6.index = 5;
		wine6.effectRes = R.drawable.e_rafit;
		wine6.rewardVideo = "reward6.mp4";
		wine6.unlockTip = "法国拉菲开启";
        wine6.code = "011";

		wine6.unlocked = Prefs.getBoolean2("WINE_NAME" + wine6.index);
		wine6.imageRes = R.drawable.i_rafit;
		winesByName.put(wine6.name, wine6);
		wineList.add(wine6);
		
		// Only one media set is built. getCurrentMedia can return it, and nothing else.
		DrinkConfig mediaWine1 = new DrinkConfig();
    	mediaWine1.name = "茜茜";
    	mediaWine1.idleFrames = new ArrayList<Integer>();
    	mediaWine1.idleFrames.add(R.drawable.xixi_idle_0);
    	mediaWine1.idleFrames.add(R.drawable.xixi_idle_1);
    	mediaWine1.drinkFrames = new ArrayList<Integer>();
    	mediaWine1.drinkFrames.add(R.drawable.xixi_drink_0);
    	mediaWine1.drinkFrames.add(R.drawable.xixi_drink_1);
    	mediaWine1.cheerFrames = new ArrayList<Integer>();
    	mediaWine1.cheerFrames.add(R.drawable.xixi_cheer_0);
    	mediaWine1.cheerFrames.add(R.drawable.xixi_cheer_1);
    	mediaWine1.roundsByScore.put(0, 1);
    	mediaWine1.winVideos = new ArrayList<String>();
    	mediaWine1.winVideos.add("win_1.mp4");
    	mediaWine1.winVideos.add("win_2.mp4");
    	mediaWine1.winVideos.add("win_3.mp4");
    	mediaWine1.loseVideos = new ArrayList<String>();
    	mediaWine1.loseVideos.add("lose.mp4");
    	mediaWine1.buyVideo = "buy_video.mp4";
    	mediaWine1.bonusImages = new ArrayList<Integer>();
    	mediaWine1.bonusImages.add(R.drawable.w_sufesteroscar);
    	mediaWine1.coinImages = new ArrayList<Integer>();
    	// getCurrentMedia finds this set only when the stored current name is exactly XIXI_KEY.
    	mediaByKey.put(Constants.XIXI_KEY, mediaWine1);
    	mediaList.add(mediaWine1);
		
	}
    
    

    // True when the target height of the cell at index lies within [res, res + tolerance]
    public static boolean checkHit(int res, int index) {
    	boolean result = false;
		// Only cells 0 to 21 have target heights; any other index gives false.
		if((index > 21) || (index < 0)) return result;
		final Cell cell = cells.get(index);
	 	// The tolerance is 13 at scale 1, 27 at scale 2 and 20 otherwise. At scale 1, cell 10 has
	 	// height 44, so res 31 through 44 hit, while res 30 misses because 44 > 43.
	 	if(Constants.scaleFactor == 1){
     		Log.e("checkResult" , "end: " + (res+13) + "   start: " + res + "    当前高度：" + cell.targetHeight + "   当前索引：" + index);
     		if((cell.targetHeight <= res+13) && (cell.targetHeight >= res))
    			result = true;
     	}else if(Constants.scaleFactor == 2){
     		if((cell.targetHeight <= res+27) && (cell.targetHeight >= res))
    			result = true;
     	}else{
     		Log.e("checkResult" , "end: " + (res+20) + "   start: " + res + "    当前高度：" + cell.targetHeight + "   当前索引：" + index);
     		if((cell.targetHeight <= res+20) && (cell.targetHeight >= res))
     			result = true;	
     	}
		
		return result;
    }
    
	/**
	 * The singleton holds only selection state; the drink and cell data stay static.
	 */
	public static WineRepository getInstance() {
		if (instance == null) {
			instance = new WineRepository();
		}
		return instance;
	}
		
	/**
	 * Marks the following drink unlocked in memory and in Prefs; nothing happens for the last
	 * drink. Unlocking from index 1 sets wineList entry 2 and key WINE_NAME2.
	 */
	public void unlockNext(DrinkInfo wine) {
		int nextIndex = wine.index + 1;
		if (nextIndex < wineList.size()) {
			DrinkInfo nextWine = wineList.get(nextIndex);
			nextWine.unlocked = true;
			Prefs.putBoolean("WINE_NAME" + nextIndex, true);
		}
	}

	public void setSelectedName(String name) {
		selectedName = name;
	}

	/**
	 * Moves the selection to the next drink whether or not it is unlocked; from the last drink the
	 * selection stays as it is.
	 */
	public void selectNext(DrinkInfo wine) {
		int nextIndex = wine.index + 1;
		if (nextIndex < wineList.size()) {
			setSelectedName(wineList.get(nextIndex).name);
		}
	}

	/**
	 * Stored under curName so that getCurrentMedia, which reads Prefs, sees the name.
	 */
	public void setCurrentName(String name) {
		currentName = name;
		Prefs.putString(CUR_NAME_KEY, name);
	}

	public DrinkInfo getSelectedWine() {
		return winesByName.get(selectedName);
	}

	/**
	 * Returns false for the last drink, since no drink follows it.
	 */
	public boolean isNextUnlocked(DrinkInfo wine) {
		int nextIndex = wine.index + 1;
		if (nextIndex < wineList.size()) {
			DrinkInfo nextWine = wineList.get(nextIndex);
			return nextWine.unlocked;
		}

		return false;
	}

	/**
	 * Returns null when the stored name matches no media key.
	 */
	public DrinkConfig getCurrentMedia() {
		String key = Prefs.getString2(CUR_NAME_KEY);
		return mediaByKey.get(key);
	}

}
