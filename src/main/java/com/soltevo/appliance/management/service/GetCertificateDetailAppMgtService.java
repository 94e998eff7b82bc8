/*
 * Reads certificate details for the VP or VSC server by running getCertificateDetail.sh with the
 * matching server name. XML clients get the lines joined into one newline-separated string; other
 * clients get them as a list. Callers set serverType, and optionally acceptType, before execute.
 * Status becomes true only when the script returns output, while a null result sets a localized
 * error message instead. Exceptions become getCertificateDetailFailure (15039).
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.GetCertificateDetail;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ServiceType;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is a implementation of ApplianceManagementService for getting the certificate detail
 */

public class GetCertificateDetailAppMgtService implements ApplianceManagementService {

    /**
     * The logger is registered under SetLogLevelAppMgtService's name, so its messages appear under
     * that category.
     */
    private static Logger logger = Logger.getLogger(SetLogLevelAppMgtService.class.getName());
    private static String cmd = "/home/maint/scripts/getCertificateDetail.sh";
    private String serviceType;
    /**
     * Only "application/xml", in any letter case, changes the output shape. Null or any other
     * value leaves the lines as a list.
     */
    private String acceptType;

    public String getAcceptType() {
        return acceptType;
    }

    public void setAcceptType(String acceptType) {
        this.acceptType = acceptType;
    }

    public void setServerType(String serviceType) {
        this.serviceType = serviceType;
    }



    @Override
    public GetCertificateDetail execute() throws ApplianceManagementServiceException {
        logger.info("Rest API for GetCertificateDetailAppMgtService - Entered");
        GetCertificateDetail response = new GetCertificateDetail();
        response.setStatus(false);
        try {
            List<String> result = null;
            // A null serviceType throws and is reported as 15039. A value matching neither VP nor
            // VSC leaves result null, so the error message is set and status stays false.
            if(serviceType.toUpperCase().equals(ServiceType.VP.toString())){
                result = ApplianceManagementServiceUtil.executeScript(cmd,"vpserver");
                logger.info("Rest API for GetCertificateDetailAppMgtService - result vp" + result);
            }else if(serviceType.toUpperCase().equals(ServiceType.VSC.toString())){
                result = ApplianceManagementServiceUtil.executeScript(cmd,"vscserver");
                logger.info("Rest API for GetCertificateDetailAppMgtService - result vsc" + result);
            }

            if(result == null) {
                response.setMsg(MsgKey.APP_MANAGEMENT_GET_CERTIFICATE_ERROR.localize());
            } else {
                if(acceptType!=null && acceptType.equalsIgnoreCase("application/xml")) {
                    // A newline is prepended, and the loop also appends one after each line. For
                    // example, ["a","b"] becomes "\n\na\nb\n".
                    result.add(0,"\n");
                    StringBuilder sb = new StringBuilder();
                    for (String line : result) {
                        if(line != null){
                            sb.append(line);
                            sb.append("\n");
                        }
                    }
                    // Wrapped as a single-entry list, so the XML form carries the whole detail as
                    // one element.
                    response.setCertificateDetail(Arrays.asList(sb.toString()));
                } else {
                    // For non-XML clients, the script lines are returned as separate entries, with
                    // no leading blank entry.
                    response.setCertificateDetail(result);
                }
                response.setStatus(true);
            }
        } catch (Exception e) {
            throw new ApplianceManagementServiceException(
                    ApplianceManagementErrorCodes.getCertificateDetailFailure.errorCode(), e.getMessage());

        }
        logger.info("Rest API for GetCertificateDetailAppMgtService - Exit");
        return response;
    }
}
