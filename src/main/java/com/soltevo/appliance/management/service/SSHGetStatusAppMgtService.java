/*
 * Runs the SSH access script with "status" and returns its first output line as the message, with
 * status true.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;

import java.util.List;

public class SSHGetStatusAppMgtService implements ApplianceManagementService {

	private static String cmd = "/home/maint/scripts/ssh-access-noconsole.sh";
	private static String arg = "status";

	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {

		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();

		response.setStatus(false);
		try {
			List<String> result = ApplianceManagementServiceUtil.executeScript(cmd, arg);
			// A null result leaves status false and sets no message.
			if (result != null) {
				// An empty list yields null here, so it is reported like a failed call rather than
				// throwing on get(0).
				String output = result.size() > 0 ? result.get(0) : null;
				if (output != null) {
					response.setMsg(output);
					response.setStatus(true);
				} else {
					response.setMsg("Operation Failed due to unknown reason");
				}
			}
		} catch (Exception e) {
			// Errors are rethrown with code 0 and the cause's message.
			throw new ApplianceManagementServiceException(0, e.getMessage());
		}
		return response;
	}

}
