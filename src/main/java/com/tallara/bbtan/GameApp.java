/*
 * Application subclass that adds nothing beyond its parent's onCreate.
 */
package com.tallara.bbtan;

public class GameApp extends com.pdragon.game.GameApp {
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
