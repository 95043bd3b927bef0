package com.dalsanex.drtunesfree;

import android.app.Activity;

/**
 * The content of a tunes tab that has no tune. It shows nothing.
 */
public class NullActivity extends Activity {
}
