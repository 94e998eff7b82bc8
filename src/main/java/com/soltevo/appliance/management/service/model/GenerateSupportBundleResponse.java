package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

/**
 * The object <b>GenerateSupportBundleResponse</b> is the return object contains
 * the path of the generated support bundle.
 */
public class GenerateSupportBundleResponse extends ApplianceManagementServiceResponse {

	private String filePath;

	/**
	 * Returns the path of the support bundle.
	 *
	 * @return path of the support bundle
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * Set the path of the support bundle.
	 *
	 * @param filePath
	 *            path of the support bundle
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
