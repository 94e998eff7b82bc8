/*
 * Enables SSH access by running a script with the argument "enable" and builds a response from its
 * output lines.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;

import java.util.List;

public class SSHEnableAppMgtService implements ApplianceManagementService {

	private static String cmd = "/home/maint/scripts/ssh-access-noconsole.sh";
	private static String arg = "enable";

	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {

		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();

		response.setStatus(false);
		try {
			String msg = "";
			List<String> result = ApplianceManagementServiceUtil.executeScript(cmd, arg);
			if (result != null) {
				for (String str : result) {
					// Only a line equal to "success", ignoring case, sets status true and becomes
					// the whole message, dropping the earlier lines. Without such a line, the
					// lines are joined with leading spaces.
					if (str.equalsIgnoreCase("success")) {
						response.setStatus(true);
						msg = str;
						break;
					} else {
						msg = msg + " " + str;
					}
				}
				response.setMsg(msg);
			} else
				response.setMsg("Operation Failed due to unknown reason");

		} catch (Exception e) {
			// Script errors are wrapped with error code 0.
			throw new ApplianceManagementServiceException(0, e.getMessage());
		}
		return response;

	}

}
