/*
 * Lists static network routes by running a script whose output lines each hold colon-separated
 * fields. Each line is mapped to a NetworkStaticRoute and collected on a
 * NetworkStaticRouteResponse. A result that contains the exact line "FAILED" yields a failed
 * response whose message carries the second output line. A null result leaves the status unset and
 * sets an unknown-error message. Any exception is wrapped with error code 0 and its message.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.NetworkStaticRoute;
import com.soltevo.appliance.management.service.model.NetworkStaticRouteResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class GetStaticRouteAppMgtService implements ApplianceManagementService {

	private static Logger logger = Logger.getLogger(GetStaticRouteAppMgtService.class.getName());
	private static String cmd = "/home/maint/scripts/getStaticRoute.sh";
	private static String FAILED = "FAILED";
	private static String REGEX_PARSE = "\\:";

	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		NetworkStaticRouteResponse response = new NetworkStaticRouteResponse();
		logger.info("Rest API for GetStaticRouteAppMgtService - Entered");
		try {

			List<NetworkStaticRoute> networkStaticRouteList = new ArrayList<NetworkStaticRoute>();

			List<String> result = ApplianceManagementServiceUtil.executeScript(cmd);

			if (result != null) {
				logger.info("Rest API for GetStaticRouteAppMgtService - result " + result);
				// contains looks for a whole line equal to FAILED, not a substring. The reason is
				// read from index 1, so a one-line result throws IndexOutOfBoundsException, which
				// the catch wraps.
				if (result.contains(FAILED)) {
					response.setMsg(MsgKey.APP_MANAGEMENT_GET_STATIC_ROUTE_FAIL.localize(result.get(1)));
					response.setStatus(false);
				} else {
					for (String outValue : result) {
						NetworkStaticRoute networkStaticRoute = new NetworkStaticRoute();
						// Fields are read as interface, host, gateway. A line with fewer than
						// three fields, including "eth0:host:" because split drops trailing empty
						// strings, throws ArrayIndexOutOfBoundsException and fails the whole call
						// through the catch.
						String[] listSplit = outValue.split(REGEX_PARSE);
						networkStaticRoute.setGateway(listSplit[2]);
						networkStaticRoute.setHost(listSplit[1]);
						networkStaticRoute.setInterfaces(listSplit[0]);
						networkStaticRouteList.add(networkStaticRoute);
					}
					
					response.setNetworkStaticRoute(networkStaticRouteList);
					response.setStatus(true);
					response.setMsg(MsgKey.APP_MANAGEMENT_GET_STATIC_ROUTE_SUCCESS.localize());
				}
			}

			else {
				// The status is not set on this path, only the message.
				response.setMsg(MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
			}

		} catch (Exception e) {
			logger.error("getStaticRoute API Exception: " + e.getMessage());
			throw new ApplianceManagementServiceException(0L, e.getMessage());
		}
		logger.info("Rest API for GetStaticRouteAppMgtService - Exit");
		return response;
	}

}
