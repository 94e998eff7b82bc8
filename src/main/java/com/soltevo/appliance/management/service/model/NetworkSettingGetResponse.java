package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

/**
 * The object <b>NetworkSettingGetResponse</b> is the return object contains the network
 * setting details.
 */
public class NetworkSettingGetResponse extends ApplianceManagementServiceResponse {

	private NetworkSetting networkSetting;
	/**
	 * Return network setting details.
	 *
	 * @return NetworkSetting
	 */
	
	public NetworkSetting getNetworkSetting() {
		return networkSetting;
	}
	/**
	 * Set  network setting details. 
	 * 
	 * @param networkSetting 
	 */
	public void setNetworkSetting(NetworkSetting networkSetting) {
		this.networkSetting = networkSetting;
	}

}
