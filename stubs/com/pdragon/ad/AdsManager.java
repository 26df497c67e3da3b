package com.pdragon.ad;

import android.app.Activity;

/** Stand-in for the ad service: it shows no ads. */
public class AdsManager {
	private static final AdsManager instance = new AdsManager();

	public static AdsManager getInstance() {
		return instance;
	}

	public void initAds(Activity activity) {
	}
}
