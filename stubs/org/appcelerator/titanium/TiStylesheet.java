// Stand-in for the Titanium SDK's stylesheet base class: the app's generated stylesheet extends it.
package org.appcelerator.titanium;

public class TiStylesheet {
}
