// Stand-in for the host's settings, read from the web folder.
package ch.telrivik.tbx.idm.toolbox;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class Settings {
	public Properties getSettings(String sFile) {
		Properties oProperties = new Properties();
		try (FileReader oReader = new FileReader(new File(ToolBox.WEB_FOLDER, sFile))) {
			oProperties.load(oReader);
		} catch (IOException e) {
			System.err.println(e);
		}
		return oProperties;
	}
}
