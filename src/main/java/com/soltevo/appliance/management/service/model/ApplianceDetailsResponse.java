package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

/**
 * ApplianceDetailsResponse class contains the details of the Appliance.
 */
public class ApplianceDetailsResponse extends ApplianceManagementServiceResponse {

	ApplianceDetails appDetails;

	/**
	 * This function will return the object of ApplianceDetails class
	 * 
	 * @return the ApplianceDetails class instance
	 */
	public ApplianceDetails getAppDetails() {
		return appDetails;
	}

	/**
	 * This function will set the ApplianceDetails class instance
	 * 
	 * @param appDetails : the ApplianceDetails class instance
	 */
	public void setAppDetails(ApplianceDetails appDetails) {
		this.appDetails = appDetails;
	}

}
