package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

/**
 * The object <b>TimeZoneResponse</b> is the return object contains the time zone
 * of the appliance.
 */
public class TimeZoneResponse extends ApplianceManagementServiceResponse {

	private String timezone;

	/**
	 * Returns the time zone.
	 *
	 * @return time zone
	 */
	public String getTimezone() {
		return timezone;
	}

	/**
	 * Set the time zone.
	 *
	 * @param timezone
	 *            time zone
	 */
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
}
