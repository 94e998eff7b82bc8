package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * SetTimeZoneAppMgtService class implements set timezone on webgui, service
 * provides functionality to set the timezone.
 */
public class SetTimeZoneAppMgtService implements ApplianceManagementService {
	private static Logger logger = Logger.getLogger(SetTimeZoneAppMgtService.class.getName());

	private static final String CMD = "/home/maint/scripts/set-timezone.sh";
	/*
	 * String to check the success of command execution
	 */
	private static final String SUCCESS = "success";
	/*
	 * Variable is used to store timezone
	 */
	private String timezone = "";

	/**
	 * 
	 * get timezone name
	 * 
	 * @return {@link String}, The timezone value
	 */
	public String getTimezone() {
		return timezone;
	}

	/**
	 * 
	 * set timezone
	 * 
	 * @param timezone
	 *            , timezone to be set
	 */
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	/**
	 * 
	 * set the selected timezone
	 * 
	 * @return {@link ApplianceManagementServiceResponse}, The response is
	 *         either SUCCESS or FAILURE
	 */
	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		ApplianceManagementServiceResponse timezoneResponse = new ApplianceManagementServiceResponse();
		try {
			List<String> result = ApplianceManagementServiceUtil.executeScript(CMD, timezone);
			logger.debug("set-timezone script result is : " + result);
			if (result != null && result.get(0).equalsIgnoreCase(SUCCESS)) {
				timezoneResponse.setMsg(MsgKey.APP_MANAGEMENT_SET_TIMEZONE_SUCCESS.localize(timezone));
				timezoneResponse.setStatus(true);
			} else if (result != null) {
				logger.error("set-timezone script execution failed : " + result.get(0));
				throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.SetTimeZone.errorCode(), MsgKey.APP_MANAGEMENT_SET_TIMEZONE_ERROR.localize(result.get(0)));
			}
			return timezoneResponse;
		} catch (ApplianceManagementServiceException ame) {
			throw ame;
		} catch (Exception e) {
			throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.SetTimeZone.errorCode(), MsgKey.APP_MANAGEMENT_SET_TIMEZONE_ERROR.localize(e.getLocalizedMessage()));
		}
	}
}
