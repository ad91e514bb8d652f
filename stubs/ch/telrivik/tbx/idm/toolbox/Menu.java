// Stand-in for the host's menu, with each change printed.
package ch.telrivik.tbx.idm.toolbox;

import java.util.concurrent.ConcurrentHashMap;

public class Menu extends ConcurrentHashMap<String, MenuEntry> {
	public void AddEntry(MenuEntry oEntry) {
		put(oEntry.sModuleID, oEntry);
		System.out.println("Menu: added " + oEntry.sTitle + " at /" + oEntry.sUrl + ", valid: " + oEntry.isValid());
	}

	public void DelEntry(String sModuleID) {
		System.out.println("Menu: removed " + remove(sModuleID).sTitle);
	}
}
