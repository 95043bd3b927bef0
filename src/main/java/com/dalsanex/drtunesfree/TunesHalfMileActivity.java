/*
 * Fills one tune tab for a single car read from the CAR extra. It shows the car's image, cost and
 * base level, then from its alternateTune the race level, tune time, six rows of upgrade
 * indicators, nitro setting, final drive, seven gear values and notes. TunesActivity starts it as
 * the half mile tab only when alternateTune is non-null. Each upgrade count lights its indicators
 * from 1 upward through a falling-through switch, and indicators above the count keep their layout
 * image.
 */
package com.dalsanex.drtunesfree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class TunesHalfMileActivity extends Activity {

	/**
	 * Holds n/a until onCreate copies the car's name into it.
	 */
	private String carName = "n/a";
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts must define every view id looked up below, since each result is used
        // without a null check.
        if(ScreenUtils.isBigScreen())
        {
        	setContentView(R.layout.tune_tab_layout_big);
        }
        else
        {
        	setContentView(R.layout.tune_tab_layout);
        }
        
        // Throws if started without extras or without a CarInfo under CAR; TunesActivity adds it
        // whenever it targets this class.
        CarInfo car = (CarInfo)getIntent().getExtras().getSerializable("CAR");
        
    	ImageView ivCar = (ImageView)findViewById(R.id.ivCar);
    	// ScreenUtils resolves the drawable id from the car's image name, using the base context.
    	ivCar.setImageResource(ScreenUtils.getDrawableId(getBaseContext(), car.imageName));
        
        // Only the alternate tune is shown here, never car.tune.
        TuneInfo info = car.alternateTune;
        
        carName = car.name.toString();
        
        TextView tv = (TextView)findViewById(R.id.lblCost);
        // Values are joined to their labels by string concatenation, so a cost of 1500 shows as
        // Cost: $1500.
        tv.setText("Cost: $"+car.cost);
        
        tv = (TextView)findViewById(R.id.lblBaseLevel);
        tv.setText("Base Level: "+car.baseLevel);
        
        tv = (TextView)findViewById(R.id.lblLvl);
        // Race level and tune time come from the tune, while cost and base level come from the car
        // itself.
        tv.setText("Race Level: "+info.raceLevel);
        
        tv = (TextView)findViewById(R.id.lblTuneTime);
        tv.setText("Tune Time: "+info.tuneTime);
        
        // Views for the five steps of each upgrade, numbered 1 to 5 from lowest to highest.
        ImageView imEng1 = (ImageView)findViewById(R.id.imEng1);
        ImageView imEng2 = (ImageView)findViewById(R.id.imEng2);
        ImageView imEng3 = (ImageView)findViewById(R.id.imEng3);
        ImageView imEng4 = (ImageView)findViewById(R.id.imEng4);
        ImageView imEng5 = (ImageView)findViewById(R.id.imEng5);
        
        ImageView imTurbo1 = (ImageView)findViewById(R.id.imTurbo1);
        ImageView imTurbo2 = (ImageView)findViewById(R.id.imTurbo2);
        ImageView imTurbo3 = (ImageView)findViewById(R.id.imTurbo3);
        ImageView imTurbo4 = (ImageView)findViewById(R.id.imTurbo4);
        ImageView imTurbo5 = (ImageView)findViewById(R.id.imTurbo5);
        
        ImageView imIntake1 = (ImageView)findViewById(R.id.imIntake1);
        ImageView imIntake2 = (ImageView)findViewById(R.id.imIntake2);
        ImageView imIntake3 = (ImageView)findViewById(R.id.imIntake3);
        ImageView imIntake4 = (ImageView)findViewById(R.id.imIntake4);
        ImageView imIntake5 = (ImageView)findViewById(R.id.imIntake5);
        
        ImageView imNitro1 = (ImageView)findViewById(R.id.imNitro1);
        ImageView imNitro2 = (ImageView)findViewById(R.id.imNitro2);
        ImageView imNitro3 = (ImageView)findViewById(R.id.imNitro3);
        ImageView imNitro4 = (ImageView)findViewById(R.id.imNitro4);
        ImageView imNitro5 = (ImageView)findViewById(R.id.imNitro5);
        
        ImageView imWeight1 = (ImageView)findViewById(R.id.imWeight1);
        ImageView imWeight2 = (ImageView)findViewById(R.id.imWeight2);
        ImageView imWeight3 = (ImageView)findViewById(R.id.imWeight3);
        ImageView imWeight4 = (ImageView)findViewById(R.id.imWeight4);
        ImageView imWeight5 = (ImageView)findViewById(R.id.imWeight5);
        
        ImageView imWheels1 = (ImageView)findViewById(R.id.imWheels1);
        ImageView imWheels2 = (ImageView)findViewById(R.id.imWheels2);
        ImageView imWheels3 = (ImageView)findViewById(R.id.imWheels3);
        ImageView imWheels4 = (ImageView)findViewById(R.id.imWheels4);
        ImageView imWheels5 = (ImageView)findViewById(R.id.imWheels5);
        
        // Fall-through lights one indicator per upgrade level
        switch(info.engine)
        {
        	// Entry at the count falls through to the lower cases, so 3 lights imEng3, imEng2 and
        	// imEng1. A count of 0, a negative count or one above 5 matches no case and lights
        	// nothing. Unlit indicators are left unchanged.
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
        }
        
        // Turbo follows the same scheme, so 2 lights imTurbo2 and imTurbo1.
        switch(info.turbo)
        {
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
        }
        
        // Intake is filled from imIntake1 upward.
        switch(info.intake)
        {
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
        }
        
        // Nitro upgrades light imNitro1-imNitro5. The nitro setting is shown separately below.
        switch(info.nitro)
        {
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
        }
        
        // Weight uses the same fall-through, so 4 lights imWeight4 down to imWeight1.
        switch(info.weight)
        {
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
        }
        
        // Wheels likewise: 1 lights only imWheels1, and 6 lights none.
        switch(info.wheels)
        {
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
        }
        
        TextView tvNos = (TextView)findViewById(R.id.lblNos);
        tvNos.setText("Nitro: "+info.nitroSetting);
        
        TextView tvFdValue = (TextView)findViewById(R.id.lblFd);
        tvFdValue.setText("FD: "+info.finalDrive);
        
        TextView tvFirst = (TextView)findViewById(R.id.lblFirst);
        // Each gear label is its number, a colon and two spaces before the value.
        tvFirst.setText("1:  "+info.firstGear);
        
        TextView tvSecond = (TextView)findViewById(R.id.lblSecond);
        tvSecond.setText("2:  "+info.secondGear);
        
        TextView tvThird = (TextView)findViewById(R.id.lblThird);
        tvThird.setText("3:  "+info.thirdGear);
        
        TextView tvForth = (TextView)findViewById(R.id.lblForth);
        tvForth.setText("4:  "+info.fourthGear);
        
        TextView tvFifth = (TextView)findViewById(R.id.lblFifth);
        tvFifth.setText("5:  "+info.fifthGear);
        
        TextView tvSixth = (TextView)findViewById(R.id.lblSixth);
        tvSixth.setText("6:  "+info.sixthGear);
        
        // All seven gear labels are filled in, with no check on how many gears the car uses.
        TextView tvSeventh = (TextView)findViewById(R.id.lblSeventh);
        tvSeventh.setText("7:  "+info.seventhGear);
        
        TextView tvNotes = (TextView)findViewById(R.id.lblNotes);
        // Notes are shown as they are, without a label.
        tvNotes.setText(info.notes);
    }
}
