/*
 * Points the appliance at a new NTP server by running a change script with the server name,
 * optionally adding --skip-refresh, and reports the outcome from the script's output. Set the
 * server and the flag before calling execute; the server defaults to an empty string.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;

import java.util.List;

public class SetNTPServerAppMgtService implements ApplianceManagementService {

    private static String cmd = "/home/maint/scripts/change-ntp-server.sh";
    private String ntpServer = "";

    /**
     * Whether the --skip-refresh flag is passed to the script.
     */
    private boolean skipRefresh;

    public String getNtpServer() {
        return ntpServer;
    }

    public void setNtpServer(String arg) {
        this.ntpServer = arg;
    }

	public boolean isSkipRefresh() {
		return skipRefresh;
	}

	public void setSkipRefresh(boolean skipRefresh) {
		this.skipRefresh = skipRefresh;
	}

	@Override
    public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {

        ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
        List<String> result;
        response.setStatus(false);
        try {
            if (isSkipRefresh()) {
                result = ApplianceManagementServiceUtil.executeScript(cmd, ntpServer,
                        "--skip-refresh");
            } else {
                result = ApplianceManagementServiceUtil.executeScript(cmd, ntpServer);
            }

            if (result != null) {
                // Empty output is taken as success, and the message is built locally from the
                // server name.
                if (result.size() == 0) {
                    response.setStatus(true);
                    response.setMsg("NTP server changed to " + ntpServer);
                    return response;
                } else {
                    String msg = "";
                    for (String str : result) {
                        // A matching line replaces everything collected so far as the message; for
                        // example, lines "warn" and "NTP server changed to x" give just the second
                        // line. With no match, every line is joined, each followed by a space, and
                        // status stays false.
                        if (str.contains("NTP server changed to")) {
                            msg = str;
                            response.setStatus(true);
                            break;
                        }
                        msg = msg + str + " ";
                    }

                    if (response.getStatus()) {
                        response.setMsg(msg);
                        return response;
                    } else {
                        response.setMsg(msg);
                        return response;
                    }
                }
            }
            // Reached only when the script returned null.
            response.setMsg("Operation Failed due to unknown reason");
        } catch (Exception e) {
            // Any error, including one from the script call, is wrapped with the SetNTPServer
            // code.
            throw new ApplianceManagementServiceException(
                    ApplianceManagementErrorCodes.SetNTPServer.errorCode(), e.getMessage());
        }
        return response;
    }
}
