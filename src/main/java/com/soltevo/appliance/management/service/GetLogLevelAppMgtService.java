/*
 * Reads the current log level for a server type by running the VP or VSC read script; SRA uses the
 * VP script. The first output line is taken as the level name. Status is true only when that line
 * is non-empty. In that case the message is the success text localized with serviceType, and the
 * level is parsed into LogLevel. Empty output gives the fault message, and a null result gives the
 * unknown-error message. Exceptions become GetLogLevel (15015).
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.GetLogLevelResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.LogLevel;
import com.soltevo.appliance.management.service.util.ServiceType;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is a implementation of ApplianceManagementService for getting log level. It handles logic to
 * determine server type and execute shell script to get log level.
 */
public class GetLogLevelAppMgtService implements ApplianceManagementService {

    private static Logger logger = Logger.getLogger(SetLogLevelAppMgtService.class.getName());
    private static String cmdVP = "/home/maint/scripts/readVPlogLevel.sh";
    private static String cmdVSC = "/home/maint/scripts/readVSClogLevel.sh";
    private String serviceType;
    /**
     * SRA is matched against this plain string rather than a ServiceType constant, and it is
     * routed to the VP script.
     */
    private String SRA = "SRA";


    public void setServerType(String serviceType) {
        this.serviceType = serviceType;
    }

    public GetLogLevelAppMgtService() {
        super();
    }

    @Override
    public GetLogLevelResponse execute() throws ApplianceManagementServiceException {
        logger.info("Rest API for GetLogLevelAppMgtService - Entered");
        GetLogLevelResponse response = new GetLogLevelResponse();
        response.setStatus(false);
        try {
            List<String> result = null;
            // A null serviceType throws and becomes 15015. An unmatched value leaves result null,
            // which gives the unknown-error message.
            if(serviceType.toUpperCase().equals(ServiceType.VP.toString())){
                result = ApplianceManagementServiceUtil.executeScript(cmdVP);

            }
            else if(serviceType.toUpperCase().equals(ServiceType.VSC.toString()))  {
                result = ApplianceManagementServiceUtil.executeScript(cmdVSC);
            }
            else if(serviceType.toUpperCase().equals(this.SRA)){
                result = ApplianceManagementServiceUtil.executeScript(cmdVP);
            }

            if(result != null){
                // Starts empty so it has a value when the script returns no lines.
                String level = "";
                if(result.size() > 0){
                    level = result.get(0);
                    if((level != null) && !level.isEmpty()){
                        response.setStatus(true);
                    }
                }

                if(response.getStatus()){
                    response.setMsg(MsgKey.APP_MANAGEMENT_GET_LOG_LEVEL_SUCCESS.localize(serviceType));
                    // The text is upper-cased, not trimmed. "debug" parses to DEBUG, but "debug "
                    // or an unknown name makes valueOf throw IllegalArgumentException, rethrown as
                    // 15015 even though status was already set true.
                    response.setLogLevel(LogLevel.valueOf(level.toUpperCase()));
                } else {
                    // Reached when the output is empty or its first line is null or empty.
                    response.setMsg(MsgKey.APP_MANAGEMENT_GET_LOG_LEVEL_FAULT.localize());
                }
            } else {
                response.setMsg(MsgKey.APP_MANAGEMENT_LOG_LEVEL_UNKNOWN_ERROR.localize());
            }
        } catch (Exception e) {
            throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.GetLogLevel.errorCode(),
                    e.getMessage());
        }
        logger.info("Rest API for GetLogLevelAppMgtService - Exit");
        return response;
    }


}
