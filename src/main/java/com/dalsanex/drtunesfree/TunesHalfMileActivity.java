package com.dalsanex.drtunesfree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the half-mile tune of the car passed as "CAR", taken from its alternateTune.
 */
public class TunesHalfMileActivity extends Activity {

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
        if(ScreenUtils.isBigScreen())
        {
        	setContentView(R.layout.tune_tab_layout_big);
        }
        else
        {
        	setContentView(R.layout.tune_tab_layout);
        }
        
        // TunesActivity starts this only when alternateTune is non-null, so info is non-null on
        // that path.
        CarInfo car = (CarInfo)getIntent().getExtras().getSerializable("CAR");
        
    	ImageView ivCar = (ImageView)findViewById(R.id.ivCar);
    	ivCar.setImageResource(ScreenUtils.getDrawableId(getBaseContext(), car.imageName));
        
        TuneInfo info = car.alternateTune;
        
        // Replaces the "n/a" default with the car's name.
        carName = car.name.toString();
        
        TextView tv = (TextView)findViewById(R.id.lblCost);
        tv.setText("Cost: $"+car.cost);
        
        tv = (TextView)findViewById(R.id.lblBaseLevel);
        tv.setText("Base Level: "+car.baseLevel);
        
        tv = (TextView)findViewById(R.id.lblLvl);
        tv.setText("Race Level: "+info.raceLevel);
        
        tv = (TextView)findViewById(R.id.lblTuneTime);
        tv.setText("Tune Time: "+info.tuneTime);
        
        // Indicators come in groups of five per category: im1-5 engine, im6-10 turbo, im11-15
        // intake, im16-20 nitro, im21-25 weight, im26-30 wheels.
        ImageView im1 = (ImageView)findViewById(R.id.imEng1);
        ImageView im2 = (ImageView)findViewById(R.id.imEng2);
        ImageView im3 = (ImageView)findViewById(R.id.imEng3);
        ImageView im4 = (ImageView)findViewById(R.id.imEng4);
        ImageView im5 = (ImageView)findViewById(R.id.imEng5);
        
        ImageView im6 = (ImageView)findViewById(R.id.imTurbo1);
        ImageView im7 = (ImageView)findViewById(R.id.imTurbo2);
        ImageView im8 = (ImageView)findViewById(R.id.imTurbo3);
        ImageView im9 = (ImageView)findViewById(R.id.imTurbo4);
        ImageView im10 = (ImageView)findViewById(R.id.imTurbo5);
        
        ImageView im11 = (ImageView)findViewById(R.id.imIntake1);
        ImageView im12 = (ImageView)findViewById(R.id.imIntake2);
        ImageView im13 = (ImageView)findViewById(R.id.imIntake3);
        ImageView im14 = (ImageView)findViewById(R.id.imIntake4);
        ImageView im15 = (ImageView)findViewById(R.id.imIntake5);
        
        ImageView im16 = (ImageView)findViewById(R.id.imNitro1);
        ImageView im17 = (ImageView)findViewById(R.id.imNitro2);
        ImageView im18 = (ImageView)findViewById(R.id.imNitro3);
        ImageView im19 = (ImageView)findViewById(R.id.imNitro4);
        ImageView im20 = (ImageView)findViewById(R.id.imNitro5);
        
        ImageView im21 = (ImageView)findViewById(R.id.imWeight1);
        ImageView im22 = (ImageView)findViewById(R.id.imWeight2);
        ImageView im23 = (ImageView)findViewById(R.id.imWeight3);
        ImageView im24 = (ImageView)findViewById(R.id.imWeight4);
        ImageView im25 = (ImageView)findViewById(R.id.imWeight5);
        
        ImageView im26 = (ImageView)findViewById(R.id.imWheels1);
        ImageView im27 = (ImageView)findViewById(R.id.imWheels2);
        ImageView im28 = (ImageView)findViewById(R.id.imWheels3);
        ImageView im29 = (ImageView)findViewById(R.id.imWheels4);
        ImageView im30 = (ImageView)findViewById(R.id.imWheels5);
        
        // Fall-through lights one indicator per upgrade level
        switch(info.engine)
        {
        	// Entry at the count falls through to the lower cases, so 3 lights im3, im2 and im1. A
        	// count of 0, a negative count or one above 5 matches no case and lights nothing.
        	// Unlit indicators are left unchanged.
        	case 5:
        		im5.setImageResource(R.drawable.upgrade_on);
        	case 4:
        		im4.setImageResource(R.drawable.upgrade_on);
        	case 3:
        		im3.setImageResource(R.drawable.upgrade_on);
        	case 2:
        		im2.setImageResource(R.drawable.upgrade_on);
        	case 1:
        		im1.setImageResource(R.drawable.upgrade_on);
        }
        
        // Turbo follows the same scheme, so 2 lights im7 and im6.
        switch(info.turbo)
        {
        	case 5:
        		im10.setImageResource(R.drawable.upgrade_on);
        	case 4:
        		im9.setImageResource(R.drawable.upgrade_on);
        	case 3:
        		im8.setImageResource(R.drawable.upgrade_on);
        	case 2:
        		im7.setImageResource(R.drawable.upgrade_on);
        	case 1:
        		im6.setImageResource(R.drawable.upgrade_on);
        }
        
        // Intake uses im11-im15, filled from im11 upward.
        switch(info.intake)
        {
        	case 5:
        		im15.setImageResource(R.drawable.upgrade_on);
        	case 4:
        		im14.setImageResource(R.drawable.upgrade_on);
        	case 3:
        		im13.setImageResource(R.drawable.upgrade_on);
        	case 2:
        		im12.setImageResource(R.drawable.upgrade_on);
        	case 1:
        		im11.setImageResource(R.drawable.upgrade_on);
        }
        
        // Nitro upgrades light im16-im20. The nitro setting is shown separately below.
        switch(info.nitro)
        {
        	case 5:
        		im20.setImageResource(R.drawable.upgrade_on);
        	case 4:
        		im19.setImageResource(R.drawable.upgrade_on);
        	case 3:
        		im18.setImageResource(R.drawable.upgrade_on);
        	case 2:
        		im17.setImageResource(R.drawable.upgrade_on);
        	case 1:
        		im16.setImageResource(R.drawable.upgrade_on);
        }
        
        // Weight uses im21-im25.
        switch(info.weight)
        {
        	case 5:
        		im25.setImageResource(R.drawable.upgrade_on);
        	case 4:
        		im24.setImageResource(R.drawable.upgrade_on);
        	case 3:
        		im23.setImageResource(R.drawable.upgrade_on);
        	case 2:
        		im22.setImageResource(R.drawable.upgrade_on);
        	case 1:
        		im21.setImageResource(R.drawable.upgrade_on);
        }
        
        // Wheels use im26-im30.
        switch(info.wheels)
        {
        	case 5:
        		im30.setImageResource(R.drawable.upgrade_on);
        	case 4:
        		im29.setImageResource(R.drawable.upgrade_on);
        	case 3:
        		im28.setImageResource(R.drawable.upgrade_on);
        	case 2:
        		im27.setImageResource(R.drawable.upgrade_on);
        	case 1:
        		im26.setImageResource(R.drawable.upgrade_on);
        }
        
        TextView tvNosCount = (TextView)findViewById(R.id.lblNos);
        tvNosCount.setText("Nitro: "+info.nitroSetting);
        
        TextView tvFdValue = (TextView)findViewById(R.id.lblFd);
        tvFdValue.setText("FD: "+info.finalDrive);
        
        // Seven gear values are shown, so the layout must provide all seven labels.
        TextView tvFirst = (TextView)findViewById(R.id.lblFirst);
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
        
        TextView tvSeventh = (TextView)findViewById(R.id.lblSeventh);
        tvSeventh.setText("7:  "+info.seventhGear);
        
        TextView tvNotes = (TextView)findViewById(R.id.lblNotes);
        tvNotes.setText(info.notes);
    }
}
