/*
 * Restarts one platform service by running a delayed-restart script with the service name taken
 * from the configured ServiceType. It reports success only when the script reports exit code zero.
 * setServiceType must be called before execute. Every failure leaves execute as an
 * ApplianceManagementServiceException with the RestartService code, whether it is a nonzero code,
 * a missing or malformed output line, or an unset type.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.RestartServiceResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ServiceType;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * RestartServiceAppMgtService class implement restart service on webgui and
 * restpi.
 */
public class RestartServiceAppMgtService implements ApplianceManagementService {
    private static Logger logger = Logger.getLogger(RestartServiceAppMgtService.class.getName());

    /**
     * Command to run the scripts.
     */
    private static final String CMD = "/home/maint/scripts/restart-service-with-delay.sh";

    private ServiceType serviceType;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
        RestartServiceResponse response = new RestartServiceResponse();
        logger.info("REST API for RestartServiceAppMgtService - Entered");
        try {
            List<String> result = ApplianceManagementServiceUtil.executeScript(CMD, this.serviceType.service());
            // The second line of the script output holds the exit code.
            logger.info(this.serviceType + " service status : " + result);
            // Reads the code at index 1, so output ["Restarting", "0"] succeeds while
            // ["Restarting", "3"] fails. Fewer than two lines or non-numeric text throws, and the
            // generic catch below handles it.
            if (result != null && Integer.parseInt(result.get(1)) == 0) {
                response.setStatus(true);
                response.setMsg(MsgKey.APP_MANAGEMENT_RESTART_SERVICE_SUCCESS.localize(this.serviceType));
            } else {
                //Throw exception when the restart failed on service.
                logger.error("RestartServiceAppMgtService: Encountered an error : " + result);
                throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.RestartService.errorCode(),
                        MsgKey.APP_MANAGEMENT_RESTART_SERVICE_FAIL.localize(this.serviceType, String.valueOf(result)));
            }
        } catch (ApplianceManagementServiceException se) {
            // The failure built in the else branch lands here, is logged a second time and is
            // rethrown unchanged rather than rewrapped.
            logger.error("RestartServiceAppMgtService: Encountered an error : " + se.getErrorMsg());
            throw se;
        } catch (Exception e) {
            logger.error("RestartServiceAppMgtService: Encountered an error : " + e.getMessage());
            // Other errors, such as a null service type or a parse failure, are wrapped with their
            // message placed in the localized failure text.
            throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.RestartService.errorCode(),
                    MsgKey.APP_MANAGEMENT_RESTART_SERVICE_FAIL.localize(this.serviceType, e.getMessage()));
        }
        logger.info("REST API for RestartServiceAppMgtService - Exit");
        return response;
    }

}
