// Stand-in for the host's licence server: it always refuses.
package ch.telrivik.tbx.idm.toolbox;

import ch.telrivik.tbx.idm.toolbox.license.License;

public class LicenseManager {
	public License getLicense(String sPluginID) {
		return null;
	}
}
