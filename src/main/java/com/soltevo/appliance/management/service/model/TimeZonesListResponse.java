package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

import java.util.List;

/**
 * TimeZonesListResponse class contains the response when the timezone list
 * operation is processed successfully.
 */
public class TimeZonesListResponse extends ApplianceManagementServiceResponse {

	private List<String> timezonesList;
	private long size;

	/**
	 * Get the timezone list
	 * 
	 * @return timezoneList
	 */
	public List<String> getTimezonesList() {
		return timezonesList;
	}

	/**
	 * Set the timezone list
	 * 
	 * @param timezones
	 *            list of all available timezones
	 */
	public void setTimezonesList(List<String> timezones) {
		this.timezonesList = timezones;
	}

	/**
	 * Get the size
	 * 
	 * @return size
	 */
	public long getSize() {
		return size;
	}

	/**
	 * Set the size of the timezonesList
	 * 
	 * @param size
	 *            size of the timezonesList
	 */
	public void setSize(long size) {
		this.size = size;
	}

}
