/*
 * Checks AssetCryptImpl: listed asset names read back as strings of fixed length, unknown names
 * give null, and a failing range filter returns an empty array after logging an error.
 */
package it.taltazo.calciomilan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {

	@Test
	public void listedNamesGiveTheirRangesAndOthersNull() {
		AssetCryptImpl crypt = new AssetCryptImpl();
		assertEquals(576, crypt.readAsset("app.js").length());
		assertEquals(27904, crypt.readAsset("lib/toolkit.js").length());
		assertEquals(64, crypt.readAsset("_app_props_.json").length());
		assertNull(crypt.readAsset("missing.js"));
	}

	@Test
	public void failingFilterGivesNoBytesAfterLoggingAnError() throws Exception {
		// The filter is private and static, so it is reached by reflection and invoked with a null
		// receiver.
		Method filter = AssetCryptImpl.class.getDeclaredMethod("filterDataInRange", byte[].class, int.class, int.class);
		filter.setAccessible(true);
		// Offset 8 and length 4 ask for bytes 8 to 12 of a 4-byte array, forcing the failure path.
		assertEquals(0, ((byte[]) filter.invoke(null, new byte[4], 8, 4)).length);
		assertEquals("Unable to load asset data.", ShadowLog.getLogsForTag("AssetCryptImpl").get(0).msg);
	}
}
