/*
 * Generates a certificate signing request by running createCSR.sh with the server name matching
 * serviceType. The script output is returned as one string. The response status starts false and
 * becomes true only when the script returns output, and setServerType must be called before
 * execute.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.GenearateCSRResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ServiceType;

import java.util.List;

import org.apache.log4j.Logger;

public class CreateCSRAppMgtService implements ApplianceManagementService {

    /**
     * The logger is registered under SetLogLevelAppMgtService's name, so its messages appear under
     * that category.
     */
    private static Logger logger = Logger.getLogger(SetLogLevelAppMgtService.class.getName());
    private static String CMD = "/home/maint/scripts/createCSR.sh";
    private static String VSCSERVER = "vscserver";
    private static String VPSERVER = "vpserver";
    private String serviceType;

    public void setServerType(String serviceType) {
        this.serviceType = serviceType;
    }
    @Override
    public GenearateCSRResponse execute() throws ApplianceManagementServiceException {
        logger.info("Rest API for generate CSR Service - Entered");
        GenearateCSRResponse response = new GenearateCSRResponse();
        response.setStatus(false);
        try {
            List<String> result = null;
            // Compares the upper-cased input with each ServiceType constant's string form. A null
            // serviceType throws inside the try and is reported as CreateCSRFailure. A value
            // matching neither VP nor VSC leaves result null, so execute returns status false with
            // no CSR and no error.
            if(serviceType.toUpperCase().equals(ServiceType.VP.toString())){
                result = ApplianceManagementServiceUtil.executeScript(CMD, VPSERVER);
                logger.info("Rest API for GetCertificateDetailAppMgtService - result vp" + result);
            } else if(serviceType.toUpperCase().equals(ServiceType.VSC.toString())) {
                result = ApplianceManagementServiceUtil.executeScript(CMD, VSCSERVER);
                logger.info("Rest API for GetCertificateDetailAppMgtService - result vsc" + result);
            }
            if(result != null){
                StringBuilder sb = new StringBuilder();
                for(String line : result){
                    if(line != null){
                        // Lines are joined with no separator, so line breaks in the script output
                        // are not kept. Null lines are skipped.
                        sb.append(line);
                    }
                }
                response.setGeneratedCSR(sb.toString());
                response.setStatus(true);
            }
        } catch (Exception e) {
            // Any failure, including the script call, is reported as CreateCSRFailure (15042) with
            // the original message.
            throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.CreateCSRFailure.errorCode(),
                    e.getMessage());
        }
        logger.info("Rest API for generate CSR Service - Exit");
        return response;    
    }
}
