package com.tallara.bbtan;

import android.app.Activity;

/** The game screen that the splash opens; the game's engine is not part of this code. */
public class GameAct extends Activity {
}
