package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ServiceType;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * SetLogLevelAppMgtService class contain logic to set log level as per CLI
 * command to webgui.
 * 
 * It handles set log level I/O run command.
 */
public class SetLogLevelAppMgtService implements ApplianceManagementService {
	private static Logger logger = Logger.getLogger(SetLogLevelAppMgtService.class.getName());
	/*
	 * Script to changeVPlogLevel
	 */
	private static String cmdVP = "/home/maint/scripts/changeVPlogLevel.sh";
	/*
	 * Script to changeVSClogLevel
	 */
	private static String cmdVSC = "/home/maint/scripts/changeVSClogLevel.sh";
	/*
	 * to store log level
	 */
	private String logLevel = "";
	/*
	 * to store service(VP, VSC, SRA, ALL)
	 */
	private String serviceType = "";
	/*
	 * service name SRA
	 */
	private static String SRA = "SRA";

	/**
	 * 
	 * get log level
	 * 
	 * @return {@link String}, The log level value
	 */
	public String getLogLevel() {
		return logLevel;
	}

	/**
	 * 
	 * set log level
	 * 
	 * @param arg
	 *            , log level to be set
	 */
	public void setLogLevel(String arg) {
		this.logLevel = arg;
	}

	/**
	 * 
	 * get servicetype and it can be (VP, VSC, SRA, ALL)
	 * 
	 * @return {@link String}, The servicetype value
	 */
	public String getServiceType() {
		return serviceType;
	}

	/**
	 * 
	 * set servicetype and it can be (VP, VSC, SRA, ALL)
	 * 
	 * @param arg
	 *            , servicetype to be set
	 */
	public void setServiceType(String arg) {
		this.serviceType = arg;
	}

	/**
	 * 
	 * set log level to be selected
	 * 
	 * @return {@link ApplianceManagementServiceResponse}, The response is
	 *         either SUCCESS or FAILURE (default)
	 */
	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		logger.info("Rest API for SetLogLevelAppMgtService - Entered");
		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
		response.setStatus(false);
		try {
			// Matching ignores case. serviceType starts as "", so a value matching no branch runs
			// no script and returns status false with no message.
			if (this.serviceType.equalsIgnoreCase(ServiceType.VP.toString())) {
				List<String> result = ApplianceManagementServiceUtil.executeScript(cmdVP, logLevel);
				setResult(response, result);
			} else if (this.serviceType.equalsIgnoreCase(ServiceType.VSC.toString())) {
				List<String> result = ApplianceManagementServiceUtil.executeScript(cmdVSC, logLevel);
				setResult(response, result);
			} else if (this.serviceType.equalsIgnoreCase(SRA)) {
				// SRA uses the VP script, the same as VP.
				List<String> result = ApplianceManagementServiceUtil.executeScript(cmdVP, logLevel);
				setResult(response, result);
			} else if (this.serviceType.equalsIgnoreCase(ServiceType.ALL.toString())) {
				// ALL runs the VSC script first, then the VP script.
				List<String> result = ApplianceManagementServiceUtil.executeScript(cmdVSC, logLevel);
				setResult(response, result);
				result = ApplianceManagementServiceUtil.executeScript(cmdVP, logLevel);
				// The VP outcome is applied only if VSC succeeded. If VSC returned null, the VP
				// script still runs, but its result is ignored and the VSC error message stays.
				if (response.getStatus())
					setResult(response, result);
			}

		} catch (Exception e) {
			logger.error("Rest API for SetLogLevelAppMgtServiceException" + e);
			throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.SetLogLevel.errorCode(), e.getMessage());
		}
		logger.info("Rest API for SetLogLevelAppMgtService - Exit");
		return response;
	}

	/**
	 * 
	 * set results from the script run into the response.
	 * 
	 * @param response
	 *            ,ApplianceManagementServiceResponse object as a response.
	 * @param result
	 *            ,String list
	 */

	private void setResult(ApplianceManagementServiceResponse response, List<String> result) {

		// Success means only that the script returned a list. Its lines are never examined, so any
		// output counts as the level being set.
		if (result != null) {
			response.setStatus(true);
			// The message reports logLevel as set on this object, not anything the script printed.
			response.setMsg(MsgKey.APP_MANAGEMENT_SET_LOG_LEVEL_SUCCESS.localize(logLevel));
		} else
			response.setMsg(MsgKey.APP_MANAGEMENT_LOG_LEVEL_UNKNOWN_ERROR.localize());
	}
}
