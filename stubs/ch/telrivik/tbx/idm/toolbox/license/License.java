// Stand-in for the host's licence.
package ch.telrivik.tbx.idm.toolbox.license;

public class License {
	public String sValidTo;
	public boolean bTrial;
}
