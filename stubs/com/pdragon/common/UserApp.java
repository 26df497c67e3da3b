package com.pdragon.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the app framework's activity helper. */
public class UserApp {

	public static void startActivity(Activity from, Class to, boolean finish, Bundle extras) {
		Intent intent = new Intent(from, to);
		if (extras != null) {
			intent.putExtras(extras);
		}
		from.startActivity(intent);
		if (finish) {
			from.finish();
		}
	}
}
