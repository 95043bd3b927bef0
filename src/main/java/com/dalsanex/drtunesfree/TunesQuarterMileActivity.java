/*
 * Shows one car's default tune on a single screen. onCreate picks a large or normal layout, reads
 * the CarInfo passed under the "CAR" extra, and fills labels for cost, base level, race level and
 * tune time. It then lights a five-icon bar for each of the six upgrade levels before filling
 * nitro, final drive, seven gear ratios and notes. Everything is set once in onCreate, and the
 * back button plays a left slide as the screen closes.
 */
package com.dalsanex.drtunesfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class TunesQuarterMileActivity extends Activity {
	
	/**
	 * Set to the car's name in onCreate; it holds "n/a" only until then.
	 */
	private String carName = "n/a";
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed, so the left-slide pair replaces the default exit
		// animation of the finishing screen.
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below searches this content
        // view, and either layout must define all those ids.
        if (ScreenUtils.isBigScreen()) {
        	setContentView(R.layout.tune_tab_layout_big);    
        } else {
        	setContentView(R.layout.tune_tab_layout);
        }
        
		Intent i  = getIntent();
		// Precondition: the launching Intent holds a CarInfo under "CAR"; getExtras returns null
		// when an Intent has no extras at all.
		Bundle b = i.getExtras();
		CarInfo car = (CarInfo) b.getSerializable("CAR");
		ImageView iv1 = (ImageView) findViewById(R.id.ivCar);
		int imageId = ScreenUtils.getDrawableId(getBaseContext(), car.imageName);
		iv1.setImageResource(imageId);
		
		// Only the default tune is shown, and alternateTune is not read here. The passed car's
		// tune must be non-null, because every tune label below reads from it.
		TuneInfo tune = car.tune;
		carName = car.name.toString();
		
		//Set the info level text boxes
		TextView cost = (TextView)findViewById(R.id.lblCost);
		// cost is display text with commas, for example "Cost: $40,000".
		cost.setText("Cost: $" + car.cost);
		TextView baseLevel = (TextView)findViewById(R.id.lblBaseLevel);
		baseLevel.setText("Base Level: " + car.baseLevel);
		TextView lbllvl = (TextView)findViewById(R.id.lblLvl);
		lbllvl.setText("Race Level: " + tune.raceLevel);
		TextView lblTuneTime = (TextView)findViewById(R.id.lblTuneTime);
		// For a catalog car this is the column 28 time, for example "Tune Time: 9.285s".
		lblTuneTime.setText("Tune Time: " + tune.tuneTime);
		
		//Set the tuneup images level
		//Engine
		ImageView imEng1 = (ImageView) findViewById(R.id.imEng1);
		ImageView imEng2 = (ImageView) findViewById(R.id.imEng2);
		ImageView imEng3 = (ImageView) findViewById(R.id.imEng3);
		ImageView imEng4 = (ImageView) findViewById(R.id.imEng4);
		ImageView imEng5 = (ImageView) findViewById(R.id.imEng5);
		//Turbo
		ImageView imTurbo1 = (ImageView) findViewById(R.id.imTurbo1);
		ImageView imTurbo2 = (ImageView) findViewById(R.id.imTurbo2);
		ImageView imTurbo3 = (ImageView) findViewById(R.id.imTurbo3);
		ImageView imTurbo4 = (ImageView) findViewById(R.id.imTurbo4);
		ImageView imTurbo5 = (ImageView) findViewById(R.id.imTurbo5);
		//Intake
		ImageView imIntake1 = (ImageView) findViewById(R.id.imIntake1);
		ImageView imIntake2 = (ImageView) findViewById(R.id.imIntake2);
		ImageView imIntake3 = (ImageView) findViewById(R.id.imIntake3);
		ImageView imIntake4 = (ImageView) findViewById(R.id.imIntake4);
		ImageView imIntake5 = (ImageView) findViewById(R.id.imIntake5);
		//Nitro
		ImageView imNitro1 = (ImageView) findViewById(R.id.imNitro1);
		ImageView imNitro2 = (ImageView) findViewById(R.id.imNitro2);
		ImageView imNitro3 = (ImageView) findViewById(R.id.imNitro3);
		ImageView imNitro4 = (ImageView) findViewById(R.id.imNitro4);
		ImageView imNitro5 = (ImageView) findViewById(R.id.imNitro5);
		//Weight
		ImageView imWeight1 = (ImageView) findViewById(R.id.imWeight1);
		ImageView imWeight2 = (ImageView) findViewById(R.id.imWeight2);
		ImageView imWeight3 = (ImageView) findViewById(R.id.imWeight3);
		ImageView imWeight4 = (ImageView) findViewById(R.id.imWeight4);
		ImageView imWeight5 = (ImageView) findViewById(R.id.imWeight5);
		//Wheels
		ImageView imWheels1 = (ImageView) findViewById(R.id.imWheels1);
		ImageView imWheels2 = (ImageView) findViewById(R.id.imWheels2);
		ImageView imWheels3 = (ImageView) findViewById(R.id.imWheels3);
		ImageView imWheels4 = (ImageView) findViewById(R.id.imWheels4);
		ImageView imWheels5 = (ImageView) findViewById(R.id.imWheels5);
		
		// No case has a break until case 1, so control falls through. Engine 3 enters at case 3
		// and lights icons 3, 2 and 1, filling the bar from step 1 up to the level. Level 0, or
		// any value outside 1 to 5, matches no case and leaves all five icons as the layout set
		// them.
		switch (tune.engine) {
		case 5:
			imEng5.setImageResource(R.drawable.upgrade_on);
		case 4:
			imEng4.setImageResource(R.drawable.upgrade_on);
		case 3:
			imEng3.setImageResource(R.drawable.upgrade_on);
		case 2:
			imEng2.setImageResource(R.drawable.upgrade_on);
		case 1:
			imEng1.setImageResource(R.drawable.upgrade_on);
			break;
		}
		
		switch (tune.turbo) {
		case 5:
			imTurbo5.setImageResource(R.drawable.upgrade_on);
		case 4:
			imTurbo4.setImageResource(R.drawable.upgrade_on);
		case 3:
			imTurbo3.setImageResource(R.drawable.upgrade_on);
		case 2:
			imTurbo2.setImageResource(R.drawable.upgrade_on);
		case 1:
			imTurbo1.setImageResource(R.drawable.upgrade_on);
			break;
		}
		
		switch (tune.intake) {
		case 5:
			imIntake5.setImageResource(R.drawable.upgrade_on);
		case 4:
			imIntake4.setImageResource(R.drawable.upgrade_on);
		case 3:
			imIntake3.setImageResource(R.drawable.upgrade_on);
		case 2:
			imIntake2.setImageResource(R.drawable.upgrade_on);
		case 1:
			imIntake1.setImageResource(R.drawable.upgrade_on);
			break;
		}
		
		// Same fill for nitro; the Agera R level row "1,2,1,0,5,5" has nitro 0, so no nitro icon
		// lights.
		switch (tune.nitro) {
		case 5:
			imNitro5.setImageResource(R.drawable.upgrade_on);
		case 4:
			imNitro4.setImageResource(R.drawable.upgrade_on);
		case 3:
			imNitro3.setImageResource(R.drawable.upgrade_on);
		case 2:
			imNitro2.setImageResource(R.drawable.upgrade_on);
		case 1:
			imNitro1.setImageResource(R.drawable.upgrade_on);
			break;
		}
		
		switch (tune.weight) {
		case 5:
			imWeight5.setImageResource(R.drawable.upgrade_on);
		case 4:
			imWeight4.setImageResource(R.drawable.upgrade_on);
		case 3:
			imWeight3.setImageResource(R.drawable.upgrade_on);
		case 2:
			imWeight2.setImageResource(R.drawable.upgrade_on);
		case 1:
			imWeight1.setImageResource(R.drawable.upgrade_on);
			break;
		}
		
		// Same fill again; each of the six switches touches only its own five icons.
		switch (tune.wheels) {
		case 5:
			imWheels5.setImageResource(R.drawable.upgrade_on);
		case 4:
			imWheels4.setImageResource(R.drawable.upgrade_on);
		case 3:
			imWheels3.setImageResource(R.drawable.upgrade_on);
		case 2:
			imWheels2.setImageResource(R.drawable.upgrade_on);
		case 1:
			imWheels1.setImageResource(R.drawable.upgrade_on);
			break;
		}
		
		TextView lblNos = (TextView)findViewById(R.id.lblNos);
		// The nitro setting is free text such as "2.64 @ 114%", or "N/A" for tunes without one.
		lblNos.setText("Nitro: " + tune.nitroSetting);
		TextView lblFd = (TextView)findViewById(R.id.lblFd);
		lblFd.setText("FD: " + tune.finalDrive);
		
		//Set the gear ratios
		TextView lblFirst = (TextView)findViewById(R.id.lblFirst);
		// All seven gear labels are always filled; gears the car lacks show the table's "N/A", as
		// in "5:  N/A".
		lblFirst.setText("1:  " + tune.firstGear);
		TextView lblSecond = (TextView)findViewById(R.id.lblSecond);
		lblSecond.setText("2:  " + tune.secondGear);
		TextView lblThird = (TextView)findViewById(R.id.lblThird);
		lblThird.setText("3:  " + tune.thirdGear);
		TextView lblForth = (TextView)findViewById(R.id.lblForth);
		lblForth.setText("4:  " + tune.fourthGear);
		TextView lblFifth = (TextView)findViewById(R.id.lblFifth);
		lblFifth.setText("5:  " + tune.fifthGear);
		TextView lblSixth = (TextView)findViewById(R.id.lblSixth);
		lblSixth.setText("6:  " + tune.sixthGear);
		TextView lblSeventh = (TextView)findViewById(R.id.lblSeventh);
		lblSeventh.setText("7:  " + tune.seventhGear);
		
		//Set the notes
		TextView lblNotes = (TextView)findViewById(R.id.lblNotes);
		// Notes are shown as they are, with no prefix.
		lblNotes.setText(tune.notes);
    }
	
}
