/*
 * Starts the Titanium application in the same order as the dword variant. It publishes the
 * metadata, then installs an asset decryptor before it builds the V8 runtime. It registers the
 * AdMob bootstrap, starts Kroll with that runtime, installs the stylesheet and records the module
 * descriptor.
 */
package it.taltazo.calciomilan;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.admob.AdmobBootstrap;

public final class CalcioMilanApplication extends TiApplication {

    private static final String TAG = "CalcioMilanApplication";

    public void onCreate() {
        super.onCreate();
        appInfo = new CalcioMilanAppInfo(this);
        postAppInfo();
        // The decryptor is set before the runtime is created and initialized, which happens on the
        // lines after it.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        final V8Runtime runtime = new V8Runtime();
        runtime.addExternalModule("ti.admob", AdmobBootstrap.class);
        KrollRuntime.init(this, runtime);
        stylesheet = new ApplicationStylesheet();
        postOnCreate();
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("admob",
                "ti.admob", "0d005e93-9980-4739-9e41-fd1129c8ff32", "2.1.0",
                "Titanium Admob module for Android", "Jane Doe",
                "Apache License, Version 2.0",
                "Copyright (c) 2011 by Acme Modules"));
    }

    /**
     * The body is empty, so unlike the dword variant no TiVerify check runs here.
     */
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
