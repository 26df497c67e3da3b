/*
 * Startup screen that initialises ads after the base controls, marks initialisation ready at once,
 * and opens GameAct on success or, unless already finishing, on failure.
 */
package com.tallara.bbtan;

import android.view.KeyEvent;

import com.pdragon.ad.AdsManager;
import com.pdragon.common.UserApp;
import com.pdragon.common.act.WelcomeAct;

public class StartAct extends WelcomeAct {
	
	@Override
	protected void initControls() {
		super.initControls();
		AdsManager.getInstance().initAds(this);
	}

	@Override
	public void initAppTask() {
		// Sets the ready flag inherited from WelcomeAct.
		bIsInitReady = 1;
		
	}

	@Override
	public void initSuccess() {
		UserApp.startActivity(this, GameAct.class, true, null);
	}

	@Override
	public void initFail() {
		if (!isFinishing()) {
			UserApp.startActivity(this, GameAct.class, true, null);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if( KeyEvent.KEYCODE_BACK == keyCode ){
			// Consuming the back key keeps it from leaving this screen during startup.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
