/*
 * Keeps one JSON object, replaced whole on input and handed out as JSON text.
 */
package ch.telrivik.tbx.idm.toolbox.database;

import org.json.JSONObject;

public class JDOMailDesign {
	private JSONObject oData = new JSONObject();

	public void fromJSON(JSONObject oData) {
		this.oData = oData;
	}

	public String getJSON() {
		return oData.toString();
	}
}
