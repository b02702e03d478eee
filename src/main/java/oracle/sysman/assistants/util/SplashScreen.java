package oracle.sysman.assistants.util;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;

/**
 * Splash screen showing a product banner, status text and copyright.
 */
public class SplashScreen {
	/**
	 * Stays null only if the window constructor throws. setProgressText checks for null.
	 */
	private SplashScreenWindow m_splashScreen = null;
	/**
	 * Construct the panel with specified splash screen data.
	 * @param parent parent component. All dialog windows will be displayed over this component
	 * @param productImageName product banner image
	 * @param companyLogoName company logo image
	 * @param productName product/application name
	 * @param initialStatus initial status/action string
	 * @param copyright application copyright string
	 */
	public SplashScreen(Component parent, 
						String productImageName, 
						String companyLogoName,
						String productName,
						String initialStatus,
						String copyright 
						) {
		Image productImage = null;
		Image companyLogoImage = null;
		// A null or empty image name leaves that image null instead of loading a resource.
		if (productImageName != null && !productImageName.equals("")) {
			productImage = ImageUtils.getImageResource(getClass(), productImageName);
		}
		if (companyLogoName != null && !companyLogoName.equals("")) {
			companyLogoImage = ImageUtils.getImageResource(getClass(), companyLogoName);
		}
		m_splashScreen = new SplashScreenWindow(parent, productImage, companyLogoImage,
										  productName, initialStatus, copyright);
	}

	/**
	 * Construct the panel with specified splash screen data.
	 * @param parent parent component. All dialog windows will be displayed over this component
	 * @param productImage product banner image
	 * @param companyLogoImage company logo image
	 * @param productName product/application name
	 * @param initialStatus initial status/action string
	 * @param copyright application copyright string
	 */
	public SplashScreen(Component parent, 
						Image productImage, 
						Image companyLogoImage,
						String productName,
						String initialStatus,
						String copyright 
						) 
	{
		m_splashScreen = new SplashScreenWindow(parent, productImage, companyLogoImage,
										  productName, initialStatus, copyright);
	}

	/**
	 * Method to access splash window data
	 * @return reference to the SplashScreenWindow object
	 */
	public SplashScreenWindow getSplashWindow() { return m_splashScreen;}
	
/**
 * Show a new current action and bring the splash window to the front.
 */
public final void setProgressText(String txt)	{
	if (m_splashScreen != null) {
		m_splashScreen.setActionText(txt);
		// This brings the splash to the front so other windows do not cover it.
		m_splashScreen.toFront();
	}
	
}

}
