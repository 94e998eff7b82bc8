package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ServiceType;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * ResetCertificateDetailAppMgtService class implement reset certificate detail
 * on webgui and restpi.
 */

public class ResetCertificateDetailAppMgtService implements ApplianceManagementService {

	private static Logger logger = Logger.getLogger(SetLogLevelAppMgtService.class.getName());
	/**
	 * Command to reset the certificate
	 */
	private static String CMD = "/home/maint/scripts/hardResetService.sh";
	/**
	 * Variable is used to store vpserver
	 */
	private static String VPSERVER = "vpserver";
	/**
	 * Variable is used to store VSCSERVER
	 */
	private static String VSCSERVER = "vscserver";
	/*
	 * variable to store the service type (VP,VSC)
	 */
	private String serviceType;

	/**
	 * 
	 * set server type in service class
	 * 
	 * @param serviceType
	 *            , String contain server type to be set
	 */
	public void setServerType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * 
	 * reset certificate detail for selected vpserver or vscserver
	 * 
	 * @return {@link ApplianceManagementServiceResponse}, The response is
	 *         either SUCCESS or FAILURE (default)
	 */
	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		logger.info("Rest API for ResetCertificateDetailAppMgtService - Entered");
		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
		response.setStatus(false);
		try {

			List<String> result = null;

			// serviceType is upper-cased before comparing, so "vp" and "Vp" both select VP. A null
			// serviceType throws here and maps to ResetCertificateDetailFailure.
			if (serviceType.toUpperCase().equals(ServiceType.VP.toString())) {

				result = ApplianceManagementServiceUtil.executeScript(CMD, VPSERVER);
				logger.info("Rest API for ResetCertificateDetailAppMgtService - result vp" + result);
			} else if (serviceType.toUpperCase().equals(ServiceType.VSC.toString())) {
				result = ApplianceManagementServiceUtil.executeScript(CMD, VSCSERVER);
				logger.info("Rest API for ResetCertificateDetailAppMgtService - result vsc" + result);
			}
			// A serviceType matching neither VP nor VSC leaves result null and reports the
			// unknown-error message.
			if (result != null) {
				boolean failure = false;
				// Every line is scanned with no early exit, so one line containing "FAIL" anywhere
				// marks the whole reset as failed. An empty list has no such line and counts as
				// success.
				for (String resultString : result) {
					if (resultString.contains("FAILURE") || resultString.contains("FAIL")) {
						failure = true;
					}

				}
				if (!failure) {
					response.setStatus(true);
					// serviceType is passed as the caller gave it, with its original case, for
					// both placeholders.
					response.setMsg(MsgKey.APP_MANAGEMENT_RESET_CERTIFICATE_SUCCESS.localize(serviceType, serviceType));
				} else {
					// The whole list of output lines goes into the message, not a single line.
					response.setMsg(MsgKey.APP_MANAGEMENT_RESET_CERTIFICATE_ERROR.localize(result));
				}

			} else {
				response.setMsg(MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
			}
		} catch (Exception e) {
			throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.ResetCertificateDetailFailure.errorCode(),
					e.getMessage());
		}
		logger.info("Rest API for ResetCertificateDetailAppMgtService - Exit");
		return response;
	}

}
