/*
 * Drives a MailDesign plug-in through Restlet requests sent straight into the toolbox router, with
 * no server started. PUT stores a design, GET by number reads its data back and DELETE removes it,
 * while other tests cover the menu entry, the licence flags, stopping and the served page files.
 */
package ch.telrivik.tbx.idm.toolbox.plugin.maildesign;

import static org.junit.Assert.*;

import ch.telrivik.tbx.idm.toolbox.ToolBox;
import ch.telrivik.tbx.idm.toolbox.database.DataAccessObject;

import org.junit.Test;
import org.restlet.Request;
import org.restlet.Response;
import org.restlet.data.MediaType;
import org.restlet.data.Method;
import org.restlet.data.Status;

public class MailDesignTest {
	private ToolBox oToolBox = new ToolBox();
	private MailDesign oMailDesign = new MailDesign();

	/**
	 * JUnit 4 builds a fresh test instance for each test method, so each test starts its own
	 * plug-in on its own ToolBox.
	 */
	public MailDesignTest() {
		oMailDesign.onStart(oToolBox);
	}

	private Response handle(Method oMethod, String sPath, String sJSON) {
		Request oRequest = new Request(oMethod, "/" + sPath);
		oRequest.setEntity(sJSON, MediaType.APPLICATION_JSON);
		return oToolBox.getRouter().handle(oRequest);
	}

	private Status save(String sObjectID, String sHtml) {
		// For example, save("1", "replaced") sends {name:'A',objectid:'1',data:{html:'replaced'}}.
		return handle(Method.PUT, "MailDesign", "{name:'A',objectid:'" + sObjectID + "',data:{html:'" + sHtml + "'}}").getStatus();
	}

	private String load(String sPath) {
		return handle(Method.GET, sPath, null).getEntityAsText();
	}

	@Test
	public void testStart() {
		assertTrue(oToolBox.getMenu().get("MailDesign").isValid());
	}

	@Test
	public void testSaveAndLoad() {
		assertEquals(Status.SUCCESS_NO_CONTENT, save("", "new"));
		// The first stored design is expected at number 1, and GET returns only its data part.
		assertEquals("{\"html\":\"new\"}", load("MailDesign/1"));
		save("1", "replaced");
		assertEquals("{\"html\":\"replaced\"}", load("MailDesign/1"));
		assertEquals("You should not call this Directly!!", load("MailDesign"));
	}

	@Test
	public void testDelete() {
		save("8", "");
		handle(Method.DELETE, "MailDesign/8", null);
		assertNull(DataAccessObject.getInstance().getObject(8));
	}

	@Test
	public void testStop() {
		oMailDesign.onStop();
		assertNull(load("MailDesign"));
		assertNull(oToolBox.getMenu().get("MailDesign"));
	}

	@Test
	public void testLicense() {
		assertTrue(oMailDesign.checkLicense());
		assertFalse(oMailDesign.isTrial());
		// The instance initializer runs after MailDesign's constructor, so bIsFree is already
		// false when onStart is called.
		MailDesign oPaid = new MailDesign() {
			{
				bIsFree = false;
			}
		};
		oPaid.onStart(oToolBox);
		assertFalse(oPaid.checkLicense());
	}

	@Test
	public void testPage() {
		assertTrue(load("maildesign").contains("maildesign.js"));
		assertTrue(load("resources/maildesign.js").contains("tinymce.init"));
		assertTrue(load("resources/tiny_mce/META-INF/resources/webjars/tinymce/6.8.3/tinymce.min.js").contains("TinyMCE"));
	}
}
