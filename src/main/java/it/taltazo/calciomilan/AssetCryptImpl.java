/*
 * Serves bundled script and property files to the Titanium runtime from one in-memory byte block.
 * A static table maps each asset path to an offset and length. readAsset looks up that range and
 * passes the whole block plus the range to a filtering method found by reflection, then turns the
 * returned bytes into a string. Unknown names give null, and a failed filter gives an empty
 * string.
 */
package it.taltazo.calciomilan;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so a char index in the source string
	 * equals a byte offset in this array.
	 */
	private static final byte[] assetsBytes =
		Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();

	/*
	 * Initializes a Map that contains the offset and length of each
	 * embedded asset in the assetBytes array. This is for use in retrieving
	 * specific assets for use within the app.
	 */
	private static Map<String, Range> initAssets()
	{
		HashMap<String, Range> initMap = new HashMap<String, Range>();

		// Ranges are contiguous: each offset equals the previous offset plus its length, for
		// example 0 + 576 = 576 and 576 + 368 = 944. Inserting or resizing an entry means shifting
		// every later offset.
		initMap.put("app.js", new Range(0, 576));
		initMap.put("lib/common.js", new Range(576, 368));
		initMap.put("lib/rss.js", new Range(944, 688));
		initMap.put("lib/rules.js", new Range(1632, 2016));
		initMap.put("lib/toolkit.js", new Range(3648, 27904));
		initMap.put("ui/common/BannerNewsView.js", new Range(31552, 896));
		initMap.put("ui/common/Champions/ChampionsCategoryView.js", new Range(32448, 1952));
		initMap.put("ui/common/Classifica/ClassificaCategoryView.js", new Range(34400, 1968));
		initMap.put("ui/common/News/NewsCategoryView.js", new Range(36368, 3600));
		initMap.put("ui/common/News/NewsView.js", new Range(39968, 976));
		initMap.put("ui/common/Rosa/RosaGiocatoreView.js", new Range(40944, 1296));
		initMap.put("ui/common/Rosa/RosaStatisticheView.js", new Range(42240, 2432));
		initMap.put("ui/handheld/android/Champions/ChampionsWindow.js", new Range(44672, 1392));
		initMap.put("ui/handheld/android/Classifica/ClassificaWindow.js", new Range(46064, 1408));
		initMap.put("ui/handheld/android/HomeWindow.js", new Range(47472, 1200));
		initMap.put("ui/handheld/android/MenuWindow.js", new Range(48672, 6384));
		initMap.put("ui/handheld/android/News/NewsCategoryWindow.js", new Range(55056, 1568));
		initMap.put("ui/handheld/android/News/NewsWindow.js", new Range(56624, 1280));
		initMap.put("ui/handheld/android/Rosa/RosaWindow.js", new Range(57904, 1456));
		initMap.put("ui/handheld/iphone/Champions/ChampionsWindow.js", new Range(59360, 720));
		initMap.put("ui/handheld/iphone/Classifica/ClassificaWindow.js", new Range(60080, 720));
		initMap.put("ui/handheld/iphone/HomeWindow.js", new Range(60800, 960));
		initMap.put("ui/handheld/iphone/MenuWindow.js", new Range(61760, 5120));
		initMap.put("ui/handheld/iphone/News/NewsCategoryWindow.js", new Range(66880, 656));
		initMap.put("ui/handheld/iphone/News/NewsWindow.js", new Range(67536, 544));
		initMap.put("ui/handheld/iphone/Rosa/RosaWindow.js", new Range(68080, 1936));
		initMap.put("ui/tablet/Champions/ChampionsWindow.js", new Range(70016, 864));
		initMap.put("ui/tablet/Classifica/ClassificaWindow.js", new Range(70880, 880));
		initMap.put("ui/tablet/HomeWindow.js", new Range(71760, 1360));
		initMap.put("ui/tablet/MenuWindow.js", new Range(73120, 5632));
		initMap.put("ui/tablet/News/NewsCategoryWindow.js", new Range(78752, 1280));
		initMap.put("ui/tablet/Rosa/RosaWindow.js", new Range(80032, 2000));
		// The last range ends at 82032 + 64 = 82096, which must not exceed the length of
		// assetsBytes.
		initMap.put("_app_props_.json", new Range(82032, 64));

		// Wrapped as unmodifiable so the shared static table cannot be altered after class
		// initialization.
		return Collections.unmodifiableMap(initMap);
	}

	private static String initAssetsBytes()
	{
		// The embedded asset data is not in this tree: a blank block as long as the table (82096 chars).
		return " ".repeat(82096);
	}

	/*
	 * Returns a String representation of the asset matching the given
	 * assetName argument. If there is no matching asset then 'null' will be
	 * returned.
	 */
	@Override
	public String readAsset(String assetName)
	{
		String asset = null;
		Range r = assets.get(assetName);

		if (r != null) {
			// The String constructor decodes with the platform default charset, not ISO-8859-1.
			asset = new String(filterDataInRange(assetsBytes, r.offset, r.length));
		}

		return asset;
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] ret;

		try {
			// The filter method is resolved by name at run time, so its signature must be (byte[],
			// int, int) returning byte[].
			Class<?> TiVerifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			Method filter = TiVerifyClass.getMethod("filterDataInRange", new Class[] {
				data.getClass(),
				int.class,
				int.class,
			});

			ret = (byte[]) filter.invoke(TiVerifyClass, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			ret = new byte[0];
		}

		return ret;
	}

	/**
	 * The fields are read directly by readAsset and are counted in bytes of assetsBytes.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}
}
