/*
 * REST resource for stored mail designs: GET returns one object's JSON by number, PUT saves a
 * design sent as JSON, and DELETE removes one by number. doInit runs before each handler and fills
 * defnr from the path and client from the ToolboxClient cookie, which the handlers rely on.
 */
package ch.telrivik.tbx.idm.toolbox.plugin.maildesign;

import ch.telrivik.tbx.idm.toolbox.ToolBox;
import ch.telrivik.tbx.idm.toolbox.database.DataAccessObject;
import ch.telrivik.tbx.idm.toolbox.database.JDOMailDesign;

import org.json.JSONException;
import org.json.JSONObject;
import org.restlet.data.Cookie;
import org.restlet.data.MediaType;
import org.restlet.ext.json.JsonRepresentation;
import org.restlet.representation.Representation;
import org.restlet.representation.StringRepresentation;
import org.restlet.resource.Delete;
import org.restlet.resource.Get;
import org.restlet.resource.Options;
import org.restlet.resource.Put;
import org.restlet.resource.ServerResource;

public class MailDesignRestlet extends ServerResource {

	/**
	 * Zero means no number was in the path; GET and DELETE act only on positive values.
	 */
	private int defnr = 0;
	private String client = "";
	
	@Get
	public Representation GetObject() {
		if (defnr > 0) {
			DataAccessObject dao = DataAccessObject.getInstance();
			JDOMailDesign jdo = (JDOMailDesign) dao.getObject(defnr);
			return new StringRepresentation(jdo.getJSON(),MediaType.APPLICATION_JSON);
		}
		return new StringRepresentation("You should not call this Directly!!",MediaType.TEXT_HTML);
	}

	@Options
	public Representation Options() {
		return new StringRepresentation("Not yet implemented",MediaType.TEXT_HTML);
	}
	
	@Put
	public void SaveObject(JsonRepresentation jsondata) throws JSONException {
		JSONObject json = jsondata.getJsonObject();
		// Neues Data-Objekt erstellen und speichern
		JDOMailDesign jdo = new JDOMailDesign();
		String objectid = null;
		if (ToolBox.COMPILE_WITH_DEBUG) {
			System.out.println(json);
		}
		if (ToolBox.COMPILE_WITH_DEBUG) {
			System.out.println("Name: " + json.getString("name"));
		}
		// An absent or empty objectid leaves it null, and that null is passed to saveObject as is.
		if (json.has("objectid") && json.getString("objectid").length() > 0) {
			if (ToolBox.COMPILE_WITH_DEBUG) {
				System.out.println("ObjectID: " + json.getString("objectid"));
			}
			objectid = json.getString("objectid");
		}
		if (ToolBox.COMPILE_WITH_DEBUG) {
			System.out.println("Data: " + json.getJSONObject("data"));
		}
		// getJSONObject throws JSONException when data is missing or not an object, so nothing is
		// saved then.
		jdo.fromJSON(json.getJSONObject("data"));
		DataAccessObject dao = DataAccessObject.getInstance();
		// The type number is looked up by the name the plugin registers at start, and the cookie's
		// client ID is stored with the object.
		dao.saveObject(dao.getDataObjectTypeNrForName("TYPE_DESIGN_MAIL"), json.getString("name"), objectid , jdo, this.client);
	}
	
	@Delete
	public void DeleteObject() {
		if (defnr > 0) {
			DataAccessObject dao = DataAccessObject.getInstance();
			dao.deleteObject(defnr);
		}
	}

	@Override
	public void doInit() {
		// Client ID auslesen und Variable zuweisen
		Cookie cookie = getRequest().getCookies().getFirst("ToolboxClient");
		if (cookie != null) {
			this.client = cookie.getValue();
		}
		// Feststellen, ob eine Objektnummer angegeben wurde
		if (getRequest().getAttributes().containsKey("defnr")) {
			// A non-numeric segment makes parseInt throw NumberFormatException here, before any
			// handler runs.
			defnr = Integer.parseInt((String) getRequest().getAttributes().get("defnr"));
		} else {
			defnr = 0;
		}
	}
}
