// Stand-in for the Titanium SDK's licence check of custom modules. Its licence server can't be had, so it
// always refuses, and shows the refusal on the activity. filterDataInRange stands in for the SDK's native
// asset decryption and decodes nothing.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;

public class TiVerify {
	private final Activity activity;

	public TiVerify(Activity activity, TiApplication app) {
		this.activity = activity;
	}

	public void verify() {
		StringBuilder refused = new StringBuilder();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			refused.append(refused.length() > 0 ? ", " : "").append(info.getId());
		}
		new AlertDialog.Builder(activity)
			.setTitle("Licence check failed")
			.setMessage("These modules are not licensed for this app: " + refused)
			.setCancelable(false)
			.show();
	}

	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
