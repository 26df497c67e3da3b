package com.pdragon.game;

import android.app.Application;

/** Stand-in for the app framework's Application base class; its startup is the platform's. */
public class GameApp extends Application {
}
