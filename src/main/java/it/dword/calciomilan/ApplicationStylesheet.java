/*
 * Empty stylesheet subclass that the application installs as its Titanium stylesheet at startup.
 */
package it.dword.calciomilan;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
