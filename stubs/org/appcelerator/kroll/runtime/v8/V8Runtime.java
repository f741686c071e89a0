// Stand-in for the Titanium SDK's V8 runtime: it runs no JavaScript, and keeps the external modules and
// the scripts that it is handed.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
	private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();
	private final Map<String, String> scripts = new LinkedHashMap<>();

	public void addExternalModule(String name, Class<?> bootstrap) {
		externalModules.put(name, bootstrap);
	}

	public Map<String, Class<?>> getExternalModules() {
		return externalModules;
	}

	@Override
	public void runModule(String source, String filename) {
		scripts.put(filename, source);
	}

	public Map<String, String> getScripts() {
		return scripts;
	}
}
