/*
 * Gives the Titanium framework fixed app metadata through ITiAppInfo. Every getter returns a
 * constant, and the constructor keeps no reference to the application it is given.
 * CalcioMilanApplication creates one instance in onCreate and assigns it to appInfo before it
 * calls postAppInfo.
 */
package it.dword.calciomilan;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class CalcioMilanAppInfo implements ITiAppInfo {

	private static final String LCAT = "AppInfo";

	public CalcioMilanAppInfo(TiApplication app) {
	}

	public String getDeployType() {
		// This package reports a development deploy type; the taltazo copy reports production.
		return "development";
	}

	public String getId() {
		return "it.dword.calciomilan";
	}

	public String getName() {
		return "Calcio Milan";
	}

	public String getVersion() {
		return "4.0.0";
	}

	public String getPublisher() {
		return "Example Soft S.r.l.";
	}

	public String getUrl() {
		return "http://www.publisher.example";
	}

	public String getCopyright() {
		return "2014 Powered By Example Soft S.r.l.";
	}

	public String getDescription() {
		return "Tutto sul Milan";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * Together with isNavBarHidden, this asks for a fullscreen window with no navigation bar.
	 */
	public boolean isFullscreen() {
		return true;
	}

	public boolean isNavBarHidden() {
		return true;
	}
}
