package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

/**
 * The object <b>NtpServerResponse</b> is the return object of NTP server.
 */
public class NtpServerResponse extends ApplianceManagementServiceResponse {

	String ntpServerName;

	/**
	 * Returns Ntp Server Name.
	 *
	 * @return Ntp Server Name
	 */
	public String getNtpServerName() {
		return ntpServerName;
	}

	/**
	 * Set Ntp Server Name.
	 *
	 * @param ntpServerName Ntp Server Name
	 */
	public void setNtpServerName(String ntpServerName) {
		this.ntpServerName = ntpServerName;
	}

}
