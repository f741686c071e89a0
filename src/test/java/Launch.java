/*
 * Starts the production or development launcher activity under Robolectric and prints what startup
 * left behind. It prints the activity class and label, the application's app info, the modules
 * bound to the runtime and registered as custom, the size of app.js handed to the runtime, and any
 * alert still showing. Both tests share show, which only reads this state and asserts nothing.
 */
import android.app.Activity;
import android.app.AlertDialog;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts each app from its launcher activity under Robolectric and prints what came up:
 * mvn test -Dtest=Launch (both), or -Dtest=Launch#production / -Dtest=Launch#development.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void production() {
		// setup() takes the activity through create, start and resume, so TiRootActivity.onCreate
		// has already verified modules and read app.js before show looks.
		show(Robolectric.buildActivity(it.taltazo.calciomilan.CalcioMilanActivity.class).setup().get());
	}

	/**
	 * The Config makes Robolectric build the development application class for this test, so the
	 * development activity starts under it.
	 */
	@Test
	@Config(application = it.dword.calciomilan.CalcioMilanApplication.class)
	public void development() {
		show(Robolectric.buildActivity(it.dword.calciomilan.CalcioMilanActivity.class).setup().get());
	}

	private static void show(Activity activity) {
		ITiAppInfo info = ((TiApplication) activity.getApplication()).getAppInfo();
		// KrollRuntime keeps one static instance, the runtime last passed to init; the cast holds
		// only if that was a V8Runtime.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		StringBuilder modules = new StringBuilder();
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfoList()) {
			modules.append(module.getId()).append(' ');
		}
		// Null when readAsset gave no app.js, since TiRootActivity then never calls runModule;
		// printed as none.
		String appJs = runtime.getScripts().get("app.js");
		// A dismissed dialog prints none; TiVerify.verify shows a non-cancelable one when it
		// refuses modules.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("activity: " + activity.getClass().getName()
				+ "\nlabel: " + activity.getApplicationInfo().loadLabel(activity.getPackageManager())
				+ "\napp info: " + info.getId() + " " + info.getVersion() + " " + info.getDeployType()
				+ "\nruntime modules: " + runtime.getExternalModules()
				+ "\ncustom modules: " + modules
				+ "\napp.js handed to the runtime: " + (appJs == null ? "none" : appJs.length() + " chars")
				+ "\nalert: " + (alert != null && alert.isShowing() ? Shadows.shadowOf(alert).getMessage() : "none"));
	}
}
