// Stand-in for the host's menu entry.
package ch.telrivik.tbx.idm.toolbox;

public class MenuEntry {
	String sModuleID, sTitle, sUrl;
	boolean bValid;

	public void setModuleID(String sModuleID) {
		this.sModuleID = sModuleID;
	}

	public void setTitle(String sTitle) {
		this.sTitle = sTitle;
	}

	public void setUrl(String sUrl) {
		this.sUrl = sUrl;
	}

	public void setImage(String sImage) {
	}

	public void setShortDesc(String sShortDesc) {
	}

	public void setLongDesc(String sLongDesc) {
	}

	public void setsKeyCrypt(String sKeyCrypt) {
	}

	public void setlValidTill(long lValidTill) {
	}

	public void setValid(boolean bValid) {
		this.bValid = bValid;
	}

	public boolean isValid() {
		return bValid;
	}
}
