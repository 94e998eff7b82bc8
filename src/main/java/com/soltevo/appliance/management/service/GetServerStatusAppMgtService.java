/*
 * Queries the status of two servers by running one maintenance script twice, once per server name,
 * and turns the first output line of each run into a ServerStatus value on a ServerStatusResponse.
 * execute() marks success only when both runs return output. A null result from either run becomes
 * an ApplianceManagementServiceException with the getServerStatus error code. Any other failure,
 * such as an output line that names no ServerStatus constant, is logged and wrapped with the same
 * code and its localized message.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.ServerStatusResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

public class GetServerStatusAppMgtService implements ApplianceManagementService
{
    private static Logger logger = Logger.getLogger(GetTimeZoneAppMgtService.class.getName());
    /**
     * The script takes the server name as its single argument; VSCSERVER and VPSERVER are the two
     * values passed to it.
     */
    private static final String CMD = "/home/maint/scripts/get-server-status.sh";
    private static final String VSCSERVER = "vscserver";
    private static final String VPSERVER = "vpserver";

    @Override
    public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException
    {
        ServerStatusResponse response = new ServerStatusResponse();
        try
        {
            List<String> vscResult = ApplianceManagementServiceUtil.executeScript(CMD, VSCSERVER);
            List<String> vpResult = ApplianceManagementServiceUtil.executeScript(CMD, VPSERVER);
            logger.debug("VSC server status : " + vscResult);
            logger.debug("VP server status : " + vpResult);
            if (vscResult != null && vpResult != null)
            {
                // valueOf needs the first line to match a constant name exactly, case included. A
                // mismatch throws IllegalArgumentException and an empty list throws
                // IndexOutOfBoundsException; the generic catch below wraps both.
                response.setVscServerStatus(ServerStatus.valueOf(vscResult.get(0)));
                response.setVpServerStatus(ServerStatus.valueOf(vpResult.get(0)));
                response.setStatus(true);
                response.setMsg(MsgKey.APP_MANAGEMENT_GET_SERVER_STATUS_SUCCESS.localize());
            }

            // This check runs after the fill step, so the response is returned only when both
            // results are non-null.
            if(vscResult == null || vpResult == null)
            {
                logger.error("GetServerStatusAppMgtService: vscsResult and/or vpResult found to be null");
                throw new ApplianceManagementServiceException(
                        ApplianceManagementErrorCodes.getServerStatus.errorCode(),
                        MsgKey.APP_MANAGEMENT_GET_SERVER_STATUS_ERROR.localize());

            }
            return response;
        }
        catch (ApplianceManagementServiceException e)
        {
            // The service's own exception is rethrown unchanged, so the generic handler below does
            // not wrap it a second time and its error code is kept.
            logger.error("GetServerStatusAppMgtService: Encountered an error : "+ e.getErrorMsg());
            throw e;
        }
        catch (Exception e)
        {
            logger.error("GetServerStatusAppMgtService: Encountered an error : "+ e.getMessage());
            throw new ApplianceManagementServiceException(
                    ApplianceManagementErrorCodes.getServerStatus.errorCode(),
                    MsgKey.APP_MANAGEMENT_GET_SERVER_STATUS_ERROR.localize(e.getLocalizedMessage()));
        }
    }

}
