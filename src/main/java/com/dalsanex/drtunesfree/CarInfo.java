/*
 * Plain record for one car or level entry; it is Serializable so it can travel whole as an Intent
 * extra.
 */
package com.dalsanex.drtunesfree;

import java.io.Serializable;

public class CarInfo implements Serializable {
    protected int index;
    protected String name;
    protected String imageName;
    protected String cost;
    protected String baseLevel;
    protected TuneInfo tune;
    protected TuneInfo alternateTune;

}
