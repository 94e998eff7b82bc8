/*
 * Runs the support bundle script with an empty argument and scans its output. A line containing
 * "success" marks the run as successful, and a line containing "SCP location" supplies the path of
 * the generated bundle. Every non-null line is collected, and the collected text is returned as
 * the message only when no success line appeared.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.GenerateSupportBundleResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;

import java.util.List;

import org.apache.log4j.Logger;

public class GenerateSupportBundleAppMgtService  implements ApplianceManagementService {

    private static Logger logger = Logger.getLogger(GenerateSupportBundleAppMgtService.class.getName());
    private static String cmd = "/home/maint/scripts/gen-support-bundle.sh";

    public GenerateSupportBundleAppMgtService (){}

    @Override
    public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
        GenerateSupportBundleResponse response = new GenerateSupportBundleResponse();
        response.setStatus(false);
        StringBuffer buffer = new StringBuffer();
        try {
            List<String> results = ApplianceManagementServiceUtil.executeScript(cmd, "");

            // A null result list throws here and surfaces as the generic support bundle error.
            for (String output : results) {
                if (output != null) {
                    logger.trace(output);
                    if(output.contains("success")) {
                        response.setStatus(true);
                    }
                    else if(output.contains("SCP location")) {
                        // The path is the text between the first and second colon, trimmed, so
                        // "SCP location: /tmp/b.tgz" gives "/tmp/b.tgz"; a line without a colon
                        // throws.
                        String[] strings = output.split(":");
                        response.setFilePath(strings[1].trim());
                    }
                    buffer.append(output+"\n");
                }
            }
            if(!response.getStatus()) {
                response.setMsg(buffer.toString());
            }
            return response;
        }
        catch (ApplianceManagementServiceException e) {
            throw e;
        }
        catch (Exception e) {
            throw new ApplianceManagementServiceException(
                    ApplianceManagementErrorCodes.GenerateSupportBundleGenericError.errorCode(),
                    e.getLocalizedMessage());
        }
    }
}
