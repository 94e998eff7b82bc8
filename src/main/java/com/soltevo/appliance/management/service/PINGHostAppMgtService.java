package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;
import com.soltevo.nvpf.wsapi.common.util.StringUtil;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * PINGHostAppMgtService class implement ping host status I/O command execution.
 */

public class PINGHostAppMgtService implements ApplianceManagementService {
	private static Logger logger = Logger.getLogger(PINGHostAppMgtService.class.getName());

	/*
	 * Command to ping to host
	 */
	private static String CMD = "/home/maint/scripts/pingHost.sh";
	/*
	 * String to check the success of command execution
	 */
	private static String SUCCESS = "SUCCESS";
	/*
	 * Variable is used to store hostname
	 */
	private String hostName;

	/**
	 * 
	 * set host name in service class
	 * 
	 * @param hostName
	 *            , String contain host name to be set
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * 
	 * get ping host status and return the response as either SUCCESS or FAILURE
	 * (default).
	 * 
	 * @return {@link ApplianceManagementServiceResponse}, The response is
	 *         either SUCCESS or FAILURE (default)
	 */
	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
		logger.info("Rest API for PINGGetStatusAppMgtService - Entered");
		try {
			// hostName is passed to the script exactly as set. If setHostName was never called, it
			// is null here.
			List<String> result = ApplianceManagementServiceUtil.executeScript(CMD, hostName);
			// A null result skips both setters, so the response goes back exactly as constructed.
			if (result != null) {
				logger.info("Rest API for PINGGetStatusAppMgtService - result " + result);
				// Only the first output line is checked. An empty list makes get(0) throw, which
				// surfaces below as the service exception with code 0.
				String output = result.get(0);
				logger.info("Rest API for PINGGetStatusAppMgtService - output " + output);
				if (StringUtil.notEmptyOrNull(output)) {
					// Case-sensitive substring match: "PING SUCCESS" sets status true, "success"
					// does not.
					if (output.contains(SUCCESS)) {
						logger.info("Rest API for PINGGetStatusAppMgtService - SUCCESS " + output);
						response.setStatus(true);
					}
					// The script's first line becomes the message whether or not it reported
					// success.
					response.setMsg(output);
				} else {
					logger.error(MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
					response.setMsg(MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
				}
			}
		} catch (Exception e) {
			// Every exception, including one from the checks above, is rethrown with code 0 and
			// only its message kept.
			throw new ApplianceManagementServiceException(0, e.getMessage());
		}
		logger.info("Rest API for PINGGetStatusAppMgtService - Exit");
		return response;
	}

}
