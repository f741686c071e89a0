// Stand-in for the Titanium SDK's asset helper: assets are read through the asset crypt that was set.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
	public interface AssetCrypt {
		String readAsset(String assetName);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static String readAsset(String assetName) {
		return assetCrypt == null ? null : assetCrypt.readAsset(assetName);
	}
}
