/*
 * Deletes a static route only after checking that it exists. It first runs
 * GetStaticRouteAppMgtService to list the current routes, then looks for entries whose host
 * matches, and then for a matching gateway among those entries. Only then does it run the delete
 * script with interface eth0. Each failed check ends in a response with its own localized message,
 * and the script is not run. Call setHost and setGateway before execute. Any exception, including
 * one from the listing step, is rethrown as an ApplianceManagementServiceException with the
 * DeleteStaticRoute error code.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.NetworkStaticRoute;
import com.soltevo.appliance.management.service.model.NetworkStaticRouteResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;

/**
 * This class is a implementation of ApplianceManagementService for deleting a static 
 * route from the host machine
 */
public class DeleteStaticRouteAppMgtService implements ApplianceManagementService {
    
    private static Logger logger = Logger.getLogger(DeleteStaticRouteAppMgtService.class.getName());
    private static String cmd = "/home/maint/scripts/deleteStaticRoute.sh";
    private String host;
    private String gateway;
    private String interfaces = "eth0";
    
    /**
     * Compared with the whole first output line, ignoring case, so any extra text on that line
     * counts as failure.
     */
    private static final String SUCCESS_MSG = "Success: Network Static route deleted successfully.";
    
    public DeleteStaticRouteAppMgtService() {
        super();
    }
    
    public String getHost() {
        return host;
    }
    
    public void setHost(String host) {
        this.host = host;
    }
    
    public String getGateway() {
        return gateway;
    }
    
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }
    
    @Override
    public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
        ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
        logger.info("Rest API for DeleteStaticRouteAppMgtService - Entered");
        try {
            // Check if the routing details exists in the Network Route Table
            GetStaticRouteAppMgtService getStaticRouteAppMgtService = new GetStaticRouteAppMgtService();
            // The cast expects the listing service to return a NetworkStaticRouteResponse;
            // anything else throws ClassCastException, which the catch below converts.
            NetworkStaticRouteResponse networkStaticRouteResponse = (NetworkStaticRouteResponse) getStaticRouteAppMgtService
                    .execute();
            // A null response and an empty route list are treated the same way, as nothing to
            // delete.
            if (networkStaticRouteResponse == null
                    || CollectionUtils.isEmpty(networkStaticRouteResponse.getNetworkStaticRoute())) {
                logger.info(
                        "Rest API for DeleteStaticRouteAppMgtService No static route details were found to delete: ");
                response.setMsg(MsgKey.APP_MANAGEMENT_DELETE_STATIC_ROUTE_FAIL.localize());
            } else {
                // The host comparison ignores case; a null host matches no entry and so ends in
                // the host-not-found message.
                List<NetworkStaticRoute> matchingObjects = networkStaticRouteResponse.getNetworkStaticRoute().stream()
                        .filter(p -> p.getHost().equalsIgnoreCase(host)).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(matchingObjects)) {
                    // The gateway is checked only against routes of the matching host, so a
                    // gateway used by another host does not count.
                    boolean gatewayExists = matchingObjects.stream()
                            .anyMatch(p -> p.getGateway().equalsIgnoreCase(gateway));
                    if (gatewayExists) {
                        // Execute the delete route script
                        List<String> result = ApplianceManagementServiceUtil.executeScript(cmd, interfaces, host,
                                gateway);
                        logger.info("Rest API for DeleteStaticRouteAppMgtService - result" + result);
                        if (result != null) {
                            // Only the first output line decides the outcome; an empty list makes
                            // get(0) throw, and that is rethrown with the DeleteStaticRoute code.
                            if (result.get(0).toLowerCase().equals(SUCCESS_MSG.toLowerCase())) {
                                logger.info("Rest API for DeleteStaticRouteAppMgtService - Success: " + result.get(0));
                                response.setStatus(true);
                                response.setMsg(result.get(0));
                            } else {
                                logger.info("Rest API for DeleteStaticRouteAppMgtService - Failed: " + result.get(0));
                                // On failure the script's first line is returned as the message as
                                // it stands, not a localized text.
                                response.setMsg(result.get(0));
                            }
                        } else {
                            logger.info(
                                    "Rest API for DeleteStaticRouteAppMgtService - Operation Failed due to unknown reason");
                            response.setMsg(MsgKey.APP_MANAGEMENT_UNKNOWN_ERROR.localize());
                        }
                    } else {
                        logger.info("Rest API for DeleteStaticRouteAppMgtService - Gateway not found");
                        response.setMsg(MsgKey.APP_MANAGEMENT_DELETE_STATIC_ROUTE_GATEWAY_ERROR.localize());
                    }
                } else {
                    logger.info("Rest API for DeleteStaticRouteAppMgtService - Host not found");
                    response.setMsg(MsgKey.APP_MANAGEMENT_DELETE_STATIC_ROUTE_HOST_ERROR.localize());
                }
            }
        } catch (Exception e) {
            logger.error("Rest API for DeleteStaticRouteAppMgtService - Exception: " + e.getMessage());
            throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.DeleteStaticRoute.errorCode(), e.getMessage());
        }
        logger.info("Rest API for DeleteStaticRouteAppMgtService - Exit");
        return response;
    }
    
}
