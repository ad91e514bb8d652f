// Stand-in for the host's page resource.
package ch.telrivik.tbx.idm.toolbox.general;

import java.io.InputStream;
import java.util.Scanner;

import org.restlet.resource.Get;
import org.restlet.resource.ServerResource;

public class ServerResourceImpl extends ServerResource {
	protected String sModuleResource;
	protected String sResource;
	protected Class<?> instance;

	protected String buildHtml(String sResource, String sFileName, InputStream oIn) {
		return oIn == null ? null : new Scanner(oIn, "UTF-8").useDelimiter("\\A").next();
	}

	@Get("html")
	public String GetPage() {
		return sModuleResource;
	}
}
