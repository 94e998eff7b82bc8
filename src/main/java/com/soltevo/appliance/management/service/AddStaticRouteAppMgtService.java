/*
 * Adds a static route by running a shell script with interface eth0 and the host and gateway set
 * earlier, then reads the script's output lines to build the response. Call setHost and setGateway
 * before execute, because both go straight to the script as arguments. Any failure while running
 * or reading the script is rethrown as an ApplianceManagementServiceException with the
 * AddStaticRoute error code.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class implement of ApplianceManagementService for Add Static Routes to routing Table
 * eth0 is the default Network gateway interface
 */
public class AddStaticRouteAppMgtService implements ApplianceManagementService {

    /**
     * Script path; it receives its arguments in the order interface, host, gateway.
     */
    private static String cmd = "/home/maint/scripts/add-static-route.sh";
    private static Logger logger = Logger.getLogger(AddStaticRouteAppMgtService.class.getName());
    private static final String SUCCESS_MSG =  "Success: Network Static route added successfully";
    private static final String NETWORK_INTERFACE = "eth0";
    private String host;
    private String gateway;

    public AddStaticRouteAppMgtService() {
        super();
    }

    public void setHost(String host) {
        this.host = host;
    }
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
		// Status starts false and becomes true only if an output line contains the success text.
		response.setStatus(false);
        try {
            List<String> result = ApplianceManagementServiceUtil.executeScript(cmd, NETWORK_INTERFACE, host, gateway);
             logger.debug("reset password script result: "+ result);
        	if (result != null){
                String msg = "";
                for (String line : result) {
                	// Matching ignores case and works on substrings, so the success text may sit
                	// inside a longer line.
                	if (line.toLowerCase().contains(SUCCESS_MSG.toLowerCase())) {
                		response.setStatus(true);
                        msg = MsgKey.APP_MANAGEMENT_ADD_STATIC_ROUTE_SUCCESS.localize();
                        break;
                	}
            		// Until success is found, each line is added with a leading space, so "Error"
            		// and "bad gateway" give " Error bad gateway"; on success this text is
            		// replaced by the localized message.
            		msg+= " " + line;
            	}
                response.setMsg(msg);
        	}
        	else {
        		logger.debug("reset password script result is null");
        		response.setMsg(MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
        	}
        } catch (Exception e) {
            logger.error("reset password script exception: "+ e);
            throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.AddStaticRoute.errorCode(),
				e.getMessage());
        }
	    return response;
	}
}
