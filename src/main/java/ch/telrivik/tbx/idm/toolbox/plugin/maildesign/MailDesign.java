/*
 * Plugs the mail design feature into the toolbox host: start registers a data object type, routes
 * the REST and page resources, unpacks bundled files, reads its settings and publishes a menu
 * entry whose validity comes from the license check. Stop removes the routes and the entry. The
 * host kept by onStart is used by every later call, so onStart must run first.
 */
package ch.telrivik.tbx.idm.toolbox.plugin.maildesign;

import ch.telrivik.tbx.idm.toolbox.MenuEntry;
import ch.telrivik.tbx.idm.toolbox.PluginImpl;
import ch.telrivik.tbx.idm.toolbox.Settings;
import ch.telrivik.tbx.idm.toolbox.ToolBox;
import ch.telrivik.tbx.idm.toolbox.database.DataAccessObject;
import ch.telrivik.tbx.idm.toolbox.general.ServerResourceExtract;
import ch.telrivik.tbx.idm.toolbox.license.License;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class MailDesign extends PluginImpl {
	private ToolBox oInstance;
	private Settings settings = new Settings();
	private Properties config;
	
	{
		// Marks the plugin free, so checkLicense enables the menu entry without asking the license
		// manager.
		bIsFree = true;
		iTrialPeriod = 0;
	}
	
	@Override
	public void onStart(Object oInstance) {
		
		this.oInstance = (ToolBox)oInstance;
		
		// neuen DataObjectTyp hinzufügen
		DataAccessObject.getInstance().addDataObjectType(13, "TYPE_DESIGN_MAIL", "Mail Design");

		// Both paths reach the same resource; only the templated one supplies the defnr attribute
		// MailDesignRestlet reads.
		this.oInstance.getRouter().attach("/MailDesign/{defnr}", MailDesignRestlet.class);
		this.oInstance.getRouter().attach("/MailDesign", MailDesignRestlet.class);

		// tiny_mce.zip, maildesign_settings.yml und maildesign.js aus dem Package resources extrahieren
		ServerResourceExtract.Extract(MailDesign.class, "resources/tiny_mce.zip");
		ServerResourceExtract.Extract(MailDesign.class, "resources/maildesign_settings.yml");
		ServerResourceExtract.Extract(MailDesign.class, "resources/maildesign.js");
		
		
		// Must follow the extraction above; the ID, title, image name and URL read here feed the
		// routes and menu entry below.
		config = settings.getSettings("resources/maildesign_settings.yml");
		
		sPluginID = config.getProperty("moduleID");
		sName = config.getProperty("title");

		ServerResourceExtract.Extract(MailDesign.class, "resources/images/" + config.getProperty("img"));

		this.oInstance.getRouter().attach("/" + config.getProperty("url"), MainResource.class);
		
		oMenuEntry = new MenuEntry();
		
		oMenuEntry.setlValidTill(11);
		
		oMenuEntry.setModuleID(sPluginID);
		oMenuEntry.setTitle(sName);
		oMenuEntry.setUrl(config.getProperty("url"));
		oMenuEntry.setImage(config.getProperty("img"));
		oMenuEntry.setShortDesc(config.getProperty("shortDesc"));
		oMenuEntry.setLongDesc(config.getProperty("longDesc"));
		oMenuEntry.setsKeyCrypt(config.getProperty("keyCrypt"));

		// Needs oMenuEntry and sPluginID set above, and stores validity on the entry before the
		// menu receives it.
		checkLicense();
		
		this.oInstance.getMenu().AddEntry(oMenuEntry);
	}
	
	@Override
	public void onStop() {
		// Routes are detached by target class, so both MailDesignRestlet paths go together.
		oInstance.getRouter().detach(MailDesignRestlet.class);
		oInstance.getRouter().detach(MainResource.class);
		oInstance.getMenu().DelEntry(sPluginID);
	}

	@Override
	public boolean checkLicense() {
		
		// Starts invalid so a missing license, unparsable date or exception leaves the entry
		// disabled.
		oMenuEntry.setValid(false);
		
		if (bIsFree) {
			oMenuEntry.setValid(true);
		} else {
			try {
				License oLicense = oInstance.getLicenseManager().getLicense(sPluginID);
				
				if (oLicense != null) {
					String sValidTo = oLicense.sValidTo;
					
					DateFormat df = new SimpleDateFormat("yyyyMMdd");
					try {
						Date oDate = df.parse(sValidTo);
						// A yyyyMMdd value parses to midnight, so the license stops counting from
						// the start of its listed day.
						if (oDate.after(new Date())) {
							oMenuEntry.setValid(true);
						}
					} catch (ParseException e) {
						if (ToolBox.COMPILE_WITH_DEBUG)
							e.printStackTrace();
					}

				}
			} catch (Exception e) {
			}
		}
		
		return oMenuEntry.isValid();
	}

	@Override
	public boolean isTrial() {
		boolean bIsTrial = false;

		try {
			// A missing license makes this throw, which the catch turns into false.
			bIsTrial = oInstance.getLicenseManager().getLicense(sPluginID).bTrial;
		} catch (Exception e) {
		}

		return bIsTrial;
	}
	
}
