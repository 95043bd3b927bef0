/*
 * A plain data holder with no behaviour: upgrade levels are ints, while gear ratios, nitro
 * setting, notes and times are display strings.
 */
package com.dalsanex.drtunesfree;

import java.io.Serializable;

/**
 * One tune of a car, as CarCatalog reads it. Serializable since CarInfo holds it.
 */
public class TuneInfo implements Serializable {
    protected String raceLevel;
    /**
     * TunesTest reads engine through wheels as counts of lit upgrade slots out of five, so 3
     * lights slots 1 to 3.
     */
    protected int engine;
    protected int turbo;
    protected int intake;
    protected int nitro;
    protected int weight;
    protected int wheels;
    protected String nitroSetting;
    protected String finalDrive;
    protected String firstGear;
    protected String secondGear;
    protected String thirdGear;
    protected String fourthGear;
    protected String fifthGear;
    protected String sixthGear;
    protected String seventhGear;
    protected String notes;
    protected String tuneTime;

}
