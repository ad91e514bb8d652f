// Stand-in for the host's database, kept in memory.
package ch.telrivik.tbx.idm.toolbox.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataAccessObject {
	private static DataAccessObject oInstance = new DataAccessObject();
	private Map<String, Integer> mTypes = new ConcurrentHashMap<>();
	private Map<Integer, Object> mObjects = new ConcurrentHashMap<>();
	private int iLastNr;

	public static DataAccessObject getInstance() {
		return oInstance;
	}

	public void addDataObjectType(int iNr, String sName, String sTitle) {
		mTypes.put(sName, iNr);
	}

	public int getDataObjectTypeNrForName(String sName) {
		return mTypes.get(sName);
	}

	public synchronized void saveObject(int iType, String sName, String sObjectID, Object oData, String sClient) {
		int iNr = sObjectID == null ? ++iLastNr : Integer.parseInt(sObjectID);
		mObjects.put(iNr, oData);
		System.out.println("Saved object " + iNr + ": " + sName);
	}

	public Object getObject(int iNr) {
		return mObjects.get(iNr);
	}

	public void deleteObject(int iNr) {
		mObjects.remove(iNr);
	}
}
