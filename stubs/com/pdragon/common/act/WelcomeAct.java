package com.pdragon.common.act;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the app framework's splash screen: it sets up, runs the start task, then goes on. */
public class WelcomeAct extends Activity {
	protected int bIsInitReady;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initControls();
		initAppTask();
		if (bIsInitReady == 1) {
			initSuccess();
		} else {
			initFail();
		}
	}

	protected void initControls() {
	}

	public void initAppTask() {
	}

	public void initSuccess() {
	}

	public void initFail() {
	}
}
