/*
 * Builds the in-memory car and level lists from two hard-coded string tables. loadCars parses each
 * carData row into a CarInfo with up to two TuneInfo objects, and each levelData row into a
 * CarInfo whose two tune fields share one TuneInfo. It fills the static lists cars, levelCars and
 * carNames. The lookup methods then search those lists by index, so loadCars must run before any
 * of these fields or lookups are used, and calling it again replaces every list with fresh
 * objects. All of this state is static and shared by every screen.
 */
package com.dalsanex.drtunesfree;

import java.util.ArrayList;

public class CarCatalog {
	
	/**
	 * Parallel to cars: entry i is the name of the car with index i. It is filled by loadCars and
	 * null before that.
	 */
	protected static String[] carNames;
	/**
	 * Raw list of CarInfo, one for each carData row in table order; null until loadCars runs.
	 */
	public static ArrayList cars;
	/**
	 * Raw list of CarInfo, one for each levelData row; in each entry, tune and alternateTune are
	 * the same object.
	 */
	public static ArrayList levelCars;
	
	/**
	 * Each row has 30 columns. Column 0 is the name, 1 the image name, 2 the cost and 3 the base
	 * level. Columns 4 to 15 hold the default tune (race level, six comma-separated upgrade
	 * levels, nitro, final drive, seven gears, notes), and 16 to 27 hold the alternate tune in the
	 * same layout. Columns 28 and 29 are the two tune times. A "-" in column 4 or 16 means that
	 * tune is absent.
	 */
	protected static String[][] carData = {
			{"BMW M5 E60","m5","40,000","3","5","5,5,5,5,5,5","2.64 @ 114%","3.394","2.258","1.52","1.295","1.295","N/A","N/A","N/A","Launch between last amber and green which should land around 8400rpm. Nos in 2nd. Shift late.","-","0,0,0,0,0,0","N/A","N/A","N/A","N/A","N/A","N/A","N/A","N/A","N/A","N/A","9.285s","N/A"}
	};
	
	
	/**
	 * The static initializers for carData and levelData finish before this can be called, so
	 * declaring levelData further down makes no difference. Malformed rows are not caught: a
	 * non-number in an upgrade list throws NumberFormatException, and fewer than six parts throws
	 * ArrayIndexOutOfBoundsException, leaving the lists partly filled.
	 */
	public static void loadCars() {
		
		cars = new ArrayList();
		levelCars = new ArrayList();
		carNames = new String[carData.length];
		
		//Create Car Objects
		for (int i=0; i<carData.length; i++) { 
			// index is the row number, so cars.get(i) and findCarById(i) return the same car, and
			// row i of carNames matches it.
			carNames[i] = carData[i][0];
			//Assign the car info
			CarInfo ci = new CarInfo();
			ci.index = i;
			ci.name = carData[i][0].toString();
			ci.imageName = carData[i][1].toString();
			ci.cost = carData[i][2].toString();
			ci.baseLevel = carData[i][3].toString();
			
			//Assign the default tune
			TuneInfo defaultTune = null;
			// For the BMW M5 E60 row, column 4 is "5", so the default tune is built with race
			// level "5" and tune time "9.285s", taken from column 28 past the alternate block.
			if (!carData[i][4].equals("-")) {
				defaultTune = new TuneInfo();
				defaultTune.raceLevel = carData[i][4].toString();
				// Upgrade order is engine, turbo, intake, nitro, weight, wheels; "5,5,5,5,5,5"
				// gives 5 for all six.
				String[] s = carData[i][5].split(",");
				defaultTune.engine = Integer.valueOf(s[0]);
				defaultTune.turbo = Integer.valueOf(s[1]);
				defaultTune.intake = Integer.valueOf(s[2]);
				defaultTune.nitro = Integer.valueOf(s[3]);
				defaultTune.weight = Integer.valueOf(s[4]);
				defaultTune.wheels = Integer.valueOf(s[5]);
				defaultTune.nitroSetting = carData[i][6].toString();
				defaultTune.finalDrive = carData[i][7].toString();
				// Gear ratios stay strings, so "N/A" passes through for gears a car lacks.
				defaultTune.firstGear = carData[i][8].toString();
				defaultTune.secondGear = carData[i][9].toString();
				defaultTune.thirdGear = carData[i][10].toString();
				defaultTune.fourthGear = carData[i][11].toString();
				defaultTune.fifthGear = carData[i][12].toString();
				defaultTune.sixthGear = carData[i][13].toString();
				defaultTune.seventhGear = carData[i][14].toString();
				defaultTune.notes = carData[i][15].toString();
				defaultTune.tuneTime = carData[i][28].toString();
			}
			
			//Assign alternate tune
			TuneInfo alternateTune = null;
			// The BMW M5 E60 row has "-" here, so its alternateTune stays null and columns 17 to
			// 27 and 29 are never read.
			if (!carData[i][16].equals("-")) {
				alternateTune = new TuneInfo();
				alternateTune.raceLevel = carData[i][16].toString();
				String[] s = carData[i][17].split(",");
				alternateTune.engine = Integer.valueOf(s[0]);
				alternateTune.turbo = Integer.valueOf(s[1]);
				alternateTune.intake = Integer.valueOf(s[2]);
				alternateTune.nitro = Integer.valueOf(s[3]);
				alternateTune.weight = Integer.valueOf(s[4]);
				alternateTune.wheels = Integer.valueOf(s[5]);
				alternateTune.nitroSetting = carData[i][18].toString();
				alternateTune.finalDrive = carData[i][19].toString();
				alternateTune.firstGear = carData[i][20].toString();
				alternateTune.secondGear = carData[i][21].toString();
				alternateTune.thirdGear = carData[i][22].toString();
				alternateTune.fourthGear = carData[i][23].toString();
				alternateTune.fifthGear = carData[i][24].toString();
				alternateTune.sixthGear = carData[i][25].toString();
				alternateTune.seventhGear = carData[i][26].toString();
				alternateTune.notes = carData[i][27].toString();
				alternateTune.tuneTime = carData[i][29].toString();
			}
			
			ci.tune = defaultTune;
			ci.alternateTune = alternateTune;
			
			cars.add(ci);
		}		
		
		/**Setup the levels**/
		for (int i=0; i<levelData.length; i++) { 
			// Level rows have only 17 columns: the same 0 to 15 layout as carData, then the tune
			// time at 16. There is no "-" check, so every level row must carry a full tune.
			CarInfo ci = new CarInfo();
			TuneInfo ti = new TuneInfo();
			// index restarts at 0 for levels, so the same number names different entries in cars
			// and levelCars.
			ci.index = i;
			ci.name = levelData[i][0].toString();
			ci.imageName = levelData[i][1].toString();
			ci.cost = levelData[i][2].toString();
			ci.baseLevel = levelData[i][3].toString();
			
			ti.raceLevel = levelData[i][4].toString();
			String[] s = levelData[i][5].split(",");
			ti.engine = Integer.valueOf(s[0]);
			ti.turbo = Integer.valueOf(s[1]);
			ti.intake = Integer.valueOf(s[2]);
			ti.nitro = Integer.valueOf(s[3]);
			ti.weight = Integer.valueOf(s[4]);
			ti.wheels = Integer.valueOf(s[5]);
			ti.nitroSetting = levelData[i][6].toString();
			ti.finalDrive = levelData[i][7].toString();
			ti.firstGear = levelData[i][8].toString();
			ti.secondGear = levelData[i][9].toString();
			ti.thirdGear = levelData[i][10].toString();
			ti.fourthGear = levelData[i][11].toString();
			ti.fifthGear = levelData[i][12].toString();
			ti.sixthGear = levelData[i][13].toString();
			ti.seventhGear = levelData[i][14].toString();
			ti.notes = levelData[i][15].toString();
			ti.tuneTime = levelData[i][16].toString();
			
			ci.tune = ti;
			// Both fields point at one TuneInfo, so code reading either sees the same tune, and a
			// change through one shows in the other.
			ci.alternateTune = ti;
			
			levelCars.add(ci);
		}
		
	}
	
	/**
	 * Linear scan comparing each entry's index field. A NullPointerException (cars still null
	 * before loadCars), or any other exception, is swallowed. Null is returned both when no index
	 * matches and when the scan throws.
	 */
	public static CarInfo findCarById(int id) {
   	 //post: returns the car with the given index, or null if not found.
   	 CarInfo car = null;
		try {
			for (int i = 0; i < cars.size(); i++) {
				car = (CarInfo) cars.get(i);
				if (car.index == id) { return car; }
			}
		} catch (Exception e) {
			car = null;
		}
       return null;
    }
	
	/**
	 * Same scan over levelCars; valid ids run from 0 to levelData.length - 1, and any other id
	 * returns null.
	 */
	public static CarInfo findLevelCarById(int id) {
	   	 //post: returns the level car with the given index, or null if not found.
	   	 CarInfo car = null;
	   	 
			try {
				for (int i = 0; i < levelCars.size(); i++) {
					car = (CarInfo) levelCars.get(i);
					if (car.index == id) { return car; }
				}
			} catch (Exception e) {
				car = null;
			}
	        
	        return null;
	    }
	
	
	/**Level tunes; some levels list two tunes.**/
	protected static String[][] levelData = { 			
		{"BMW 328is E38","a328is_e36","13,000","1","1","0,0,1,5,1,2","4.605 @ 65%","2.500","5.000","2.330","1.940","1.670","N/A","N/A","N/A","Launch between third yellow and green (5750rpm) light. Shift into 2nd with an early perfect shift nos at the same time, late perfect shifts for 3rd and 4th.","12.328s"},
		{"Renault Clio V6 Sport","clio_v6_sport","14,000","1","1","1,1,1,0,5,2","N/A","4.800","2.078","1.550","1.200","0.980","0.855","0.845","N/A","Launch between last amber light and green light (6760rpm). Nos with second gear at 7450-7590rpm (Late perfect), 7450-7490rpm shifts until 5th gear.","19.625s"},
		{"Mazda RX-8","rx8","8,500","1","2","0,2,2,5,5,5","3.62 @ 83%","4.371","3.660","1.785","1.471","1.220","N/A","N/A","N/A","Launch between 3rd yellow and green light. Nos with second gear. Shifts late perfect at 9400rpm.","10.591s"},
		{"Mazda RX-8","rx8","8,500","1","2","0,2,2,5,5,5","3.67 @ 82%","4.380","3.620","1.780","1.408","1.210","1.070","0.910","N/A","Launch at last amber light. 2nd gear late good shift. Shift late perfect for other gears","17.084s"},
		{"Pontiac GTO","gto","32,000","2","3","1,2,4,5,5,5","2.6 @ 115%","2.660","3.670","1.930","1.310","N/A","N/A","N/A","N/A","Launch full throttle. Nos when changing to 2nd. 6100rpm shifts (perfect).","9.972s"},
		{"Pontiac GTO","gto","32,000","2","3","1,2,4,5,5,5","2.615 @ 115%","1.968","4.800","2.530","1.890","1.515","N/A","N/A","N/A","Launch just before green light. 2nd gear with nos at 6120rpm. Late perfect shifts.","15.988s"},
		{"BMW M3 E92","m3_e92","45,000","2","4","5,5,5,5,5,5","2.43 @ 123%","3.500","2.691","1.578","1.268","N/A","N/A","N/A","N/A","Launch at 9100rpm (must let go of throttle just before green light), Shift to 2nd and nos at 9100rpm, Shift to 3rd at 9200rpm.","9.934s"},
		{"Honda NSX-R","nsxr","42,000","2","4","5,5,5,5,5,5","2.9 @ 103%","2.095","4.015","2.015","1.701","N/A","N/A","N/A","N/A","Launch between last amber light and green light (8000rpm), 8600rpm 2nd with nos on the shift, 8750rpm 3rd gear","14.869s"},
		{"Dodge Charger SRT8","charger_srt8","70,000","3","5","5,5,5,5,5,5","2.0 @ 150%","2.950","3.010","1.646","1.295","N/A","N/A","N/A","N/A","Launch full throttle. 2nd gear with nos at 6730rpm, Perfect shift into 3rd.","9.247s"},
		{"BMW M5 E60","m5_e60","40,000","3","5","5,5,5,5,5,5","3.161 @ 95%","3.395","2.250","1.620","1.250","1.060","N/A","N/A","N/A","Launch just before green light. Nos in second gear. All late perfect shifts.","14.27s"},
		{"Lamborghini Gallardo LP 570","gallardo_lp_570","200,000","4","6","2,5,5,5,5,5","2.579 @ 116%","3.615","3.000","1.930","1.575","1.400","1.260","1.145","N/A","Launch between 3rd yellow and green (7900-8000rpm). Nos with second at 8800rpm. Late perfect shifts.","8.763s"},
		{"Mercades Brabus SLS 700","brabus_sls_700","85,000","4","6","5,5,5,5,5,5","2.6 @ 115%","2.500","2.568","1.690","1.360","1.131","N/A","N/A","N/A","Launch just a tiny bit before the green light (6850rpm). Perfect shifts. Nos in 2nd.","13.576s"},
		{"Ford RS200","rs200","420,000","6","7","2,3,2,5,5,5","2.78 @ 100 %","2.550","3.510","1.900","1.520","N/A","N/A","N/A","N/A","Launch 3rd yellow (7000-7100rpm). Nos in second. Late perfect shifts.","8.277s"},
		{"Koenigsegg Agera R","agera_r","325,000","6","7","1,2,1,0,5,5","N/A","3.797","1.488","1.170","0.936","0.810","0.710","N/A","N/A","Launch as close to full throttle as possible but not full throttle (try to hear the blow off valve). Late perfect shifts.","12.731s"},
		{"Lamborghini Murcielago LP 670","murcielago_lp_670","500,000","6","8","5,5,5,5,5,5","2.228 @ 135%","3.140","3.950","2.500","1.665","1.350","1.200","N/A","N/A","Launch a touch off the throttle before the green light. Nos in third gear. Shifts as close to 9000rpm as possible.","7.96s"},
		{"Koenigsegg Agera R","agera_r","325,000","6","8","4,5,3,5,5,5","2.95 @ 102%","2.725","1.790","1.336","1.122","1.012","0.800","0.700","N/A","Launch a tad before the green light. Nos in 2nd ends in 4th gear (can launch flat for more consistant runs).","11.934s"},
		{"SSC Ultimate Aero","ultimate_aero","750,000","8","9","2,4,2,2,5,5","2.89 @ 104%","1.2550","3.350","2.460","N/A","N/A","N/A","N/A","N/A","Launch Full throttle. Nos at 5750rpm on launch as rpm is dropping. Shift late perfect.","7.759s"},
		{"SSC Ultimate Aero","ultimate_aero","750,000","8","9","2,4,2,2,5,5","2.0 @ 150%","1.425","2.855","2.175","1.740","N/A","N/A","N/A","N/A","Launch full throttle. Nos in first gear around 5900rpm (varies on different devices). 7500rpm shifts for 2nd and 3rd.","11.643s"},
		{"SSC Tuatara","tuatara","1,200,000","8","10","5,5,5,5,5,5","4.3 @ 70%","1.000","3.614","N/A","N/A","N/A","N/A","N/A","N/A","Launch 3rd yellow (8850rpm - rpm will drop to 5200rpm). Nos immediately at launch.","7.462s"},
		{"SSC Tuatara","tuatara","1,200,000","8","10","5,5,5,5,5,5","3.498 @ 86%","1.000","4.089","2.820","N/A","N/A","N/A","N/A","N/A","Launch third yellow (8950-9000rpm - rpm will drop to 5525). Nos at 9000rpm in first gear. Shifts 9750rpm.","11.044s"}		
	};
	
	
}
