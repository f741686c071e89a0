/*
 * Builds each launcher activity under Robolectric and checks what startup produced. The production
 * run must show no alert and hand app.js to the runtime. The development run must stop at a
 * refusal naming ti.admob. Other tests check the app info Titanium receives, the ti.admob binding
 * and registration, and that both R classes resolve against the activity's resources.
 */
package it.taltazo.calciomilan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import ti.admob.AdmobBootstrap;

@RunWith(RobolectricTestRunner.class)
public class CalcioMilanAppsTest {

	/**
	 * Returns the static runtime the app installed, so call it only after an activity has been
	 * built in the same test.
	 */
	private static V8Runtime runtime() {
		return (V8Runtime) KrollRuntime.getInstance();
	}

	@Test
	public void productionAppStartsAndHandsAppJsToTheRuntime() {
		Activity activity = Robolectric.buildActivity(CalcioMilanActivity.class).setup().get();
		// No dialog means verifyCustomModules raised no refusal; 576 matches the length
		// AssetCryptImplTest expects for app.js.
		assertTrue(activity.getApplication() instanceof CalcioMilanApplication);
		assertFalse(activity.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(576, runtime().getScripts().get("app.js").length());
	}

	@Test
	@Config(application = it.dword.calciomilan.CalcioMilanApplication.class)
	public void developmentAppStopsAtTheRefusedLicenceCheck() {
		Activity activity = Robolectric.buildActivity(it.dword.calciomilan.CalcioMilanActivity.class).setup().get();
		assertEquals("it.dword.calciomilan", ((TiApplication) activity.getApplication()).getAppInfo().getId());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertTrue(shadowOf(alert).getMessage().toString().contains("ti.admob"));
		// Empty scripts mean runModule was never called, which TiRootActivity skips only when
		// readAsset returns null.
		assertTrue(runtime().getScripts().isEmpty());
	}

	@Test
	public void appInfoReachesTitanium() {
		Activity activity = Robolectric.buildActivity(CalcioMilanActivity.class).setup().get();
		ITiAppInfo info = ((TiApplication) activity.getApplication()).getAppInfo();
		assertEquals("it.taltazo.calciomilan", info.getId());
		assertEquals("1.0.0", info.getVersion());
		assertEquals("production", info.getDeployType());
	}

	@Test
	public void admobModuleIsBoundAndRegistered() {
		Robolectric.buildActivity(CalcioMilanActivity.class).setup();
		assertEquals(AdmobBootstrap.class, runtime().getExternalModules().get("ti.admob"));
		// The registry keeps insertion order, so next() yields the first module registered.
		assertEquals("ti.admob", KrollModule.getCustomModuleInfoList().iterator().next().getId());
	}

	@Test
	public void idsOfBothRClassesResolveToTheirResources() throws Exception {
		Activity activity = Robolectric.buildActivity(CalcioMilanActivity.class).setup().get();
		Resources res = activity.getResources();
		// Both R classes are resolved through the production activity's Resources, so their ids
		// must point into the same resource table.
		for (Class<?> r : new Class<?>[] { R.class, it.dword.calciomilan.R.class }) {
			for (Class<?> type : r.getClasses()) {
				for (Field field : type.getFields()) {
					int id = field.getInt(null);
					// Entry names may hold dots where field names use underscores, for example
					// entry a.b for field a_b, hence the replace.
					assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
					// The nested class name, such as string or drawable, must equal the resource
					// type name.
					assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				}
			}
		}
		assertEquals("Calcio Milan", res.getString(R.string.app_name));
		assertNotNull(res.getDrawable(R.drawable.disclosure_64, null));
		// With a null parent, inflate returns the layout's root view; its first two children must
		// carry the content and accessory ids.
		ViewGroup item = (ViewGroup) View.inflate(activity, R.layout.titanium_ui_list_item, null);
		assertEquals(R.id.titanium_ui_list_item_content, item.getChildAt(0).getId());
		assertEquals(R.id.titanium_ui_list_item_accessoryType, item.getChildAt(1).getId());
		assertEquals(R.id.titanium_ui_list_header_or_footer_title,
				View.inflate(activity, R.layout.titanium_ui_list_header_or_footer, null).getId());
	}
}
