// Stand-in for the host ToolBox; main is its start.
package ch.telrivik.tbx.idm.toolbox;

import java.io.File;

import org.restlet.Component;
import org.restlet.data.Protocol;
import org.restlet.resource.Directory;
import org.restlet.routing.Router;

public class ToolBox extends Component {
	public static boolean COMPILE_WITH_DEBUG = Boolean.getBoolean("toolbox.debug");
	public static final String WEB_FOLDER = System.getProperty("toolbox.web", "target/web");

	private Router oRouter = new Router(getContext().createChildContext());
	private Menu oMenu = new Menu();

	public ToolBox() {
		getClients().add(Protocol.FILE);
		oRouter.attachDefault(new Directory(oRouter.getContext(), new File(WEB_FOLDER).toURI().toString()));
		getDefaultHost().attach(oRouter);
	}

	public Router getRouter() {
		return oRouter;
	}

	public Menu getMenu() {
		return oMenu;
	}

	public LicenseManager getLicenseManager() {
		return new LicenseManager();
	}

	public static void main(String[] args) throws Exception {
		ToolBox oToolBox = new ToolBox();
		for (String sPlugin : args) {
			PluginImpl oPlugin = (PluginImpl) Class.forName(sPlugin).getDeclaredConstructor().newInstance();
			oPlugin.onStart(oToolBox);
			Runtime.getRuntime().addShutdownHook(new Thread(oPlugin::onStop));
		}
		oToolBox.getServers().add(Protocol.HTTP, Integer.getInteger("toolbox.port", 8182));
		oToolBox.start();
	}
}
