/*
 * Reads the NTP server by running a maintenance shell script and reports the result in an
 * NtpServerResponse. The first output line is used as the server name, and the status becomes true
 * only when that line is non-empty. Any exception is rethrown as
 * ApplianceManagementServiceException with the GetNTPServer error code.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.NtpServerResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

public class GetNTPServerAppMgtService implements ApplianceManagementService {
	
	private static String cmd = "/home/maint/scripts/get-ntp-server.sh";

	@Override
	public NtpServerResponse execute() throws ApplianceManagementServiceException {
		
		NtpServerResponse response = new NtpServerResponse();
		// Status starts false, so every path that finds no server reports failure.
		response.setStatus(false);
		try {
			List<String> result = ApplianceManagementServiceUtil.executeScript(cmd);
			if (result != null) {
				String server = "";
				// Only element 0 is checked, so an output of ["", "pool"] still gives "No NTP
				// server found".
				if (result.size()>0) {
					server = result.get(0);
					if (server != null && !server.isEmpty())
						response.setStatus(true);	
				}
				
				if (response.getStatus() == true) {
					response.setMsg(MsgKey.APP_MANAGEMENT_GET_NTP_SERVER_SUCCESS.localize());
					response.setNtpServerName(server);
				} else {
					response.setMsg("No NTP server found");
				}
				
			} else {
				response.setMsg("Operation Failed due to unknown reason");
			}
		} catch (Exception e) {
			throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.GetNTPServer.errorCode(),e.getMessage());
		}
		return response;
	}
}
