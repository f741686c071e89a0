/*
 * Root activity with no overrides; all behavior comes from TiRootActivity.
 */
package it.dword.calciomilan;

import org.appcelerator.titanium.TiRootActivity;

public final class CalcioMilanActivity extends TiRootActivity {

}
