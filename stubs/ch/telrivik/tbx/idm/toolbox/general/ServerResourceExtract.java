// Stand-in for the host's resource extraction into the web folder.
package ch.telrivik.tbx.idm.toolbox.general;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import ch.telrivik.tbx.idm.toolbox.ToolBox;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ServerResourceExtract {
	public static void Extract(Class<?> oClass, String sPath) {
		Path oFile = Paths.get(ToolBox.WEB_FOLDER, sPath);
		try {
			Files.createDirectories(oFile.getParent());
			Files.copy(oClass.getClassLoader().getResourceAsStream(sPath), oFile, REPLACE_EXISTING);
			if (!sPath.endsWith(".zip")) {
				return;
			}
			try (ZipInputStream oZip = new ZipInputStream(Files.newInputStream(oFile))) {
				for (ZipEntry oEntry; (oEntry = oZip.getNextEntry()) != null;) {
					Path oTarget = Paths.get(oFile.toString().replace(".zip", ""), oEntry.getName());
					Files.createDirectories(oTarget.getParent());
					if (!oEntry.isDirectory()) {
						Files.copy(oZip, oTarget, REPLACE_EXISTING);
					}
				}
			}
		} catch (Exception e) {
			System.err.println("Extract " + sPath + ": " + e);
		}
	}
}
