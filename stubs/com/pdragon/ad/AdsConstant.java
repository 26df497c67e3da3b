package com.pdragon.ad;

/** Stand-in for the ad service's settings: no splash ad reports back. */
public class AdsConstant {
	public static boolean SplashAdCallback = false;
}
