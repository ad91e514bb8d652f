// Stand-in for the host's plug-in base class.
package ch.telrivik.tbx.idm.toolbox;

public abstract class PluginImpl {
	protected boolean bIsFree;
	protected int iTrialPeriod;
	protected String sPluginID;
	protected String sName;
	protected MenuEntry oMenuEntry;

	public abstract void onStart(Object oInstance);
	public abstract void onStop();
	public abstract boolean checkLicense();
	public abstract boolean isTrial();
}
