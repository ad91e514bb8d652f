/*
 * Serves the plugin's main page: the constructor builds HTML from the bundled maildesign.html and
 * keeps the inherited module resource when building returns null.
 */
package ch.telrivik.tbx.idm.toolbox.plugin.maildesign;

import ch.telrivik.tbx.idm.toolbox.general.ServerResourceImpl;

public class MainResource extends ServerResourceImpl {

	public MainResource() {
		
		String result = buildHtml("resources/maildesign.html", "maildesign.html", MainResource.class.getClassLoader().getResourceAsStream("resources/maildesign.html"));
		
		if (result != null) {
			sModuleResource = result;
		}

		sResource = "resources/maildesign.html";
		instance = MainResource.class;

	}
	
}
